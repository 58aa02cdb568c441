/*
 * Holds one form-POST call to the same comment-list path as CommentApi.queryCommentList, with the
 * same parameter map and result type.
 */
package api;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface CommentListApi {

    @FormUrlEncoded
    @POST("/superapi/canary/commentFacade/queryCommentList")
    Observable<HttpResult<List<CommentInfoRO>>>queryCommentList(@FieldMap Map<String, Object> map);
}
