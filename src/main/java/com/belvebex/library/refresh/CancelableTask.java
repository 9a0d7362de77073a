package com.belvebex.library.refresh;

/**
 * 可停止的任务
 */
public abstract class CancelableTask<Task> {
    /**
     * 获取任务对象
     *
     * @return 返回操作的Task对象
     */
    public abstract Task getTask();

    /**
     * 取消通知回调
     */
    public abstract void onCancel(Task task);
}
