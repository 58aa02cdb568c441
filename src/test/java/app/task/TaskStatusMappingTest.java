package app.task;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import org.junit.Test;

public class TaskStatusMappingTest {

    @Test
    public void runningAndFinishedHaveCasesPendingHasNone() {
        int[] cases = TaskStatusMapping.$SwitchMap$androidx$loader$content$ModernAsyncTask$Status;
        assertEquals(0, cases[AsyncTask.Status.PENDING.ordinal()]);
        assertEquals(1, cases[AsyncTask.Status.RUNNING.ordinal()]);
        assertEquals(2, cases[AsyncTask.Status.FINISHED.ordinal()]);
    }
}
