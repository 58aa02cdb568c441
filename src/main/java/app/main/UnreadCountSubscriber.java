package app.main;

import android.content.Context;

import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

/**
 * the subscriber of fetch unread message count
 */
public class UnreadCountSubscriber extends HttpResultSubscriber<Integer> {
    public final MainPresenter presenter;

    /**
     * isShow and context go only to the base subscriber.
     */
    public UnreadCountSubscriber(MainPresenter presenter, boolean isShow, Context context) {
        super(isShow, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer unreadCount, String msg) {
        this.presenter.getView().onUnreadCountChanged(unreadCount);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onErrorCode(Integer code, String msg, Integer response) {
        super.onErrorCode(code, msg, response);
    }
}
