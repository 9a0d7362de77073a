/*
 * Abstract holder pairing a task value with a callback that receives a task on cancellation.
 */
package cn.valdevia.library.refresh;

public abstract class CancelableTask<Task> {
    public abstract Task getTask();

    public abstract void onCancel(Task task);
}
