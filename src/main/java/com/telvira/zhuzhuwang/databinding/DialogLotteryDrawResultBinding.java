/*
 * Binds the lottery draw result dialog layout by locating a LinearLayout root, a picture, two text
 * views and a close image, then pushing a ShopPoints result and two click listeners into them.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose mask matches.
 * The result is also observed, so a change notification from it with field id 0 marks it dirty
 * again. Instances come from the static inflate and bind methods, and bind checks the root view
 * tag before constructing.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.library.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class DialogLotteryDrawResultBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final com.telvira.library.resource.widget.PictureView prizePicture;
    private final android.widget.TextView prizeText;
    private final android.widget.TextView storeText;
    private final android.widget.ImageView closeImage;
    // variables
    private android.view.View.OnClickListener mStoreClickListener;
    private android.view.View.OnClickListener mCloseClickListener;
    private com.telvira.zhuzhuwang.mine.bean.ShopPoints mResult;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8. Bit 0x1
     * is the result, 0x2 the store listener, 0x4 the close listener and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DialogLotteryDrawResultBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields; its one slot, index 0, is used
        // by setResult through updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings fills a five-slot array whose indices match the casts below, from the root
        // at 0 to the close image at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.prizePicture = (com.telvira.library.resource.widget.PictureView) bindings[1];
        this.prizePicture.setTag(null);
        this.prizeText = (android.widget.TextView) bindings[2];
        this.prizeText.setTag(null);
        this.storeText = (android.widget.TextView) bindings[3];
        this.storeText.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[4];
        this.closeImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all views, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 219 :
                setResult((com.telvira.zhuzhuwang.mine.bean.ShopPoints) variable);
                break;
            case 273 :
                setStoreClickListener((android.view.View.OnClickListener) variable);
                break;
            case 63 :
                setCloseClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setStoreClickListener(android.view.View.OnClickListener storeClickListener) {
        this.mStoreClickListener = storeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getStoreClickListener() {
        return mStoreClickListener;
    }
    public void setCloseClickListener(android.view.View.OnClickListener closeClickListener) {
        this.mCloseClickListener = closeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }
    public void setResult(com.telvira.zhuzhuwang.mine.bean.ShopPoints result) {
        // Registers the new result at local field 0, which is what lets onFieldChange route the
        // result's change notifications to onChangeResult.
        updateRegistration(0, result);
        this.mResult = result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.ShopPoints getResult() {
        return mResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResult((com.telvira.zhuzhuwang.mine.bean.ShopPoints) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(com.telvira.zhuzhuwang.mine.bean.ShopPoints Result, int fieldId) {
        // Only field id 0 marks the result dirty and returns true. Any other field id returns
        // false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the rest of
            // this method sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String resultShopImgUrl = null;
        android.view.View.OnClickListener storeClickListener = mStoreClickListener;
        java.lang.String resultShopNamePrizeTextGetResourcesGetStringRRstringThatProvidedPrizesStoreResultShopName = null;
        java.lang.String resultShopName = null;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        com.telvira.zhuzhuwang.mine.bean.ShopPoints result = mResult;
        // batch binding
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null result both strings stay null, so the picture is given a null URL and
            // the format string receives a null shop name.
            if (result != null) {
                // read result.shopImg
                resultShopImgUrl = result.shopImg;
                // read result.shopName
                resultShopName = result.shopName;
            }


            // read prizeText.getResources().getString(R.string.format_that_provided_prizes_store, result.shopName)
            resultShopNamePrizeTextGetResourcesGetStringRRstringThatProvidedPrizesStoreResultShopName = prizeText.getResources().getString(R.string.format_that_provided_prizes_store, resultShopName);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 is the result bit plus the full-refresh bit. For example, after only
            // setStoreClickListener the flags are 0x2, and 0x2 & 0x9 is 0, so the picture and
            // prize text are skipped.
            PictureView.setImageUrl(this.prizePicture, resultShopImgUrl);
            TextViewBindingAdapter.setText(this.prizeText, resultShopNamePrizeTextGetResourcesGetStringRRstringThatProvidedPrizesStoreResultShopName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the store listener bit plus full refresh, so in the same example 0x2 &
            // 0xa is 2 and only this listener is reapplied.
            this.storeText.setOnClickListener(storeClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is the close listener bit plus full refresh. A null listener is passed on
            // as it is.
            this.closeImage.setOnClickListener(closeClickListener);
        }
    }
    public static DialogLotteryDrawResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryDrawResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLotteryDrawResultBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_lottery_draw_result, root, attachToRoot, bindingComponent);
    }
    public static DialogLotteryDrawResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryDrawResultBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_lottery_draw_result, null, false), bindingComponent);
    }
    public static DialogLotteryDrawResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryDrawResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag from inflation. Any other tag, including null,
        // throws RuntimeException.
        if (!"layout/dialog_lottery_draw_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLotteryDrawResultBinding(bindingComponent, view);
    }
}
