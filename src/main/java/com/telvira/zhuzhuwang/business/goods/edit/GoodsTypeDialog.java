/*
 * Shows a bottom-anchored dialog with a single wheel picker over the categories in a
 * GoodsCategoryResult, and reports the chosen category to an optional listener. The wheel's
 * adapter reads the same categories list that the confirm button indexes into. That keeps the
 * wheel position and the returned category in step. The dialog is widened to the screen width once
 * it is attached to its window.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeDialogBinding;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategoryResult;

class GoodsTypeDialog extends Dialog {
    private GoodsTypeDialogBinding binding;
    private GoodsCategoryResult goodsTypes;
    private GoodsTypeListener listener;


    GoodsTypeDialog(Context context, GoodsCategoryResult goodsTypes) {
        // The bottom dialog style is paired with the gravity and width set in onAttachedToWindow.
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.goodsTypes = goodsTypes;
    }


    /**
     * Returns this so it can be chained after the constructor; leaving the listener unset is
     * allowed because confirm checks for null.
     */
    GoodsTypeDialog setListener(GoodsTypeListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView on the next line attaches the
        // root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_dialog_goods_type, null, false);
        setContentView(binding.getRoot());
        initPicker();
        initConfirmButton();
        initCancelButton();
    }


    private void initPicker() {
        binding.wheelView.setLineSpacingMultiplier(2.0f);
        binding.wheelView.setTextSize(18.0f);
        // Non-cyclic, so the wheel stops at the first and last category instead of wrapping
        // around.
        binding.wheelView.setCyclic(false);
        binding.wheelView.setAdapter(new GoodsTypeAdapter());
    }


    private void initConfirmButton() {
        binding.setPrimaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the category at the wheel's current index; with an
                // empty categories list that get would throw.
                dismiss();
                if (listener != null) {
                    listener.onGoodsTypeSelected(goodsTypes.categories.get(binding.wheelView.getCurrentItem()));
                }
            }
        });
    }


    private void initCancelButton() {
        binding.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Window attributes are changed here because the window is attached by now; the width spans
     * ProviderBase.screenWidth and the dialog sits at the bottom.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ProviderBase.screenWidth;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }


    /**
     * Reads goodsTypes.categories directly on each call, so changes to that list show up in the
     * wheel.
     */
    private class GoodsTypeAdapter implements WheelAdapter {
        @Override
        public Object getItem(int index) {
            return getGoodsType(index);
        }


        @Override
        public int indexOf(Object o) {
            // Any object that is not a GoodsCategory throws ClassCastException here; a category
            // not in the list gives -1, as List.indexOf does.
            return indexOfGoodsType((GoodsCategory) o);
        }


        @Override
        public int getItemsCount() {
            return goodsTypes.categories.size();
        }


        public GoodsCategory getGoodsType(int index) {
            return goodsTypes.categories.get(index);
        }


        public int indexOfGoodsType(GoodsCategory type) {
            return goodsTypes.categories.indexOf(type);
        }
    }


    interface GoodsTypeListener {
        void onGoodsTypeSelected(GoodsCategory type);
    }
}
