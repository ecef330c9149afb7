/*
 * Backs the book detail screen's click handlers and banner flags with LiveData. The loaded book
 * model in bookCommonInfoModelData is the shared state: the sell, favor and record handlers read
 * it first and return early while it is null. Each handler except the show and hide methods for
 * the share notice and showTopNotice logs an action code through NewBookActionUtils before
 * navigating or calling the server. Adding to or removing from the study list sends a request,
 * bound to the activity's destroy event when the view's context is a BaseActivity. On success it
 * flips the model's in-book-home flag and sets the same model back so observers update.
 */
package net.dorvenor.yourbaytst.bookDetails.activity.viewModel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import io.reactivex.ObservableTransformer;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.CollectToastUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

public class NewBookDetailsViewModel extends ViewModel {
    /**
     * 顶部提醒是否显示
     */
    public MutableLiveData<Boolean> topNoticeShown = new MutableLiveData<>(false);
    /**
     * 分享引导浮层是否显示
     */
    public MutableLiveData<Boolean> shareNoticeShown = new MutableLiveData<>(false);

    /**
     * 绘本信息
     */
    public MutableLiveData<TstReturnBookCommonInfoObj.BookCommonInfoModel> bookCommonInfoModelData = new MutableLiveData<>();

    /**
     * 获取绘本id
     *
     * @return 绘本id
     */
    private int getBookId() {
        // Returns 0 while no book model has been set, so hideTopNotice and gotoBorrowPage, which
        // do not check for null, log book id 0 before loading.
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookInfo = bookCommonInfoModelData.getValue();
        if (bookInfo == null) {
            return 0;
        } else {
            return bookInfo.getBookId();
        }
    }

    /**
     * 顶部提醒关闭按钮
     */
    public void hideTopNotice() {
        topNoticeShown.setValue(false);
        NewBookActionUtils.upLog(2, getBookId());
    }

    /**
     * 显示顶部提醒
     */
    public void showTopNotice() {
        topNoticeShown.setValue(true);
    }

    /**
     * 隐藏分享引导浮层
     */
    public void hideShareNotice() {
        shareNoticeShown.setValue(false);
    }

    /**
     * 显示分享引导浮层
     */
    public void showShareNotice() {
        shareNoticeShown.setValue(true);
    }

    /**
     * 打开借阅页
     *
     * @param view 被点击的view
     */
    @SuppressWarnings("unused")
    public void gotoBorrowPage(View view) {
        TstWebUrlOpenUtils.startLibListPage(view.getContext());
        NewBookActionUtils.upLog(10, getBookId());
    }

    /**
     * 打开购买页
     *
     * @param view 被点击的view
     */
    @SuppressWarnings("unused")
    public void gotoSellPage(View view) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookInfo = bookCommonInfoModelData.getValue();
        if (bookInfo == null) {
            return;
        }

        // The log is sent before the week check, so it is recorded even when the book is sold
        // neither this week nor next and no page opens.
        NewBookActionUtils.upLog(1, getBookId());
        // Next week is checked first, so if both flags are true the next-week page opens.
        if (bookInfo.getSellInfo().isNextWeek()) { // 跳转到下一周
            TstWebUrlOpenUtils.startNextWeekSellBookPage(view.getContext());
        } else if (bookInfo.getSellInfo().isThisWeek()) { // 跳转到本周
            TstWebUrlOpenUtils.startCurrentWeekSellBookPage(view.getContext());
        }
    }

    /**
     * 加入到想读里面
     *
     * @param view 被点击的view
     */
    @SuppressWarnings("unused")
    public void addToFavor(View view) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookInfo = bookCommonInfoModelData.getValue();
        if (bookInfo == null) {
            return;
        }
        Context context = view.getContext();
        ObservableTransformer transformer;
        // When the view lives in a BaseActivity the request is composed with bindUntilDestroy from
        // that activity; any other context gets the plain compose.
        if (context instanceof BaseActivity) {
            transformer = NetUtils.getCompose(((BaseActivity) context).bindUntilDestroy());
        } else {
            transformer = NetUtils.getCompose();
        }

        // 记录点击日志
        NewBookActionUtils.upLog(8, getBookId());

        // The book id is sent as a string taken from the model read at the top of the method.
        NetUtils.getServerInstance(TstServer.class)
                .addToStudy(String.valueOf(bookInfo.getBookId()))
                .compose(transformer)
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleObjectObj simpleObjectObj, Object o) {
                        CollectToastUtils.getSingleton().showRoundCornerRect("已加入到书房");

                        // Re-reads the current LiveData value instead of reusing bookInfo, so the
                        // flag lands on whatever model is current when the response arrives.
                        TstReturnBookCommonInfoObj.BookCommonInfoModel originModel = bookCommonInfoModelData.getValue();
                        originModel.setInBookHome(true);
                        // Setting the same instance again still notifies LiveData observers, which
                        // is how bound views see the changed flag.
                        bookCommonInfoModelData.setValue(originModel);
                    }
                });
    }

    /**
     * 将绘本移出想读
     *
     * @param view 被点击的view
     */
    @SuppressWarnings("unused")
    public void delFromFavor(View view) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookInfo = bookCommonInfoModelData.getValue();
        if (bookInfo == null) {
            return;
        }
        Context context = view.getContext();
        ObservableTransformer transformer;
        if (context instanceof BaseActivity) {
            transformer = NetUtils.getCompose(((BaseActivity) context).bindUntilDestroy());
        } else {
            transformer = NetUtils.getCompose();
        }
        // Uses the same action code 8 as addToFavor, so the log alone does not tell adding and
        // removing apart.
        NewBookActionUtils.upLog(8, getBookId());

        NetUtils.getServerInstance(TstServer.class)
                .deleteFromStudy(new TstServer.DeleteFromStudyReqParam(String.valueOf(bookInfo.getBookId())))
                .compose(transformer)
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleObjectObj jsonObjectObj, Object o) {
                        CollectToastUtils.getSingleton().showRoundCornerRect("已取消想读");

                        // Same re-read and re-set pattern as in addToFavor, here clearing the
                        // flag.
                        TstReturnBookCommonInfoObj.BookCommonInfoModel originModel = bookCommonInfoModelData.getValue();
                        originModel.setInBookHome(false);
                        bookCommonInfoModelData.setValue(originModel);
                    }
                });
    }

    /**
     * 打开朗读记录选择
     *
     * @param view 被点击的view
     */
    @SuppressWarnings("unused")
    public void gotoAddRecordPage(View view) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookInfo = bookCommonInfoModelData.getValue();
        if (bookInfo == null) {
            return;
        }

        NewBookActionUtils.upLog(9, getBookId());

        // The record page takes a list of ids, so a one-element list is built from this book's id.
        TstWebUrlOpenUtils.startRecord(view.getContext(), ListUtils.asList(bookInfo.getBookId()));
    }
}
