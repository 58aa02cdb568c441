/*
 * Handles the response to a message-list request for a MessageFragment. On success it hands the
 * result list to the fragment, then clears the stored unread count and posts a bus event. On an
 * error code it runs the base handling and then stops the fragment's refreshing.
 */
package message;

import android.content.Context;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galnovex.tmyc.main.bean.message.MessageContain;
import com.galnovex.tmyc.main.view.fragment.MessageFragment;
import com.evlerel.common.api.HttpResultSubscriber;

public class MessageListSubscriber extends HttpResultSubscriber<MessageContain> {


    public final MessageFragment fragment;

    public MessageListSubscriber(MessageFragment fragment, boolean showLoading, Context context) {
        super(showLoading, context);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(MessageContain result, String message) {
        // A null result skips the fragment update, but the unread reset below still runs.
        if (null != result) {
            fragment.executeSuccess(result.getResultList());
        }
        //处理未读消息
        if (SPUtils.getInstance().getInt("KEY_MSG_UNREAD_COUNT", 0)!=0) {
            SPUtils.getInstance().put("KEY_MSG_UNREAD_COUNT", 0);
            BusUtils.post("MSG_UNREAD_CHANGE");
        }
    }


    @Override
    public void onErrorCode(Integer code, String message, MessageContain t) {
        // The base error handling runs first, and then refreshing is stopped on the fragment.
        super.onErrorCode(code, message, t);
        MessageFragment.stopRefreshing(fragment);
    }

}
