/*
 * Declares the live playback endpoints on the server tagged with value 3: listing, details, play
 * counts, action logs and comments. Reads are GETs whose @Query arguments are appended to the URL,
 * and writes are form POSTs. Listing pages by pageIndex and pageSize, while comments page by
 * recording_id, a long id and pageSize. Every call returns an Observable that runs the request on
 * subscribe.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleGenericObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleListDataObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj;
import net.dorvenor.yourbaytst.playback.entity.net.TstReturnLivePlaybackInfoObj;
import net.dorvenor.yourbaytst.playback.entity.net.data.LivePlaybackCommentData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Extending BaseTstServer marks each method here as a Tst request for any code that checks for
 * that interface.
 */
@NetServerBaseUrl("3")
public interface TstLivePlaybackServer extends BaseTstServer {

	/*** 获取往期回看列表 */
	@GET("s/v5/livePlayback")
	Observable<TstReturnLivePlaybackLstObj> livePlaybackList(
		@Query("pageIndex") int pageIndex,
		@Query("pageSize") int pageSize
	);

	/*** 获取往期回看详情 */
	@GET("s/v5/live/playback/details")
	Observable<TstReturnSimpleGenericObj<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean>> details(@Query("id") String id);

	/**
	 * Takes the item_id query parameter and returns the dedicated TstReturnLivePlaybackInfoObj,
	 * not the generic wrapper used by details.
	 */
	@GET("s/v5/live/playback/getLiveDetailsInfo")
	Observable<TstReturnLivePlaybackInfoObj> getLiveDetailsInfo(
		@Query("item_id") String item_id
	);

	/**
	 * from_uid is a primitive int, so it is always sent, while a null action, params or from_type
	 * field is left out of the body.
	 */
	@FormUrlEncoded
	@POST("s/v5/live/playback/actionLog")
	Observable<TstReturnSimpleObjectObj> actionLog(
		@Field("action") String action,
		@Field("params") String params,
		@Field("from_type") String from_type,
		@Field("from_uid") int from_uid
	);

	/*添加播放量*/
	@GET("s/v5/live/playback/addLiveVideoPlayCount")
	Observable<TstReturnSimpleObjectObj> addLiveVideoPlayCount(@Query("item_id") String item_id);

	/*** 添加评论 */
	@FormUrlEncoded
	@POST("s/v5/live/playback/addComment")
	Observable<TstReturnSimpleObjectObj> addComment(@Field("id") String id, @Field("content") String content);

	//获取评论
	@GET("s/v5/live/playback/comment")
	Observable<TstReturnSimpleListDataObj<LivePlaybackCommentData>> getCommentList(
		@Query("recording_id") String recording_id,
		@Query("id") long id,
		@Query("pageSize") int pageSize
	);
}
