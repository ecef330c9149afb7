/*
 * Builds addresses for the app's web pages and opens them in WebActivity. Each address starts as a
 * relative page path with a query string, which is handed to
 * GlobalConfig.getUrlConfig().getTstWebPageUrl to produce the string that is loaded. The nested
 * Url class holds builders that only return that string, so callers can reuse it. The outer start
 * methods either call a Url builder or build the path inline, then pass the result and the
 * caller's Context to WebActivity.start. The VIP_DESC_FROM_TYPE constants and the VipDescFromType
 * annotation constrain the source code that startVipDesc sends.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.Context;

import androidx.annotation.StringDef;

import com.dalrelor.commonLib.common.utils.EncodeUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.UrlUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 打开网页的工具集合
 */
public class TstWebUrlOpenUtils {

  /**
   * These are address builders only and none of them starts an activity, so the strings can be
   * reused elsewhere. Each call reads GlobalConfig.getUrlConfig() when it runs, so a changed URL
   * config takes effect on the next call.
   */
  public static class Url {

    /**
     * Shares its name with the no-argument overload but opens a different page. With an id it
     * opens one album, e.g. albumId 12 gives albumDetail?from_type=index&id=12.
     */
    public static String getBookAlbumUrl(int albumId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("albumDetail?from_type=index&id=" + albumId);
    }

    /**
     * The int id is concatenated directly, e.g. albumId 5 gives playListDetail?id=5.
     */
    public static String getAudioAlbumUrl(int albumId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("playListDetail?id=" + albumId);
    }

    /**
     * Without an id this opens the album listing page rather than a single album.
     */
    public static String getBookAlbumUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("splendidAlbum?from_type=index");
    }

    /**
     * The three ids fill the %s slots in order, and String.format writes a null argument as the
     * text null. For example, ("a1", null, "u9") gives
     * audioPlay?audioId=a1&bookId=null&lecturerUid=u9.
     */
    public static String getAudioPlayUrl(String audioId, String bookId, String lecturerUid) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("audioPlay?audioId=%s&bookId=%s&lecturerUid=%s", audioId, bookId,
              lecturerUid));
    }

    /**
     * Opens the same play page with no query parameters at all.
     */
    public static String getAudioPlayUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("audioPlay");
    }

    public static String getAddChildUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("editChildrenInfo?add=1");
    }

    public static String getEditChildUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("editBabyInfo");
    }

    /**
     * The same id is sent under both book_id and id, e.g. "42" gives bookDetail?book_id=42&id=42.
     */
    public static String getBookDetailInfoUrl(final String bookId) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl(String.format("bookDetail?book_id=%s&id=%s", bookId, bookId));
    }

    /**
     * The keyword is URL-encoded before it is appended, so an & or a space stays inside the search
     * value instead of splitting the query string.
     */
    public static String getSearchUrl(String searchKeyword) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl("homeSearch?search=" + EncodeUtils.urlEncode(searchKeyword));
    }

    /**
     * The parameters are added as name/value pairs through UrlUtils.appendParams. The category
     * goes under the key name and the age range under age.
     */
    public static String getClassifyPageUrl(String categoryId, String ageRangeId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          UrlUtils.appendParams("classifyPage", new ImmutablePair<>("name", categoryId),
              new ImmutablePair<>("age", ageRangeId)));
    }

    /**
     * The scanned text is appended after text= exactly as it is given.
     */
    public static String getIsbnSearchResultUrl(String isbnStr) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("scanResult?text=" + isbnStr);
    }

    public static String getNewUserFreeBooksUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("newUserFreeBooks");
    }

    public static String getChangeHobbyUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("editBabySavor");
    }

    /**
     * Gson serialises the id list to JSON, so [3, 7] becomes h5_book_ids=[3,7] after
     * isAddReadMultiple=1, and an empty list gives [].
     */
    public static String getRecordUrl(final List<Integer> bookIdList) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          "toAddRead?isAddReadMultiple=1&h5_book_ids=" + GsonUtils.getInstance().toJson(bookIdList));
    }

    /**
     * posterType=1 is fixed for book posters, while course and question posters use their own page
     * paths.
     */
    public static String getBookPosterGeneratorUrl(final String bookId) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl(String.format("newPoster?id=%s&posterType=1", bookId));
    }

    public static String getCoursePosterGeneratorUrl(final String courseId) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl(String.format("courseSharePoster?id=%s", courseId));
    }

    public static String getParentingQuestionPosterGeneratorUrl(final String questionId) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl(String.format("sevenDaysQuestionPoster?id=%s", questionId));
    }

    /**
     * from_uid carries the current account's uid from AccountUtils.getUid. The %d conversion needs
     * an integral value there, otherwise String.format throws IllegalFormatConversionException.
     */
    public static String getSharedBookUrl(final String bookId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("bookDetailShareWeb?id=%s&from_uid=%d", bookId,
              AccountUtils.getUid()));
    }

    /**
     * Uses the same from_uid scheme as the shared book address, on the parentingQuestion page.
     */
    public static String getSharedParentingQuestionUrl(final String questionId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("parentingQuestion?id=%s&from_uid=%d", questionId,
              AccountUtils.getUid()));
    }

    /**
     * Uses the same from_uid scheme, on the newCourseDetail page.
     */
    public static String getSharedCourseUrl(final String courseId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("newCourseDetail?id=%s&from_uid=%d", courseId, AccountUtils.getUid()));
    }

    public static String getLibInfoPageUrl(final String orgId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(String.format("jgBooks?orgId=%s", orgId));
    }

    public static String getLibListPageUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("nearbyBorrow");
    }

    /**
     * The id is appended as given, e.g. "42" gives audioList?bookId=42.
     */
    public static String getStoryListPageUrl(final String bookId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("audioList?bookId=" + bookId);
    }

    /**
     * The book id goes under bookId, not under the id key that the other book pages use.
     */
    public static String getBookRecordListUrl(final String bookId) {
      return GlobalConfig.getUrlConfig()
          .getTstWebPageUrl("bookDetailShareWeb_V2_comment?bookId=" + bookId);
    }

    public static String getImgTxtBookDetailsUrl(final String bookId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("imageTextBookDetail?id=" + bookId);
    }

    public static String getAllParentingQuestionUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("allQuestion");
    }

    public static String getSmallTargetUrl() {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl("mySmallTarget");
    }

    //************************直播相关*******************************//

    public static String getLiveDetailsUrl(final String roomId, final String nodeId) {
      // Live pages send the room id as rid and the node id as nid, e.g. ("r1", "n2") gives
      // broadcastLiveDetail?rid=r1&nid=n2.
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("broadcastLiveDetail?rid=%s&nid=%s", roomId, nodeId));
    }

    public static String getLiveTimelineUrl(final String roomId, final String nodeId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("broadcastTimeList?rid=%s&nid=%s", roomId, nodeId));
    }

    /**
     * Appends the current uid as from_uid after rid and nid, with the same %d conversion as the
     * shared book address.
     */
    public static String getLivePosterGeneratorUrl(final String roomId, final String nodeId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("broadcastPoster?rid=%s&nid=%s&from_uid=%d", roomId, nodeId,
              AccountUtils.getUid()));
    }

    /**
     * Unlike the other live addresses, this page takes the keys roomId and nId rather than rid and
     * nid.
     */
    public static String getLiveShoppingUrl(final String roomId, final String nId) {
      return GlobalConfig.getUrlConfig().getTstWebPageUrl(
          String.format("broadcastPurchase?roomId=%s&nId=%s", roomId, nId));
    }
  }

  /**
   * This and each start method below hand the built address and the given Context straight to
   * WebActivity.start; the Context is not stored here.
   */
  public static void startBookAlbum(Context context, int albumId) {
    WebActivity.start(context, Url.getBookAlbumUrl(albumId));
  }

  public static void startAudioAlbum(Context context, int albumId) {
    WebActivity.start(context, Url.getAudioAlbumUrl(albumId));
  }

  /**
   * The overload without an id opens the album listing page.
   */
  public static void startBookAlbum(Context context) {
    WebActivity.start(context, Url.getBookAlbumUrl());
  }

  /**
   * 开通vip页面
   *
   * @param extraFromType 页面来源
   */
  public static void startVipDesc(Context context, @VipDescFromType String extraFromType) {
    // The source code is appended as from_type, e.g. VIP_DESC_FROM_TYPE_HOME_MY_FRAGMENT gives
    // vipDesc?from_type=9. @VipDescFromType lets lint flag any value outside the listed constants.
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl("vipDesc?from_type=" + extraFromType));
  }

  public static void startVipServicePage(Context context) {
    WebActivity.start(context, GlobalConfig.getUrlConfig().getTstWebPageUrl("privilege"));
  }

  /**
   * 打开听书页面
   *
   * @param audioId 音频id
   * @param bookId 书id
   * @param lecturerUid 讲师uid
   */
  public static void startAudioPlay(Context context, String audioId, /*not null*/final String bookId, /*not null*/final String lecturerUid) {
    // Nothing here enforces the not-null notes, and a null id would reach the address as the text
    // null.
    WebActivity.start(context, Url.getAudioPlayUrl(audioId, bookId, lecturerUid));
  }

  /**
   * The three ids are read from storyAudioInfo, so a null argument throws NullPointerException
   * before any activity starts.
   */
  public static void startAudioPlay(Context context, StoryAudioInfo storyAudioInfo) {
    WebActivity.start(context,
        Url.getAudioPlayUrl(storyAudioInfo.getAudioId(), storyAudioInfo.getBookId(),
            storyAudioInfo.getLecturerUid()));
  }

  public static void startAddChild(Context context) {
    WebActivity.start(context, Url.getAddChildUrl());
  }

  public static void startEditChildInfo(Context context) {
    WebActivity.start(context, Url.getEditChildUrl());
  }

  public static void startBookDetailInfo(Context context, final String bookId) {
    WebActivity.start(context, Url.getBookDetailInfoUrl(bookId));
  }

  public static void startSearch(Context context, String searchKeyword) {
    WebActivity.start(context, Url.getSearchUrl(searchKeyword));
  }

  /**
   * @param categoryId 分类
   * @param ageRangeId 年龄段
   */
  public static void startClassifyPage(Context context, String categoryId, String ageRangeId) {
    WebActivity.start(context, Url.getClassifyPageUrl(categoryId, ageRangeId));
  }

  public static void startIsbnSearchResult(Context context, String isbnStr) {
    WebActivity.start(context, Url.getIsbnSearchResultUrl(isbnStr));
  }

  public static void startNewUserFreeBooks(Context context) {
    WebActivity.start(context, Url.getNewUserFreeBooksUrl());
  }

  public static void startChangeHobbyUrl(Context context) {
    WebActivity.start(context, Url.getChangeHobbyUrl());
  }

  /**
   * With a list this opens the multi-book record page built by Url.getRecordUrl. The overload
   * without a list opens toAddRead with fixed flags instead.
   */
  public static void startRecord(Context context, final List<Integer> bookIdList) {
    WebActivity.start(context, Url.getRecordUrl(bookIdList));
  }

  public static void startRecord(Context context) {
    // Builds the address inline with addRecordBefore=1 and recordH5=1 and no book ids.
    WebActivity.start(context, GlobalConfig.getUrlConfig().getTstWebPageUrl(
        "toAddRead?addRecordBefore=1&recordH5=1"));
  }

  public static void startBookPosterGenerator(Context context, final String bookId) {
    WebActivity.start(context, Url.getBookPosterGeneratorUrl(bookId));
  }

  public static void startLibInfoPage(Context context, final String orgId) {
    WebActivity.start(context, Url.getLibInfoPageUrl(orgId));
  }

  public static void startLibListPage(Context context) {
    WebActivity.start(context, Url.getLibListPageUrl());
  }

  public static void startStoryListPage(Context context, final String bookId) {
    WebActivity.start(context, Url.getStoryListPageUrl(bookId));
  }

  public static void startBookRecordListPage(Context context, final String bookId) {
    WebActivity.start(context, Url.getBookRecordListUrl(bookId));
  }

  public static void startImgTxtBookDetailsPage(Context context, final String bookId) {
    WebActivity.start(context, Url.getImgTxtBookDetailsUrl(bookId));
  }

  public static void startAllParentingQuestion(Context context) {
    WebActivity.start(context, Url.getAllParentingQuestionUrl());
  }

  public static void startSmallTargetPage(Context context) {
    WebActivity.start(context, Url.getSmallTargetUrl());
  }

  public static void startEditMyProfile(Context context) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("editMyProfile"));
  }

  /**
   * fromSource is appended after source= exactly as it is given.
   */
  public static void startActivity61Page(Context context, final String fromSource) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("activity61?source=" + fromSource));
  }

  /**
   * The int id is concatenated directly, e.g. pictureBookId 8 gives pictureBookDetail?id=8.
   */
  public static void startParentingClassTrialReading(Context context, int pictureBookId) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("pictureBookDetail?id=" + pictureBookId));
  }

  /**
   * courseServerId goes under book_report_id, next to the fixed courseThree=1 flag.
   */
  public static void startParentingClassReadingReport(Context context, int courseServerId) {
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl("bookReport?courseThree=1&book_report_id=" + courseServerId));
  }

  /**
   * weekAge is sent as the id parameter of summaryUpgrade.
   */
  public static void startParentingClassWeeklySummary(Context context, int weekAge) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("summaryUpgrade?id=" + weekAge));
  }

  /**
   * The src_type value is fixed and does not depend on any argument.
   */
  public static void startParentingClassDetailsPage(Context context) {
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl("memberDetail?src_type=index_android"));
  }

  //************************直播H5页面入口*******************************//

  public static void startBeforeLiveStartPage(Context context, String roomId, String nodeId) {
    // Uses the same rid/nid pair as the live builders in Url, but the address is built inline
    // here.
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl(String.format("broadcastBook?rid=%s&nid=%s", roomId, nodeId)));
  }

  public static void startLiveCompletePage(Context context, String roomId, String nodeId) {
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl(String.format("broadcastFinish?rid=%s&nid=%s", roomId, nodeId)));
  }

  //*****************************课程相关 *********************************//

  public static void startCurrentWeekSellBookPage(Context context) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("currentPurchase"));
  }

  public static void startNextWeekSellBookPage(Context context) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl("advancePurchase"));
  }

  /**
   * lectureNodeId is sent under the bookId key of assessAuthorDetail.
   */
  public static void startBookStorySummaryPage(Context context, String lectureNodeId) {
    WebActivity.start(context, GlobalConfig.getUrlConfig()
        .getTstWebPageUrl(String.format("assessAuthorDetail?bookId=%s", lectureNodeId)));
  }

  //******************************** 杂七杂八的 *******************************//

  public static void startFeedbackPage(Context context) {
    WebActivity.start(context, GlobalConfig.getUrlConfig().getTstWebPageUrl("feedBack"));
  }

  public static void startSuperBookPage(Context context, String bookId, String packageId,
      String fromType) {
    // The three values fill book_id, package_id and from_type in that order, and a null prints as
    // null.
    WebActivity.start(context, GlobalConfig.getUrlConfig().getTstWebPageUrl(
        String.format("bookPerusalProgram?book_id=%s&package_id=%s&from_type=%s", bookId, packageId,
            fromType)));
  }

  public static void startLiveReplayHotProgram(Context context, String id) {
    WebActivity.start(context,
        GlobalConfig.getUrlConfig().getTstWebPageUrl(String.format("newLiveColumn?id=%s", id)));
  }


  //************************VIP打开H5页面来源**********************//

  public static final String VIP_DESC_FROM_TYPE_BOOK_READING_GUIDE_VIP_TIPS = "10";
  /**
   * startVipDesc sends these codes unchanged as from_type. They are not declared in numeric order,
   * and each one is listed in the StringDef set below.
   */
  public static final String VIP_DESC_FROM_TYPE_BOOK_READING_GUIDE_VIDEO_END = "11";
  public static final String VIP_DESC_FROM_TYPE_BOOK_READING_QUESTION_VIP_TIPS = "12";
  public static final String VIP_DESC_FROM_TYPE_BOOK_READING_QUESTION_VIDEO_END = "13";
  public static final String VIP_DESC_FROM_TYPE_COURSE_DETAILS_UNLOCKED_ITEM = "14";
  public static final String VIP_DESC_FROM_TYPE_COURSE_SECTION_COURSE_LIST_UNLOCKED_ITEM = "15";
  public static final String VIP_DESC_FROM_TYPE_COURSE_SECTION_TOP_UNLOCK_ALL_BTN = "16";
  public static final String VIP_DESC_FROM_TYPE_PARENTING_QUESTION_OPEN_VIP = "17";
  public static final String VIP_DESC_FROM_TYPE_HOMEPAGE_PARENTING_QUESTION_OPEN_VIP = "18";
  public static final String VIP_DESC_FROM_TYPE_COURSE_DETAILS_BOTTOM_OPEN_VIP = "19";
  public static final String VIP_DESC_FROM_TYPE_COURSE_SECTION_PLAY_UNLOCKED_ITEM = "20";
  public static final String VIP_DESC_FROM_TYPE_LIVE_INPUT_ACCESS_KEY = "21";
  public static final String VIP_DESC_FROM_TYPE_UNDEFINE = "";
  public static final String VIP_DESC_FROM_TYPE_HOME_MY_FRAGMENT = "9";
  public static final String VIP_DESC_FROM_TYPE_HOME_SUPER_BOOK_EXP_AREA = "101";
  public static final String VIP_DESC_FROM_TYPE_BOOK_VIP_DIALOG = "102";
  public static final String VIP_DESC_FROM_TYPE_BOOK_STORY_RECOMMEND = "5";

  public static final String NEW_BUY_VIP_LANDING_PAGE = "/vipTransform?";

  /**
   * Without an explicit Retention this annotation keeps the default CLASS retention. It guides
   * lint checks at call sites and has no effect on the values at runtime.
   */
  @StringDef({VIP_DESC_FROM_TYPE_BOOK_READING_GUIDE_VIP_TIPS,
      VIP_DESC_FROM_TYPE_BOOK_READING_GUIDE_VIDEO_END,
      VIP_DESC_FROM_TYPE_BOOK_READING_QUESTION_VIP_TIPS,
      VIP_DESC_FROM_TYPE_BOOK_READING_QUESTION_VIDEO_END,
      VIP_DESC_FROM_TYPE_COURSE_DETAILS_UNLOCKED_ITEM,
      VIP_DESC_FROM_TYPE_COURSE_SECTION_COURSE_LIST_UNLOCKED_ITEM,
      VIP_DESC_FROM_TYPE_COURSE_SECTION_TOP_UNLOCK_ALL_BTN,
      VIP_DESC_FROM_TYPE_PARENTING_QUESTION_OPEN_VIP,
      VIP_DESC_FROM_TYPE_HOMEPAGE_PARENTING_QUESTION_OPEN_VIP,
      VIP_DESC_FROM_TYPE_COURSE_DETAILS_BOTTOM_OPEN_VIP,
      VIP_DESC_FROM_TYPE_COURSE_SECTION_PLAY_UNLOCKED_ITEM,
      VIP_DESC_FROM_TYPE_LIVE_INPUT_ACCESS_KEY,
      VIP_DESC_FROM_TYPE_UNDEFINE,
      VIP_DESC_FROM_TYPE_HOME_MY_FRAGMENT,
      VIP_DESC_FROM_TYPE_BOOK_VIP_DIALOG,
      VIP_DESC_FROM_TYPE_BOOK_STORY_RECOMMEND,
      VIP_DESC_FROM_TYPE_HOME_SUPER_BOOK_EXP_AREA
  })
  public @interface VipDescFromType {

  }
}
