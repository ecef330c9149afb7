/*
 * Turns layout resource ids of this library into binding objects for the data-binding framework,
 * and answers the framework's reverse lookups. A static SparseIntArray maps each of the seven
 * R.layout ids to a small internal id. The switch in getDataBinder uses that id to pick the
 * binding class, after checking the view's tag against the one expected "layout/<name>_0" string.
 * getLayoutId goes from a tag string back to an R.layout id, and convertBrIdToString from a BR id
 * to a property name, each through a lazily loaded nested holder class. collectDependencies
 * returns the base adapters mapper as this mapper's one dependency.
 */
package com.dalrelor.commonLib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dalrelor.commonLib.databinding.DialogBottomListBindingImpl;
import com.dalrelor.commonLib.databinding.DialogBottomSimpleInputBindingImpl;
import com.dalrelor.commonLib.databinding.DialogConfirmBindingImpl;
import com.dalrelor.commonLib.databinding.ItemMultiColRecyclerViewCommonDividerBindingImpl;
import com.dalrelor.commonLib.databinding.ItemMultiColRecyclerViewCommonTitleBindingImpl;
import com.dalrelor.commonLib.databinding.ItemSimpleListBindingImpl;
import com.dalrelor.commonLib.databinding.ViewTopBarGeneratorBindingImpl;

/**
 * Maps the data-binding layouts of this library to their binding classes, by way of internal ids
 * 1 to 7 in alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this library" in the checks below.
   */
  private static final int LAYOUT_DIALOGBOTTOMLIST = 1;
  private static final int LAYOUT_DIALOGBOTTOMSIMPLEINPUT = 2;
  private static final int LAYOUT_DIALOGCONFIRM = 3;
  private static final int LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONDIVIDER = 4;
  private static final int LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONTITLE = 5;
  private static final int LAYOUT_ITEMSIMPLELIST = 6;
  private static final int LAYOUT_VIEWTOPBARGENERATOR = 7;

  /**
   * Keyed by R.layout id and valued by the internal ids above; the capacity of 7 matches the seven
   * layouts, so no growth happens while the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once when the class loads. Adding a layout needs four matching edits: a new constant,
    // a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.dialog_bottom_simple_input, LAYOUT_DIALOGBOTTOMSIMPLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.item_multi_col_recycler_view_common_divider, LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.item_multi_col_recycler_view_common_title, LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.item_simple_list, LAYOUT_ITEMSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalrelor.commonLib.R.layout.view_top_bar_generator, LAYOUT_VIEWTOPBARGENERATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the map reads as 0, so the method skips to return null. For
    // example, R.layout.dialog_confirm gives 3 and reaches the LAYOUT_DIALOGCONFIRM case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known to be one of this library's, a missing tag is an error rather
      // than a null result, because the tag is what confirms which layout variant the view came
      // from.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant of its own layout. A tag from any other layout or
      // variant throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if ("layout/dialog_bottom_list_0".equals(tag)) {
            return new DialogBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSIMPLEINPUT: {
          if ("layout/dialog_bottom_simple_input_0".equals(tag)) {
            return new DialogBottomSimpleInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_simple_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONDIVIDER: {
          if ("layout/item_multi_col_recycler_view_common_divider_0".equals(tag)) {
            return new ItemMultiColRecyclerViewCommonDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_col_recycler_view_common_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTICOLRECYCLERVIEWCOMMONTITLE: {
          if ("layout/item_multi_col_recycler_view_common_title_0".equals(tag)) {
            return new ItemMultiColRecyclerViewCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_col_recycler_view_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELIST: {
          if ("layout/item_simple_list_0".equals(tag)) {
            return new ItemSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPBARGENERATOR: {
          if ("layout/view_top_bar_generator_0".equals(tag)) {
            return new ViewTopBarGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_bar_generator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know, because every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout id the method returns null once the tag check has
      // passed.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so 0 means "no layout" to callers.
    if (tag == null) {
      return 0;
    }
    // Tags map to R.layout ids, not to the internal ids 1 to 7. For example,
    // "layout/dialog_confirm_0" gives R.layout.dialog_confirm, while a tag with another variant
    // suffix is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops an absent key's null Integer from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 179, since SparseArray.get gives null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialised only when it is first used, so these 180 names load only on the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 179, with _all at 0 and the property names sorted after it.
     * The capacity of 180 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(180);

    static {
      // _all is the data-binding name for id 0, which stands for every property of an observable
      // at once rather than one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessKey");
      sKeys.put(2, "allReadingBookCnt");
      sKeys.put(3, "allReadingDayCnt");
      sKeys.put(4, "allRecordingCnt");
      sKeys.put(5, "anchorIntro");
      sKeys.put(6, "avatarUrl");
      sKeys.put(7, "bannerImgSrc");
      sKeys.put(8, "birthday");
      sKeys.put(9, "bookBean");
      sKeys.put(10, "bookCommonInfo");
      sKeys.put(11, "bookCoverMarginTop");
      sKeys.put(12, "bookItem");
      sKeys.put(13, "bookListData");
      sKeys.put(14, "bookName");
      sKeys.put(15, "bookSheetBean");
      sKeys.put(16, "bottomMargin");
      sKeys.put(17, "bottomTips");
      sKeys.put(18, "builder");
      sKeys.put(19, "buyVipBtnText");
      sKeys.put(20, "buyVipTips");
      sKeys.put(21, "canJumpIntoBookInfo");
      sKeys.put(22, "childBirthday");
      sKeys.put(23, "childGenderIcon");
      sKeys.put(24, "childName");
      sKeys.put(25, "classify");
      sKeys.put(26, "content");
      sKeys.put(27, "cornerRadius");
      sKeys.put(28, "courseBean");
      sKeys.put(29, "cover");
      sKeys.put(30, "currentMonthReadingBookCnt");
      sKeys.put(31, "currentMonthReadingDayCnt");
      sKeys.put(32, "currentMonthSameAgeReadingBookCnt");
      sKeys.put(33, "dailyBookViewModel");
      sKeys.put(34, "description");
      sKeys.put(35, "details");
      sKeys.put(36, "eventHandler");
      sKeys.put(37, "faceimg");
      sKeys.put(38, "fullScreen");
      sKeys.put(39, "funcBean");
      sKeys.put(40, "funcIconItem");
      sKeys.put(41, "handler");
      sKeys.put(42, "hasDescription");
      sKeys.put(43, "hasImageUrlList");
      sKeys.put(44, "hotProgramListInfo");
      sKeys.put(45, "iconItem");
      sKeys.put(46, "imageLeftGaps");
      sKeys.put(47, "imageRightGaps");
      sKeys.put(48, "imageTopGaps");
      sKeys.put(49, "imgPreviewUrl");
      sKeys.put(50, "leftPadding");
      sKeys.put(51, "liveActivityModel");
      sKeys.put(52, "liveAwardDialogModel");
      sKeys.put(53, "liveDetails");
      sKeys.put(54, "liveModel");
      sKeys.put(55, "livePreNoticeNode");
      sKeys.put(56, "loadProgress");
      sKeys.put(57, "loading");
      sKeys.put(58, "loadingError");
      sKeys.put(59, "loadingPlaceholderDrawable");
      sKeys.put(60, "middleBanner");
      sKeys.put(61, "missingFeedback");
      sKeys.put(62, "missingFeedbackInfo");
      sKeys.put(63, "model");
      sKeys.put(64, "newBookDetailsViewModel");
      sKeys.put(65, "nickname");
      sKeys.put(66, "normalItem");
      sKeys.put(67, "onAdClickListener");
      sKeys.put(68, "onBackClickListener");
      sKeys.put(69, "onBackToNormalListener");
      sKeys.put(70, "onBindingListener");
      sKeys.put(71, "onBottomShoppingClickListener");
      sKeys.put(72, "onCancelClickListener");
      sKeys.put(73, "onCircleClicked");
      sKeys.put(74, "onCloseClickListener");
      sKeys.put(75, "onCloseListener");
      sKeys.put(76, "onCodeLoginListener");
      sKeys.put(77, "onConfirmClickListener");
      sKeys.put(78, "onConfirmListener");
      sKeys.put(79, "onCtrlMaskClickListener");
      sKeys.put(80, "onFavorClickListener");
      sKeys.put(81, "onFeedbackClickListener");
      sKeys.put(82, "onFinishClickListener");
      sKeys.put(83, "onFullScreenClickListener");
      sKeys.put(84, "onFunctionClickListener");
      sKeys.put(85, "onGetVerificationCodeListener");
      sKeys.put(86, "onGoCodeLoginListener");
      sKeys.put(87, "onGoDetailsListener");
      sKeys.put(88, "onGoLiveListener");
      sKeys.put(89, "onGoOtherLoginListener");
      sKeys.put(90, "onGoRegListener");
      sKeys.put(91, "onImgClickListener");
      sKeys.put(92, "onLeftBtnClickListener");
      sKeys.put(93, "onOutClickListener");
      sKeys.put(94, "onPauseContinueClickListener");
      sKeys.put(95, "onPlayAllClickListener");
      sKeys.put(96, "onPlayClickListener");
      sKeys.put(97, "onPlayerViewClickListener");
      sKeys.put(98, "onPreviewClickListener");
      sKeys.put(99, "onPublishClickListener");
      sKeys.put(100, "onRegListener");
      sKeys.put(101, "onRestartClickListener");
      sKeys.put(102, "onRetryClickListener");
      sKeys.put(103, "onRightBtnClickListener");
      sKeys.put(104, "onRightFuncClickListener");
      sKeys.put(105, "onSendMsgClickListener");
      sKeys.put(106, "onShop1ClickListener");
      sKeys.put(107, "onShopClickListener");
      sKeys.put(108, "onShowMoreClickListener");
      sKeys.put(109, "onSingleBtnClickListener");
      sKeys.put(110, "onStartClickListener");
      sKeys.put(111, "onToggleDanmakuListener");
      sKeys.put(112, "onUpdateClickListener");
      sKeys.put(113, "onWechatLoginListener");
      sKeys.put(114, "otherLikesBookModel");
      sKeys.put(115, "paddingBottom");
      sKeys.put(116, "params");
      sKeys.put(117, "parentClass");
      sKeys.put(118, "parentName");
      sKeys.put(119, "parentingInteractViewModel");
      sKeys.put(120, "parentingQuestion");
      sKeys.put(121, "parentingQuestionModel");
      sKeys.put(122, "playbackInfo");
      sKeys.put(123, "playbackPeriodOfValidity");
      sKeys.put(124, "posterBean");
      sKeys.put(125, "praiseCntText");
      sKeys.put(126, "presentLiveInfo");
      sKeys.put(127, "programInfo");
      sKeys.put(128, "questionBean");
      sKeys.put(129, "questionModel");
      sKeys.put(130, "reSelectBirthdayListener");
      sKeys.put(131, "readTime");
      sKeys.put(132, "readUserCntText");
      sKeys.put(133, "readingRecord");
      sKeys.put(134, "recommendBook");
      sKeys.put(135, "recommendInfoViewModel");
      sKeys.put(136, "rightFuncText");
      sKeys.put(137, "rightPadding");
      sKeys.put(138, "roomData");
      sKeys.put(139, "scrollingInfoBean");
      sKeys.put(140, "showBanner");
      sKeys.put(141, "showCtrl");
      sKeys.put(142, "showDanmaku");
      sKeys.put(143, "showExpandReading");
      sKeys.put(144, "showFillAge");
      sKeys.put(145, "showHotProgramList");
      sKeys.put(146, "showHotProgramListIcon");
      sKeys.put(147, "showInput");
      sKeys.put(148, "showLivePreNotice");
      sKeys.put(149, "showMoreText");
      sKeys.put(150, "showMoreTips");
      sKeys.put(151, "showPresentLive");
      sKeys.put(152, "showPresentLiveIcon");
      sKeys.put(153, "showRecommendList");
      sKeys.put(154, "showShare");
      sKeys.put(155, "showWonderfulLiveList");
      sKeys.put(156, "showWonderfulLiveListIcon");
      sKeys.put(157, "showZorro");
      sKeys.put(158, "statusBarHeight");
      sKeys.put(159, "storyAudioInfo");
      sKeys.put(160, "storyListItemBean");
      sKeys.put(161, "tag");
      sKeys.put(162, "teachHowViewModel");
      sKeys.put(163, "text");
      sKeys.put(164, "thumpsUpCntColor");
      sKeys.put(165, "thumpsUpImgTint");
      sKeys.put(166, "title");
      sKeys.put(167, "topMargin");
      sKeys.put(168, "updateInfoModel");
      sKeys.put(169, "userEnterRoomAllowDoAnim");
      sKeys.put(170, "videoLoading");
      sKeys.put(171, "vip");
      sKeys.put(172, "vipDayIntegralBean");
      sKeys.put(173, "vipIcon");
      sKeys.put(174, "vipInfoSubTitle");
      sKeys.put(175, "vipInfoTitle");
      sKeys.put(176, "wonderfulLiveListInfo");
      sKeys.put(177, "zorroActivityBackground");
      sKeys.put(178, "zorroActivityText");
      sKeys.put(179, "zorroActivityViewRightMargin");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 7 layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by tag string and valued by
     * R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key must match, exactly, the tag string that getDataBinder accepts for that layout.
      // Otherwise getLayoutId returns 0 for a tag that getDataBinder would bind.
      sKeys.put("layout/dialog_bottom_list_0", com.dalrelor.commonLib.R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_bottom_simple_input_0", com.dalrelor.commonLib.R.layout.dialog_bottom_simple_input);
      sKeys.put("layout/dialog_confirm_0", com.dalrelor.commonLib.R.layout.dialog_confirm);
      sKeys.put("layout/item_multi_col_recycler_view_common_divider_0", com.dalrelor.commonLib.R.layout.item_multi_col_recycler_view_common_divider);
      sKeys.put("layout/item_multi_col_recycler_view_common_title_0", com.dalrelor.commonLib.R.layout.item_multi_col_recycler_view_common_title);
      sKeys.put("layout/item_simple_list_0", com.dalrelor.commonLib.R.layout.item_simple_list);
      sKeys.put("layout/view_top_bar_generator_0", com.dalrelor.commonLib.R.layout.view_top_bar_generator);
    }
  }
}
