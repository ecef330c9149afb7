/*
 * Shows the details of one book, identified by a string id from the launching intent. onCreate
 * sets up the top bar, share button, voice button and a multi-column list, registers an observer
 * on the view model's book model, then calls loadData. loadData zips the book info request with
 * the reading-record and similar-books requests, merges the two optional lists into the book model
 * and, on success, stores it in the view model; the observer then rebuilds the list groups from
 * that model. The voice button, share dialog and top notice all read that same stored model.
 */
package net.dorvenor.yourbaytst.bookDetails.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsAdapter;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.databinding.ActivityNewBookDetailsBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 绘本详情页：绘本信息、VIP专享内容入口、讲读音频、故事/作者简介、相似好书、阅读记录，底部加入书房/借阅/购买/添加记录
 */
public class NewBookDetailsActivity extends BaseActivity<ActivityNewBookDetailsBinding> {
    /**
     * 详情页展示的阅读记录条数（列表只显示前5条，另有“查看更多”）
     */
    private static final int READING_RECORD_PAGE_SIZE = 6;

    String bookId;
    private NewBookDetailsViewModel viewModel;
    private NewBookDetailsAdapter adapter;

    /**
     * Integer ids are turned into the string form the intent extra carries.
     */
    public static void open(Context context, int bookId) {
        open(context, String.valueOf(bookId));
    }

    public static void open(Context context, String bookId) {
        Intent intent = new Intent(context, NewBookDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityManageUtils.startActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookId = getIntent().getStringExtra("bookId");
        // A missing or empty id ends the page at once; the return skips all setup, so nothing
        // below runs without a view model.
        if (TextUtils.isEmpty(bookId)) {
            ToastUtil.getSingleton().showDataMissed();
            finish();
            return;
        }

        // The view model is scoped to this activity and is shared with the layout binding and, as
        // extra data, with the adapter.
        viewModel = new ViewModelProvider(this).get(NewBookDetailsViewModel.class);
        dataBinding.setNewBookDetailsViewModel(viewModel);

        dataBinding.topBar.setOnBackClickListener(() -> {
            finish();
            return true;
        });
        initShare();

        adapter = new NewBookDetailsAdapter();
        adapter.setExtraData(viewModel);
        dataBinding.rcyShow.setLayoutManager(new MultiColLayoutManager(this, adapter));
        dataBinding.rcyShow.setAdapter(adapter);

        // The voice button stays hidden until loaded data shows audio; its click handler checks
        // the model again because it reads the current value at click time.
        dataBinding.imgVoice.setVisibility(View.GONE);
        dataBinding.imgVoice.setOnClickListener(v -> {
            TstReturnBookCommonInfoObj.BookCommonInfoModel model = viewModel.bookCommonInfoModelData.getValue();
            if (model != null && model.getAudioInfo() != null && model.getAudioInfo().hasAudio()) {
                TstWebUrlOpenUtils.startAudioPlay(this, model.getAudioInfo().getFirstOne());
            }
        });
        dataBinding.layShareNotice.getRoot().setOnClickListener(v -> viewModel.hideShareNotice());

        // Each non-null model set on the view model rebuilds the whole group list, so the list
        // reflects the merged optional data.
        viewModel.bookCommonInfoModelData.observe(this, model -> {
            if (model == null) return;
            adapter.setData(getAdapterDataList(model));
        });

        // Loading starts last, after every view and observer it updates has been set up.
        loadData();
    }

    private void initShare() {
        dataBinding.topBar.setSubFunctionBtn(new TopBarGenerator.SubFunctionBtn(R.drawable.icon_share, () -> {
            TstReturnBookCommonInfoObj.BookCommonInfoModel model = viewModel.bookCommonInfoModelData.getValue();
            // Before the book data arrives there is nothing to share, so an error toast is shown
            // instead of the dialog.
            if (model == null) {
                ToastUtil.getSingleton().showError("数据未加载完成");
                return false;
            }
            viewModel.hideShareNotice();
            // The same id string goes into every share URL and into the extra pair passed to
            // doShare.
            String id = String.valueOf(model.getBookId());
            new BottomGridDialog.Builder<>()
                    .setItemList(ListUtils.asList(new TitleWithIconModel("微信", R.drawable.icon_share_wechat_person, "wx")
                            , new TitleWithIconModel("朋友圈", R.drawable.icon_share_wechat_moments, "moments")
                            , new TitleWithIconModel("生成海报", R.drawable.icon_share_generate_poster, "gposter")))
                    .setColumnNum(3)
                    .setColumnWidth(ScreenUtils.dp2px(80))
                    .setShowCancelButton(true)
                    .setOnItemClickListener((itemView, pos, item, listData) -> {
                        // Same order as the dialog items: person, moments, poster.
                        ShareParamsEntity.Content content = ListUtils.asList(
                                        ShareParamsEntity.Content.getWechatPersonContent(model.getTitle()
                                                , model.getCover(), TstWebUrlOpenUtils.Url.getSharedBookUrl(id), model.getBriefText())
                                        , ShareParamsEntity.Content.getWechatMomentsContent(model.getTitle()
                                                , model.getCover(), TstWebUrlOpenUtils.Url.getSharedBookUrl(id))
                                        , ShareParamsEntity.Content.getOpenWebpageContent(TstWebUrlOpenUtils.Url.getBookPosterGeneratorUrl(id)))
                                .get(pos);
                        // The content chosen by pos is shared with this class's simple name and
                        // the book id as extra parameters; for pos 2, the third dialog item, that
                        // is the poster generator web page.
                        content.doShare(getClass().getSimpleName(), new ImmutablePair<>("bookId", id));
                    })
                    .build()
                    .show(getSupportFragmentManager());
            return false;
        }));
    }

    /**
     * 绘本信息为主请求；阅读记录和相似好书失败时不影响页面
     */
    private void loadData() {
        // Only the book info request lacks an error fallback, so its failure alone fails the zip;
        // the other two map errors to objects marked with an error status code.
        TstServer server = NetUtils.getServerInstance(TstServer.class);
        Observable<TstReturnOtherLikesBookListObj> likesObservable;
        // Building the likes request can throw NumberFormatException; that case, like a failed
        // likes call, yields an error-status object so the zip still gets three values.
        try {
            likesObservable = server.bookLikes(new TstServer.BookLikesReqParam(bookId))
                    .onErrorReturnItem((TstReturnOtherLikesBookListObj) new TstReturnOtherLikesBookListObj().setStatusCodeAsError());
        } catch (NumberFormatException e) {
            likesObservable = Observable.just((TstReturnOtherLikesBookListObj) new TstReturnOtherLikesBookListObj().setStatusCodeAsError());
        }
        // zip emits one combined value after all three responses arrive, so the page is filled in
        // a single pass rather than once per request.
        Observable.zip(server.getBookCommonInfo(bookId)
                , server.getBookReadingRecord(bookId, "1", 1, READING_RECORD_PAGE_SIZE)
                        .onErrorReturnItem((TstReturnBookReadingRecordObj) new TstReturnBookReadingRecordObj().setStatusCodeAsError())
                , likesObservable
                , (commonInfoObj, readingRecordObj, likesObj) -> {
                    // The optional lists are merged only into a successful book model; a failed
                    // optional response leaves its list as it was, and the group for it is then
                    // left out if that list is empty.
                    if (BaseNetObjInterface.isSuccess(commonInfoObj) && commonInfoObj.getData() != null) {
                        TstReturnBookCommonInfoObj.BookCommonInfoModel model = commonInfoObj.getData();
                        if (BaseNetObjInterface.isSuccess(readingRecordObj) && readingRecordObj.getData() != null) {
                            model.setReadingRecordList(readingRecordObj.getData().getArray());
                        }
                        if (BaseNetObjInterface.isSuccess(likesObj) && likesObj.getData() != null) {
                            model.setOtherLikesBookList(likesObj.getData().getBooks());
                        }
                    }
                    // The book info object is returned whatever its status, so the observer
                    // decides between success and error handling.
                    return commonInfoObj;
                })
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnBookCommonInfoObj, TstReturnBookCommonInfoObj.BookCommonInfoModel>(this, true) {
                    @Override
                    protected void onGetSuccessObj(TstReturnBookCommonInfoObj obj, TstReturnBookCommonInfoObj.BookCommonInfoModel model) {
                        // Setting the value triggers the observer from onCreate, which rebuilds
                        // the adapter list.
                        viewModel.bookCommonInfoModelData.setValue(model);
                        boolean hasAudio = model.getAudioInfo() != null && model.getAudioInfo().hasAudio();
                        dataBinding.imgVoice.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
                        refreshTopNotice(model);
                    }
                });
    }

    /**
     * 本周/下周在售的绘本在顶部提示，点击跳到对应的售卖页
     */
    private void refreshTopNotice(TstReturnBookCommonInfoObj.BookCommonInfoModel model) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel.SellInfoBean sellInfo = model.getSellInfo();
        // With no sell info, or one that is neither this week nor next week, the notice flag is
        // set false and the text is left unchanged.
        if (sellInfo == null || !(sellInfo.isThisWeek() || sellInfo.isNextWeek())) {
            viewModel.topNoticeShown.setValue(false);
            return;
        }
        // Next week is checked first, so if both flags are true the next-week text is shown.
        dataBinding.txtContent.setText(sellInfo.isNextWeek() ? "本绘本下周开售" : "本绘本本周在售");
        viewModel.showTopNotice();
    }

    /**
     * Book info always comes first and the show-details group second, with a divider before each
     * later group. For example, a model with audio, a brief text, no author text, no similar books
     * and three records gives ten entries: info, divider, details, divider, audio, divider,
     * summary, divider, comments, show more.
     */
    private List<GroupDataItem> getAdapterDataList(TstReturnBookCommonInfoObj.BookCommonInfoModel model) {
        List<GroupDataItem> list = new ArrayList<>();
        list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_BOOK_INFO, null, new Object[]{model}));

        addDivider(list);
        list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_BOOK_SHOW_DETAILS_INFO, NewBookDetailsAdapter.TITLE_SHOW_DETAILS_INFO, new Object[]{model}));

        // The audio group and the missing-story feedback group are alternatives under the same
        // title; feedback is considered only when there is no audio.
        if (model.getAudioInfo() != null && model.getAudioInfo().hasAudio()) {
            addDivider(list);
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_STORY_AUDIO, NewBookDetailsAdapter.TITLE_STORY_AUDIO, new Object[]{model}));
        } else if (model.canShowStoryMissingFeedbackInfo()) {
            addDivider(list);
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_STORY_FEEDBACK, NewBookDetailsAdapter.TITLE_STORY_AUDIO, new Object[]{model}));
        }

        if (!TextUtils.isEmpty(model.getBriefText())) {
            addDivider(list);
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_STORY_SUMMARY, NewBookDetailsAdapter.TITLE_STORY_SUMMARY, new Object[]{model}));
        }

        if (!TextUtils.isEmpty(model.getAuthorInfoText())) {
            addDivider(list);
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_AUTHOR_SUMMARY, NewBookDetailsAdapter.TITLE_AUTHOR_SUMMARY, new Object[]{model}));
        }

        List<TstReturnOtherLikesBookListObj.OtherLikesBookModel> likes = model.getOtherLikesBookList();
        if (ListUtils.notEmpty(likes)) {
            addDivider(list);
            // The similar-books list is wrapped as one element, while the records below are passed
            // as the group data list itself.
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_BOOK_RECOMMEND, NewBookDetailsAdapter.TITLE_BOOK_RECOMMEND, new Object[]{likes}));
        }

        List<TstReturnBookReadingRecordObj.BookReadingRecordModel> records = model.getReadingRecordList();
        if (ListUtils.notEmpty(records)) {
            addDivider(list);
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_COMMENT, NewBookDetailsAdapter.TITLE_COMMENT, records));
            // The show-more row follows the records directly, with no divider between them.
            list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_COMMENT_SHOW_MORE, null, new Object[]{model}));
        }
        return list;
    }

    private static void addDivider(List<GroupDataItem> list) {
        list.add(new GroupDataItem(NewBookDetailsAdapter.GROUP_ID_DIVIDER, null, new Object[]{new DividerParam()}));
    }

    @Override
    protected boolean isForceHideAudioPlayingView() {
        return false;
    }
}
