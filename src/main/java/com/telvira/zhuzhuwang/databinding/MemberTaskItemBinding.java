/*
 * Binds one task row: a title, a remark line, and an action text that shows the status name and is
 * enabled only for status 0. Two setters mark dirty bits and request a rebind, and executeBindings
 * reads the TaskInfo fields once and applies them together. The TaskInfo is not observed, so later
 * changes inside it only appear after setTask or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class MemberTaskItemBinding extends android.databinding.ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView actionText;
    // variables
    private android.view.View.OnClickListener mItemClickListener;
    /**
     * Read directly by field in executeBindings, and never registered for change notifications.
     */
    private com.telvira.zhuzhuwang.mine.bean.TaskInfo mTask;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MemberTaskItemBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 itemClickListener, 0x2 task, 0x4 full rebind.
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
        if (440 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (441 == variableId) {
            setTask((com.telvira.zhuzhuwang.mine.bean.TaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(440);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getItemClickListener() {
        return mItemClickListener;
    }
    /**
     * Unlike an observed variable, there is no updateRegistration here: only calling setTask again
     * refreshes the row.
     */
    public void setTask(com.telvira.zhuzhuwang.mine.bean.TaskInfo Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.TaskInfo getTask() {
        return mTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // itemClickListener
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        // task.taskStatus == 0
        boolean taskTaskStatus0 = false;
        // task.taskName
        java.lang.String taskTaskName = null;
        // task
        com.telvira.zhuzhuwang.mine.bean.TaskInfo task = mTask;
        // task.taskStatusName
        java.lang.String taskTaskStatusName = null;
        int taskTaskStatus = 0;
        // task.remark
        java.lang.String taskRemark = null;

        // A null task leaves the texts null and taskStatus 0, so the action text ends up enabled
        // with no text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (task != null) {
                    // read task.taskName
                    taskTaskName = task.taskName;
                    // read task.taskStatusName
                    taskTaskStatusName = task.taskStatusName;
                    // read task.remark
                    taskRemark = task.remark;
                    // read task.taskStatus
                    taskTaskStatus = task.taskStatus;
                }

                // read task.taskStatus == 0
                taskTaskStatus0 = taskTaskStatus == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, taskTaskName);
            TextViewBindingAdapter.setText(this.subtitleText, taskRemark);
            // For example, taskStatus 0 enables actionText and status 1 disables it, and a
            // disabled view does not deliver its clicks.
            this.actionText.setEnabled(taskTaskStatus0);
            TextViewBindingAdapter.setText(this.actionText, taskTaskStatusName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener goes on actionText only, not on the whole row.
            this.actionText.setOnClickListener(itemClickListener);
        }
    }

    public static MemberTaskItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static MemberTaskItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (MemberTaskItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_member_task_list, container, attachToParent, bindingComponent);
    }
    public static MemberTaskItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberTaskItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_member_task_list, null, false), bindingComponent);
    }
    public static MemberTaskItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberTaskItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view with the root tag of item_member_task_list is accepted; any other throws a
        // RuntimeException.
        if (!"layout/item_member_task_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberTaskItemBinding(bindingComponent, view);
    }
}
