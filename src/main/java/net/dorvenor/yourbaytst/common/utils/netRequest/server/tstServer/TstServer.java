/*
 * Declares a Retrofit service for one backend. Each abstract method maps an HTTP verb, a path
 * resolved against the base URL selected by NetServerBaseUrl, and its query, form or body
 * parameters to a typed response wrapped in an RxJava Observable. Callers get an implementation
 * from Retrofit, call a method and subscribe. With Retrofit's RxJava call adapter, the request is
 * sent on subscription, not when the method is invoked. The nested classes are request bodies
 * whose field initializers supply fixed values, so callers pass only the varying ids.
 * UserDialogReqParam also reads the current uid when it is built.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnActivityViewCtrlObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleGenericObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleListDataObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleMapObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnUpdateInfoObj;
import net.dorvenor.yourbaytst.common.entity.data.MiniprogQrCodeData;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.course.entity.TstReturnAddCourseLearnRecordObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseSectionDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnGraduationStatusObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnOrderSingleCourseObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnResourseShowObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnNearbyLibObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnAudioListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnFunctionButtonIconObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnGrowthGoalObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewCoReadingBookObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnPetStatusObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnPlayListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecommendBookSheetObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingStaticsObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnResourcesObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnSevenDaysCardObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnStoryListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnUserAuthInfoObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnUserDialogObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnCanActiveLiveShareExperienceCardObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnJudgeAccessKeyObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLastMsgListObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveMsgDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomDataInfoObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomStatusObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnReqSendMsgObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;
import net.dorvenor.yourbaytst.login.entity.TstReturnAuthObj;
import net.dorvenor.yourbaytst.login.entity.TstReturnLoginChildObj;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;
import net.dorvenor.yourbaytst.splash.entity.TstReturnSplashAdObj;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All relative paths below resolve against the base URL chosen by this annotation value, used as
 * given. The interface also inherits whatever BaseTstServer declares. Interface fields such as
 * UNREGISTER_PUSH_TOKEN_URL are implicitly public static final, and that constant holds the same
 * path that unregisterPushToken requests.
 */
@NetServerBaseUrl("3")
public interface TstServer extends BaseTstServer {

    /* isbn:ISBN page_size:每页大小
     * page_index:页码 */
    @GET("v2.0/resources/v2")
    Observable<TstReturnResourcesObj> getResources(
            @Query("isbn") String isbn,
            @Query("page_index") int index,
            @Query("page_size") int size
    );

    /**
     * 绘本章节列表信息
     *
     * @param bookId 书籍ID
     * @return 绘本的章节信息
     */
    @GET("v1.0/tst/book/video/list")
    Observable<TstReturnVideoListObj> getVideoList(
            @Query("book_id") String bookId,
            @Query("app") int app
    );


    /**
     * The whole ThumbUpReqParam object is the PUT payload. No query or form fields are added, so
     * content_id and type reach the server only through the serialized body.
     */
    @PUT("v1.0/thumbUp")
    Observable<TstReturnSimpleObjectObj> thumbUp(@Body ThumbUpReqParam reqParam);

    /**
     * Request body for thumbUp. Its fields are unannotated instance fields, so a reflection-based
     * converter writes them under their own names, content_id and type.
     */
    class ThumbUpReqParam {
        int content_id;
        /**
         * Initialized to 7 on every new instance. The constructor sets only content_id, so each
         * thumb-up request carries this same type.
         */
        int type = 7;

        /**
         * Copies the id unchanged with no check, so 0 or a negative id is sent as given.
         */
        public ThumbUpReqParam(int contentId) {
            content_id = contentId;
        }
    }


    /* 听书相关*/

    /**
     * 获取听书列表
     */
    @GET("v1.0/tst/home/booksAudioList")
    Observable<TstReturnAudioListObj> getAudioListByBookIds(
            @Query("books") String books
    );

    /**
     * 听书列表-根据听书id组播放音频列表
     */
    @GET("v1.0/audioList/info")
    Observable<TstReturnStoryListObj> getAudioInfoByIds(@Query("audioIds") String audioIds);

    /*
     * 增加听书次数
     * */
    @PUT("v2.0/audio/{audioId}/cnt")
    Observable<TstReturnSimpleObjectObj> audioListenCountInc(
            @Path("audioId") String audioId,
            @Query("cnt") int cnt
    );

    /**
     * 更新听书进度
     *
     * @param audioId    听书ID
     * @param completion 听书进度
     * @param cnt        次数
     * @return 设置结果
     */
    @PUT("v2.0/audio/{audioId}/complete/cnt")
    Observable<TstReturnSimpleObjectObj> audioListenProgress(
            @Path("audioId") String audioId,
            @Query("completion") int completion,
            @Query("cnt") int cnt
    );


    /* 百科相关*/

    /**
     * 获取推荐绘本
     */
    @GET("s/v5/book/getRecommendPageInfo")
    Observable<TstReturnBookRecommendInfoObj> getBookRecommendInfo(
            @Query("bookId") String bookId
    );

    /***
     * 获取绘本信息
     * @param bookId 书籍ID
     */
    @GET("s/v5/book/getCommonInfo")
    Observable<TstReturnBookCommonInfoObj> getBookCommonInfo(@Query("bookId") String bookId);


    /**
     * Paged reading-record query: pageIndex and pageSize go into the query string as decimal ints.
     * type is a plain string, so Retrofit drops a null type from the URL rather than sending it
     * empty.
     */
    @GET("s/v5/book/getRecord")
    Observable<TstReturnBookReadingRecordObj> getBookReadingRecord(
            @Query("bookId") String bookId,
            @Query("type") String type,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);


    /* 视频相关业务 */

    /**
     * 统计视频播放
     *
     * @param uid     用户ID
     * @param bookId  书籍ID
     * @param videoId 视频ID
     */
    @GET("s/v5/video/ststart")
    Observable<TstReturnSimpleObjectObj> ststart(
            @Query("uid") int uid,
            @Query("bookId") String bookId,
            @Query("videoId") String videoId
    );

    /* 统计活动  */

    /*
     * 获取提醒状态
     * */
    @GET("v1.0/home/getHint")
    Observable<TstReturnActivityViewCtrlObj> getActivityViewCtrl();


    /*
     * 上报活动行为
     * */
    @FormUrlEncoded
    @POST("v1.0/user/childActivityAction")
    Observable<TstReturnSimpleObjectObj> childActivityUploadLog(
            @Field("action") int action,
            @Field("res_id") int resId
    );

    /* 限时活动  */

    /*
     * 落地页行为统计
     * */
    @FormUrlEncoded
    @POST("s/v5/newversion/addNewLandingPageAction")
    Observable<TstReturnSimpleObjectObj> landingPageAction(
            @Field("action") int action,
            @Field("from_type") String from_type,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("stay_time") long stay_time
    );


    /* 导学播放  */

    /**
     * 获取打卡数据
     *
     * @return 参数对象
     */
    @GET("v1.0/partner/statics")
    Observable<TstReturnRecordingStaticsObj> recordingStatics();

    /**
     * 获取播放列表
     *
     * @return 参数对象
     */
    @GET("v1.0/tst/home/playList")
    Observable<TstReturnPlayListObj> getPlayList();


    /*
     * 获取推荐书单
     * */
    @GET("v1.0/tst/home/recommendBookSheet")
    Observable<TstReturnRecommendBookSheetObj> getRecommendBookSheet();


    /*
     * 获取推荐新绘本
     * */
    @GET("v1.0/tst/home/newBook")
    Observable<TstReturnNewCoReadingBookObj> getNewCoReadingBook();


    /* Home页面配置  */

    /*
     * 获取首页功能按钮图标
     * */
    @GET("v1.0/tst/home/classify")
    Observable<TstReturnFunctionButtonIconObj> getFunctionButtonIcon();


    /* 用户中心  */

    /*
     * 获取token
     * */
    @GET("v1.0/user/getToken")
    Observable<TstReturnAuthObj> getToken();


    /*
     * 生成小程序二维码
     * param: page:页面路径 param:参数 type:小程序类型
                isHyaline：是否生成透明图片 1/0
     * return: MiniprogQrCodeData
     * */
    @FormUrlEncoded
    @POST("s/v5/miniCode")
    Observable<TstReturnSimpleGenericObj<MiniprogQrCodeData>> miniCode(
            @Field("page") String page,
            @Field("is_hyaline") int isHyaline,
            @Field("type") int type,
            @Field("param") String param
    );

    /**
     * 是否可激活直播分享体验卡
     *
     * @param mobile 电话
     * @return Observable
     */
    @GET("v1.0/micro/fun?service_addr=order_service&fun_name=CanActiveLiveShareExperienceCard")
    Observable<TstReturnCanActiveLiveShareExperienceCardObj> canActiveLiveShareExperienceCard(@Query("mobile") String mobile);

    /**
     * 获取VIP日增金币
     *
     * @return Observable
     */
    @GET("s/v5/user/vipDayIntegral")
    Observable<TstReturnVipDayIntegralObj> vipDayIntegral();


    /**
     * 临时登录
     *
     * @param loginToken loginToken
     * @return 结果
     */
    @GET("v1.0/applet/auth")
    Observable<TstReturnAuthObj> auth(@Query("loginToken") String loginToken);


    /**
     * 获取首页相关状态
     *
     * @return 参数
     */
    @GET("s/v5/newhomepage")
    Observable<TstReturnNewHomepageObj> newhomepage();

    /**
     * 获取用户认证信息
     *
     * @return 参数
     */
    @GET("v1.0/tst/user/auth")
    Observable<TstReturnUserAuthInfoObj> getUserAuthInfo();

    /**
     * 获取附近图书馆
     *
     * @param cityCode       城市编码
     * @param search         检索数据
     * @param nearby_book_id 书籍id
     * @return Observable
     */
    @GET("v1.0/found/around")
    Observable<TstReturnNearbyLibObj> nearbyLib(
            @Query("cityCode") String cityCode,
            @Query("search") String search,
            @Query("bookId") String nearby_book_id
    );

    /**
     * 上报用户地理位置
     *
     * @param lat       lat
     * @param lng       lng
     * @param cityCode  cityCode
     * @param arrAdcode arrAdcode
     * @return Observable
     */
    @FormUrlEncoded
    @POST("s/v5/user/uploadLocation")
    Observable<TstReturnSimpleObjectObj> uploadLocation(
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("city_code") String cityCode,
            @Field("location_details") String arrAdcode
    );

    /**
     * Posts only the question id, so the resulting up state is decided by the server, not by any
     * value sent here.
     */
    @FormUrlEncoded
    @POST("s/v5/parenting/changeUpStatus")
    Observable<TstReturnSimpleObjectObj> changeParentingQuestionUpStatus(
            @Field("qid") String qid
    );

    /**
     * Same single-field form as changeParentingQuestionUpStatus, but sent to the collect path. The
     * qid alone identifies the question, and the server decides the new collect state.
     */
    @FormUrlEncoded
    @POST("s/v5/parenting/changeCollectStatus")
    Observable<TstReturnSimpleObjectObj> changeParentingQuestionCollectStatus(
            @Field("qid") String qid
    );

    /**
     * 查询超级书单
     *
     * @return List Data
     */
    @GET("s/v5/superBookList/getCurrentWeekSuperBookList")
    Observable<TstReturnSuperBookListObj> getCurrentWeekSuperBookList();

    /**
     * The birthday is sent as a plain string form field. Its format is not checked on this side.
     */
    @FormUrlEncoded
    @POST("s/v5/superbook/doOpenSuperBook")
    Observable<TstReturnSimpleObjectObj> doOpenSuperBook(@Field("birthday") String birthday);

    /**
     * The UserDialogReqParam body is the only payload. Build a fresh instance per call so the uid
     * matches the account signed in at that moment.
     */
    @POST("s/v5/homeDialog")
    Observable<TstReturnUserDialogObj> userDialog(@Body UserDialogReqParam reqParam);

    /**
     * Has no explicit constructor, so the default one runs the field initializer and reads
     * AccountUtils.getUid() once, at construction. A reused instance keeps the uid of whichever
     * account was current when it was created, not the current one.
     */
    class UserDialogReqParam {
        int uid = AccountUtils.getUid();
    }

    /**
     * Three int form fields, all always present because primitives cannot be null. The plan_type
     * parameter keeps its wire name as its Java name.
     */
    @FormUrlEncoded
    @POST("v1.0/user/newUserGuide")
    Observable<TstReturnSimpleObjectObj> newUserGuideUploadLog(
            @Field("action") int action,
            @Field("params") int params,
            @Field("plan_type") int plan_type
    );

    /**
     * Uses the same form keys as childActivityUploadLog, action and res_id, but posts them to a
     * different path.
     */
    @FormUrlEncoded
    @POST("v1.0/user/newHomeAction")
    Observable<TstReturnSimpleObjectObj> newHomeUploadLog(
            @Field("action") int action,
            @Field("res_id") int resId
    );

    /**
     * Six form fields. The three ints are always sent, while a null among dev, to_name and
     * full_path is left out of the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("v1.0/user/userShareAction")
    Observable<TstReturnSimpleObjectObj> userShareAction(
            @Field("from_uid") int fromUid,
            @Field("action") int action,
            @Field("sub_action") int subAction,
            @Field("dev") String dev,
            @Field("to_name") String toName,
            @Field("full_path") String fullPath
    );

    /**
     * 加入书架
     *
     * @param bookId 书籍ID
     * @return 操作结果
     */
    @FormUrlEncoded
    @POST("v1.0/store/book")
    Observable<TstReturnSimpleObjectObj> addToStudy(@Field("bookId") String bookId);

    /**
     * 删除书架
     *
     * @param reqParam 书籍ID
     * @return 操作结果
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1.0/store/book")
    Observable<TstReturnSimpleObjectObj> deleteFromStudy(@Body DeleteFromStudyReqParam reqParam);

    /**
     * Body for deleteFromStudy. It is needed because that call sends bookId inside a DELETE body,
     * while addToStudy sends the same id as a form field.
     */
    class DeleteFromStudyReqParam {
        String bookId;

        /**
         * Stores the id as given, null included. No conversion happens here, unlike
         * BookLikesReqParam.
         */
        public DeleteFromStudyReqParam(String bookId) {
            this.bookId = bookId;
        }
    }

    /**
     * Posts a BookLikesReqParam. book_id is an int in this body even though callers hold the id as
     * a string.
     */
    @POST("s/v5/book/bookLikes")
    Observable<TstReturnOtherLikesBookListObj> bookLikes(@Body BookLikesReqParam reqParam);

    /**
     * Body for bookLikes. It converts the string id to an int once, at construction, and fixes
     * nums.
     */
    class BookLikesReqParam {
        int book_id;
        /**
         * Set to 6 on every instance. The constructor does not change it, so every request asks
         * for the same count.
         */
        int nums = 6;

        /**
         * Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
         * out-of-int-range text, so a bad id fails here before any request exists. For example,
         * "1024" becomes 1024, while "1024a" throws.
         */
        public BookLikesReqParam(String bookId) {
            book_id = Integer.parseInt(bookId);
        }
    }

    /**
     * 获取开屏广告
     */
    @GET("proxy/api/tst_cms/get_app_advertisements")
    Observable<TstReturnSplashAdObj> getAppAdvertisements();

    /**
     * 获取最新版本信息
     *
     * @param appId appId
     * @return ...
     */
    @GET("s/v5/appPublic/getLatestVersion?usePhpFormat=NO")
    Observable<TstReturnUpdateInfoObj> getLatestVersion(@Query("appId") int appId);

    /**
     * 取消push推送的接口地址
     */
    String UNREGISTER_PUSH_TOKEN_URL = "v1.0/push/unregister";

    /**
     * 注册push推送
     *
     * @param token        token
     * @param pushPlatform pushPlatform
     * @return Observable
     */
    @GET("v1.0/push/register")
    Observable<TstReturnSimpleObjectObj> registerPushToken(
            @Query("token") String token,
            @Query("pushPlatform") int pushPlatform
    );

    /**
     * 取消push推送
     *
     * @param token token
     * @return Observable
     */
    @GET("v1.0/push/unregister")
    Observable<TstReturnSimpleObjectObj> unregisterPushToken(@Query("token") String token);

    /**
     * Sends feedback with a GET. Both values travel in the query string: bookId as text and type
     * as a decimal int.
     */
    @GET("s/v5/book/uploadFeedback")
    Observable<TstReturnSimpleObjectObj> uploadFeedback(
            @Query("bookId") String bookId,
            @Query("type") int type
    );

    /**
     * Takes no parameters, so every call issues the same request.
     */
    @GET("s/v5/myPageConf")
    Observable<TstReturnMyPageConfObj> myPageConf();

    /**
     * Parameterless GET. The path is used exactly as spelled.
     */
    @GET("s/v5/tstapi/resourseShow")
    Observable<TstReturnResourseShowObj> resourseShow();


    /* 增加统计  */

    @GET("s/v5/book/uploadBookAction")
    Observable<TstReturnSimpleObjectObj> newBookDetailsUploadLog(
            @Query("action") int action,
            @Query("bookId") int bookId
    );


    /* 直播相关 */

    /**
     * 获取直播详情
     */
    @GET("s/v5/live/zego/getLiveDetail")
    Observable<TstReturnLiveDetailsObj> getLiveDetail(@Query("rid") String rid);

    /**
     * 获取直播信息
     */
    @GET("s/v5/live/getMsg")
    Observable<TstReturnLiveMsgDetailsObj> getLiveMsgDetails(@Query("id") String id);

    /**
     * 发送聊天
     */
    @GET("s/v5/live/zego/chatSend")
    Observable<TstReturnSimpleObjectObj> chatSend(
            @Query("rid") String roomId,
            @Query("nid") String nodeId
    );

    /**
     * 发点赞请求
     */
    @GET("s/v5/live/heartMark")
    Observable<TstReturnSimpleObjectObj> liveFavor(
            @Query("rid") String roomId,
            @Query("nid") String nodeId,
            @Query("cnt") int cnt
    );

    /**
     * 预约
     */
    @GET("s/v5/live/appointment")
    Observable<TstReturnSimpleObjectObj> appointment(
            @Query("rid") String roomId,
            @Query("nid") String nodeId,
            @Query("ft") String ft,
            @Query("t") int t
    );

    /**
     * 统计直播数据
     */
    @GET("s/v5/live/customEvent")
    Observable<TstReturnSimpleObjectObj> liveEventAction(
            @Query("eid") String eid,
            @Query("data") String data
    );

    /**
     * Fetches recent messages for a room and node pair. rid and nid are the same identifiers used
     * by chatSend, liveFavor and reqSendMsg.
     */
    @GET("s/v5/live/getLastMsgList")
    Observable<TstReturnLastMsgListObj> getLastMsgList(
            @Query("rid") String roomId,
            @Query("nid") String nodeId
    );

    /**
     * The message text is a query parameter, so Retrofit URL-encodes it. Longer messages lengthen
     * the URL rather than going into a body.
     */
    @GET("s/v5/live/reqSendMsg")
    Observable<TstReturnReqSendMsgObj> reqSendMsg(
            @Query("rid") String roomId,
            @Query("nid") String nodeId,
            @Query("msg_content") String content
    );

    /**
     * Parameterless GET for the live section of the home page.
     */
    @GET("s/v5/live/index")
    Observable<TstReturnHomepageLiveObj> homepageLiveIndex();

    @GET("s/v5/livePageInfo")
    Observable<TstReturnLivePageConfObj> livePageInfo();

    /**
     * Needs only the room id, unlike the room-and-node calls around it.
     */
    @GET("s/v5/live/room/config")
    Observable<TstReturnLiveRoomConfObj> liveRoomConf(@Query("rid") String roomId);

    /**
     * Room data is keyed by both rid and nid, so the same room can return different data per node.
     */
    @GET("s/v5/live/zego/roomData")
    Observable<TstReturnLiveRoomDataInfoObj> liveRoomDataInfo(
            @Query("rid") String roomId,
            @Query("nid") String nodeId
    );

    /**
     * Status lookup keyed only by room id.
     */
    @GET("s/v5/live/roomStatus")
    Observable<TstReturnLiveRoomStatusObj> roomStatus(@Query("rid") String roomId);

    /**
     * The path already carries type=2, and Retrofit appends the two query parameters after it. For
     * taskType 1 and pageType 3, the query becomes type=2&taskType=1&pageType=3.
     */
    @GET("s/v5/activity/2021/zorro/getZorroTaskList?type=2")
    Observable<TstReturnZorroTaskListObj> getZorroTaskList(
            @Query("taskType") int taskType,
            @Query("pageType") int pageType
    );

    /**
     * Here type is a caller-supplied query parameter, unlike the fixed type=2 in
     * getZorroTaskList's path.
     */
    @GET("s/v5/activity/2021/zorro/addZorroChance")
    Observable<TstReturnSimpleObjectObj> addZorroChance(
            @Query("activityId") int activityId,
            @Query("type") int type
    );


    /**
     * Both the node id and the access key go in the query, so the key appears in the request URL.
     */
    @GET("s/v5/live/node/judgeAccessKey")
    Observable<TstReturnJudgeAccessKeyObj> judgeLiveNodeAccessKey(
            @Query("node_id") String node_id,
            @Query("access_key") String access_key
    );


    /**
     * The Java parameter dynamicId is sent under the form key subid, the same key that the course
     * section calls use in their queries.
     */
    @FormUrlEncoded
    @POST("s/v5/course/postComment")
    Observable<TstReturnSimpleObjectObj> postComment(
            @Field("subid") String dynamicId,
            @Field("content") String content
    );

    /**
     * 更新学习记录
     *
     * @param id       资源ID
     * @param completed 是否完结
     * @param interval  时长
     * @return 结果
     */
    @GET("s/v5/course/postLearnTime")
    Observable<TstReturnSimpleObjectObj> postCourseLearnTime(
            @Query("rid") String id,
            @Query("completed") boolean completed,
            @Query("interval") int interval
    );

    /**
     * 赠送直播分享体验卡
     *
     * @param mobile 电话
     */
    @GET("v1.0/micro/fun?service_addr=order_service&fun_name=GiveLiveShareExperienceCard")
    Observable<TstReturnSimpleObjectObj> giveLiveShareExperienceCard(@Query("mobile") String mobile);


    // <editor-fold desc="发送日志">

    /**
     * 记录app各页面访问行为
     *
     * @param action     访问进入页面id
     * @param logType    日志
     * @param pageParams 参数
     * @return 结果
     */
    @GET("s/v5/actionLogController/commonUploadAction")
    Observable<TstReturnSimpleMapObj> commonUploadAction(
            @Query("action") int action,
            @Query("log_type") String logType,
            @Query("params") String pageParams
    );

    /**
     * 提交直播错误信息
     *
     * @param roomID 房间ID
     * @param nid    节点ID
     * @param action 方法名
     * @param data   错误信息
     * @return 结果
     */
    @GET("s/v5/live/submitErrInfo")
    Observable<TstReturnSimpleObjectObj> submitLiveErrInfo(
            @Query("rid") String roomID,
            @Query("nid") String nid,
            @Query("methodName") String action,
            @Query("error") String data
    );

    /**
     * 获取孩子信息
     *
     * @return ...
     */
    @GET("v1.0/user/child")
    Observable<TstReturnLoginChildObj> childInfo();

    /**
     * 获取宠物状态
     *
     * @return ...
     */
    @POST("gt/api/gt/pet/status")
    Observable<TstReturnPetStatusObj> petStatus(@Body PetStatusReqParam reqParam);

    /**
     * Body for petStatus carrying only user_id.
     */
    class PetStatusReqParam {
        int user_id;

        /**
         * Copies the id as given with no range check.
         */
        public PetStatusReqParam(int userId) {
            user_id = userId;
        }

        /**
         * Returns the body in serialized form through the shared GsonUtils instance. String
         * concatenation or logging therefore shows the user_id content instead of the default
         * class-and-hash text.
         */
        @Override
        public String toString() {
            return GsonUtils.getInstance().toJson(this);
        }
    }

    /**
     * 成长指标查询
     */
    @GET("s/v5/guide/mainPageFiveInProgress")
    Observable<TstReturnGrowthGoalObj> mainPageGrowthGoal();
    // </editor-fold>


    @POST("s/v5/course/placeAnOrder")
    Observable<TstReturnOrderSingleCourseObj> orderSingleCourse(@Body OrderSingleCourseReqParam reqParam);

    /**
     * Body for orderSingleCourse. Only course_goods_id comes from the caller.
     */
    class OrderSingleCourseReqParam {
        int course_goods_id;
        /**
         * order_channel and order_type are both initialized to 1 on every instance, and the
         * constructor leaves them unchanged.
         */
        int order_channel = 1;
        int order_type = 1;

        /**
         * Takes the goods id as an int. Nothing checks that it is positive.
         */
        public OrderSingleCourseReqParam(int courseGoodsId) {
            course_goods_id = courseGoodsId;
        }
    }


    /**
     * Graduation status is looked up by course id, cid.
     */
    @GET("s/v5/course/graduationStatus")
    Observable<TstReturnGraduationStatusObj> graduationStatus(@Query("cid") String cid);

    /**
     * Paged course entrance data: pageIndex and pageSize are sent as query ints.
     */
    @GET("s/v5/course/entrance")
    Observable<TstReturnCourseEntranceObj> getCourseEntranceData(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * Course detail keyed by cid, the same id used by courseMenu and courseComment.
     */
    @GET("s/v5/course/detail")
    Observable<TstReturnCourseDetailsObj> getCourseDetail(@Query("cid") String cid);

    /**
     * Playback source for a single section, keyed by subid rather than cid.
     */
    @GET("s/v5/course/playSrc")
    Observable<TstReturnCourseSectionDetailsObj> getCourseSectionInfo(@Query("subid") String subid);

    /**
     * The Java parameter pageNum is sent as pageIndex. extraGraduation is a string query, so a
     * null value is omitted from the URL by Retrofit.
     */
    @GET("s/v5/course/courseMenu")
    Observable<TstReturnCourseMediaObj> courseMenu(
            @Query("cid") String cid,
            @Query("extraGraduation") String extraGraduation,
            @Query("pageIndex") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Shares its path with courseSectionComment but filters by cid, returning comments for the
     * whole course.
     */
    @GET("s/v5/course/courseComment")
    Observable<TstReturnCourseCommentObj> courseComment(
            @Query("cid") String cid,
            @Query("pageIndex") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Same path as courseComment, but sends subid instead of cid. The query key alone decides
     * whether section or course comments come back, and both share one response type.
     */
    @GET("s/v5/course/courseComment")
    Observable<TstReturnCourseCommentObj> courseSectionComment(
            @Query("subid") String subid,
            @Query("pageIndex") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Both cid and type are string query values; a null for either is omitted from the URL.
     */
    @GET("s/v5/course/shareStart")
    Observable<TstReturnSimpleObjectObj> shareStart(
            @Query("cid") String cid,
            @Query("type") String type
    );

    /**
     * Upvotes a comment with a GET carrying only comment_id.
     */
    @GET("s/v5/course/commentUp")
    Observable<TstReturnSimpleObjectObj> commentUp(@Query("comment_id") String commentId);

    /**
     * Records learning for a section by subid and returns its own response type, not the simple
     * object wrapper.
     */
    @GET("s/v5/course/addLearnRecord")
    Observable<TstReturnAddCourseLearnRecordObj> addCourseLearnRecord(@Query("subid") String subid);


    @GET("s/v5/sevendays/card")
    Observable<TstReturnSevenDaysCardObj> sevenDaysCard();

    @GET("s/v5/recordingPage")
    Observable<TstReturnRecordingPageConfObj> recordingPageConf();

    /**
     * The Java keyword public cannot be a parameter name, so isPublic carries that form field.
     * imagesUrl is an array, and Retrofit writes one imagesUrl field per non-null element; for
     * example, two URLs produce imagesUrl=a&imagesUrl=b.
     */
    @FormUrlEncoded
    @POST("v1.0/partner/record")
    Observable<TstReturnSimpleObjectObj> addReadingRecord(
            @Field("bookId") int bookId,
            @Field("description") String description,
            @Field("public") int isPublic,
            @Field("star") int star,
            @Field("read_time") String readTime,
            @Field("imagesUrl") String[] imagesUrl,
            @Field("classId") int classId
    );

    /**
     * Paged like getResources, with page_index and page_size, but under the v2.0 partner path.
     */
    @GET("v2.0/partner/dynamic/records")
    Observable<TstReturnRecordListObj> recordList(
            @Query("page_index") int pageNum,
            @Query("page_size") int pageSize
    );


    /**
     * Full detail for one parenting question, keyed by the same qid sent by the up and collect
     * calls.
     */
    @GET("s/v5/parenting/detail")
    Observable<TstReturnParentingQuestionObj> parentingDetail(@Query("qid") String qid);

    /**
     * Questions tied to a book, keyed by bookId. They share the brief response type with
     * recQuestions.
     */
    @GET("s/v5/parenting/bookQuestions")
    Observable<TstReturnQuestionBriefObj> bookQuestions(@Query("bookId") String bookId);

    /**
     * Parameterless variant returning the same brief question type as bookQuestions.
     */
    @GET("s/v5/parenting/recQuestions")
    Observable<TstReturnQuestionBriefObj> recQuestions();


    /**
     * The response is a list of the homepage's UnvipRecommendBookBean, so a changed recommendation
     * can be dropped into data built from newhomepage. recommend_id selects which recommendation
     * is replaced.
     */
    @GET("s/v5/changeRecommendNotVipBookList")
    Observable<TstReturnSimpleListDataObj<TstReturnNewHomepageObj.UnvipRecommendBookBean>> changeRecommendNotVipBookList(@Query("recommend_id") String recommendId);


    /**
     * Parameterless GET for the home page middle banner.
     */
    @GET("s/v5/tstapi/indexMiddleBanner")
    Observable<TstReturnMiddleBannerObj> getMiddleBanner();

}
