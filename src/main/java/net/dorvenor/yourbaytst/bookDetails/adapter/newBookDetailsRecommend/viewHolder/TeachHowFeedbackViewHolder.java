/*
 * Shows a feedback prompt for a book's missing reading suggestion and sends that feedback when it
 * is tapped. doInflate binds the prompt data and sets a click handler that captures the bound book
 * model. A tap uploads feedback for the book. On success it shows a dialog if the host is a
 * BaseActivity, then marks the feedback as submitted and rebinds the prompt.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.dialog.MissingFeedbackDialog;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTeachHowFeedbackBinding;

public class TeachHowFeedbackViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnBookRecommendInfoObj.BookRecommendInfoModel>, ItemNewBookRecommendInfoTeachHowFeedbackBinding> {

    public TeachHowFeedbackViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_teach_how_feedback, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<TstReturnBookRecommendInfoObj.BookRecommendInfoModel> rawObj) {
        super.doInflate(rawObj);

        // The bound item must carry a model, since its feedback info and book id are read without
        // a null check.
        TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfoModel = rawObj.getObject();

        dataBinding.setMissingFeedbackInfo(bookRecommendInfoModel.getReadingSuggestMissingFeedback());
        // 反馈点击事件
        dataBinding.setOnFeedbackClickListener(v -> {
            Context context = dataBinding.getRoot().getContext();
            final BaseActivity baseActivity;
            // The host may not be a BaseActivity. Then null is passed to the observer, and the
            // success dialog is skipped.
            if (context instanceof BaseActivity) {
                baseActivity = (BaseActivity)context ;
            } else {
                baseActivity = null;
            }

            // The book id is sent as a string together with the fixed value 1. The call is
            // subscribed through the shared NetUtils composer.
            NetUtils.getServerInstance(TstServer.class).
                    uploadFeedback(String.valueOf(bookRecommendInfoModel.getBookId()), 1)
                    .compose(NetUtils.getCompose())
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>(baseActivity) {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj baseResp, Object dataObj) {
                            // The dialog needs the activity's fragment manager, so it is only
                            // shown when a BaseActivity was found.
                            if (baseActivity != null) {
                                (new MissingFeedbackDialog.Builder<>())
                                        .setMissingFeedbackInfoBean(bookRecommendInfoModel.getReadingSuggestMissingFeedback())
                                        .build()
                                        .show(baseActivity.getSupportFragmentManager());
                            }

                            // After success the shared feedback info is flagged as submitted in
                            // place, then rebound so the prompt shows its new state. That flag
                            // stays on the model if this item is bound again.
                            if (TeachHowFeedbackViewHolder.this.dataBinding != null) {
                                bookRecommendInfoModel.getReadingSuggestMissingFeedback().setHasSubmit();
                                TeachHowFeedbackViewHolder.this.dataBinding.setMissingFeedbackInfo(bookRecommendInfoModel.getReadingSuggestMissingFeedback());
                            }
                        }
                    });
        });
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
