/*
 * Shows a book's reading-guide content in a multi-column list for an integer book id from the
 * intent. onCreate builds three activity-scoped view models, forwards every lifecycle event to the
 * two video-holding ones, sets up the list with per-position decorations and calls loadData.
 * loadData zips the guide info with the video list and question requests, merges the optional
 * parts into the guide model and, on success, hands the model to the view models and rebuilds the
 * groups. Video coordination also runs through those two view models: pause requests arrive from
 * the VIDEO.PAUSE_OTHER event, and back presses exit fullscreen.
 */
package net.dorvenor.yourbaytst.bookDetails.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsRecommendInfoAdapter;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.ParentingInteractViewHolder;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TeachHowViewHolder;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsRecommendInfoBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

/**
 * 绘本的共读指南页（VIP）：推荐语、标签、相关直播、脑力测评、讲读视频/音频、共读指南、亲子互动视频、趣味问答、育儿问题
 */
public class NewBookDetailsRecommendActivity extends BaseActivity<ActivityNewBookDetailsRecommendInfoBinding> {
    /**
     * 取绘本视频列表时的 app 参数
     */
    private static final int VIDEO_LIST_APP = 1;

    int bookId;
    private NewBookDetailsRecommendViewModel viewModel;
    private TeachHowViewHolder.TeachHowViewModel teachHowViewModel;
    private ParentingInteractViewHolder.ParentingInteractViewModel parentingInteractViewModel;
    private NewBookDetailsRecommendInfoAdapter adapter;

    public static void open(Context context, int bookId) {
        Intent intent = new Intent(context, NewBookDetailsRecommendActivity.class);
        intent.putExtra("bookId", bookId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityManageUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, and nothing checks it, so the requests are then made with the
        // id "0".
        bookId = getIntent().getIntExtra("bookId", 0);

        // All three view models come from the same activity-scoped provider, so rows that receive
        // teachHowViewModel or parentingInteractViewModel share these instances with the activity.
        viewModel = new ViewModelProvider(this).get(NewBookDetailsRecommendViewModel.class);
        teachHowViewModel = new ViewModelProvider(this).get(TeachHowViewHolder.TeachHowViewModel.class);
        parentingInteractViewModel = new ViewModelProvider(this).get(ParentingInteractViewHolder.ParentingInteractViewModel.class);
        dataBinding.setRecommendInfoViewModel(viewModel);

        // 页面生命周期转给列表中的视频，用于暂停/恢复/释放播放器
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Every event, ON_DESTROY included, is pushed to both video view models whether or not
            // their groups are in the list.
            teachHowViewModel.activityLifecycle.setValue(event);
            parentingInteractViewModel.activityLifecycle.setValue(event);
        });

        // Back on the top bar goes through onBackPressed, so a fullscreen video is exited first
        // there too.
        dataBinding.topBar.setOnBackClickListener(() -> {
            onBackPressed();
            return true;
        });

        adapter = new NewBookDetailsRecommendInfoAdapter();
        adapter.setExtraData(viewModel);
        dataBinding.rcyShow.setLayoutManager(new MultiColLayoutManager(this, adapter));
        // Offsets are taken from the adapter per position, so spacing follows the group layout.
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                return adapter.getItemDecoration(position);
            }
        });
        dataBinding.rcyShow.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        String id = String.valueOf(bookId);
        TstServer server = NetUtils.getServerInstance(TstServer.class);
        // Only the guide info request lacks an error fallback; a failed video list or question
        // request becomes an error-status object, and the page still loads without that part.
        Observable.zip(server.getBookRecommendInfo(id)
                , server.getVideoList(id, VIDEO_LIST_APP)
                        .onErrorReturnItem((TstReturnVideoListObj) new TstReturnVideoListObj().setStatusCodeAsError())
                , server.bookQuestions(id)
                        .onErrorReturnItem((TstReturnQuestionBriefObj) new TstReturnQuestionBriefObj().setStatusCodeAsError())
                , (recommendInfoObj, videoListObj, questionObj) -> {
                    // Video list and questions are merged into the model only when both the guide
                    // info and that optional response succeeded.
                    if (BaseNetObjInterface.isSuccess(recommendInfoObj) && recommendInfoObj.getData() != null) {
                        TstReturnBookRecommendInfoObj.BookRecommendInfoModel model = recommendInfoObj.getData();
                        if (BaseNetObjInterface.isSuccess(videoListObj) && videoListObj.getData() != null) {
                            model.setVideoListModel(videoListObj.getData());
                        }
                        if (BaseNetObjInterface.isSuccess(questionObj) && questionObj.getData() != null) {
                            model.setQuestionList(questionObj.getData().getArray());
                        }
                    }
                    return recommendInfoObj;
                })
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnBookRecommendInfoObj, TstReturnBookRecommendInfoObj.BookRecommendInfoModel>(this, true) {
                    @Override
                    protected void onGetSuccessObj(TstReturnBookRecommendInfoObj obj, TstReturnBookRecommendInfoObj.BookRecommendInfoModel model) {
                        // The title comes from the model, and the two video view models receive
                        // the model before setData, so the rows carrying them are bound after
                        // their data is set.
                        dataBinding.topBar.setTitle(model.getTitle());
                        viewModel.BookRecommendInfoModel.setValue(model);
                        teachHowViewModel.setBookRecommendInfo(model);
                        parentingInteractViewModel.setBookRecommendInfo(model);
                        adapter.setData(getAdapterDataList(model));
                    }
                });
    }

    /**
     * Groups are added in a fixed order, each present one through addGroup. For example, a model
     * with only tags and questions gives three entries (tag group, divider, question group), and
     * an empty model gives an empty list.
     */
    private List<GroupDataItem> getAdapterDataList(TstReturnBookRecommendInfoObj.BookRecommendInfoModel model) {
        List<GroupDataItem> list = new ArrayList<>();
        if (ListUtils.notEmpty(model.getContentRecommendList())) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_RECOMMEND,
                    NewBookDetailsRecommendInfoAdapter.TITLE_RECOMMEND, model.getContentRecommendList()));
        }
        if (ListUtils.notEmpty(model.getTagList())) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_TAG, null, new Object[]{model.getTagList()}));
        }
        if (model.getLiveInfo() != null && model.getLiveInfo().isLiveShow()) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_LIVE_INFO, null, new Object[]{model.getLiveInfo()}));
        }
        if (model.hasBrainAuthenticate()) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_BRAIN_AUTHENTICATE, null, new Object[]{model}));
        }
        // The teach-how group and its missing-content feedback group share a title and are
        // alternatives; feedback is considered only when there is no how-to-read content.
        if (model.hasHowToReading()) {
            // This group carries the shared teach-how view model rather than the model, which
            // reaches it through setBookRecommendInfo.
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_TEACH_HOW,
                    NewBookDetailsRecommendInfoAdapter.TITLE_TEACH_HOW, new Object[]{teachHowViewModel}));
        } else if (model.canShowReadingSuggestMissingFeedbackInfo()) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_TEACH_HOW_FEEDBACK,
                    NewBookDetailsRecommendInfoAdapter.TITLE_TEACH_HOW, new Object[]{model}));
        }
        if (ListUtils.notEmpty(model.getReadingGuideList())) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_READING_GUIDE,
                    NewBookDetailsRecommendInfoAdapter.TITLE_READING_GUIDE, model.getReadingGuideList()));
        }
        if (model.hasParentingInteractVideo()) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_PARENTING_INTERACT,
                    NewBookDetailsRecommendInfoAdapter.TITLE_PARENTING_INTERACT, new Object[]{parentingInteractViewModel}));
        }
        if (ListUtils.notEmpty(model.getFunQuestionList())) {
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_FUN_QUESTION,
                    NewBookDetailsRecommendInfoAdapter.TITLE_FUN_QUESTION, model.getFunQuestionList()));
        }
        if (ListUtils.notEmpty(model.getQuestionList())) {
            // The question list is wrapped as a single element, whereas the recommend, reading
            // guide and fun question lists are passed as the group data itself.
            addGroup(list, new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_PARENTING_QUESTION,
                    NewBookDetailsRecommendInfoAdapter.TITLE_PARENTING_QUESTION, new Object[]{model.getQuestionList()}));
        }
        return list;
    }

    /**
     * 分组之间以分割线隔开
     */
    private static void addGroup(List<GroupDataItem> list, GroupDataItem group) {
        // A divider is added only before a group that is not first, so the list never starts or
        // ends with a divider.
        if (!list.isEmpty()) {
            list.add(new GroupDataItem(NewBookDetailsRecommendInfoAdapter.GROUP_ID_DIVIDER, null, new Object[]{new DividerParam()}));
        }
        list.add(group);
    }

    /**
     * 本页某个视频开始播放：通知本页其他视频暂停
     *
     * @param ids [页面 hashCode, 开始播放的视频控件 hashCode]
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("VIDEO.PAUSE_OTHER")
    public void pauseOtherVideo(int[] ids) {
        // Events carry the hashCode of the page that sent them; another page's event, or an array
        // shorter than two, is ignored, and the playing control's hashCode goes to both video view
        // models.
        if (ids == null || ids.length < 2 || ids[0] != hashCode()) return;
        teachHowViewModel.videoPauseOther.setValue(ids[1]);
        parentingInteractViewModel.videoPauseOther.setValue(ids[1]);
    }

    @Override
    public void onBackPressed() {
        // 视频全屏时返回键先交给视频退出全屏
        if (teachHowViewModel.videoIsFullscreen || parentingInteractViewModel.videoIsFullscreen) {
            // Both video view models get the same user event even if only one video is fullscreen,
            // and the page stays open.
            teachHowViewModel.activityUserEvent.setValue(1);
            parentingInteractViewModel.activityUserEvent.setValue(1);
            return;
        }
        // Without a fullscreen video the back press is handled normally.
        super.onBackPressed();
    }

    @Override
    protected boolean isForceHideAudioPlayingView() {
        return false;
    }
}
