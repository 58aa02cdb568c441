/*
 * Declares two form-POST calls to the message center. One fetches the user's messages as a
 * MessageContain, and the other fetches the unread count as an Integer.
 */
package api;

import com.galnovex.tmyc.main.bean.message.MessageContain;
import com.evlerel.common.api.HttpResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface MessageApi {

    /**
     * 查询信息中心信息
     */
    @FormUrlEncoded
    @POST("/superapi/messagecenter/queryUserMsgList")
    Observable<HttpResult<MessageContain>> queryUserMsgList(@FieldMap Map<String, Object> map);

    /**
     * 获取消息未读数
     */
    @POST("/superapi/messagecenter/getUserMsgUnReadNum")
    @FormUrlEncoded
    Observable<HttpResult<Integer>> getUserMsgUnReadNum(@FieldMap Map<String, Object> map);
}
