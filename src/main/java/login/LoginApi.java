package login;

import com.galnovex.tmyc.user.bean.alipay.AlipayBean;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.data.UserInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录、注册、修改手机号
 */
public interface LoginApi {

    /**
     * 发送短信验证码（type 3 登录、1 注册、4 修改手机号）
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/sendSmsCode")
    Observable<HttpResult<Boolean>> sendSmsCode(@FieldMap Map<String, Object> params);

    /**
     * 手机号 + 验证码登录
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/loginByPhone")
    Observable<HttpResult<UserInfoBean>> loginByPhone(@FieldMap Map<String, Object> params);

    /**
     * 淘宝授权码登录
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/loginByCode")
    Observable<HttpResult<UserInfoBean>> loginByCode(@FieldMap Map<String, Object> params);

    /**
     * 支付宝授权参数
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/getAlipayAuthInfo")
    Observable<HttpResult<AlipayBean>> getAlipayAuthInfo(@FieldMap Map<String, Object> params);

    /**
     * 支付宝授权码登录
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/loginByAlipay")
    Observable<HttpResult<UserInfoBean>> loginByAlipay(@FieldMap Map<String, Object> params);

    /**
     * 淘宝账号绑定手机号注册
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/register")
    Observable<HttpResult<UserInfoBean>> register(@FieldMap Map<String, Object> params);

    /**
     * 支付宝账号绑定手机号
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/queryAccount")
    Observable<HttpResult<UserInfoBean>> queryAccount(@FieldMap Map<String, Object> params);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/loginFacade/modifyMobile")
    Observable<HttpResult<Object>> modifyMobile(@FieldMap Map<String, Object> params);
}
