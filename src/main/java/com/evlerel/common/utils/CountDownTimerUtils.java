/*
 * Wraps Android's CountDownTimer in a chainable builder: the setters store the total duration, the
 * tick interval and two optional callbacks, and start() builds the timer from those values and
 * runs it. The inner timer passes each tick and the finish event to whichever listeners the outer
 * object holds when the event fires. cancel() stops the timer and drops it, so the next start()
 * builds a fresh one from the current settings.
 */
package com.evlerel.common.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtils
{
    public long countDownInterval = 1000L;
    public long millisInFuture = 60000L;
    public OnFinishListener onFinishListener;
    public OnTickListener onTickListener;
    /**
     * Built lazily by start(); while it exists, changes to millisInFuture or countDownInterval
     * take effect only after cancel() clears it.
     */
    public MyCountDownTimer timer;

    public void cancel()
    {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture)
    {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setOnFinishListener(OnFinishListener onFinishListener)
    {
        this.onFinishListener = onFinishListener;
        return this;
    }

    public CountDownTimerUtils setOnTickListener(OnTickListener onTickListener)
    {
        this.onTickListener = onTickListener;
        return this;
    }

    public void start() {
        // An existing timer is reused rather than replaced, so this object never holds more than
        // one timer.
        if (this.timer == null) {
            this.timer = new MyCountDownTimer(millisInFuture, countDownInterval);
        }
        this.timer.start();
    }

    private final class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);

        }

        public void onFinish() {
            // Listeners are read from the outer instance at callback time, so a listener set after
            // start() is still called.
            if (CountDownTimerUtils.this.onFinishListener != null)
                CountDownTimerUtils.this.onFinishListener.onFinish();
        }

        public void onTick(long millisUntilFinished)
        {
            if (CountDownTimerUtils.this.onTickListener != null)
                CountDownTimerUtils.this.onTickListener.onTick(millisUntilFinished);
        }
    }

    public static abstract interface OnFinishListener
    {
        public abstract void onFinish();
    }

    public static abstract interface OnTickListener
    {
        public abstract void onTick(long millisUntilFinished);
    }
}
