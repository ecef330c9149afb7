/*
 * Records analytics two ways: events sent to the MobclickAgent/UMConfigure SDK, and action logs
 * posted to TstServer. preInit and realInit configure the SDK with the app key from GlobalConfig
 * and the channel from ChannelUtils. setUid and logout tie later events to the signed-in account
 * id. onEvent overloads attach nothing, a label, a parameter map, or a map plus a counted value.
 * EventRecorder turns named UI actions either into fixed SDK event ids with fixed parameter keys
 * or into numeric action ids posted to the server; every server post ignores its result and shows
 * no error message.
 */
package net.dorvenor.yourbaytst.common.utils;

import androidx.annotation.IntDef;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 统计用的工具
 */
public class StatisticsUtils {

	public static void preInit() {
		UMConfigure.preInit(AppUtils.getAppContext(), GlobalConfig.getUmengAppKey(), ChannelUtils.getChannel());
	}

	/** 参见友盟文档 */
	public static void realInit() {
		// Phone device type and a null push secret; page collection is then set to automatic, and
		// setProcessEvent(true) enables event collection in child processes.
		UMConfigure.init(AppUtils.getAppContext(), GlobalConfig.getUmengAppKey(), ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		UMConfigure.setProcessEvent(true);
	}

	public static void setUid() {
		// The numeric uid becomes a string because onProfileSignIn takes a String id; events sent
		// afterwards are attributed to it until logout().
		MobclickAgent.onProfileSignIn(String.valueOf(AccountUtils.getUid()));
	}

	public static void logout() {
		MobclickAgent.onProfileSignOff();
	}

	public static void onEvent(String eventId) {
		MobclickAgent.onEvent(AppUtils.getAppContext(), eventId);
	}

	public static void onEvent(String eventId, String label) {
		MobclickAgent.onEvent(AppUtils.getAppContext(), eventId, label);
	}

	public static void onEvent(String eventId, Map<String, String> contents) {
		MobclickAgent.onEvent(AppUtils.getAppContext(), eventId, contents);
	}

	/**
	 * Unlike the other overloads, this records a numeric value with the event through
	 * onEventValue.
	 */
	public static void onEvent(String eventId, Map<String, String> contents, int count) {
		MobclickAgent.onEventValue(AppUtils.getAppContext(), eventId, contents, count);
	}

	/**
	 * Named entry points for each tracked action, so callers never handle raw event ids or
	 * parameter keys.
	 */
	public static class EventRecorder {
		/**
		 * Public, unlike the other action ids, and not in the ChildActivityAction set, so it
		 * cannot pass the annotation check of the upload methods.
		 */
		public static final int ACTION_ID_CLICK_FLOAT_WINDOW = 0x01;
		private static final int ACTION_ID_DETAILS_READING = 0x02;
		private static final int ACTION_ID_READING_RECOMMEND = 0x03;
		private static final int ACTION_ID_COURSE = 0x05;

		// 【首页】点击顶部 banner；参数：Url，点击的banner地址或名称
		private static final String EVENT_ID_CLICK_HOME_BANNER = "clickHomeBanner";
		// 【首页】点击顶部精品分类；参数：无
		private static final String EVENT_ID_CLICK_HOME_CLASSIFY = "clickHomeClassify";
		// 【首页】点击本周最新；参数：无
		private static final String EVENT_ID_CLICK_HOME_CHOSEN_BOOK = "clickHomeChosenBook";
		// 【首页】点击智能推荐书籍；参数：bookId，点击的 bookId
		private static final String EVENT_ID_CLICK_HOME_INTELLIGENT_RECOMMEND = "clickHomeIntelligentRecommend";
		// 【首页】点击 Co-Reading；参数：bookId，点击的 bookId
		private static final String EVENT_ID_CLICK_HOME_CO_READING = "clickHomeCoReading";
		// 【首页】点击推荐书籍单；参数：bookSheetId，点击的 bookSheetId
		private static final String EVENT_ID_CLICK_HOME_RECOMMEND_BOOK_SHEET = "clickHomeRecommendBookSheet";
		// 【首页】点击推荐音频单；参数：audioSheetId，点击的 audioSheetId
		private static final String EVENT_ID_CLICK_HOME_RECOMMEND_AUDIO_SHEET = "clickHomeRecommendAudioSheet";
		// 【首页】点击他们正在阅读；参数：bookId，点击的 bookId
		private static final String EVENT_ID_CLICK_HOME_OTHERS_READ = "clickHomeOthersRead";
		// 【音频模块】打开课程详情；参数：courseId，点击的课程的 id
		private static final String EVENT_ID_OPEN_COURSE_DETAILS = "openCourseDetails";
		// 【音频模块】打开课程节详情；参数：courseId，courseSectionId
		private static final String EVENT_ID_OPEN_COURSE_SECTION = "openCourseSection";

		/**
		 * Source-retained, so only lint flags an int outside these three ids passed to the upload
		 * methods; nothing is checked at run time.
		 */
		@IntDef({ACTION_ID_DETAILS_READING, ACTION_ID_READING_RECOMMEND, ACTION_ID_COURSE})
		@Retention(RetentionPolicy.SOURCE)
		public @interface ChildActivityAction {
		}

		/**
		 * Each click or open method builds a map from its key/value pairs and sends it with a
		 * fixed event id, here the key url with the banner address or name.
		 */
		public static void clickHomeBanner(String url) {
			onEvent(EVENT_ID_CLICK_HOME_BANNER, MapUtils.asMap(
					ImmutablePair.of("url", url)
			));
		}

		public static void clickHomeClassify() {
			onEvent(EVENT_ID_CLICK_HOME_CLASSIFY);
		}

		public static void clickHomeChosenBook() {
			onEvent(EVENT_ID_CLICK_HOME_CHOSEN_BOOK);
		}

		public static void clickHomeIntelligentRecommend(String bookId) {
			onEvent(EVENT_ID_CLICK_HOME_INTELLIGENT_RECOMMEND, MapUtils.asMap(
					ImmutablePair.of("bookId", bookId)
			));
		}

		public static void clickHomeCoReading(String bookId) {
			onEvent(EVENT_ID_CLICK_HOME_CO_READING, MapUtils.asMap(
					ImmutablePair.of("bookId", bookId)
			));
		}

		public static void clickHomeRecommendBookSheet(String bookSheetId) {
			onEvent(EVENT_ID_CLICK_HOME_RECOMMEND_BOOK_SHEET, MapUtils.asMap(
					ImmutablePair.of("bookSheetId", bookSheetId)
			));
		}

		public static void clickHomeRecommendAudioSheet(String audioSheetId) {
			onEvent(EVENT_ID_CLICK_HOME_RECOMMEND_AUDIO_SHEET, MapUtils.asMap(
					ImmutablePair.of("audioSheetId", audioSheetId)
			));
		}

		public static void clickHomeOthersRead(String bookId) {
			onEvent(EVENT_ID_CLICK_HOME_OTHERS_READ, MapUtils.asMap(
					ImmutablePair.of("bookId", bookId)
			));
		}

		public static void openCourseDetails(String courseId) {
			onEvent(EVENT_ID_OPEN_COURSE_DETAILS, MapUtils.asMap(
					ImmutablePair.of("courseId", courseId)
			));
		}

		/**
		 * Sent as two parameters in one event, so both ids arrive together.
		 */
		public static void openCourseSection(String courseId, String courseSectionId) {
			onEvent(EVENT_ID_OPEN_COURSE_SECTION, MapUtils.asMap(
					ImmutablePair.of("courseId", courseId),
					ImmutablePair.of("courseSectionId", courseSectionId)
			));
		}

		/**
		 * Goes to the server, not the SDK: for example type 1 and content 42 post (0x02, 1, 42).
		 */
		public static void clickDetailsReading(int type, int contentId) {
			newUserGuideUploadLog(ACTION_ID_DETAILS_READING, type, contentId);
		}

		public static void clickReadingRecommend(int type, int contentId) {
			newUserGuideUploadLog(ACTION_ID_READING_RECOMMEND, type, contentId);
		}

		public static void clickCourse(int type) {
			// The course action carries only a type; the second id is sent as 0.
			newUserGuideUploadLog(ACTION_ID_COURSE, type, 0);
		}

		/**
		 * Posts a share record for the current uid with the platform string "android", the shared
		 * id and the target platform; the second argument is passed as 0, and errors are not
		 * toasted.
		 */
		public static void doShare(int type, String ID, String platform) {
			int userId = AccountUtils.getUid();
			NetUtils.getServerInstance(TstServer.class).userShareAction(userId, 0, type, "android", ID, platform)
					.compose(NetUtils.getCompose()).subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
		}
	}

	/**
	 * Returns nothing and suppresses error messages, so a caller cannot tell whether the log
	 * reached the server.
	 */
	public static void newUserGuideUploadLog(@EventRecorder.ChildActivityAction int action, int firstId, int secondId) {
		NetUtils.getServerInstance(TstServer.class).newUserGuideUploadLog(action, firstId, secondId)
				.compose(NetUtils.getCompose()).subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
	}

	/**
	 * Same as newUserGuideUploadLog but with a single value after the action id.
	 */
	public static void childActivityUploadLog(@EventRecorder.ChildActivityAction int action, int value) {
		NetUtils.getServerInstance(TstServer.class).childActivityUploadLog(action, value)
				.compose(NetUtils.getCompose()).subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
	}
}
