/*
 * Shows a transparent-themed dialog for a shop picked on the gift map, 80% of the screen wide.
 * onCreate inflates the layout through data binding, creates its ShopPresenter and wires the two
 * click listeners. Tapping the picture closes the dialog, while the name listener does nothing.
 */
package com.telvira.zhuzhuwang.gift.find.shop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FindShopDialogBinding;

/**
 * 找店铺
 */
public class FindShopDialog extends BaseDialog<ShopContract.View2> implements ShopContract.Presenter {

    private FindShopDialogBinding binding;

    public FindShopDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent; setContentView then attaches the root to the dialog.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_find_shop, null, false);
        setContentView(binding.getRoot());

        new ShopPresenter(this);
        initViews();
        bindCloseButton();
        bindActionButton();
    }

    private void initViews() {
    }

    private void bindCloseButton() {
        binding.setPictureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindActionButton() {
        binding.setNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set once the window exists; on a 1080-pixel-wide screen this gives 864
            // pixels. The height stays as the theme and layout set it.
            lp.width = (int) (ProviderBase.screenWidth * 0.8F);
            window.setAttributes(lp);
        }
    }

    @Override
    public void bindView() {

    }
}
