/*
 * Retry policy for retryWhen: each IOException waits one second and resubscribes, up to two times.
 * Any other error, or a third IOException, is passed on.
 */
package com.evlerel.common.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 网络异常（IOException）时延迟重试，最多 MAX_RETRIES 次；其它错误直接交给订阅者。
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    public static final int MAX_RETRIES = 2;
    public static final long DELAY_MILLIS = 1000;

    public int retryCount;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            // retryCount lives in the instance and is never reset, so each chain needs its own
            // instance. A non-IO error never raises the count because && stops first.
            if (throwable instanceof IOException && ++retryCount <= MAX_RETRIES) {
                return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
