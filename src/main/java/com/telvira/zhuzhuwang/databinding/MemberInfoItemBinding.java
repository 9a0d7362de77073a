/*
 * Shows one member's grade row: an avatar from headImg, a text with userGradeName, and a tips text
 * that depends on whether the member is at the top grade. The UserInfo is registered as observed
 * field 0, so a whole-object change notification from it marks the binding dirty just as
 * setMemberInfo does. executeBindings takes and clears the dirty bits, reads the member fields
 * once, formats the tips string, and applies texts, image and click listener under their masks.
 * The level bar is exposed as a public field and is never set here.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class MemberInfoItemBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the level bar's view id to slot 4, so mapBindings finds it by id instead of by tag. Its
     * tag is therefore never cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.levelBar, 4);
    }
    // views
    public final com.telvira.zhuzhuwang.widget.LevelBar levelBar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView gradeText;
    public final com.telvira.resource.widget.PictureView avatarView;
    // variables
    private android.view.View.OnClickListener mGradeClickListener;
    /**
     * Observed through registration slot 0, which setMemberInfo sets up.
     */
    private com.telvira.zhuzhuwang.mine.bean.UserInfo mMemberInfo;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MemberInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed-field slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.levelBar = (com.telvira.zhuzhuwang.widget.LevelBar) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[3];
        this.gradeText.setTag(null);
        this.avatarView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 memberInfo, 0x2 gradeClickListener, 0x4 full rebind. 0x8 and
                // 0x10 are set only inside executeBindings to record the not-top and top grade
                // branches.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (345 == variableId) {
            setGradeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (227 == variableId) {
            setMemberInfo((com.telvira.zhuzhuwang.mine.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGradeClickListener(android.view.View.OnClickListener GradeClickListener) {
        this.mGradeClickListener = GradeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getGradeClickListener() {
        return mGradeClickListener;
    }
    public void setMemberInfo(com.telvira.zhuzhuwang.mine.bean.UserInfo MemberInfo) {
        // Registers the new object in slot 0 in place of any previously observed one, before the
        // field is replaced.
        updateRegistration(0, MemberInfo);
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.UserInfo getMemberInfo() {
        return mMemberInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfo((com.telvira.zhuzhuwang.mine.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberInfo(com.telvira.zhuzhuwang.mine.bean.UserInfo MemberInfo, int fieldId) {
        // Only field id 0 marks memberInfo dirty. Any other property id returns false and triggers
        // no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // memberInfo.headImg
        java.lang.String memberInfoHeadImg = null;
        // gradeClickListener
        android.view.View.OnClickListener gradeClickListener = mGradeClickListener;
        boolean memberInfoIsTopGrade = false;
        // memberInfo.userGradeName
        java.lang.String memberInfoUserGradeName = null;
        int memberInfoGetPointsToNextGrade = 0;
        // memberInfo
        com.telvira.zhuzhuwang.mine.bean.UserInfo memberInfo = mMemberInfo;
        // memberInfo.nextGradeName
        java.lang.String memberInfoNextGradeName = null;

        // A null memberInfo leaves headImg and userGradeName null and isTopGrade false, so the
        // not-top branch below still runs.
        if ((dirtyFlags & 0x5L) != 0) {
                if (memberInfo != null) {
                    // read memberInfo.headImg
                    memberInfoHeadImg = memberInfo.headImg;
                    // read memberInfo.isTopGrade()
                    memberInfoIsTopGrade = memberInfo.isTopGrade();
                    // read memberInfo.userGradeName
                    memberInfoUserGradeName = memberInfo.userGradeName;
                }

            if((dirtyFlags & 0x5L) != 0) {
                if(memberInfoIsTopGrade) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // memberInfo.isTopGrade() ? R.string.my_grade_top_tips : R.string.my_score_gap_tips
        java.lang.String memberInfoIsTopGradeRStringMyGradeTopTips;
        // Bit 0x8 is set only when the member is not at the top grade. The tips are then formatted
        // with nextGradeName and the points to the next grade as arguments; a null memberInfo
        // formats with null and 0.
        if ((dirtyFlags & 0x8L) != 0) {
            if (memberInfo != null) {
                // read memberInfo.getPointsToNextGrade()
                memberInfoGetPointsToNextGrade = memberInfo.getPointsToNextGrade();
                // read memberInfo.nextGradeName
                memberInfoNextGradeName = memberInfo.nextGradeName;
            }
            memberInfoIsTopGradeRStringMyGradeTopTips = gradeText.getResources().getString(R.string.my_score_gap_tips, memberInfoNextGradeName, memberInfoGetPointsToNextGrade);
        }
        else {
            memberInfoIsTopGradeRStringMyGradeTopTips = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For a top-grade member, the fixed top-grade tips string replaces the formatted one.
            if (memberInfoIsTopGrade) {
                    // read R.string.my_grade_top_tips
                    memberInfoIsTopGradeRStringMyGradeTopTips = gradeText.getResources().getString(R.string.my_grade_top_tips);
            }
        }
        else {
            // Reached only when neither memberInfo nor a full rebind is dirty, and the text is not
            // applied in that case.
            memberInfoIsTopGradeRStringMyGradeTopTips = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The nameText view shows userGradeName, not a personal name.
            TextViewBindingAdapter.setText(this.nameText, memberInfoUserGradeName);
            TextViewBindingAdapter.setText(this.gradeText, memberInfoIsTopGradeRStringMyGradeTopTips);
            com.telvira.resource.widget.PictureView.setImageUrl(this.avatarView, memberInfoHeadImg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reassigned when the listener changes (0x2) or on a full rebind (0x4).
            this.gradeText.setOnClickListener(gradeClickListener);
        }
    }

    public static MemberInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static MemberInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (MemberInfoItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_member_info_list, container, attachToParent, bindingComponent);
    }
    public static MemberInfoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberInfoItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_member_info_list, null, false), bindingComponent);
    }
    public static MemberInfoItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberInfoItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view with the root tag of item_member_info_list is accepted; any other throws a
        // RuntimeException.
        if (!"layout/item_member_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberInfoItemBinding(bindingComponent, view);
    }
}
