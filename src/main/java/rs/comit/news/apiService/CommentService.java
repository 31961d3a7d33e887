/*
 * Retrofit calls for comments: a GET that lists them with a caller-built, already-encoded query
 * map, a POST that votes for one comment by id, and form-encoded POSTs that add a comment, sending
 * each map entry as a form field.
 */
package rs.comit.news.apiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rs.comit.news.model.response.BaseResponse;
import rs.comit.news.model.response.CommentsResponse;

public interface CommentService {
    @GET("api/general/Comment/0")
    Observable<Response<CommentsResponse>> getComments(@QueryMap(encoded = true) Map<String, String> data);

    @POST("api/vote/Comment/{commentId}")
    Observable<Response<BaseResponse>> vote(@Path("commentId") int commentId);

    @FormUrlEncoded
    @POST("api/general/Comment/0")
    Observable<Response<CommentsResponse>> addComment(@FieldMap HashMap<String, Object> data);

    /**
     * Differs from the overload above only in posting to the given comment id's path instead of 0.
     */
    @FormUrlEncoded
    @POST("api/general/Comment/{commentId}")
    Observable<Response<CommentsResponse>> addComment(@FieldMap HashMap<String, Object> data, @Path("commentId") int commentId);
}
