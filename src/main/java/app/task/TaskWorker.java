/*
 * Runs a ModernAsyncTask's work on the worker thread. It marks the task invoked, lowers the thread
 * priority, calls doInBackground with mParams and posts the result in finally.
 */
package app.task;

import android.os.Binder;
import android.os.Process;

import androidx.loader.content.ModernAsyncTask;

/**
 * Task拓展了Callable，也可以获取到后台线程执行后的结果
 */
public class TaskWorker extends ModernAsyncTask.WorkerRunnable {
    public final ModernAsyncTask task;
    public TaskWorker(ModernAsyncTask task){
        this.task=task;
    }

    @Override
    public Object call() throws Exception {
        task.mTaskInvoked.set(true);

        Object object=null;
        try{
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            object=task.doInBackground(mParams);
            Binder.flushPendingCommands();
        }catch (Throwable t){
            // A failure flags the task cancelled and rethrows, and finally still posts the null
            // result.
            task.mCancelled.set(true);
            throw t;
        }finally {
            task.postResult(object);
        }
        return object;
    }
}
