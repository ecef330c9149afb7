/*
 * Maps each of 137 layout resources to the binding class that wraps a view inflated from it, and
 * translates between layout tags, layout ids and binding-property ids. getDataBinder turns a
 * layout resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * view's tag. It then picks one of three switch methods by the internal id's block of fifty. Each
 * switch case builds the binding only when the tag is exactly that layout's "layout/<name>_0"
 * string, and throws otherwise. The two nested holder classes fill their tables on first access to
 * serve getLayoutId and convertBrIdToString, and collectDependencies returns six further mappers.
 */
package net.dorvenor.yourbaytst;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorvenor.yourbaytst.databinding.ActivityBindPhoneBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityCourseDetailsBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityCourseSectionDetailsBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityFullscreenVideoPlayerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityHomeBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityHomeCourseBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityLiveAccessKeyInputBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityLiveBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityLivePlaybackBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityLoginBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityParentingQuestionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivitySplashBindingImpl;
import net.dorvenor.yourbaytst.databinding.ActivityWebBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogAddCourseSectionCommentBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogBaseSharePosterBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogBlockUnvipBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogCourseOpenVipBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogCourseSectionListBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogGrowthGoalQuestionBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogLiveAwardBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogLiveZorroBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogMissingFeedbackBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogOpenSuperBookListBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogSoundRecorderBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogUpdateBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogUserPicNotifyBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogUserRewardBindingImpl;
import net.dorvenor.yourbaytst.databinding.DialogVipDayIntegralBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentBottomFunctionDialogBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCodeLoginBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCommonWebViewBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsCommentsBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsInteractionBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsIntroBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsMediaListBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeCourseBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeLiveBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeMyBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeRecordingBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentHomeWebBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentLiveImBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentLivePlaybackImBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentLivePlaybackInfoBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentLiveRoomWebViewBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentOneKeyLoginBindingImpl;
import net.dorvenor.yourbaytst.databinding.FragmentRegBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemAdapterCommonDividerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemBannerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemBookDetailsAdBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemBottomFunctionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCommonGridImageBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentBannerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentCourseBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentFooterBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsCommentBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsIntroBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemCourseSectionDetailsTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemFragmentHomeLiveHotProgramBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemFragmentHomeLiveWonderfuLiveBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBannerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryFooterBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryHeaderBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookBookItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookTagItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentFixedBannerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentFunctionButtonZoneBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentLiveBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentParentClassBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentPosterBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentQuestionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBookBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBookTagBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookExpAreaBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookExpAreaBookBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentTopicBookSheetBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeMyFragmentFuncIconBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeMyFragmentTopIconBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentAddRecordingBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentBannerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentFunctionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentFunctionItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentRecordBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLiveAnimMsgBoughtVipBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLiveAnimMsgUserEnterRoomBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLiveImAdminTxtBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLiveImSimpleTxtBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLivePlaybackImAdminTxtBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemLivePlaybackImSimpleTxtBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsAuthorSummaryBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsBookInfoBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsDividerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsParentingQuestionItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsParentingQuestionListBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsReadingRecordBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsReadingRecordShowMoreBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsRecommendBookBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsRecommendBookItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsShowMoreInfoBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStoryAudioBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStoryAudioFeedbackBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStorySummaryBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoBrainAuthenticateBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoClassifyTagBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoClassifyTagItemBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoDividerBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoFunQuestionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoLiveInfoBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoParentingInteractBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoReadingGuideBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoRecommendBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTeachHowBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTeachHowFeedbackBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionOtherQuestionBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendOpenVipBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendThumbsUpBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionQuestionDescribeBindingImpl;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionTitleBindingImpl;
import net.dorvenor.yourbaytst.databinding.LayoutLiveMarqueeMsgBindingImpl;
import net.dorvenor.yourbaytst.databinding.PopupShareTipsBindingImpl;
import net.dorvenor.yourbaytst.databinding.VideoPlayerComponentOpenVipBindingImpl;
import net.dorvenor.yourbaytst.databinding.ViewActivityFloatingWindowBindingImpl;
import net.dorvenor.yourbaytst.databinding.ViewAudioPalyFloatingWindowBindingImpl;
import net.dorvenor.yourbaytst.databinding.ViewBookCoverBindingImpl;
import net.dorvenor.yourbaytst.databinding.ViewLiveSmallWindowBindingImpl;
import net.dorvenor.yourbaytst.databinding.ViewZorroFloatingIconBindingImpl;

/**
 * Each override answers only for the layouts of this package. A layout id, tag or property id that
 * this mapper does not know yields null or 0 rather than an exception. The exceptions come only
 * when a known layout meets a missing or mismatched tag. Adding a layout takes four coordinated
 * edits: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method
 * chosen by (id - 1) / 50, and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known. A layout given id 0 would look the same as
   * an unknown one and would never be bound. Ids run without gaps up to 137, following the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCOURSESECTIONDETAILS = 3;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYHOMECOURSE = 6;

  private static final int LAYOUT_ACTIVITYLIVE = 7;

  private static final int LAYOUT_ACTIVITYLIVEACCESSKEYINPUT = 8;

  private static final int LAYOUT_ACTIVITYLIVEPLAYBACK = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYNEWBOOKDETAILS = 11;

  private static final int LAYOUT_ACTIVITYNEWBOOKDETAILSRECOMMENDINFO = 12;

  private static final int LAYOUT_ACTIVITYPARENTINGQUESTION = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_DIALOGADDCOURSESECTIONCOMMENT = 16;

  private static final int LAYOUT_DIALOGBASESHAREPOSTER = 17;

  private static final int LAYOUT_DIALOGBLOCKUNVIP = 18;

  private static final int LAYOUT_DIALOGCOURSEOPENVIP = 19;

  private static final int LAYOUT_DIALOGCOURSESECTIONLIST = 20;

  private static final int LAYOUT_DIALOGGROWTHGOALQUESTION = 21;

  private static final int LAYOUT_DIALOGLIVEAWARD = 22;

  private static final int LAYOUT_DIALOGLIVEZORRO = 23;

  private static final int LAYOUT_DIALOGMISSINGFEEDBACK = 24;

  private static final int LAYOUT_DIALOGOPENSUPERBOOKLIST = 25;

  private static final int LAYOUT_DIALOGSOUNDRECORDER = 26;

  private static final int LAYOUT_DIALOGUPDATE = 27;

  private static final int LAYOUT_DIALOGUSERPICNOTIFY = 28;

  private static final int LAYOUT_DIALOGUSERREWARD = 29;

  private static final int LAYOUT_DIALOGVIPDAYINTEGRAL = 30;

  private static final int LAYOUT_FRAGMENTBOTTOMFUNCTIONDIALOG = 31;

  private static final int LAYOUT_FRAGMENTCODELOGIN = 32;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 33;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILSCOMMENTS = 34;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILSINTERACTION = 35;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILSINTRO = 36;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILSMEDIALIST = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 39;

  private static final int LAYOUT_FRAGMENTHOMELIVE = 40;

  private static final int LAYOUT_FRAGMENTHOMEMY = 41;

  private static final int LAYOUT_FRAGMENTHOMERECORDING = 42;

  private static final int LAYOUT_FRAGMENTHOMEWEB = 43;

  private static final int LAYOUT_FRAGMENTLIVEIM = 44;

  private static final int LAYOUT_FRAGMENTLIVEPLAYBACKIM = 45;

  private static final int LAYOUT_FRAGMENTLIVEPLAYBACKINFO = 46;

  private static final int LAYOUT_FRAGMENTLIVEROOMWEBVIEW = 47;

  private static final int LAYOUT_FRAGMENTONEKEYLOGIN = 48;

  /**
   * fragment_reg sits one below a block edge, and ids follow name order. If one layout were
   * inserted before it by name, fragment_reg would become 50 and item_adapter_common_divider would
   * become 51. The divider's case would then have to move from internalGetViewDataBinding0 to
   * internalGetViewDataBinding1, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTREG = 49;

  /**
   * Id 50 is the highest id served by internalGetViewDataBinding0, so item_adapter_common_divider
   * is the last layout of the first block.
   */
  private static final int LAYOUT_ITEMADAPTERCOMMONDIVIDER = 50;

  /**
   * Id 51 opens the second block, so item_banner is resolved by internalGetViewDataBinding1,
   * although it sits next to the divider layout by name.
   */
  private static final int LAYOUT_ITEMBANNER = 51;

  private static final int LAYOUT_ITEMBOOKDETAILSAD = 52;

  private static final int LAYOUT_ITEMBOTTOMFUNCTION = 53;

  private static final int LAYOUT_ITEMCOMMONGRIDIMAGE = 54;

  private static final int LAYOUT_ITEMCOURSEFRAGMENTBANNER = 55;

  private static final int LAYOUT_ITEMCOURSEFRAGMENTCOURSE = 56;

  private static final int LAYOUT_ITEMCOURSEFRAGMENTFOOTER = 57;

  private static final int LAYOUT_ITEMCOURSEFRAGMENTTITLE = 58;

  private static final int LAYOUT_ITEMCOURSESECTIONDETAILSCOMMENT = 59;

  private static final int LAYOUT_ITEMCOURSESECTIONDETAILSINTRO = 60;

  private static final int LAYOUT_ITEMCOURSESECTIONDETAILSTITLE = 61;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIVEHOTPROGRAM = 62;

  private static final int LAYOUT_ITEMFRAGMENTHOMELIVEWONDERFULIVE = 63;

  private static final int LAYOUT_ITEMHOMEFRAGMENTBANNER = 64;

  private static final int LAYOUT_ITEMHOMEFRAGMENTBOOKSTORY = 65;

  private static final int LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYFOOTER = 66;

  private static final int LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYHEADER = 67;

  private static final int LAYOUT_ITEMHOMEFRAGMENTDAILYBOOK = 68;

  private static final int LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKBOOKITEM = 69;

  private static final int LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKTAGITEM = 70;

  private static final int LAYOUT_ITEMHOMEFRAGMENTFIXEDBANNER = 71;

  private static final int LAYOUT_ITEMHOMEFRAGMENTFUNCTIONBUTTONZONE = 72;

  private static final int LAYOUT_ITEMHOMEFRAGMENTLIVE = 73;

  private static final int LAYOUT_ITEMHOMEFRAGMENTPARENTCLASS = 74;

  private static final int LAYOUT_ITEMHOMEFRAGMENTPOSTER = 75;

  private static final int LAYOUT_ITEMHOMEFRAGMENTQUESTION = 76;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREA = 77;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOK = 78;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOKTAG = 79;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREA = 80;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREABOOK = 81;

  private static final int LAYOUT_ITEMHOMEFRAGMENTTITLE = 82;

  private static final int LAYOUT_ITEMHOMEFRAGMENTTOPICBOOKSHEET = 83;

  private static final int LAYOUT_ITEMHOMEMYFRAGMENTFUNCICON = 84;

  private static final int LAYOUT_ITEMHOMEMYFRAGMENTTOPICON = 85;

  private static final int LAYOUT_ITEMHOMERECORDINGFRAGMENTADDRECORDING = 86;

  private static final int LAYOUT_ITEMHOMERECORDINGFRAGMENTBANNER = 87;

  private static final int LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTION = 88;

  private static final int LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTIONITEM = 89;

  private static final int LAYOUT_ITEMHOMERECORDINGFRAGMENTRECORD = 90;

  private static final int LAYOUT_ITEMLIVEANIMMSGBOUGHTVIP = 91;

  private static final int LAYOUT_ITEMLIVEANIMMSGUSERENTERROOM = 92;

  private static final int LAYOUT_ITEMLIVEIMADMINTXT = 93;

  private static final int LAYOUT_ITEMLIVEIMSIMPLETXT = 94;

  private static final int LAYOUT_ITEMLIVEPLAYBACKIMADMINTXT = 95;

  private static final int LAYOUT_ITEMLIVEPLAYBACKIMSIMPLETXT = 96;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSAUTHORSUMMARY = 97;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSBOOKINFO = 98;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSDIVIDER = 99;

  /**
   * Id 100 closes the second block, so this layout's case lives in internalGetViewDataBinding1 and
   * not with its list sibling at 101.
   */
  private static final int LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONITEM = 100;

  /**
   * Id 101 starts the third block and routes to internalGetViewDataBinding2, the same method as
   * every id after it.
   */
  private static final int LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONLIST = 101;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORD = 102;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORDSHOWMORE = 103;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOK = 104;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOKITEM = 105;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSSHOWMOREINFO = 106;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIO = 107;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIOFEEDBACK = 108;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSSTORYSUMMARY = 109;

  private static final int LAYOUT_ITEMNEWBOOKDETAILSTITLE = 110;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOBRAINAUTHENTICATE = 111;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAG = 112;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAGITEM = 113;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFODIVIDER = 114;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOFUNQUESTION = 115;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOLIVEINFO = 116;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOPARENTINGINTERACT = 117;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOREADINGGUIDE = 118;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFORECOMMEND = 119;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOW = 120;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOWFEEDBACK = 121;

  private static final int LAYOUT_ITEMNEWBOOKRECOMMENDINFOTITLE = 122;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONOTHERQUESTION = 123;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMEND = 124;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDOPENVIP = 125;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTHUMBSUP = 126;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTITLE = 127;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONQUESTIONDESCRIBE = 128;

  private static final int LAYOUT_ITEMPARENTINGQUESTIONTITLE = 129;

  private static final int LAYOUT_LAYOUTLIVEMARQUEEMSG = 130;

  private static final int LAYOUT_POPUPSHARETIPS = 131;

  private static final int LAYOUT_VIDEOPLAYERCOMPONENTOPENVIP = 132;

  private static final int LAYOUT_VIEWACTIVITYFLOATINGWINDOW = 133;

  private static final int LAYOUT_VIEWAUDIOPALYFLOATINGWINDOW = 134;

  private static final int LAYOUT_VIEWBOOKCOVER = 135;

  private static final int LAYOUT_VIEWLIVESMALLWINDOW = 136;

  /**
   * 137 is the highest internal id and equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The third block can take ids up to
   * 150. Id 151 would give (151 - 1) / 50 = 3, a value for which the dispatch switch in
   * getDataBinder has no case.
   */
  private static final int LAYOUT_VIEWZORROFLOATINGICON = 137;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the puts below does not matter.
   * get on a key that was never put returns 0. The capacity of 137 matches the number of puts, so
   * filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each layout
    // name appears in exactly one put. A second put with the same resource id would replace the
    // first mapping and leave the earlier layout unreachable through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_section_details, LAYOUT_ACTIVITYCOURSESECTIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_video_player, LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_course, LAYOUT_ACTIVITYHOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_access_key_input, LAYOUT_ACTIVITYLIVEACCESSKEYINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_playback, LAYOUT_ACTIVITYLIVEPLAYBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_book_details, LAYOUT_ACTIVITYNEWBOOKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_book_details_recommend_info, LAYOUT_ACTIVITYNEWBOOKDETAILSRECOMMENDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parenting_question, LAYOUT_ACTIVITYPARENTINGQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_course_section_comment, LAYOUT_DIALOGADDCOURSESECTIONCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_share_poster, LAYOUT_DIALOGBASESHAREPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_unvip, LAYOUT_DIALOGBLOCKUNVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_open_vip, LAYOUT_DIALOGCOURSEOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_section_list, LAYOUT_DIALOGCOURSESECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_growth_goal_question, LAYOUT_DIALOGGROWTHGOALQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_award, LAYOUT_DIALOGLIVEAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_zorro, LAYOUT_DIALOGLIVEZORRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_missing_feedback, LAYOUT_DIALOGMISSINGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_super_book_list, LAYOUT_DIALOGOPENSUPERBOOKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sound_recorder, LAYOUT_DIALOGSOUNDRECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_pic_notify, LAYOUT_DIALOGUSERPICNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_reward, LAYOUT_DIALOGUSERREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_day_integral, LAYOUT_DIALOGVIPDAYINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_function_dialog, LAYOUT_FRAGMENTBOTTOMFUNCTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_login, LAYOUT_FRAGMENTCODELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, LAYOUT_FRAGMENTCOMMONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details_comments, LAYOUT_FRAGMENTCOURSEDETAILSCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details_interaction, LAYOUT_FRAGMENTCOURSEDETAILSINTERACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details_intro, LAYOUT_FRAGMENTCOURSEDETAILSINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details_media_list, LAYOUT_FRAGMENTCOURSEDETAILSMEDIALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_live, LAYOUT_FRAGMENTHOMELIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my, LAYOUT_FRAGMENTHOMEMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recording, LAYOUT_FRAGMENTHOMERECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_web, LAYOUT_FRAGMENTHOMEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_im, LAYOUT_FRAGMENTLIVEIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_playback_im, LAYOUT_FRAGMENTLIVEPLAYBACKIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_playback_info, LAYOUT_FRAGMENTLIVEPLAYBACKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_web_view, LAYOUT_FRAGMENTLIVEROOMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_key_login, LAYOUT_FRAGMENTONEKEYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg, LAYOUT_FRAGMENTREG);
        // If a layout's put is removed here, its switch case remains, but getDataBinder gets 0
        // from the table and returns null before ever reaching that case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_common_divider, LAYOUT_ITEMADAPTERCOMMONDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_details_ad, LAYOUT_ITEMBOOKDETAILSAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_function, LAYOUT_ITEMBOTTOMFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_grid_image, LAYOUT_ITEMCOMMONGRIDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_fragment_banner, LAYOUT_ITEMCOURSEFRAGMENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_fragment_course, LAYOUT_ITEMCOURSEFRAGMENTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_fragment_footer, LAYOUT_ITEMCOURSEFRAGMENTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_fragment_title, LAYOUT_ITEMCOURSEFRAGMENTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section_details_comment, LAYOUT_ITEMCOURSESECTIONDETAILSCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section_details_intro, LAYOUT_ITEMCOURSESECTIONDETAILSINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_section_details_title, LAYOUT_ITEMCOURSESECTIONDETAILSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_live_hot_program, LAYOUT_ITEMFRAGMENTHOMELIVEHOTPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_live_wonderfu_live, LAYOUT_ITEMFRAGMENTHOMELIVEWONDERFULIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_banner, LAYOUT_ITEMHOMEFRAGMENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_book_story, LAYOUT_ITEMHOMEFRAGMENTBOOKSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_book_story_footer, LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_book_story_header, LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_daily_book, LAYOUT_ITEMHOMEFRAGMENTDAILYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_daily_book_book_item, LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_daily_book_tag_item, LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKTAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_fixed_banner, LAYOUT_ITEMHOMEFRAGMENTFIXEDBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_function_button_zone, LAYOUT_ITEMHOMEFRAGMENTFUNCTIONBUTTONZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_live, LAYOUT_ITEMHOMEFRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_parent_class, LAYOUT_ITEMHOMEFRAGMENTPARENTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_poster, LAYOUT_ITEMHOMEFRAGMENTPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_question, LAYOUT_ITEMHOMEFRAGMENTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_super_book_area, LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_super_book_area_book, LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_super_book_area_book_tag, LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOKTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_super_book_exp_area, LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_super_book_exp_area_book, LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREABOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_title, LAYOUT_ITEMHOMEFRAGMENTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_topic_book_sheet, LAYOUT_ITEMHOMEFRAGMENTTOPICBOOKSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_fragment_func_icon, LAYOUT_ITEMHOMEMYFRAGMENTFUNCICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_my_fragment_top_icon, LAYOUT_ITEMHOMEMYFRAGMENTTOPICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recording_fragment_add_recording, LAYOUT_ITEMHOMERECORDINGFRAGMENTADDRECORDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recording_fragment_banner, LAYOUT_ITEMHOMERECORDINGFRAGMENTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recording_fragment_function, LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recording_fragment_function_item, LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recording_fragment_record, LAYOUT_ITEMHOMERECORDINGFRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_anim_msg_bought_vip, LAYOUT_ITEMLIVEANIMMSGBOUGHTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_anim_msg_user_enter_room, LAYOUT_ITEMLIVEANIMMSGUSERENTERROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_im_admin_txt, LAYOUT_ITEMLIVEIMADMINTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_im_simple_txt, LAYOUT_ITEMLIVEIMSIMPLETXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_playback_im_admin_txt, LAYOUT_ITEMLIVEPLAYBACKIMADMINTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_playback_im_simple_txt, LAYOUT_ITEMLIVEPLAYBACKIMSIMPLETXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_author_summary, LAYOUT_ITEMNEWBOOKDETAILSAUTHORSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_book_info, LAYOUT_ITEMNEWBOOKDETAILSBOOKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_divider, LAYOUT_ITEMNEWBOOKDETAILSDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_parenting_question_item, LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_parenting_question_list, LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_reading_record, LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_reading_record_show_more, LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORDSHOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_recommend_book, LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_recommend_book_item, LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_show_more_info, LAYOUT_ITEMNEWBOOKDETAILSSHOWMOREINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_story_audio, LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_story_audio_feedback, LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIOFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_story_summary, LAYOUT_ITEMNEWBOOKDETAILSSTORYSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_details_title, LAYOUT_ITEMNEWBOOKDETAILSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_brain_authenticate, LAYOUT_ITEMNEWBOOKRECOMMENDINFOBRAINAUTHENTICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_classify_tag, LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_classify_tag_item, LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_divider, LAYOUT_ITEMNEWBOOKRECOMMENDINFODIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_fun_question, LAYOUT_ITEMNEWBOOKRECOMMENDINFOFUNQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_live_info, LAYOUT_ITEMNEWBOOKRECOMMENDINFOLIVEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_parenting_interact, LAYOUT_ITEMNEWBOOKRECOMMENDINFOPARENTINGINTERACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_reading_guide, LAYOUT_ITEMNEWBOOKRECOMMENDINFOREADINGGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_recommend, LAYOUT_ITEMNEWBOOKRECOMMENDINFORECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_teach_how, LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_teach_how_feedback, LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOWFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_recommend_info_title, LAYOUT_ITEMNEWBOOKRECOMMENDINFOTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_other_question, LAYOUT_ITEMPARENTINGQUESTIONOTHERQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_professional_recommend, LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_professional_recommend_open_vip, LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_professional_recommend_thumbs_up, LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTHUMBSUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_professional_recommend_title, LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_question_describe, LAYOUT_ITEMPARENTINGQUESTIONQUESTIONDESCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parenting_question_title, LAYOUT_ITEMPARENTINGQUESTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_marquee_msg, LAYOUT_LAYOUTLIVEMARQUEEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_tips, LAYOUT_POPUPSHARETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_component_open_vip, LAYOUT_VIDEOPLAYERCOMPONENTOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_floating_window, LAYOUT_VIEWACTIVITYFLOATINGWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_paly_floating_window, LAYOUT_VIEWAUDIOPALYFLOATINGWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_cover, LAYOUT_VIEWBOOKCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_small_window, LAYOUT_VIEWLIVESMALLWINDOW);
        // This put must stay in step with the LAYOUT_VIEWZORROFLOATINGICON case in
        // internalGetViewDataBinding2 and with the matching key in InnerLayoutIdLookup. The three
        // tables are linked only by these shared constants and strings, so nothing checks that
        // they agree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zorro_floating_icon, LAYOUT_VIEWZORROFLOATINGICON);
  }

  /**
   * Serves internal ids 1 through 50, one case per id in the same name order as the constants.
   * getDataBinder has already rejected a null tag, so tag is non-null here, though it need not be
   * a String. For each id the only accepted tag is the layout's own name wrapped as
   * "layout/<name>_0". Any other value ends in IllegalArgumentException, and an id without a case
   * falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case label must be a compile-time constant. The LAYOUT_ fields qualify because they are
    // static final ints with literal initialisers, so a constant computed at run time could not be
    // used here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBINDPHONE: {
        // equals is called on the literal rather than on tag. A tag of another type, such as an
        // Integer, therefore simply compares false and leads to the exception below instead of a
        // ClassCastException.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // Builds the binding from the component passed through unchecked from getDataBinder and
          // from the inflated view. Nothing is cached, so each call creates a new instance.
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, which calls the tag's toString. This branch runs when the layout id
        // passed in and the tag on the view belong to different layouts.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAILS: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESECTIONDETAILS: {
        if ("layout/activity_course_section_details_0".equals(tag)) {
          return new ActivityCourseSectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_section_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENVIDEOPLAYER: {
        if ("layout/activity_fullscreen_video_player_0".equals(tag)) {
          return new ActivityFullscreenVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECOURSE: {
        if ("layout/activity_home_course_0".equals(tag)) {
          return new ActivityHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        // Worked example: getDataBinder with R.layout.activity_live and a view tagged
        // "layout/item_home_fragment_live_0" looks up 7, and (7 - 1) / 50 = 0 sends it here. The
        // equals fails, so the call throws "The tag for activity_live is invalid. Received:
        // layout/item_home_fragment_live_0".
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEACCESSKEYINPUT: {
        if ("layout/activity_live_access_key_input_0".equals(tag)) {
          return new ActivityLiveAccessKeyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_access_key_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYBACK: {
        if ("layout/activity_live_playback_0".equals(tag)) {
          return new ActivityLivePlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWBOOKDETAILS: {
        if ("layout/activity_new_book_details_0".equals(tag)) {
          return new ActivityNewBookDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_book_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWBOOKDETAILSRECOMMENDINFO: {
        if ("layout/activity_new_book_details_recommend_info_0".equals(tag)) {
          return new ActivityNewBookDetailsRecommendInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_book_details_recommend_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTINGQUESTION: {
        if ("layout/activity_parenting_question_0".equals(tag)) {
          return new ActivityParentingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parenting_question is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.activity_splash looks up to 14, and (14 - 1) / 50 = 0 selects this
      // method, which lands on this case. Only a tag equal to "layout/activity_splash_0" returns
      // an ActivitySplashBindingImpl.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCOURSESECTIONCOMMENT: {
        if ("layout/dialog_add_course_section_comment_0".equals(tag)) {
          return new DialogAddCourseSectionCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_course_section_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASESHAREPOSTER: {
        if ("layout/dialog_base_share_poster_0".equals(tag)) {
          return new DialogBaseSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_share_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLOCKUNVIP: {
        if ("layout/dialog_block_unvip_0".equals(tag)) {
          return new DialogBlockUnvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_unvip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEOPENVIP: {
        if ("layout/dialog_course_open_vip_0".equals(tag)) {
          return new DialogCourseOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSESECTIONLIST: {
        if ("layout/dialog_course_section_list_0".equals(tag)) {
          return new DialogCourseSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROWTHGOALQUESTION: {
        if ("layout/dialog_growth_goal_question_0".equals(tag)) {
          return new DialogGrowthGoalQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_growth_goal_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEAWARD: {
        if ("layout/dialog_live_award_0".equals(tag)) {
          return new DialogLiveAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEZORRO: {
        if ("layout/dialog_live_zorro_0".equals(tag)) {
          return new DialogLiveZorroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_zorro is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMISSINGFEEDBACK: {
        if ("layout/dialog_missing_feedback_0".equals(tag)) {
          return new DialogMissingFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_missing_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENSUPERBOOKLIST: {
        if ("layout/dialog_open_super_book_list_0".equals(tag)) {
          return new DialogOpenSuperBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_super_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOUNDRECORDER: {
        if ("layout/dialog_sound_recorder_0".equals(tag)) {
          return new DialogSoundRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sound_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERPICNOTIFY: {
        if ("layout/dialog_user_pic_notify_0".equals(tag)) {
          return new DialogUserPicNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_pic_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERREWARD: {
        if ("layout/dialog_user_reward_0".equals(tag)) {
          return new DialogUserRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPDAYINTEGRAL: {
        if ("layout/dialog_vip_day_integral_0".equals(tag)) {
          return new DialogVipDayIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_day_integral is invalid. Received: " + tag);
      }
      // fragment_bottom_function_dialog takes id 31 among the fragment_ layouts, not among the
      // dialog_ layouts at 16 to 30. Its place follows the whole name, and the name begins with
      // "fragment".
      case  LAYOUT_FRAGMENTBOTTOMFUNCTIONDIALOG: {
        if ("layout/fragment_bottom_function_dialog_0".equals(tag)) {
          return new FragmentBottomFunctionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_function_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODELOGIN: {
        if ("layout/fragment_code_login_0".equals(tag)) {
          return new FragmentCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILSCOMMENTS: {
        if ("layout/fragment_course_details_comments_0".equals(tag)) {
          return new FragmentCourseDetailsCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILSINTERACTION: {
        if ("layout/fragment_course_details_interaction_0".equals(tag)) {
          return new FragmentCourseDetailsInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILSINTRO: {
        if ("layout/fragment_course_details_intro_0".equals(tag)) {
          return new FragmentCourseDetailsIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAILSMEDIALIST: {
        if ("layout/fragment_course_details_media_list_0".equals(tag)) {
          return new FragmentCourseDetailsMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // The match is exact, not a prefix test. A tag of "layout/fragment_home_course_0" does not
        // satisfy this case even though it starts with the same text, and it would raise the
        // exception below.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOURSE: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIVE: {
        if ("layout/fragment_home_live_0".equals(tag)) {
          return new FragmentHomeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMY: {
        if ("layout/fragment_home_my_0".equals(tag)) {
          return new FragmentHomeMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERECORDING: {
        if ("layout/fragment_home_recording_0".equals(tag)) {
          return new FragmentHomeRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEB: {
        if ("layout/fragment_home_web_0".equals(tag)) {
          return new FragmentHomeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEIM: {
        if ("layout/fragment_live_im_0".equals(tag)) {
          return new FragmentLiveImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYBACKIM: {
        if ("layout/fragment_live_playback_im_0".equals(tag)) {
          return new FragmentLivePlaybackImBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_playback_im is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPLAYBACKINFO: {
        if ("layout/fragment_live_playback_info_0".equals(tag)) {
          return new FragmentLivePlaybackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_playback_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMWEBVIEW: {
        if ("layout/fragment_live_room_web_view_0".equals(tag)) {
          return new FragmentLiveRoomWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEKEYLOGIN: {
        if ("layout/fragment_one_key_login_0".equals(tag)) {
          return new FragmentOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREG: {
        if ("layout/fragment_reg_0".equals(tag)) {
          return new FragmentRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reg is invalid. Received: " + tag);
      }
      // This is the last case of the method, id 50. A case for an id of 51 or more placed here
      // would never run, because getDataBinder sends such ids to internalGetViewDataBinding1 or
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMADAPTERCOMMONDIVIDER: {
        if ("layout/item_adapter_common_divider_0".equals(tag)) {
          return new ItemAdapterCommonDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_common_divider is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. Every id from 1 to 50 has one, so
    // getDataBinder gets null from here only if a case were removed.
    return null;
  }

  /**
   * Serves internal ids 51 through 100, with fifty cases in the same name order as the constants.
   * The tag rule and the exception on mismatch work as in internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: R.layout.item_banner looks up to 51, and (51 - 1) / 50 = 1 selects this
      // method. A view tagged "layout/item_banner_0" yields an ItemBannerBindingImpl. A view with
      // a null tag never gets this far, because getDataBinder throws first.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSAD: {
        if ("layout/item_book_details_ad_0".equals(tag)) {
          return new ItemBookDetailsAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMFUNCTION: {
        if ("layout/item_bottom_function_0".equals(tag)) {
          return new ItemBottomFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONGRIDIMAGE: {
        if ("layout/item_common_grid_image_0".equals(tag)) {
          return new ItemCommonGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_grid_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFRAGMENTBANNER: {
        if ("layout/item_course_fragment_banner_0".equals(tag)) {
          return new ItemCourseFragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFRAGMENTCOURSE: {
        if ("layout/item_course_fragment_course_0".equals(tag)) {
          return new ItemCourseFragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFRAGMENTFOOTER: {
        if ("layout/item_course_fragment_footer_0".equals(tag)) {
          return new ItemCourseFragmentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_fragment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFRAGMENTTITLE: {
        if ("layout/item_course_fragment_title_0".equals(tag)) {
          return new ItemCourseFragmentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_fragment_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESECTIONDETAILSCOMMENT: {
        if ("layout/item_course_section_details_comment_0".equals(tag)) {
          return new ItemCourseSectionDetailsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_section_details_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESECTIONDETAILSINTRO: {
        if ("layout/item_course_section_details_intro_0".equals(tag)) {
          return new ItemCourseSectionDetailsIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_section_details_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSESECTIONDETAILSTITLE: {
        if ("layout/item_course_section_details_title_0".equals(tag)) {
          return new ItemCourseSectionDetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_section_details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIVEHOTPROGRAM: {
        if ("layout/item_fragment_home_live_hot_program_0".equals(tag)) {
          return new ItemFragmentHomeLiveHotProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_live_hot_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTHOMELIVEWONDERFULIVE: {
        // The tag literal must match the layout name character for character, spelling included.
        // Renaming this layout resource means editing this literal, the put into
        // INTERNAL_LAYOUT_ID_LOOKUP and the InnerLayoutIdLookup key together.
        if ("layout/item_fragment_home_live_wonderfu_live_0".equals(tag)) {
          return new ItemFragmentHomeLiveWonderfuLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_live_wonderfu_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTBANNER: {
        if ("layout/item_home_fragment_banner_0".equals(tag)) {
          return new ItemHomeFragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTBOOKSTORY: {
        if ("layout/item_home_fragment_book_story_0".equals(tag)) {
          return new ItemHomeFragmentBookStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_book_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYFOOTER: {
        if ("layout/item_home_fragment_book_story_footer_0".equals(tag)) {
          return new ItemHomeFragmentBookStoryFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_book_story_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTBOOKSTORYHEADER: {
        if ("layout/item_home_fragment_book_story_header_0".equals(tag)) {
          return new ItemHomeFragmentBookStoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_book_story_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTDAILYBOOK: {
        if ("layout/item_home_fragment_daily_book_0".equals(tag)) {
          return new ItemHomeFragmentDailyBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_daily_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKBOOKITEM: {
        if ("layout/item_home_fragment_daily_book_book_item_0".equals(tag)) {
          return new ItemHomeFragmentDailyBookBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_daily_book_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTDAILYBOOKTAGITEM: {
        if ("layout/item_home_fragment_daily_book_tag_item_0".equals(tag)) {
          return new ItemHomeFragmentDailyBookTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_daily_book_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTFIXEDBANNER: {
        if ("layout/item_home_fragment_fixed_banner_0".equals(tag)) {
          return new ItemHomeFragmentFixedBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_fixed_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTFUNCTIONBUTTONZONE: {
        if ("layout/item_home_fragment_function_button_zone_0".equals(tag)) {
          return new ItemHomeFragmentFunctionButtonZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_function_button_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTLIVE: {
        if ("layout/item_home_fragment_live_0".equals(tag)) {
          return new ItemHomeFragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTPARENTCLASS: {
        if ("layout/item_home_fragment_parent_class_0".equals(tag)) {
          return new ItemHomeFragmentParentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_parent_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTPOSTER: {
        if ("layout/item_home_fragment_poster_0".equals(tag)) {
          return new ItemHomeFragmentPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTQUESTION: {
        if ("layout/item_home_fragment_question_0".equals(tag)) {
          return new ItemHomeFragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREA: {
        if ("layout/item_home_fragment_super_book_area_0".equals(tag)) {
          return new ItemHomeFragmentSuperBookAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_super_book_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOK: {
        if ("layout/item_home_fragment_super_book_area_book_0".equals(tag)) {
          return new ItemHomeFragmentSuperBookAreaBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_super_book_area_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKAREABOOKTAG: {
        if ("layout/item_home_fragment_super_book_area_book_tag_0".equals(tag)) {
          return new ItemHomeFragmentSuperBookAreaBookTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_super_book_area_book_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREA: {
        if ("layout/item_home_fragment_super_book_exp_area_0".equals(tag)) {
          return new ItemHomeFragmentSuperBookExpAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_super_book_exp_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTSUPERBOOKEXPAREABOOK: {
        if ("layout/item_home_fragment_super_book_exp_area_book_0".equals(tag)) {
          return new ItemHomeFragmentSuperBookExpAreaBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_super_book_exp_area_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTTITLE: {
        if ("layout/item_home_fragment_title_0".equals(tag)) {
          return new ItemHomeFragmentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFRAGMENTTOPICBOOKSHEET: {
        if ("layout/item_home_fragment_topic_book_sheet_0".equals(tag)) {
          return new ItemHomeFragmentTopicBookSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment_topic_book_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYFRAGMENTFUNCICON: {
        if ("layout/item_home_my_fragment_func_icon_0".equals(tag)) {
          return new ItemHomeMyFragmentFuncIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_fragment_func_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYFRAGMENTTOPICON: {
        if ("layout/item_home_my_fragment_top_icon_0".equals(tag)) {
          return new ItemHomeMyFragmentTopIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_fragment_top_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDINGFRAGMENTADDRECORDING: {
        if ("layout/item_home_recording_fragment_add_recording_0".equals(tag)) {
          return new ItemHomeRecordingFragmentAddRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recording_fragment_add_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDINGFRAGMENTBANNER: {
        if ("layout/item_home_recording_fragment_banner_0".equals(tag)) {
          return new ItemHomeRecordingFragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recording_fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTION: {
        if ("layout/item_home_recording_fragment_function_0".equals(tag)) {
          return new ItemHomeRecordingFragmentFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recording_fragment_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDINGFRAGMENTFUNCTIONITEM: {
        if ("layout/item_home_recording_fragment_function_item_0".equals(tag)) {
          return new ItemHomeRecordingFragmentFunctionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recording_fragment_function_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDINGFRAGMENTRECORD: {
        if ("layout/item_home_recording_fragment_record_0".equals(tag)) {
          return new ItemHomeRecordingFragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recording_fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEANIMMSGBOUGHTVIP: {
        if ("layout/item_live_anim_msg_bought_vip_0".equals(tag)) {
          return new ItemLiveAnimMsgBoughtVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_anim_msg_bought_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEANIMMSGUSERENTERROOM: {
        if ("layout/item_live_anim_msg_user_enter_room_0".equals(tag)) {
          return new ItemLiveAnimMsgUserEnterRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_anim_msg_user_enter_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEIMADMINTXT: {
        if ("layout/item_live_im_admin_txt_0".equals(tag)) {
          return new ItemLiveImAdminTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_im_admin_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEIMSIMPLETXT: {
        if ("layout/item_live_im_simple_txt_0".equals(tag)) {
          return new ItemLiveImSimpleTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_im_simple_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPLAYBACKIMADMINTXT: {
        if ("layout/item_live_playback_im_admin_txt_0".equals(tag)) {
          return new ItemLivePlaybackImAdminTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_playback_im_admin_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPLAYBACKIMSIMPLETXT: {
        if ("layout/item_live_playback_im_simple_txt_0".equals(tag)) {
          return new ItemLivePlaybackImSimpleTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_playback_im_simple_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSAUTHORSUMMARY: {
        if ("layout/item_new_book_details_author_summary_0".equals(tag)) {
          return new ItemNewBookDetailsAuthorSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_author_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSBOOKINFO: {
        if ("layout/item_new_book_details_book_info_0".equals(tag)) {
          return new ItemNewBookDetailsBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSDIVIDER: {
        if ("layout/item_new_book_details_divider_0".equals(tag)) {
          return new ItemNewBookDetailsDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_divider is invalid. Received: " + tag);
      }
      // Id 100 is the last id this method serves, since (100 - 1) / 50 = 1. The next layout by
      // name, item_new_book_details_parenting_question_list, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONITEM: {
        if ("layout/item_new_book_details_parenting_question_item_0".equals(tag)) {
          return new ItemNewBookDetailsParentingQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_parenting_question_item is invalid. Received: " + tag);
      }
    }
    // Falls back to null for an id without a case in this switch, and getDataBinder returns that
    // null unchanged.
    return null;
  }

  /**
   * Serves internal ids 101 through 137, which is thirty-seven cases. The block still has 150 -
   * 137 = 13 free ids before a new layout would need a fourth method and a new case in
   * getDataBinder's dispatch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2. This layout is therefore handled apart from
      // item_new_book_details_parenting_question_item at 100, even though both names share the
      // same prefix.
      case  LAYOUT_ITEMNEWBOOKDETAILSPARENTINGQUESTIONLIST: {
        if ("layout/item_new_book_details_parenting_question_list_0".equals(tag)) {
          return new ItemNewBookDetailsParentingQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_parenting_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORD: {
        if ("layout/item_new_book_details_reading_record_0".equals(tag)) {
          return new ItemNewBookDetailsReadingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_reading_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSREADINGRECORDSHOWMORE: {
        if ("layout/item_new_book_details_reading_record_show_more_0".equals(tag)) {
          return new ItemNewBookDetailsReadingRecordShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_reading_record_show_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOK: {
        if ("layout/item_new_book_details_recommend_book_0".equals(tag)) {
          return new ItemNewBookDetailsRecommendBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_recommend_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSRECOMMENDBOOKITEM: {
        if ("layout/item_new_book_details_recommend_book_item_0".equals(tag)) {
          return new ItemNewBookDetailsRecommendBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_recommend_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSSHOWMOREINFO: {
        if ("layout/item_new_book_details_show_more_info_0".equals(tag)) {
          return new ItemNewBookDetailsShowMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_show_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIO: {
        if ("layout/item_new_book_details_story_audio_0".equals(tag)) {
          return new ItemNewBookDetailsStoryAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_story_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSSTORYAUDIOFEEDBACK: {
        if ("layout/item_new_book_details_story_audio_feedback_0".equals(tag)) {
          return new ItemNewBookDetailsStoryAudioFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_story_audio_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSSTORYSUMMARY: {
        if ("layout/item_new_book_details_story_summary_0".equals(tag)) {
          return new ItemNewBookDetailsStorySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_story_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKDETAILSTITLE: {
        if ("layout/item_new_book_details_title_0".equals(tag)) {
          return new ItemNewBookDetailsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_details_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOBRAINAUTHENTICATE: {
        if ("layout/item_new_book_recommend_info_brain_authenticate_0".equals(tag)) {
          return new ItemNewBookRecommendInfoBrainAuthenticateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_brain_authenticate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAG: {
        if ("layout/item_new_book_recommend_info_classify_tag_0".equals(tag)) {
          return new ItemNewBookRecommendInfoClassifyTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_classify_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOCLASSIFYTAGITEM: {
        if ("layout/item_new_book_recommend_info_classify_tag_item_0".equals(tag)) {
          return new ItemNewBookRecommendInfoClassifyTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_classify_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFODIVIDER: {
        if ("layout/item_new_book_recommend_info_divider_0".equals(tag)) {
          return new ItemNewBookRecommendInfoDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOFUNQUESTION: {
        if ("layout/item_new_book_recommend_info_fun_question_0".equals(tag)) {
          return new ItemNewBookRecommendInfoFunQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_fun_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOLIVEINFO: {
        if ("layout/item_new_book_recommend_info_live_info_0".equals(tag)) {
          return new ItemNewBookRecommendInfoLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_live_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOPARENTINGINTERACT: {
        if ("layout/item_new_book_recommend_info_parenting_interact_0".equals(tag)) {
          return new ItemNewBookRecommendInfoParentingInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_parenting_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOREADINGGUIDE: {
        if ("layout/item_new_book_recommend_info_reading_guide_0".equals(tag)) {
          return new ItemNewBookRecommendInfoReadingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_reading_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFORECOMMEND: {
        if ("layout/item_new_book_recommend_info_recommend_0".equals(tag)) {
          return new ItemNewBookRecommendInfoRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOW: {
        if ("layout/item_new_book_recommend_info_teach_how_0".equals(tag)) {
          return new ItemNewBookRecommendInfoTeachHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_teach_how is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOTEACHHOWFEEDBACK: {
        if ("layout/item_new_book_recommend_info_teach_how_feedback_0".equals(tag)) {
          return new ItemNewBookRecommendInfoTeachHowFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_teach_how_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWBOOKRECOMMENDINFOTITLE: {
        if ("layout/item_new_book_recommend_info_title_0".equals(tag)) {
          return new ItemNewBookRecommendInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_book_recommend_info_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONOTHERQUESTION: {
        if ("layout/item_parenting_question_other_question_0".equals(tag)) {
          return new ItemParentingQuestionOtherQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_other_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMEND: {
        if ("layout/item_parenting_question_professional_recommend_0".equals(tag)) {
          return new ItemParentingQuestionProfessionalRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_professional_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDOPENVIP: {
        if ("layout/item_parenting_question_professional_recommend_open_vip_0".equals(tag)) {
          return new ItemParentingQuestionProfessionalRecommendOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_professional_recommend_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTHUMBSUP: {
        if ("layout/item_parenting_question_professional_recommend_thumbs_up_0".equals(tag)) {
          return new ItemParentingQuestionProfessionalRecommendThumbsUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_professional_recommend_thumbs_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONPROFESSIONALRECOMMENDTITLE: {
        if ("layout/item_parenting_question_professional_recommend_title_0".equals(tag)) {
          return new ItemParentingQuestionProfessionalRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_professional_recommend_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONQUESTIONDESCRIBE: {
        if ("layout/item_parenting_question_question_describe_0".equals(tag)) {
          return new ItemParentingQuestionQuestionDescribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_question_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTINGQUESTIONTITLE: {
        if ("layout/item_parenting_question_title_0".equals(tag)) {
          return new ItemParentingQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parenting_question_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEMARQUEEMSG: {
        // The word "layout" appears twice in this tag. The first is the fixed "layout/" prefix
        // every tag carries, and the second begins the layout's own name, layout_live_marquee_msg.
        if ("layout/layout_live_marquee_msg_0".equals(tag)) {
          return new LayoutLiveMarqueeMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_marquee_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARETIPS: {
        if ("layout/popup_share_tips_0".equals(tag)) {
          return new PopupShareTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERCOMPONENTOPENVIP: {
        if ("layout/video_player_component_open_vip_0".equals(tag)) {
          return new VideoPlayerComponentOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_component_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIVITYFLOATINGWINDOW: {
        if ("layout/view_activity_floating_window_0".equals(tag)) {
          return new ViewActivityFloatingWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_floating_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOPALYFLOATINGWINDOW: {
        if ("layout/view_audio_paly_floating_window_0".equals(tag)) {
          return new ViewAudioPalyFloatingWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_paly_floating_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOOKCOVER: {
        if ("layout/view_book_cover_0".equals(tag)) {
          return new ViewBookCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_book_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESMALLWINDOW: {
        if ("layout/view_live_small_window_0".equals(tag)) {
          return new ViewLiveSmallWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_small_window is invalid. Received: " + tag);
      }
      // Last case, id 137, since (137 - 1) / 50 = 2. InnerLayoutIdLookup maps the same tag string
      // back to R.layout.view_zorro_floating_icon, so getLayoutId and this case accept one
      // identical tag.
      case  LAYOUT_VIEWZORROFLOATINGICON: {
        if ("layout/view_zorro_floating_icon_0".equals(tag)) {
          return new ViewZorroFloatingIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zorro_floating_icon is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns the binding for a single view inflated from layoutId. An unknown layout id yields null
   * without the view being touched. For a known layout the view must carry a non-null tag, and the
   * call is passed to the block method, which either builds the binding or throws on a wrong tag.
   * The view passed must be the one that carries the layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The zero start value is overwritten on the next line, so only the lookup result decides what
    // happens.
    int internalId = 0;
    // SparseIntArray.get returns 0 for a resource id that was never put, which is how layouts
    // outside this mapper are recognised.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids come from the table, because the constants start at 1. A result of 0 skips
    // straight to the final null.
    if (internalId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // required to carry one.
      Object tag = view.getTag();
      if (tag == null) {
        // This throws a plain RuntimeException, unlike the IllegalArgumentException thrown on a
        // mismatched tag. A caller that catches only IllegalArgumentException will not catch this
        // one.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 150
      // give 2. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1. Subtracting 1
      // first is what keeps 50 and 100 in the lower block. With no default branch, a result of 3
      // or more leaves the switch and reaches the null below.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. A block method that
    // falls through also leads here.
    return null;
  }

  /**
   * Variant for a layout given as an array of views, and it never returns a binding. For an
   * unknown layout it returns null. For a known layout it only checks that the first view has a
   * tag, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // Same lookup as the single-view variant: 0 again means the layout is not one of this
    // mapper's.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // check for tag
      Object tagObj = views[0].getTag();
      // Only the first view's tag is inspected and the rest of the array is not checked. A known
      // layout whose first view has no tag throws here.
      if (tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view had a tag. None of the
    // 137 layouts is bound from a view array here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup.sKeys. For
   * example, "layout/view_book_cover_0" returns R.layout.view_book_cover. The bare
   * "view_book_cover" returns 0, because keys are matched exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids the first access to InnerLayoutIdLookup, so a null
    // argument never causes that table to be built.
    if (tag == null) {
      return 0;
    }
    // The first call initialises the nested InnerLayoutIdLookup class, which runs its 137 puts
    // once. Later calls only do a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer for a known tag. An unknown tag maps to 0, the same value returned for a
    // null tag, so callers cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup. Ids 0 through 179 are filled.
   * Any other id, negative ones included, gets null from SparseArray.get, and this method returns
   * that null without substituting a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initialises InnerBrLookup and runs its 180 puts. For example, 0 gives "_all",
    // 161 gives "tag" and 179 gives "zorroActivityViewRightMargin".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns six mappers from libraries this module depends on. Each call builds a new list and six
   * new mapper instances, and nothing is cached here. A caller that needs them more than once has
   * to keep the result itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx data binding base-adapters mapper comes first. The other five follow in the
    // order of the adds, which is the order the returned list presents them in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.dalrelor.commonLib.DataBinderMapperImpl());
    result.add(new com.renbelor.oneadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table used only by convertBrIdToString. As a nested static class
   * it is initialised on the first access to sKeys, not together with DataBinderMapperImpl. If ids
   * are never converted, the table is never filled.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 through 179 without gaps, in alphabetical order of the names. The capacity
     * of 180 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(180);

    static {
      // Id 0 holds "_all". In plain character order the underscore sorts before lowercase letters,
      // so "_all" still heads the sorted run that continues with "accessKey" at 1.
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
      // "tag" here is only a property name in this table. The view tag checks in getDataBinder and
      // the block methods never read it.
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
      // 179 is the highest filled key. convertBrIdToString returns null for 180 and above.
      sKeys.put(179, "zorroActivityViewRightMargin");
    }
  }

  /**
   * Holds the tag-to-layout-id table behind getLayoutId and is initialised on first access, like
   * InnerBrLookup. Its keys are the exact strings the block methods compare against. A key and its
   * case literal must change together, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 137, HashMap sizes its table to 256 buckets. At the default load
     * factor of 0.75 the resize threshold is 192, which is above the 137 puts, so filling the map
     * never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Each key wraps a layout name as "layout/<name>_0" and maps to that layout's resource id.
      // This runs in the opposite direction to INTERNAL_LAYOUT_ID_LOOKUP, which goes from resource
      // id to internal id.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_course_section_details_0", R.layout.activity_course_section_details);
      sKeys.put("layout/activity_fullscreen_video_player_0", R.layout.activity_fullscreen_video_player);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_course_0", R.layout.activity_home_course);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_access_key_input_0", R.layout.activity_live_access_key_input);
      sKeys.put("layout/activity_live_playback_0", R.layout.activity_live_playback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_book_details_0", R.layout.activity_new_book_details);
      sKeys.put("layout/activity_new_book_details_recommend_info_0", R.layout.activity_new_book_details_recommend_info);
      sKeys.put("layout/activity_parenting_question_0", R.layout.activity_parenting_question);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_add_course_section_comment_0", R.layout.dialog_add_course_section_comment);
      sKeys.put("layout/dialog_base_share_poster_0", R.layout.dialog_base_share_poster);
      sKeys.put("layout/dialog_block_unvip_0", R.layout.dialog_block_unvip);
      sKeys.put("layout/dialog_course_open_vip_0", R.layout.dialog_course_open_vip);
      sKeys.put("layout/dialog_course_section_list_0", R.layout.dialog_course_section_list);
      sKeys.put("layout/dialog_growth_goal_question_0", R.layout.dialog_growth_goal_question);
      sKeys.put("layout/dialog_live_award_0", R.layout.dialog_live_award);
      sKeys.put("layout/dialog_live_zorro_0", R.layout.dialog_live_zorro);
      sKeys.put("layout/dialog_missing_feedback_0", R.layout.dialog_missing_feedback);
      sKeys.put("layout/dialog_open_super_book_list_0", R.layout.dialog_open_super_book_list);
      sKeys.put("layout/dialog_sound_recorder_0", R.layout.dialog_sound_recorder);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_user_pic_notify_0", R.layout.dialog_user_pic_notify);
      sKeys.put("layout/dialog_user_reward_0", R.layout.dialog_user_reward);
      sKeys.put("layout/dialog_vip_day_integral_0", R.layout.dialog_vip_day_integral);
      sKeys.put("layout/fragment_bottom_function_dialog_0", R.layout.fragment_bottom_function_dialog);
      sKeys.put("layout/fragment_code_login_0", R.layout.fragment_code_login);
      sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
      sKeys.put("layout/fragment_course_details_comments_0", R.layout.fragment_course_details_comments);
      sKeys.put("layout/fragment_course_details_interaction_0", R.layout.fragment_course_details_interaction);
      sKeys.put("layout/fragment_course_details_intro_0", R.layout.fragment_course_details_intro);
      sKeys.put("layout/fragment_course_details_media_list_0", R.layout.fragment_course_details_media_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_course_0", R.layout.fragment_home_course);
      sKeys.put("layout/fragment_home_live_0", R.layout.fragment_home_live);
      sKeys.put("layout/fragment_home_my_0", R.layout.fragment_home_my);
      sKeys.put("layout/fragment_home_recording_0", R.layout.fragment_home_recording);
      sKeys.put("layout/fragment_home_web_0", R.layout.fragment_home_web);
      sKeys.put("layout/fragment_live_im_0", R.layout.fragment_live_im);
      sKeys.put("layout/fragment_live_playback_im_0", R.layout.fragment_live_playback_im);
      sKeys.put("layout/fragment_live_playback_info_0", R.layout.fragment_live_playback_info);
      sKeys.put("layout/fragment_live_room_web_view_0", R.layout.fragment_live_room_web_view);
      sKeys.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      sKeys.put("layout/fragment_reg_0", R.layout.fragment_reg);
      sKeys.put("layout/item_adapter_common_divider_0", R.layout.item_adapter_common_divider);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_book_details_ad_0", R.layout.item_book_details_ad);
      sKeys.put("layout/item_bottom_function_0", R.layout.item_bottom_function);
      sKeys.put("layout/item_common_grid_image_0", R.layout.item_common_grid_image);
      sKeys.put("layout/item_course_fragment_banner_0", R.layout.item_course_fragment_banner);
      sKeys.put("layout/item_course_fragment_course_0", R.layout.item_course_fragment_course);
      sKeys.put("layout/item_course_fragment_footer_0", R.layout.item_course_fragment_footer);
      sKeys.put("layout/item_course_fragment_title_0", R.layout.item_course_fragment_title);
      sKeys.put("layout/item_course_section_details_comment_0", R.layout.item_course_section_details_comment);
      sKeys.put("layout/item_course_section_details_intro_0", R.layout.item_course_section_details_intro);
      sKeys.put("layout/item_course_section_details_title_0", R.layout.item_course_section_details_title);
      sKeys.put("layout/item_fragment_home_live_hot_program_0", R.layout.item_fragment_home_live_hot_program);
      sKeys.put("layout/item_fragment_home_live_wonderfu_live_0", R.layout.item_fragment_home_live_wonderfu_live);
      sKeys.put("layout/item_home_fragment_banner_0", R.layout.item_home_fragment_banner);
      sKeys.put("layout/item_home_fragment_book_story_0", R.layout.item_home_fragment_book_story);
      sKeys.put("layout/item_home_fragment_book_story_footer_0", R.layout.item_home_fragment_book_story_footer);
      sKeys.put("layout/item_home_fragment_book_story_header_0", R.layout.item_home_fragment_book_story_header);
      sKeys.put("layout/item_home_fragment_daily_book_0", R.layout.item_home_fragment_daily_book);
      sKeys.put("layout/item_home_fragment_daily_book_book_item_0", R.layout.item_home_fragment_daily_book_book_item);
      sKeys.put("layout/item_home_fragment_daily_book_tag_item_0", R.layout.item_home_fragment_daily_book_tag_item);
      sKeys.put("layout/item_home_fragment_fixed_banner_0", R.layout.item_home_fragment_fixed_banner);
      sKeys.put("layout/item_home_fragment_function_button_zone_0", R.layout.item_home_fragment_function_button_zone);
      sKeys.put("layout/item_home_fragment_live_0", R.layout.item_home_fragment_live);
      sKeys.put("layout/item_home_fragment_parent_class_0", R.layout.item_home_fragment_parent_class);
      sKeys.put("layout/item_home_fragment_poster_0", R.layout.item_home_fragment_poster);
      sKeys.put("layout/item_home_fragment_question_0", R.layout.item_home_fragment_question);
      sKeys.put("layout/item_home_fragment_super_book_area_0", R.layout.item_home_fragment_super_book_area);
      sKeys.put("layout/item_home_fragment_super_book_area_book_0", R.layout.item_home_fragment_super_book_area_book);
      sKeys.put("layout/item_home_fragment_super_book_area_book_tag_0", R.layout.item_home_fragment_super_book_area_book_tag);
      sKeys.put("layout/item_home_fragment_super_book_exp_area_0", R.layout.item_home_fragment_super_book_exp_area);
      sKeys.put("layout/item_home_fragment_super_book_exp_area_book_0", R.layout.item_home_fragment_super_book_exp_area_book);
      sKeys.put("layout/item_home_fragment_title_0", R.layout.item_home_fragment_title);
      sKeys.put("layout/item_home_fragment_topic_book_sheet_0", R.layout.item_home_fragment_topic_book_sheet);
      sKeys.put("layout/item_home_my_fragment_func_icon_0", R.layout.item_home_my_fragment_func_icon);
      sKeys.put("layout/item_home_my_fragment_top_icon_0", R.layout.item_home_my_fragment_top_icon);
      sKeys.put("layout/item_home_recording_fragment_add_recording_0", R.layout.item_home_recording_fragment_add_recording);
      sKeys.put("layout/item_home_recording_fragment_banner_0", R.layout.item_home_recording_fragment_banner);
      sKeys.put("layout/item_home_recording_fragment_function_0", R.layout.item_home_recording_fragment_function);
      sKeys.put("layout/item_home_recording_fragment_function_item_0", R.layout.item_home_recording_fragment_function_item);
      sKeys.put("layout/item_home_recording_fragment_record_0", R.layout.item_home_recording_fragment_record);
      sKeys.put("layout/item_live_anim_msg_bought_vip_0", R.layout.item_live_anim_msg_bought_vip);
      sKeys.put("layout/item_live_anim_msg_user_enter_room_0", R.layout.item_live_anim_msg_user_enter_room);
      sKeys.put("layout/item_live_im_admin_txt_0", R.layout.item_live_im_admin_txt);
      sKeys.put("layout/item_live_im_simple_txt_0", R.layout.item_live_im_simple_txt);
      sKeys.put("layout/item_live_playback_im_admin_txt_0", R.layout.item_live_playback_im_admin_txt);
      sKeys.put("layout/item_live_playback_im_simple_txt_0", R.layout.item_live_playback_im_simple_txt);
      sKeys.put("layout/item_new_book_details_author_summary_0", R.layout.item_new_book_details_author_summary);
      sKeys.put("layout/item_new_book_details_book_info_0", R.layout.item_new_book_details_book_info);
      sKeys.put("layout/item_new_book_details_divider_0", R.layout.item_new_book_details_divider);
      sKeys.put("layout/item_new_book_details_parenting_question_item_0", R.layout.item_new_book_details_parenting_question_item);
      sKeys.put("layout/item_new_book_details_parenting_question_list_0", R.layout.item_new_book_details_parenting_question_list);
      sKeys.put("layout/item_new_book_details_reading_record_0", R.layout.item_new_book_details_reading_record);
      sKeys.put("layout/item_new_book_details_reading_record_show_more_0", R.layout.item_new_book_details_reading_record_show_more);
      sKeys.put("layout/item_new_book_details_recommend_book_0", R.layout.item_new_book_details_recommend_book);
      sKeys.put("layout/item_new_book_details_recommend_book_item_0", R.layout.item_new_book_details_recommend_book_item);
      sKeys.put("layout/item_new_book_details_show_more_info_0", R.layout.item_new_book_details_show_more_info);
      sKeys.put("layout/item_new_book_details_story_audio_0", R.layout.item_new_book_details_story_audio);
      sKeys.put("layout/item_new_book_details_story_audio_feedback_0", R.layout.item_new_book_details_story_audio_feedback);
      sKeys.put("layout/item_new_book_details_story_summary_0", R.layout.item_new_book_details_story_summary);
      sKeys.put("layout/item_new_book_details_title_0", R.layout.item_new_book_details_title);
      sKeys.put("layout/item_new_book_recommend_info_brain_authenticate_0", R.layout.item_new_book_recommend_info_brain_authenticate);
      sKeys.put("layout/item_new_book_recommend_info_classify_tag_0", R.layout.item_new_book_recommend_info_classify_tag);
      sKeys.put("layout/item_new_book_recommend_info_classify_tag_item_0", R.layout.item_new_book_recommend_info_classify_tag_item);
      sKeys.put("layout/item_new_book_recommend_info_divider_0", R.layout.item_new_book_recommend_info_divider);
      sKeys.put("layout/item_new_book_recommend_info_fun_question_0", R.layout.item_new_book_recommend_info_fun_question);
      sKeys.put("layout/item_new_book_recommend_info_live_info_0", R.layout.item_new_book_recommend_info_live_info);
      sKeys.put("layout/item_new_book_recommend_info_parenting_interact_0", R.layout.item_new_book_recommend_info_parenting_interact);
      sKeys.put("layout/item_new_book_recommend_info_reading_guide_0", R.layout.item_new_book_recommend_info_reading_guide);
      sKeys.put("layout/item_new_book_recommend_info_recommend_0", R.layout.item_new_book_recommend_info_recommend);
      sKeys.put("layout/item_new_book_recommend_info_teach_how_0", R.layout.item_new_book_recommend_info_teach_how);
      sKeys.put("layout/item_new_book_recommend_info_teach_how_feedback_0", R.layout.item_new_book_recommend_info_teach_how_feedback);
      sKeys.put("layout/item_new_book_recommend_info_title_0", R.layout.item_new_book_recommend_info_title);
      sKeys.put("layout/item_parenting_question_other_question_0", R.layout.item_parenting_question_other_question);
      sKeys.put("layout/item_parenting_question_professional_recommend_0", R.layout.item_parenting_question_professional_recommend);
      sKeys.put("layout/item_parenting_question_professional_recommend_open_vip_0", R.layout.item_parenting_question_professional_recommend_open_vip);
      sKeys.put("layout/item_parenting_question_professional_recommend_thumbs_up_0", R.layout.item_parenting_question_professional_recommend_thumbs_up);
      sKeys.put("layout/item_parenting_question_professional_recommend_title_0", R.layout.item_parenting_question_professional_recommend_title);
      sKeys.put("layout/item_parenting_question_question_describe_0", R.layout.item_parenting_question_question_describe);
      sKeys.put("layout/item_parenting_question_title_0", R.layout.item_parenting_question_title);
      sKeys.put("layout/layout_live_marquee_msg_0", R.layout.layout_live_marquee_msg);
      sKeys.put("layout/popup_share_tips_0", R.layout.popup_share_tips);
      sKeys.put("layout/video_player_component_open_vip_0", R.layout.video_player_component_open_vip);
      sKeys.put("layout/view_activity_floating_window_0", R.layout.view_activity_floating_window);
      sKeys.put("layout/view_audio_paly_floating_window_0", R.layout.view_audio_paly_floating_window);
      sKeys.put("layout/view_book_cover_0", R.layout.view_book_cover);
      sKeys.put("layout/view_live_small_window_0", R.layout.view_live_small_window);
      // This is the last of the 137 entries, one per layout. The count matches both the LAYOUT_
      // constants and the puts into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_zorro_floating_icon_0", R.layout.view_zorro_floating_icon);
    }
  }
}
