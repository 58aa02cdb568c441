package com.evlerel.common.crash;

/**
 * Callbacks of {@link CrashHandler}.
 */
public abstract class ExceptionHandler {

    /**
     * An exception no code caught ended a thread other than the main thread.
     */
    public abstract void onUncaughtExceptionHappened(Thread thread, Throwable ex);

    /**
     * The main thread failed while an activity was being launched, resumed, paused or stopped,
     * so that activity may show a blank screen.
     */
    public abstract void onMayBeBlackScreen(Throwable e);

    /**
     * The main thread failed in safe mode and keeps running its message loop.
     */
    public abstract void onBandageExceptionHappened(Throwable ex);

    /**
     * The main thread failed for the first time; from now on it catches its own failures.
     */
    public abstract void onEnterSafeMode();
}
