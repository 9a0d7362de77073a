/*
 * Binds a dialog layout's title, message and two button views to six values: four strings and two
 * click listeners. Each setter stores its value, ORs one bit into dirtyFlags under the object's
 * lock, notifies observers and asks for a rebind. executeBindings later takes and clears the flags
 * and touches only the views whose bit, or the invalidate-all bit 0x40, is set. A text view or
 * button whose string is null is hidden with View.GONE and shown otherwise. Instances come from
 * the static inflate and bind methods, which end in DataBindingUtil or in the constructor.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class AlertDialogBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts and no views found only by id, so mapBindings receives
     * null for both tables.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout root;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveButton;
    private final TextView negativeButton;
    private String title;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private String message;
    private View.OnClickListener negativeListener;
    private String positiveText;
    /**
     * Pending-change bits are 0x1 title, 0x2 positive listener, 0x4 negative text, 0x8 message,
     * 0x10 negative listener, 0x20 positive text and 0x40 everything. The field starts at -1 until
     * the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots by binding tag: slot 0 is the root, and slots 1 to 4 hold
        // the message, title, negative and positive views. The casts below depend on that slot
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared after mapping, and setRootTag then links this
        // binding to the root view.
        this.root.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.negativeButton = (TextView) bindings[3];
        this.negativeButton.setTag(null);
        this.positiveButton = (TextView) bindings[4];
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first executeBindings applies all six values, including
        // those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: single-variable bits can be dropped because 0x40
            // is part of every mask tested in executeBindings.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids of the layout's binding variables
        boolean variableSet = true;
        if (82 == variableId) {
            setTitle((String) variable);
        } else if (293 == variableId) {
            setPositiveListener((View.OnClickListener) variable);
        } else if (252 == variableId) {
            setNegativeText((String) variable);
        } else if (452 == variableId) {
            setMessage((String) variable);
        } else if (251 == variableId) {
            setNegativeListener((View.OnClickListener) variable);
        } else if (294 == variableId) {
            setPositiveText((String) variable);
        } else {
            // An unknown id returns false and leaves every value unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its bit into dirtyFlags under the
     * lock, notify observers with the variable's id, then schedule a rebind. The view itself
     * changes only later, in executeBindings.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setPositiveListener(View.OnClickListener PositiveListener) {
        this.positiveListener = PositiveListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    public View.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    public void setNegativeText(String NegativeText) {
        this.negativeText = NegativeText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setMessage(String Message) {
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getMessage() {
        return message;
    }

    public void setNegativeListener(View.OnClickListener NegativeListener) {
        this.negativeListener = NegativeListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    public View.OnClickListener getNegativeListener() {
        return negativeListener;
    }

    public void setPositiveText(String PositiveText) {
        this.positiveText = PositiveText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    public String getPositiveText() {
        return positiveText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running at the same time either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are copied into locals once, so all views in this pass see one consistent
        // snapshot.
        String title = this.title;
        View.OnClickListener positiveListener = this.positiveListener;
        String negativeText = this.negativeText;
        String message = this.message;
        View.OnClickListener negativeListener = this.negativeListener;
        String positiveText = this.positiveText;

        int titleViewVisibility = 0;
        int positiveButtonVisibility = 0;
        int messageViewVisibility = 0;
        int negativeButtonVisibility = 0;
        boolean titleNull = false;
        boolean negativeTextNull = false;
        boolean messageNull = false;
        boolean positiveTextNull = false;

        // each text view is hidden while its text is null
        if ((dirtyFlags & 0x41L) != 0) {
            titleNull = title == null;
            if ((dirtyFlags & 0x41L) != 0) {
                if (titleNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // Example: after setTitle(null) the flags hold 0x1, and 0x1 & 0x41 is non-zero, so
            // titleNull is true and the title view gets View.GONE below.
            titleViewVisibility = titleNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            negativeTextNull = negativeText == null;
            if ((dirtyFlags & 0x44L) != 0) {
                if (negativeTextNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            negativeButtonVisibility = negativeTextNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            messageNull = message == null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (messageNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            messageViewVisibility = messageNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            positiveTextNull = positiveText == null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (positiveTextNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            positiveButtonVisibility = positiveTextNull ? View.GONE : View.VISIBLE;
        }
        // Text and visibility are written together, so a view whose text switches between null and
        // non-null is shown or hidden in the same pass.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
            this.messageView.setVisibility(messageViewVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Listeners have their own bits, so replacing a listener reattaches it without rewriting
        // the button's text. A null listener is passed through as is.
        if ((dirtyFlags & 0x50L) != 0) {
            this.negativeButton.setOnClickListener(negativeListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(negativeButtonVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.positiveButton.setOnClickListener(positiveListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            this.positiveButton.setVisibility(positiveButtonVisibility);
        }
    }

    /**
     * Overloads without a component use the library's default DataBindingComponent.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_alert, attaching it to root only when attachToRoot is
        // true, and returns the binding cast here.
        return (AlertDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the result through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.dialog_alert, null, false), bindingComponent);
    }

    public static AlertDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/dialog_alert_0. Any other tag, or none, throws
        // RuntimeException, and a null view throws NullPointerException.
        if (!"layout/dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogBinding(bindingComponent, view);
    }
}
