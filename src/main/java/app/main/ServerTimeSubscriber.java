/*
 * Calibrates local clock offsets against a server timestamp, then clears the presenter's inFlight
 * flag, which the error-code path also clears. requestTimeMillis is the wall-clock time the
 * request was sent, used to add half the round trip.
 */
package app.main;

import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.NczTimeUtils;
import com.evlerel.common.utils.SuperUtils;

public class ServerTimeSubscriber extends HttpResultSubscriber<Long> {
    public final long requestTimeMillis;
    public final MainPresenter presenter;

    public ServerTimeSubscriber(MainPresenter presenter, long requestTimeMillis) {
        this.presenter = presenter;
        this.requestTimeMillis = requestTimeMillis;
    }

    @Override
    public void onSuccess(Long time, String msg) {
        // A zero or negative server time skips calibration but still clears inFlight.
        if (time.longValue() > 0) {
            long now = System.currentTimeMillis();
            // Server time shifted by half of the round trip
            long calibratedTime = time.longValue() + ((now - this.requestTimeMillis) / 2);
            // Example: sent at 1000, answered at 1200 with server time 5000, gives calibratedTime
            // 5100 and a wall-clock offset of 3900.
            SuperUtils.setTimeOffset(calibratedTime - now);
            long elapsedOffset = NczTimeUtils.offsetElapsedRealtime = calibratedTime - SystemClock.elapsedRealtime();
            LogUtils.e("syncSystemTime = " + time, Long.valueOf(now), Long.valueOf(calibratedTime), Long.valueOf(elapsedOffset));
        }
        this.presenter.inFlight.set(false);
    }

    @Override
    public void onErrorCode(Integer commonCode, String msg, Long response) {
        super.onErrorCode(commonCode, msg, response);
        this.presenter.inFlight.set(false);
    }
}
