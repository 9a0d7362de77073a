/*
 * Binds three click listeners onto the three text views of the payment-password dialog layout and
 * exposes the password input widget for direct use. Each listener setter stores its value, ORs one
 * bit (0x1, 0x2 or 0x4) into dirtyFlags and requests a rebind. executeBindings reattaches a
 * listener only when its bit or the invalidate-all bit 0x8 is pending. The static inflate and bind
 * methods create instances, and bind rejects root views that lack this layout's tag.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.PasswordEditText;
import com.telvira.zhuzhuwang.R;

public class PaymentPasswordDialogBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The password input is found by id into slot 4; slots 1 to 3 are tagged text views and
        // slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.passwordInputView, 4);
    }

    private final LinearLayout root;
    private final TextView firstView;
    private final TextView secondView;
    private final TextView thirdView;
    public final PasswordEditText passwordInput;
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;
    private View.OnClickListener thirdListener;
    /**
     * Pending bits are 0x1 first listener, 0x2 second, 0x4 third and 0x8 everything; the field
     * starts at -1 until invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;

    public PaymentPasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstView = (TextView) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (TextView) bindings[2];
        this.secondView.setTag(null);
        this.thirdView = (TextView) bindings[3];
        this.thirdView.setTag(null);
        // Found by id rather than by a binding tag, so unlike the three text views it has no tag
        // to clear.
        this.passwordInput = (PasswordEditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // After the constructor's call, the first pass attaches all three listeners, each null if
        // its setter has not run yet.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids of the layout's click listeners
        boolean variableSet = true;
        if (70 == variableId) {
            setSecondListener((View.OnClickListener) variable);
        } else if (50 == variableId) {
            setFirstListener((View.OnClickListener) variable);
        } else if (152 == variableId) {
            setThirdListener((View.OnClickListener) variable);
        } else {
            // An unknown id returns false without touching any listener.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its listener, ORs its own bit under the lock, notifies observers with its
     * id and schedules a rebind; views change only in executeBindings.
     */
    public void setFirstListener(View.OnClickListener FirstListener) {
        this.firstListener = FirstListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getFirstListener() {
        return firstListener;
    }

    public void setSecondListener(View.OnClickListener SecondListener) {
        this.secondListener = SecondListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getSecondListener() {
        return secondListener;
    }

    public void setThirdListener(View.OnClickListener ThirdListener) {
        this.thirdListener = ThirdListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public View.OnClickListener getThirdListener() {
        return thirdListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter racing this pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener firstListener = this.firstListener;
        View.OnClickListener secondListener = this.secondListener;
        View.OnClickListener thirdListener = this.thirdListener;

        // Each mask is one listener bit plus 0x8. For example, after setThirdListener alone the
        // flags are 0x4, which matches only 0xc, so only this one view's listener is replaced.
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstView.setOnClickListener(thirdListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondView.setOnClickListener(firstListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.thirdView.setOnClickListener(secondListener);
        }
    }

    public static PaymentPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_payment_password and returns the binding cast to this
        // type.
        return (PaymentPasswordDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_payment_password, root, attachToRoot, bindingComponent);
    }

    public static PaymentPasswordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentPasswordDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the result through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.dialog_payment_password, null, false), bindingComponent);
    }

    public static PaymentPasswordDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentPasswordDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_payment_password_0 is accepted; any other tag throws
        // RuntimeException, and a null view throws NullPointerException.
        if (!"layout/dialog_payment_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentPasswordDialogBinding(bindingComponent, view);
    }
}
