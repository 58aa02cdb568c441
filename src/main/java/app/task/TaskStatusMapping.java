/*
 * Maps AsyncTask.Status ordinals to switch case numbers: RUNNING to 1, FINISHED to 2, and other
 * statuses to 0. A missing constant is caught and leaves its slot at 0.
 */
package app.task;

import android.os.AsyncTask;

/**
 * 任务状态的Mapping
 */
public class TaskStatusMapping {
    public static final int[] $SwitchMap$androidx$loader$content$ModernAsyncTask$Status = new int[AsyncTask.Status.values().length];

    static {
        try {
            $SwitchMap$androidx$loader$content$ModernAsyncTask$Status[AsyncTask.Status.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$loader$content$ModernAsyncTask$Status[AsyncTask.Status.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
