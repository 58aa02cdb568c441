/*
 * Declares four hooks, each given an Android Message, for the launch, resume, pause and stop
 * stages.
 */
package com.evlerel.common.crash.compat;

import android.os.Message;

public interface IActivityKiller {

    void finishLaunchActivity(Message msg);

    void finishResumeActivity(Message msg);

    void finishPauseActivity(Message msg);

    void finishStopActivity(Message msg);
}
