/*
 * Declares three Retrofit form-POST calls, for comments, banners and comment tags, each built from
 * the caller's field map and returning an HttpResult-wrapped list.
 */
package api;

import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 获取评论列表
 */
public interface CommentApi {
    @FormUrlEncoded
    @POST("/superapi/canary/commentFacade/queryCommentList")
    Observable<HttpResult<List<CommentInfoRO>>>queryCommentList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/superapi/canary/bannerFacade/app/list")
    Observable<HttpResult<List<BannerRO>>>queryBannerList(@FieldMap Map<String, Object> map);
    
    /**
     * Retrofit does not care about annotation order, so this call is form-encoded like the other
     * two and each map entry becomes one form field.
     */
    @POST("/superapi/canary/commentFacade/getCommentTagList")
    @FormUrlEncoded
    Observable<HttpResult<List<CommentTagRO>>>queryCommentTagList(@FieldMap Map<String,Object> params);
}
