/*
 * Renders one reading record on the recording page list: face image, nickname, read time, comment
 * text, a three-column image grid, book cover and name, and a praise toggle with its count. Each
 * view holder owns one model and one image adapter, both created with the holder. Every bind hands
 * the record to the model, which re-notifies its bindable properties, and replaces the grid's
 * data. Taps go to the model: goBookInfo opens the book only when the record allows it, and
 * changeFavorState sends a thumb-up request and flips the local praise state once the server
 * replies.
 */
package net.dorvenor.yourbaytst.home.adapter.recordingFragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.adapter.CommonGridImageAdapter;
import net.dorvenor.yourbaytst.common.adapter.provider.BaseBindingItemProvider;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentRecordBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeRecordingFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;

import org.apache.commons.lang3.StringUtils;

/** @noinspection NullableProblems*/
public class RecordListItemProvider extends BaseBindingItemProvider<
        TstReturnRecordListObj.RecordListData.ReadingRecordBean,
        ItemHomeRecordingFragmentRecordBinding, RecordListItemProvider.RecordListItemProviderModel> {

    @Override
    public void onViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentRecordBinding> helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);
        helper.getDataBinding().setModel(generateModel());

        // The grid is fixed at three columns to match the column count given to
        // CommonGridImageAdapter. Both are set once per holder and reused on every bind.
        helper.getDataBinding().rcyImg.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),  3, RecyclerView.VERTICAL, false));
        CommonGridImageAdapter adapter = new CommonGridImageAdapter(3).setCornerRadius(6).setImageHorizontalGaps(7.5f).setImageVerticalGaps(7.5f);
        helper.getDataBinding().rcyImg.setAdapter(adapter);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentRecordBinding> helper, TstReturnRecordListObj.RecordListData.ReadingRecordBean item) {
        helper.getDataBinding().getModel().setReadingRecordBean(item);

        List images = item.getImages();
        // Each image becomes one entry carrying its index and the whole image list, in the same
        // order; an empty image list gives an empty grid.
        List imageData = CollectionsKt.mapIndexed(images,
                (index, url) -> new CommonGridImageAdapter.StringCommonImageData(index, images));
        ((CommonGridImageAdapter) helper.getDataBinding().rcyImg.getAdapter()).setNewInstance(imageData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recording_fragment_record;
    }

    @Override
    public int getItemViewType() {
        return HomeRecordingFragmentAdapter.ITEM_TYPE_RECORD_ITEM;
    }



    public static class RecordListItemProviderModel extends BaseObservableViewModel {

        // ----------------------------------------------------------------------------
        //                                    显示的字段
        // ----------------------------------------------------------------------------

        /** 头像 url */
        @Bindable
        public String getFaceimg(){
            return readingRecordBean.getFaceimg();
        }

        /** 评论人 名字 */
        @Bindable
        public String getNickname(){
            return readingRecordBean.getNickname();
        }

        /** 阅读时间 */
        @Bindable
        public String getReadTime(){
            return readingRecordBean.getReadTime();
        }

        /** 点赞数 */
        @Bindable
        public String getPraiseCntText(){
            // The count is converted to text here so the layout can show it directly; a count of 0
            // shows as "0".
            return String.valueOf(readingRecordBean.getPraiseCnt());
        }

        /** 发表的评论 */
        @Bindable
        public String getDescription(){
            return readingRecordBean.getDescription();
        }

        @Bindable
        public boolean isHasDescription(){
            // True for any non-null, non-empty description, including one made only of spaces.
            return StringUtils.isNotEmpty(readingRecordBean.getDescription());
        }

        @Bindable
        public String getCover(){
            return readingRecordBean.getCover();
        }

        @Bindable
        public String getBookName(){
            return readingRecordBean.getBookName();
        }

        @Bindable
        public String getReadUserCntText(){
            return readingRecordBean.getReadUserCntText();
        }

        @Bindable
        public boolean isVip(){
            return readingRecordBean.isVip();
        }

        @Bindable
        public ColorStateList getThumpsUpImgTint(){
            // Praised records tint the thumb icon in the accent color and others in light grey.
            // getThumpsUpCntColor makes the same choice for the count text, so the icon and the
            // number change together.
            return ColorStateList.valueOf(
                    readingRecordBean.hasPraise() ? ResUtils.Color.colorAccent : Color.parseColor("#DDDDDD")
            );
        }

        @Bindable
        public int getThumpsUpCntColor(){
            return readingRecordBean.hasPraise() ? ResUtils.Color.colorAccent : Color.parseColor("#DDDDDD");
        }

        @Bindable
        public boolean getCanJumpIntoBookInfo(){
            // Only records whose scope value is 1 can open the book page; goBookInfo checks this
            // same getter before navigating.
            return readingRecordBean.getTstScope() == 1;
        }

        @Bindable
        public boolean isHasImageUrlList(){
            // The image list must be non-null, since isEmpty is called on it directly.
            return !readingRecordBean.getImages().isEmpty();
        }

        @Bindable
        public int getBookCoverMarginTop(){
            // Worked case: no description and no images gives 23, so the cover sits lower; having
            // either one gives 12.
            if(!isHasDescription() && !isHasImageUrlList()) {
                return 23;
            }
            return 12;
        }





        // ----------------------------------------------------------------------------
        //                              数据
        // ----------------------------------------------------------------------------
        private TstReturnRecordListObj.RecordListData.ReadingRecordBean readingRecordBean;
        /**
         * Every bindable getter reads this field, so it must be set before the layout evaluates
         * them. Each bind replaces it and sends fifteen notifications by generated property id, so
         * bound views re-read values from the new record.
         */
        public void setReadingRecordBean(TstReturnRecordListObj.RecordListData.ReadingRecordBean readingRecordBean){
            this.readingRecordBean = readingRecordBean;

            notifyPropertyChanged(37);
            notifyPropertyChanged(65);
            notifyPropertyChanged(131);
            notifyPropertyChanged(125);
            notifyPropertyChanged(34);
            notifyPropertyChanged(42);
            notifyPropertyChanged(29);
            notifyPropertyChanged(14);
            notifyPropertyChanged(132);
            notifyPropertyChanged(171);
            notifyPropertyChanged(165);
            notifyPropertyChanged(164);
            notifyPropertyChanged(21);
            notifyPropertyChanged(43);
            notifyPropertyChanged(11);
        }

        /** 跳转书籍介绍. */
        public void goBookInfo(View view){
            // Records that fail the scope check ignore the tap and show nothing.
            if(!getCanJumpIntoBookInfo()){
                return;
            }
            NewBookDetailsActivity.open(view.getContext(), readingRecordBean.getBookId());
        }

        /** 添加/取消点赞 */
        public void changeFavorState(View view){
            Context context = view.getContext();
            // The activity and transformer stay null when the view's context is not a
            // BaseActivity. Otherwise the activity's bindUntilDestroy transformer goes into the
            // request's compose step and the activity goes to the observer.
            BaseActivity activity = null;
            LifecycleTransformer transformer = null;
            if(context instanceof BaseActivity){
                BaseActivity simActivity = (BaseActivity) context;
                activity = simActivity;
                transformer = simActivity.bindUntilDestroy();
            }
            // The id is captured before the request so that the reply can be matched against the
            // record the tap was made on.
            final int commentId = readingRecordBean.getCommentId();

            NetUtils.getServerInstance(TstServer.class)
                    .thumbUp(new TstServer.ThumbUpReqParam(commentId))
                    .compose(NetUtils.getCompose(transformer))
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>(activity) {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleObjectObj tstReturnSimpleObjectObj, Object extra) {
                            // the item may have been rebound to another record meanwhile
                            if(commentId != readingRecordBean.getCommentId()){
                                return;
                            }
                            // The reply object is not read; the praise flag is flipped locally,
                            // relying on the request having toggled the server state. Then only
                            // three properties are re-notified instead of all fifteen.
                            readingRecordBean.reverseFavorFlag();
                            RecordListItemProviderModel.this.notifyPropertyChanged(125);
                            RecordListItemProviderModel.this.notifyPropertyChanged(165);
                            RecordListItemProviderModel.this.notifyPropertyChanged(164);
                        }
                    });
        }
    }

}
