/*
 * Feeds the member list from a single UserInfo: position 0 is a header row showing grade and
 * points, and each later position shows one task from userTaskInfoList, shifted by one.
 * getDataCount and getTask both depend on that offset, while the holders read the adapter's
 * currentData directly rather than a per-row item. Clicks are forwarded to the ActionListener
 * passed in by the activity.
 */
package com.telvira.zhuzhuwang.mine.member;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MemberInfoItemBinding;
import com.telvira.zhuzhuwang.databinding.MemberTaskItemBinding;
import com.telvira.zhuzhuwang.mine.bean.TaskInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfo;
import com.belvebex.library.refresh.RecyclerAdapter;

/** 会员等级适配器 */

class MemberAdapter extends RefreshAdapter<UserInfo>
{
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    private final LayoutInflater inflater;
    private ActionListener listener;

    /**
     * Implemented by the host to react to header and task clicks.
     */
    interface ActionListener
    {
        void onInfoClick();

        void onTaskClick(TaskInfo task);
    }

    MemberAdapter(Context context, ActionListener listener)
    {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected int pageSize()
    {
        return 0;
    }

    @Override
    public int getDataCount()
    {
        // No data gives 0 rows, data without a task list gives only the header, and three tasks
        // give 4 rows.
        return currentData == null ? 0
                : (currentData.userTaskInfoList != null ? currentData.userTaskInfoList.size() + 1 : 1);
    }

    public TaskInfo getTask(int position)
    {
        // Tasks start at adapter position 1, so position 1 reads task index 0 and position 3 reads
        // index 2.
        return currentData.userTaskInfoList.get(position - 1);
    }

    @Override
    public Object getItemAt(int position)
    {
        return getTask(position);
    }

    @Override
    public int getDataViewType(int position)
    {
        // Only the first row is the header; every other position is a task row.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType)
    {
        return viewType == TYPE_HEADER ? createInfoHolder() : createTaskHolder();
    }

    @Override
    protected void bindItem(@NonNull UserInfo item)
    {
    }

    private RecyclerAdapter.ItemHolder createInfoHolder()
    {
        return new RecyclerAdapter.ItemHolder() {
            private MemberInfoItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent)
            {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_member_info_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView)
            {
                super.onViewCreated(itemView);
                // The grade list is set once when the view is created, using currentData at that
                // moment; later binds only update the score.
                binding.levelBar.setupLevels(currentData.userCustGradeList, currentData.points);
                binding.setGradeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        listener.onInfoClick();
                    }
                });
            }

            @Override
            protected void onBindView(int position)
            {
                binding.setMemberInfo(currentData);
                // Updates the level bar score on every bind, so a new points value shows without
                // rebuilding the grade levels.
                binding.levelBar.setupLevelScore(currentData.points);
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createTaskHolder()
    {
        return new RecyclerAdapter.ItemHolder() {
            MemberTaskItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent)
            {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_member_task_list, parent, false);
                binding.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // The position is read at click time, so the task reported is the one
                        // currently bound to this row.
                        listener.onTaskClick(getTask(getPosition()));
                    }
                });

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position)
            {
                binding.setTask(getTask(position));
                binding.executePendingBindings();
            }
        };
    }

}
