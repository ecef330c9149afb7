/*
 * Shows a horizontal list of parenting question cards in a book's recommendation page. The
 * constructor sets up the inner list once: layout, spacing, card width and the click handler.
 * doInflate then fills it with the questions from each bound item. A card tap opens the question's
 * page. It also logs the tap against the book held in the outer adapter's view model.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsRecommendInfoAdapter;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsParentingQuestionItemBinding;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsParentingQuestionListBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;
import net.dorvenor.yourbaytst.parentingQuestion.activity.ParentingQuestionActivity;

public class ParentingQuestionListViewHolder extends BaseInflateViewHolder<NormalItem<List<TstReturnQuestionBriefObj.QuestionModel>>, ItemNewBookDetailsParentingQuestionListBinding> {
    /**
     * Inner adapter for the question cards. It is created once in the constructor and refilled on
     * each doInflate, so the handlers set up in the constructor stay in place across rebinds.
     */
    public BaseQuickAdapter<TstReturnQuestionBriefObj.QuestionModel, BaseDataBindingHolder<ItemNewBookDetailsParentingQuestionItemBinding>> rcyQuestionAdapter;

    public ParentingQuestionListViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_details_parenting_question_list, parent, false), adapter);

        // Horizontal, not reversed: the cards scroll sideways inside the vertical outer list.
        dataBinding.rcyShow.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        // Turning nested scrolling off keeps this horizontal list from passing scroll events to
        // the parent that holds the outer list.
        dataBinding.rcyShow.setNestedScrollingEnabled(false);
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // Colour 0 makes the gap transparent. The first card gets no left gap and every
                // later card gets 12dp, so there is no extra space before the first card.
                return new ColorDecoration()
                        .setDecorationColor(0)
                        .setLeft(ScreenUtils.dp2px(position == 0 ? 0f : 12f));
            }
        });

        rcyQuestionAdapter = new BaseQuickAdapter<TstReturnQuestionBriefObj.QuestionModel, BaseDataBindingHolder<ItemNewBookDetailsParentingQuestionItemBinding>>(R.layout.item_new_book_details_parenting_question_item) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemNewBookDetailsParentingQuestionItemBinding> helper, TstReturnQuestionBriefObj.QuestionModel item) {
                helper.getDataBinding().setQuestionModel(item);

                // The item's existing layout params are cast to MarginLayoutParams and their width
                // is changed in place.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                // The count is read when each card is bound. A single question fills the whole
                // row, while two or more get a fixed width so the next card peeks in at the edge.
                if (rcyQuestionAdapter.getItemCount() == 1) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    // Width is 84% of the screen width less 32dp. For example, on a 1080px screen
                    // where 32dp is 96px: (1080 − 96) × 0.84 = 826.56, which is cast down to
                    // 826px.
                    layoutParams.width = (int) ((ScreenUtils.width() - ScreenUtils.dp2px(32f)) * 0.84f);
                }
            }
        };
        // The lambda's own adapter argument is unused. The `adapter` cast further down is the
        // outer AbsMultiColAdapter passed to the constructor.
        rcyQuestionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            TstReturnQuestionBriefObj.QuestionModel data = rcyQuestionAdapter.getItem(position);
            ParentingQuestionActivity.open(itemView.getContext(), data.getQId());

            // This needs the outer adapter to be a NewBookDetailsRecommendInfoAdapter whose extra
            // data is a NewBookDetailsRecommendViewModel, or the cast throws. The activity has
            // already been opened at that point.
            TstReturnBookRecommendInfoObj.BookRecommendInfoModel model = ((NewBookDetailsRecommendViewModel) ((NewBookDetailsRecommendInfoAdapter) adapter).getExtraData()).BookRecommendInfoModel.getValue();
            // The LiveData may not hold a book yet, and then the log is skipped.
            if (model != null) {
                // 育儿问答列表的点击事件上传
                NewBookActionUtils.upLog(21, model.getBookId());
            }
        });
        dataBinding.rcyShow.setAdapter(rcyQuestionAdapter);
    }

    @Override
    public void doInflate(NormalItem<List<TstReturnQuestionBriefObj.QuestionModel>> rawObj) {
        super.doInflate(rawObj);

        List<TstReturnQuestionBriefObj.QuestionModel> dataSource = rawObj.getObject();

        // The whole card list is replaced with the questions of the newly bound item.
        rcyQuestionAdapter.setList(dataSource);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
