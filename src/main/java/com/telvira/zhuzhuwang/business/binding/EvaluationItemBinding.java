/*
 * Binds one evaluation list row by pushing a CommentItem and two flags, replied and expanded, into
 * the row's picture, texts and view visibilities. Each setter stores its value, sets its own bit
 * in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views that depend on the inputs that changed. Every inflate and bind path
 * ends in the constructor, which maps the ten views of the layout and calls invalidateAll so the
 * first pass fills every view.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.evaluation.comment.CommentItem;

public class EvaluationItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 replied, 0x2 evaluation, 0x4 expanded, 0x8 full refresh. The -1
     * start value is replaced by 0x8 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    public final PictureView picture;
    private final RelativeLayout rootLayout;
    public final TextView contentText;
    public final TextView userNameText;
    public final TextView timeText;
    public final TextView orderText;
    public final TextView replyContainer;
    public final TextView replyHintLayout;
    public final TextView replyText;
    public final View divider;
    // variables
    private boolean replied;
    private CommentItem evaluation;
    private boolean expanded;

    public EvaluationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots with the root layout at index 0. Each cast below depends on the index that
        // view has in this array, so the indices must stay in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.picture = (PictureView) bindings[2];
        this.picture.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.userNameText = (TextView) bindings[5];
        this.userNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.orderText = (TextView) bindings[1];
        this.orderText.setTag(null);
        this.replyContainer = (TextView) bindings[8];
        this.replyContainer.setTag(null);
        this.replyHintLayout = (TextView) bindings[9];
        this.replyHintLayout.setTag(null);
        this.replyText = (TextView) bindings[4];
        this.replyText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        // The root is tagged with this binding first; invalidateAll then marks everything dirty,
        // so the first executeBindings fills all views even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 is part of all three masks
                // executeBindings tests (0x9, 0xa and 0xc), so this one bit refreshes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit left by a setter that ran while a pass
        // was in progress.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its id: 66 evaluation, 196 replied, 389 expanded. Any other id
        // returns false to tell the caller the layout has no such variable. The two boolean cases
        // unbox the argument, so a null or non-Boolean value throws instead of being ignored.
        boolean variableSet = true;
            switch (variableId) {
                case 66 :
                    setEvaluation((CommentItem) variable);
                    variableSet = true;
                    break;
                case 196 :
                    setReplied((boolean) variable);
                    variableSet = true;
                    break;
                case 389 :
                    setExpanded((boolean) variable);
                    variableSet = true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 drives the reply label text, the reply hint, the reply container and the divider.
     * The views change on the next binding pass, not when this returns.
     */
    public void setReplied(boolean replied) {
        this.replied = replied;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public boolean getReplied() {
        return replied;
    }

    /**
     * Bit 0x2 drives the picture and the content, user name, time and order texts. A null item is
     * accepted, and those views then receive null values.
     */
    public void setEvaluation(CommentItem evaluation) {
        this.evaluation = evaluation;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public CommentItem getEvaluation() {
        return evaluation;
    }

    /**
     * Bit 0x4 drives only the visibility of replyText.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }
    public boolean getExpanded() {
        return expanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change made inside a CommentItem does not refresh
        // the row until setEvaluation is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while the views are being
        // updated keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderTextBusinessSn = null;
        boolean replied = this.replied;
        CommentItem evaluation = this.evaluation;
        boolean expanded = this.expanded;
        java.lang.String evaluationHeadImg = null;
        int replyHintLayoutVisibility = 0;
        java.lang.String replyTextText = null;
        int replyContainerVisibility = 0;
        java.lang.String evaluationMobile = null;
        java.lang.String evaluationContent = null;
        java.lang.String evaluationCreateTime = null;
        java.lang.String evaluationOrderSn = null;
        int replyTextVisibility = 0;

        // Reply block, mask 0x9: replied changed or full refresh. Example: replied true gives the
        // replied label, hint VISIBLE and container GONE; replied false gives the reply label,
        // hint GONE and container VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (replied) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
            replyTextText = replied ? replyText.getResources().getString(R.string.business_comment_type_replied) : replyText.getResources().getString(R.string.business_comment_type_reply);
            replyHintLayoutVisibility = replied ? android.view.View.VISIBLE : android.view.View.GONE;
            replyContainerVisibility = replied ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (evaluation != null) {
                    evaluationMobile = evaluation.mobile;
                    evaluationOrderSn = evaluation.orderSn;
                    evaluationCreateTime = evaluation.createTime;
                    evaluationContent = evaluation.content;
                    evaluationHeadImg = evaluation.headImg;
                }
                // This runs even when evaluation is null, so orderText then receives the order
                // format string filled with a null argument.
                orderTextBusinessSn = orderText.getResources().getString(R.string.business_comment_order, evaluationOrderSn);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: expanded false hides replyText whatever label the reply block gave it.
            replyTextVisibility = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // userNameText shows the item's mobile field.
            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, evaluationHeadImg);
            TextViewBindingAdapter.setText(this.contentText, evaluationContent);
            TextViewBindingAdapter.setText(this.userNameText, evaluationMobile);
            TextViewBindingAdapter.setText(this.timeText, evaluationCreateTime);
            TextViewBindingAdapter.setText(this.orderText, orderTextBusinessSn);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.replyContainer.setVisibility(replyContainerVisibility);
            this.replyHintLayout.setVisibility(replyHintLayoutVisibility);
            TextViewBindingAdapter.setText(this.replyText, replyTextText);
            // The divider copies the container's visibility, so it shows only while replied is
            // false.
            this.divider.setVisibility(replyContainerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // replyText takes its text from replied but its visibility from expanded, so changing
            // only expanded leaves the label as it was.
            this.replyText.setVisibility(replyTextVisibility);
        }
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @return            The binding.
     */
    public static EvaluationItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        // Uses the default binding component, as do the other single-component overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static EvaluationItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        // The layout is inflated into the given parent, and the result is cast to this class,
        // which assumes that this layout resolves to EvaluationItemBinding.
        return (EvaluationItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.business_item_evaluation_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @return            The binding.
     */
    public static EvaluationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static EvaluationItemBinding inflate(LayoutInflater inflater,
                                                DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return bind(inflater.inflate(R.layout.business_item_evaluation_list, null, false), bindingComponent);
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @return      The binding.
     */
    public static EvaluationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return      The binding.
     */
    public static EvaluationItemBinding bind(View view,
                                             DataBindingComponent bindingComponent) {
        // The tag is checked to ensure that this View corresponds to the layout.
        if (!"layout/business_item_evaluation_list_0".equals(view.getTag())) {
            // A view from another layout, or one without the expected tag, is rejected here before
            // any cast in the constructor could fail.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EvaluationItemBinding(bindingComponent, view);
    }
}
