package com.telvira.zhuzhuwang.business;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.business.binding.EditGoodsBinding;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A new goods can't be saved until each required field holds a value; the first empty or wrong
 * one is named.
 */
@RunWith(RobolectricTestRunner.class)
public class EditGoodsTest {

    private EditGoodsActivity activity;
    private EditGoodsBinding binding;

    @Test
    public void saveNamesTheFirstMissingOrWrongField() {
        activity = Robolectric.buildActivity(EditGoodsActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertSaveSays(R.string.business_please_enter_the_name_of_the_goods);
        binding.etTitle.setText("Noodles");
        assertSaveSays(R.string.business_please_fill_in_the_remark_of_the_goods);
        binding.etQuantity.setText("Hand-pulled");
        assertSaveSays(R.string.business_please_fill_in_the_description_of_the_goods);
        binding.tvRemark.setText("Fresh every day");
        assertSaveSays(R.string.business_please_select_goods_type);
        binding.setGoods(new GoodsCategory("1", "Food"));
        assertSaveSays(R.string.business_please_enter_price);
        binding.etPrice.setText("0");
        assertSaveSays(R.string.business_please_enter_correct_price);
        // a good price with an original price that is no number
        binding.etPrice.setText("12.50");
        binding.etSubtitle.setText("abc");
        assertSaveSays(R.string.business_please_enter_correct_price);
        binding.etSubtitle.setText("15");
        assertSaveSays(R.string.business_please_select_sale_type);
    }

    private void assertSaveSays(int message) {
        binding.getClickListener().onClick(null);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
