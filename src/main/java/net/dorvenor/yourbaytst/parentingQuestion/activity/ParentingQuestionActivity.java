/*
 * Shows the detail page for one parenting question, identified by the questionId string extra, and
 * finishes at once if that extra is missing. initData loads the detail behind a progress dialog
 * and stores the returned model. Only then does initView build the top bar buttons and the
 * RecyclerView, so everything after the load may assume the model is set. The collect button
 * toggles through the server and rebuilds the top bar from the updated local flag. The share
 * button offers three targets, and getAdapterDataList turns the model into the ordered groups the
 * adapter displays. The static open overloads are the entry points that put the id into the
 * intent.
 */
package net.dorvenor.yourbaytst.parentingQuestion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.dialog.ProgressDialog;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.CollectToastUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.databinding.ActivityParentingQuestionBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.ParentingQuestionAdapter;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class ParentingQuestionActivity extends BaseActivity<ActivityParentingQuestionBinding> {
    /**
     * Always held as a string; the int overload of open converts before storing it in the intent.
     */
    private String questionId;

    /**
     * Stays null until the detail request succeeds; initView and getAdapterDataList run only after
     * that.
     */
    private TstReturnParentingQuestionObj.ParentingQuestionModel parentingQuestionModel;
    private ParentingQuestionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the id nothing can be loaded, so the activity finishes; the else branch keeps
        // the rest of setup from running.
        if (!getIntent().hasExtra("questionId")) {
            ToastUtil.getSingleton().showDataMissed();
            finish();
        } else {
            questionId = getIntent().getStringExtra("questionId");

            // Top bar
            topBar.setTitle("育儿问题");
            // The function area stays hidden; only the sub-function buttons set after loading
            // appear.
            topBar.setFunctionVisible(false);

            initData();
        }
    }

    private void initData() {
        // A cancelable dialog with no dim; a new one is built on each call, so a retry has its own
        // dialog.
        BaseProgressDialog pd = ProgressDialog.getDefaultProgressBuilder()
                .setContent("加载中…")
                .setCancelable(true)
                .setDimAmount(0).build();
        DialogUtils.showProgressDialog(this, pd);
        NetUtils.getServerInstance(TstServer.class)
                .parentingDetail(questionId)
                .compose(NetUtils.<TstReturnParentingQuestionObj>getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnParentingQuestionObj, TstReturnParentingQuestionObj.ParentingQuestionModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnParentingQuestionObj obj,
                                                   TstReturnParentingQuestionObj.ParentingQuestionModel extra) {
                        // The id is copied into the model because the share action reads it back
                        // through getQuestionId.
                        parentingQuestionModel = extra;
                        parentingQuestionModel.setQuestionId(questionId);    // 将问题id写入model
                        initView();
                    }

                    @Override
                    protected void onError(String msg) {
                        // Retry runs initData again on the UI thread and opens a fresh request and
                        // dialog; Exit finishes the activity.
                        DialogUtils.showTwoButtonDialog(ParentingQuestionActivity.this, msg, "重试",
                                "退出", dialog -> AppUtils.runOnUI(() -> initData()), dialog -> finish(),
                                false, 3);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Closes the dialog this call opened, whatever the outcome.
                        DialogUtils.closeProgressDialog(ParentingQuestionActivity.this, pd);
                    }
                });
    }

    private void initView() {
        // Top bar
        setTopBarBtn();

        // Content
        initRecyclerView();
    }

    private void setTopBarBtn() {
        // With collection display off, or no model, the else branch installs an empty button list
        // and removes the collect and share buttons.
        if (parentingQuestionModel != null && parentingQuestionModel.isCollectionDisplay()) {
            // 收藏按钮
            List<TopBarGenerator.SubFunctionBtn> subBtnList = new ArrayList<>();
            TopBarGenerator.SubFunctionBtn collectBtn;
            // The icon comes from the current flag. Both branches call the same toggle endpoint,
            // flip the local flag on success and call setTopBarBtn again, so the next tap takes
            // the other branch.
            if (parentingQuestionModel.selfCollectedFlag()) {
                collectBtn = new TopBarGenerator.SubFunctionBtn(R.drawable.icon_star_solid_orange, () -> {
                    NetUtils.getServerInstance(TstServer.class)
                            .changeParentingQuestionCollectStatus(questionId)
                            .compose(NetUtils.<TstReturnSimpleObjectObj>getCompose(bindUntilDestroy()))
                            .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                                @Override
                                protected void onGetSuccessObj(TstReturnSimpleObjectObj obj, Object extra) {
                                    CollectToastUtils.getSingleton().showCancel("已取消收藏");
                                    // The response body isn't read; the new state is derived
                                    // locally from the old one.
                                    parentingQuestionModel.setCollected(false);
                                    setTopBarBtn();
                                }
                            });
                    return false;
                });
            } else {
                collectBtn = new TopBarGenerator.SubFunctionBtn(R.drawable.icon_star_hollow, () -> {
                    NetUtils.getServerInstance(TstServer.class)
                            .changeParentingQuestionCollectStatus(questionId)
                            .compose(NetUtils.<TstReturnSimpleObjectObj>getCompose(bindUntilDestroy()))
                            .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                                @Override
                                protected void onGetSuccessObj(TstReturnSimpleObjectObj obj, Object extra) {
                                    CollectToastUtils.getSingleton().showAdded("已加入到收藏", R.drawable.icon_star_solid_orange);
                                    parentingQuestionModel.setCollected(true);
                                    setTopBarBtn();
                                }
                            });
                    return false;
                });
            }
            subBtnList.add(collectBtn);

            // 分享按钮
            int iconRes = R.drawable.icon_share;
            subBtnList.add(new TopBarGenerator.SubFunctionBtn(iconRes, () -> {
                if (parentingQuestionModel == null) {
                    ToastUtil.getSingleton().showError("数据未加载完成");
                    return false;
                }

                // Three share targets laid out in three columns, each 80dp wide, with a cancel
                // button.
                new BottomGridDialog.Builder<>()
                        .setItemList(ListUtils.<TitleWithIconModel>asList(
                                new TitleWithIconModel("微信", R.drawable.icon_share_wechat_person),
                                new TitleWithIconModel("朋友圈", R.drawable.icon_share_wechat_moments),
                                new TitleWithIconModel("生成海报", R.drawable.icon_share_generate_poster)))   // 微信分享等
                        .setColumnNum(3)
                        .setColumnWidth(ScreenUtils.dp2px(80))
                        .setShowCancelButton(true)
                        .setOnItemClickListener((view, position, titleWithIconModel, data) ->
                                // share contents in the same order as the items above
                                ListUtils.<ShareParamsEntity.Content>asList(
                                        ShareParamsEntity.Content.getWechatPersonContent(
                                                parentingQuestionModel.getDescription(),
                                                parentingQuestionModel.getCoverImg(),
                                                TstWebUrlOpenUtils.Url.getSharedParentingQuestionUrl(questionId),
                                                parentingQuestionModel.getDetail()),
                                        ShareParamsEntity.Content.getWechatMomentsContent(
                                                parentingQuestionModel.getDescription(),
                                                parentingQuestionModel.getCoverImg(),
                                                TstWebUrlOpenUtils.Url.getSharedParentingQuestionUrl(questionId)),
                                        ShareParamsEntity.Content.getOpenWebpageContent(
                                                TstWebUrlOpenUtils.Url.getParentingQuestionPosterGeneratorUrl(questionId)))
                                        .get(position)
                                        .doShare(this.getClass().getSimpleName(),
                                                new ImmutablePair<>("questionId", parentingQuestionModel.getQuestionId())))
                        .build().show(getSupportFragmentManager());
                return false;
            }));

            topBar.setSubFunctionBtn(subBtnList);
        } else {
            topBar.setSubFunctionBtn(new ArrayList<>());
        }
    }

    private void initRecyclerView() {
        // A new adapter and layout manager are made on each call; initView calls this once per
        // successful load.
        adapter = new ParentingQuestionAdapter();

        MultiColLayoutManager manager = new MultiColLayoutManager(this, adapter);
        dataBinding.rcyShow.setLayoutManager(manager);
        dataBinding.rcyShow.setAdapter(adapter);

        // The group list is set first, then the model as extra data for the rows to read.
        adapter.setData(getAdapterDataList());
        adapter.setExtraData(parentingQuestionModel);
    }

    /**
     * Groups come in this order: question content and a divider; then, only when funcs is
     * non-empty, the recommendation title, the func items, a VIP prompt for non-VIP users and a
     * divider; then thumb-up; then, only when recQuestions is non-empty, the related questions
     * under a header. For example, two funcs, a VIP user and no related questions give six groups:
     * content, divider, title, items, divider, thumb-up.
     */
    protected ArrayList<GroupDataItem> getAdapterDataList() {
        ArrayList<GroupDataItem> list = new ArrayList<>();

        // GroupDataItem takes its data as an array or list, so the single model is wrapped in a
        // one-element array; the VIP and thumb-up groups below do the same.
        TstReturnParentingQuestionObj.ParentingQuestionModel[] titleData = new TstReturnParentingQuestionObj.ParentingQuestionModel[1];
        titleData[0] = parentingQuestionModel;
        list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_QUESTION_CONTENT, null, titleData));
        list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_DIVIDER, null, new Integer[]{1}));

        // Dereferences the model directly, which relies on this being called only after a
        // successful load.
        if (!ListUtils.isEmpty(parentingQuestionModel.getFuncs())) {
            String[] descData = new String[]{parentingQuestionModel.getRecommend()};
            list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_PROFESSIONAL_RECOMMEND_TITLE, null, descData));
            List<TstReturnParentingQuestionObj.FuncBean> funcList = parentingQuestionModel.getFuncs();
            list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_PROFESSIONAL_RECOMMEND_ITEM, null, funcList));
            // The VIP prompt is left out for users who already have VIP.
            if (!AccountUtils.isVip()) {
                TstReturnParentingQuestionObj.ParentingQuestionModel[] vipData = new TstReturnParentingQuestionObj.ParentingQuestionModel[1];
                vipData[0] = parentingQuestionModel;
                list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_PROFESSIONAL_RECOMMEND_VIP, null, vipData));
            }
            list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_DIVIDER, null, new Integer[]{1}));
        }

        TstReturnParentingQuestionObj.ParentingQuestionModel[] staticData = new TstReturnParentingQuestionObj.ParentingQuestionModel[1];
        staticData[0] = parentingQuestionModel;
        list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_PROFESSIONAL_RECOMMEND_THUMB_UP, null, staticData));

        // Without related questions, the list ends at the thumb-up group.
        if (!ListUtils.isEmpty(parentingQuestionModel.getRecQuestions())) {
            List<TstReturnQuestionBriefObj.QuestionModel> relateQuestionList = parentingQuestionModel.getRecQuestions();
            list.add(new GroupDataItem(ParentingQuestionAdapter.GROUP_ID_OTHER_QUESTION, "你可能还关注这些育儿问题", relateQuestionList));
        }
        return list;
    }

// ------------------------------------------------------------------------- outside interface area

    public static void open(Context context, int questionId) {
        // Converts the numeric id so the activity always receives the string extra it reads in
        // onCreate.
        open(context, String.valueOf(questionId));
    }

    public static void open(Context context, String questionId) {
        Intent intent = new Intent(context, ParentingQuestionActivity.class);
        // The key must match the one onCreate checks, or the activity shows the missing-data toast
        // and finishes.
        intent.putExtra("questionId", questionId);
        ActivityManageUtils.startActivity(context, intent);
    }

}
