/*
 * Shows a modal notice with one confirm button, sized to 80% of the screen width. The Back key and
 * touches outside the dialog do not close it. setMessage and setConfirmListener store values that
 * onCreate and the click handler read later, so the message must be set before the dialog is first
 * shown. Confirming runs the optional callback and then dismisses the dialog.
 */
package com.telvira.zhuzhuwang.index;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.resource.lifecycle.BaseApplication;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.IndexNotOpenedDialogBinding;

/**
 * 未开通时提醒用户的dialog
 */

public class IndexNotOpenedDialog extends Dialog {

    /**
     * Read only in onCreate. Changing it after the dialog has been created does not update the
     * displayed text.
     */
    private String message;

    private IndexNotOpenedDialogBinding binding;

    // 点击确定的监听
    private NotOpenedConfirmListener listener;

    public IndexNotOpenedDialog(@NonNull Context context) {
        // Uses the transparent dialog theme, so only the inflated layout is drawn.
        super(context, R.style.DialogTransparentTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent because the dialog window becomes the parent through
        // setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_index_not_opened, null, false);
        setContentView(binding.getRoot());

        // 点击屏外区域不取消
        setCanceledOnTouchOutside(false);

        // 设置提示的信息
        binding.setMessage(message);

        // 绑定确定事件
        bindDismissClick();

    }

    /**
     * 设置提示的信息
     * @param message 提示信息
     * @return 返回自身
     */
    public IndexNotOpenedDialog setMessage(String message) {
        // Returns this so calls can be chained before show().
        this.message = message;
        return this;
    }

    /**
     * 设置提示的信息
     * @param resId 提示信息的资源ID
     * @return 返回自身
     */
    public IndexNotOpenedDialog setMessage(int resId) {
        // Resolves the string resource through the dialog's context right away and stores the
        // resulting text.
        this.message = getContext().getString(resId);
        return this;
    }

    /**
     * 设置确定事件的监听
     * @param listener 确定的事件监听
     * @return 返回自身
     */
    public IndexNotOpenedDialog setConfirmListener(NotOpenedConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    // 绑定确定事件
    private void bindDismissClick(){

        // The callback runs before dismiss, so the listener still sees the dialog open.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 确定回调对应的监听
                if (listener != null){
                    listener.onConfirm();
                }

                // 关闭dialog
                dismiss();
            }
        });
    }

    // ===================================== Dialog 相关方法重写 ======================================

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // Back is consumed, and together with setCanceledOnTouchOutside(false) this leaves the
        // confirm button as the only way to close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK){

            // 拦截返回键
            return true;
        }

        // Other keys are reported as not handled, and the default Dialog handling is not called.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window dialogWindow = this.getWindow();

        if (dialogWindow != null){

            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // For example, a screen width of 1080 gives a window width of (int)(1080 * 0.8f) =
            // 864.
            layoutParams.width = (int)(BaseApplication.screenWidth * 0.8f);

            // 设置窗口宽度
            dialogWindow.setAttributes(layoutParams);
        }
    }

    // ===================================== Dialog 相关的回调方法定义 ====================================

    /**
     * Dialog的确认监听
     */
    public interface NotOpenedConfirmListener {

        /**
         * 点击确定之后对应的回调
         */
        void onConfirm();

    }
}
