/*
 * Shows the story-missing feedback state for a book and lets the user send a feedback request to
 * the server. Each bind pushes the model's feedback bean into the binding and installs a click
 * listener. That listener calls uploadFeedback with the book id as a string and a second argument
 * of 0. On a successful response it shows a MissingFeedbackDialog when an activity is available.
 * It then marks the bean as submitted and binds it again so the row shows the new state.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.dialog.MissingFeedbackDialog;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStoryAudioFeedbackBinding;

/**
 * 数据缺失反馈 ViewHolder
 */
public class StoryAudioFeedbackViewHolder extends BaseInflateViewHolder<NormalItem<BookCommonInfoModel>, ItemNewBookDetailsStoryAudioFeedbackBinding> {
    @Override
    protected boolean useBinding() {
        return true;
    }

    public StoryAudioFeedbackViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_book_details_story_audio_feedback, parent, false)
                , adapter);
    }

    @Override
    public void doInflate(NormalItem<BookCommonInfoModel> bookCommonInfoModelNormalItem) {
        super.doInflate(bookCommonInfoModelNormalItem);
        final BookCommonInfoModel bookCommonInfoModel = bookCommonInfoModelNormalItem.getObject();
        dataBinding.setMissingFeedbackInfo(bookCommonInfoModel.getStoryMissingFeedback());
        // The listener is replaced on every bind and captures this bind's model, so a tap reports
        // the book the row is currently showing.
        dataBinding.setOnFeedbackClickListener(v -> {
            final Context context = dataBinding.getRoot().getContext();
            BaseActivity activity = null;
            if(context instanceof BaseActivity) activity = (BaseActivity) context;
            // A final copy is needed because the lambda and the anonymous observer can only
            // capture effectively final locals, and activity is reassigned above.
            final BaseActivity baseActivity = activity;
            NetUtils.getServerInstance(TstServer.class)
                    .uploadFeedback(String.valueOf(bookCommonInfoModel.getBookId()), 0)
                    .compose(NetUtils.getCompose())
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>(activity) {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj obj, Object extraMsg) {
                            if(baseActivity != null) {
                                new MissingFeedbackDialog.Builder<>().setMissingFeedbackInfoBean(bookCommonInfoModel.getStoryMissingFeedback())
                                        .build().show(baseActivity.getSupportFragmentManager());
                            }
                            // The bean is changed and bound again only after the server reports
                            // success, so a failed request leaves the bean as it was.
                            if(dataBinding != null) {
                                bookCommonInfoModel.getStoryMissingFeedback().setHasSubmit();
                                dataBinding.setMissingFeedbackInfo(bookCommonInfoModel.getStoryMissingFeedback());
                            }
                        }
                    });
        });
    }
}
