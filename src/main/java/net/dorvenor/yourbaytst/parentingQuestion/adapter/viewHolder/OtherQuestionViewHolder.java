/*
 * Renders one related-question row from a question model, and a tap opens that question's own page
 * through ParentingQuestionActivity.open with its id. Each bind also decides whether a
 * reading-progress line shows and what it says.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionOtherQuestionBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;
import net.dorvenor.yourbaytst.parentingQuestion.activity.ParentingQuestionActivity;

public class OtherQuestionViewHolder extends AbsMultiColAdapter
        .ClickableNormalViewHolder<NormalItem<TstReturnQuestionBriefObj.QuestionModel>, ItemParentingQuestionOtherQuestionBinding> {

    public OtherQuestionViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_other_question, parent, false), adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnQuestionBriefObj.QuestionModel> item, GroupDataItem groupDataItem) {
        // The id comes from the tapped item's model, not from the holder's current position.
        ParentingQuestionActivity.open(itemView.getContext(), item.getObject().getQId());
    }

    @Override
    public void doInflate(NormalItem<TstReturnQuestionBriefObj.QuestionModel> item) {
        TstReturnQuestionBriefObj.QuestionModel questionModel = item.getObject();
        dataBinding.setNormalItem(item);
        dataBinding.setQuestionModel(questionModel);
        // The finished state is checked first, so it wins over in-reading. When the question is in
        // reading and has a latest book name, say X, the line reads 阅读到《X》. In reading with an
        // empty or null name falls to the hidden case.
        if (questionModel.readStepFinished()) {
            dataBinding.grpReadingProgress.setVisibility(View.VISIBLE);
            dataBinding.txtReadingProgress.setText("全部阅读完啦，可以换个问题解决哟！");
        } else if (questionModel.readStepInReading() && !TextUtils.isEmpty(questionModel.getLatestBookName())) {
            dataBinding.grpReadingProgress.setVisibility(View.VISIBLE);
            String str = String.format("阅读到《%s》", questionModel.getLatestBookName());
            dataBinding.txtReadingProgress.setText(str);
        } else {
            // Visibility is set on every path, so a row that earlier showed progress does not keep
            // it after being bound to another question.
            dataBinding.grpReadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
