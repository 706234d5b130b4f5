/*
 * Pairs onTask, which produces a result, with onCancel, which receives a result on cancellation.
 */
package com.bratator.fumen.resource.widget.refresh;

public abstract class OnTaskListener<Task>{
    /**
     * 线程中进行耗时操作
     */
    public abstract Task onTask();

    /**
     * 线程被暂停取消
     */
    public abstract void onCancel(Task task);
}
