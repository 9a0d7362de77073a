/*
 * Binds the sign-more layout: three text buttons whose clicks are routed to a
 * SignMorePopup.Listener. The constructor gives each button a click wrapper tagged with source id
 * 1, 2 or 3. Each wrapper calls back into _internalCallbackOnClick, which reads the current
 * listener field and calls the matching method. Because the listener is read at click time,
 * executeBindings attaches the wrappers only on a full rebind, and setListener never needs to
 * touch the buttons.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.sign.SignMorePopup;

public class WindowSignMoreBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout root;
    private final TextView btnOne;
    private final TextView btnTwo;
    private final TextView btnThree;
    // variables
    private SignMorePopup.Listener listener;
    // listeners
    private final View.OnClickListener threeClickListener;
    private final View.OnClickListener twoClickListener;
    private final View.OnClickListener oneClickListener;
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public WindowSignMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root and 1 to 3 are the three buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.btnOne = (TextView) bindings[1];
        this.btnOne.setTag(null);
        this.btnTwo = (TextView) bindings[2];
        this.btnTwo.setTag(null);
        this.btnThree = (TextView) bindings[3];
        this.btnThree.setTag(null);
        setRootTag(root);
        // The wrappers are created before invalidateAll, so the full pass it requests finds every
        // wrapper set; the numbers are the source ids that _internalCallbackOnClick switches on.
        this.threeClickListener = new OnClickListener(this, 3);
        this.twoClickListener = new OnClickListener(this, 2);
        this.oneClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit that executeBindings tests.
                this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (260 == variableId) {
            setListener((SignMorePopup.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(SignMorePopup.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // Marks the change, but the click wiring in executeBindings does not depend on this
            // bit, because clicks read the field directly.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    public SignMorePopup.Listener getListener() {
        return this.listener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for a later pass.
            this.dirtyFlags = 0;
        }
        SignMorePopup.Listener listener = this.listener;
        // Example: after setListener alone the flags are 0x1, so 0x1 & 0x2 is zero and the buttons
        // keep the wrappers they already have.
        if ((dirtyFlags & 0x2) != 0) {
            this.btnOne.setOnClickListener(this.oneClickListener);
            this.btnTwo.setOnClickListener(this.twoClickListener);
            this.btnThree.setOnClickListener(this.threeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to buttons: 1 is btnOne and calls onGiftRecordClick, 2 is btnTwo and
        // calls onRuleClick, 3 is btnThree and calls onHelpClick.
        switch(sourceId) {
            case 3: {
                // listener.onHelpClick
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telvira.zhuzhuwang.mine.sign.SignMorePopup.Listener listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is ignored rather than throwing.
                if (listenerJavaLangObjectNull) {

                    listener.onHelpClick();
                }
                break;
            }
            case 2: {
                // listener.onRuleClick
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telvira.zhuzhuwang.mine.sign.SignMorePopup.Listener listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onRuleClick();
                }
                break;
            }
            case 1: {
                // listener.onGiftRecordClick
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.telvira.zhuzhuwang.mine.sign.SignMorePopup.Listener listener = this.listener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onGiftRecordClick();
                }
                break;
            }
        }
    }
    public static WindowSignMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowSignMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowSignMoreBinding)DataBindingUtil.inflate(inflater, R.layout.window_sign_more, root, attachToRoot, bindingComponent);
    }
    public static WindowSignMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowSignMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.window_sign_more, null, false), bindingComponent);
    }
    public static WindowSignMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowSignMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root; a null tag also fails the check.
        if (!"layout/window_sign_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowSignMoreBinding(bindingComponent, view);
    }
}
