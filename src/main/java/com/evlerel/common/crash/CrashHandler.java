/*
 * Installs a process-wide default uncaught-exception handler that sorts failures by thread and by
 * stack trace, and reports each kind to a single ExceptionHandler. On the main thread it keeps the
 * app alive by re-entering the message loop inside the handler itself.
 */
package com.evlerel.common.crash;

import android.content.Context;
import android.os.Looper;

/**
 * 防崩溃: 其他线程未捕获的异常交给 onUncaughtExceptionHappened; 主线程第一次崩溃时进入安全模式,
 * 在原线程上重新运行消息循环, 此后的异常交给 onBandageExceptionHappened。发生在 Activity 生命周期中的
 * 主线程异常交给 onMayBeBlackScreen。
 */
public final class CrashHandler {

    public static ExceptionHandler sExceptionHandler;
    public static boolean sInstalled = false;

    private CrashHandler() {
    }

    /**
     * Only the first call takes effect; later calls return without swapping in their handler. The
     * previous default handler is replaced and never called.
     */
    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (thread != Looper.getMainLooper().getThread()) {
                sExceptionHandler.onUncaughtExceptionHappened(thread, e);
                return;
            }
            if (isLifecycleException(e)) {
                sExceptionHandler.onMayBeBlackScreen(e);
                return;
            }
            // Reached only for the first main-thread failure outside an activity lifecycle step. A
            // lifecycle failure returns instead and lets the main thread end.
            sExceptionHandler.onEnterSafeMode();
            safeMode();
        });
    }

    /**
     * Runs the main looper again inside the dying main thread, so the app keeps going.
     */
    private static void safeMode() {
        // Looper.loop blocks until a message throws. Each non-lifecycle failure is reported and
        // the loop restarts; a lifecycle failure exits the loop, after which the main thread
        // terminates.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                if (isLifecycleException(e)) {
                    sExceptionHandler.onMayBeBlackScreen(e);
                    return;
                }
                sExceptionHandler.onBandageExceptionHappened(e);
            }
        }
    }

    /**
     * True when ActivityThread was starting, resuming, pausing or stopping an activity.
     */
    private static boolean isLifecycleException(Throwable e) {
        // Scans every frame of the throwable's own trace but not its causes, matching method names
        // by prefix.
        for (StackTraceElement element : e.getStackTrace()) {
            if ("android.app.ActivityThread".equals(element.getClassName())
                    && (element.getMethodName().startsWith("handleLaunchActivity")
                    || element.getMethodName().startsWith("handleResumeActivity")
                    || element.getMethodName().startsWith("handlePauseActivity")
                    || element.getMethodName().startsWith("handleStopActivity")
                    || element.getMethodName().startsWith("performLaunchActivity")
                    || element.getMethodName().startsWith("performResumeActivity"))) {
                return true;
            }
        }
        return false;
    }
}
