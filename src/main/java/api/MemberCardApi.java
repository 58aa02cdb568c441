package api;

import com.galnovex.tmyc.main.bean.card.MemberCardRO;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.data.bean.card.AppMemberCardRO;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 卡款信息查询
 */
public interface MemberCardApi {

    /**
     * 会员体系的卡款
     */
    @POST("superapi/nczmembercenter/memberCardFacade/queryByMemberIdAndCarBrandNo")
    @FormUrlEncoded
    Observable<HttpResult<List<MemberCardRO>>> queryMemberCardByCarBrand(@FieldMap Map<String, Object> map);

    /**
     * 获取卡款信息
     */
    @POST("/superapi/canary/app/member/card/getInfo")
    @FormUrlEncoded
    Observable<HttpResult<AppMemberCardRO>> getMemberCardInfo(@FieldMap Map<String, Object> map);

    /**
     * 绑定卡款与爱车品牌
     */
    @POST("superapi/nczmembercenter/memberCardFacade/bindCarBrandNo")
    @FormUrlEncoded
    public Observable<HttpResult<Boolean>> bindCarBrandNo(@FieldMap Map<String, Object> map);

    /**
     * 卡款说明模板
     */
    @POST("/superapi/canary/app/member/card/getTemplateTxt")
    @FormUrlEncoded
    Observable<HttpResult<MemberCardTxtTemplateRO>>getMemberCardTxtTemplate(@FieldMap Map<String, Object> map);
}
