/*
 * Binds one MailSummary to a row of four TextViews: the express name, a formatted receiver line, a
 * formatted sendSn line and the send time. setMail stores the object and sets bit 0x1, and
 * invalidateAll sets 0x2. Once either bit is set, executeBindings reads all four fields, formats
 * two of them through string resources and writes every text in a single pass. The static inflate
 * and bind methods create instances over business_item_mail_record_list and check its root tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.mail.records.MailSummary;

public class MailRecordItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView contentView;
    private final TextView receiverView;
    /**
     * Held only so its tag can be cleared; executeBindings binds nothing to it.
     */
    private final LinearLayout root;
    private final TextView snView;
    private final TextView statusView;
    // variables
    private MailSummary mMail;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MailRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout at 0, then snView at 1, receiverView at 2, contentView
        // at 3 and statusView at 4, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.receiverView = (TextView) bindings[2];
        this.receiverView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.snView = (TextView) bindings[1];
        this.snView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs a first bind, so a fresh row already holds the two formatted lines before setMail
        // is called, with null as their arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask used in executeBindings, so it forces every
                // view to be rewritten without claiming that mail changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not run since the last setMail or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 199 is accepted; other ids return false, and a value that is not a
            // MailSummary fails the cast.
            case 199 :
                setMail((MailSummary) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMail(MailSummary mail) {
        // The field is written before the flag is set under the lock, so the pass that clears the
        // flag reads this object.
        this.mMail = mail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public MailSummary getMail() {
        return mMail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of MailSummary are not observed; changing them in place does nothing until
        // setMail is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock keeps a setMail made during this pass
            // from being lost, because it sets a new bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.mail.records.MailSummary mail = mMail;
        java.lang.String mailExpressName = null;
        java.lang.String receiverViewResourcesGetStringRBusinessFormatMailReceiverMailReceiver = null;
        java.lang.String mailSendTime = null;
        java.lang.String snViewResourcesGetStringRBusinessFormatMailSnMailSendSn = null;
        java.lang.String mailReceiver = null;
        java.lang.String mailSendSn = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null mail all four fields stay null, yet the two formatted strings below are
            // still built.
            if (mail != null) {
                mailExpressName = mail.expressName;
                mailReceiver = mail.receiver;
                mailSendTime = mail.sendTime;
                mailSendSn = mail.sendSn;
            }
            // Resources.getString(id, args) formats the receiver with
            // business_format_mail_receiver as the pattern, using the resources of receiverView.
            receiverViewResourcesGetStringRBusinessFormatMailReceiverMailReceiver = this.receiverView.getResources().getString(R.string.business_format_mail_receiver, mailReceiver);
            // Same approach for the sendSn line, with business_format_mail_sn and the resources of
            // snView.
            snViewResourcesGetStringRBusinessFormatMailSnMailSendSn = this.snView.getResources().getString(R.string.business_format_mail_sn, mailSendSn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // contentView and statusView get expressName and sendTime as they are; only receiver
            // and sendSn go through format strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, mailExpressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiverView, receiverViewResourcesGetStringRBusinessFormatMailReceiverMailReceiver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snView, snViewResourcesGetStringRBusinessFormatMailSnMailSendSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, mailSendTime);
        }
    }

    public static MailRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MailRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates business_item_mail_record_list under root, and adds it only when attachToRoot
        // is true.
        return DataBindingUtil.<MailRecordItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_mail_record_list, root, attachToRoot, bindingComponent);
    }
    public static MailRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MailRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_mail_record_list, null, false), bindingComponent);
    }
    public static MailRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MailRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected, and the message
        // includes its actual tag.
        if (!"layout/business_item_mail_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MailRecordItemBinding(bindingComponent, view);
    }
}
