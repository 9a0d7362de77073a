/*
 * Connects the lottery score dialog layout to a score string and a close listener. Each setter ORs
 * in its dirty bit under the lock and requests a rebind. executeBindings then clears all bits at
 * once and updates only the views whose bit, or the full-rebind bit, is set. setVariable accepts
 * nothing, so values can only be set through the typed setters.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds dialog_lottery_draw_score: the points won in a lottery draw, shown as given, and the close
 * button. Dirty bits: 0x1 the score, 0x2 the close listener, 0x4 rebinds everything.
 */
public class DialogLotteryDrawScoreBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;
    public final TextView scoreText;
    public final ImageView closeImage;
    private String mScore;
    private View.OnClickListener mCloseClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-rebind
     * bit alone.
     */
    private long mDirtyFlags = -1L;

    public DialogLotteryDrawScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all filled from binding tags: the root, the score text and the close image.
        // There are no included layouts and no views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[1];
        this.scoreText.setTag(null);
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because both masks in executeBindings contain 0x4, this bit alone refreshes the
            // score and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so generic setting by id always reports false.
        return false;
    }

    public void setScore(String score) {
        this.mScore = score;
        synchronized (this) {
            // Only the score bit is set. Mask 0x5 matches it and mask 0x6 does not.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getScore() {
        return mScore;
    }

    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.mCloseClickListener = closeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock the setters use, so a later setter's
            // bit stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter sets the score text and skips the call when the shown text already
            // matches. Before setScore is called, the value passed is null.
            TextViewBindingAdapter.setText(this.scoreText, mScore);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves the close image without a click handler.
            this.closeImage.setOnClickListener(mCloseClickListener);
        }
    }

    public static DialogLotteryDrawScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component.
        return DataBindingUtil.<DialogLotteryDrawScoreBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_lottery_draw_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLotteryDrawScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of dialog_lottery_draw_score has this tag. Any other view, or one with no
        // tag, throws.
        if (!"layout/dialog_lottery_draw_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLotteryDrawScoreBinding(bindingComponent, view);
    }
}
