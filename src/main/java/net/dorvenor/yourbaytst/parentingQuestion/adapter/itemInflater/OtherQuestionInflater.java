/*
 * Binds one question row of a multi-column list. It hands the item and its question model to the
 * row's data binding, then shows or hides the reading-progress group based on the question's
 * reading state.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import android.text.TextUtils;
import android.view.View;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.OtherQuestionViewHolder;

public class OtherQuestionInflater {
    public static void bind(OtherQuestionViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<TstReturnQuestionBriefObj.QuestionModel> normalItem) {
        TstReturnQuestionBriefObj.QuestionModel questionModel = normalItem.getObject();
        viewHolder.dataBinding.setNormalItem((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) normalItem);
        viewHolder.dataBinding.setQuestionModel(questionModel);

        // Finished is checked first, so a finished question shows the fixed completion text even
        // when a latest book name is set.
        if (questionModel.readStepFinished()) {
            viewHolder.dataBinding.grpReadingProgress.setVisibility(View.VISIBLE);
            viewHolder.dataBinding.txtReadingProgress.setText("全部阅读完啦，可以换个问题解决哟！");
        } else if (questionModel.readStepInReading() && !TextUtils.isEmpty(questionModel.getLatestBookName())) {
            viewHolder.dataBinding.grpReadingProgress.setVisibility(View.VISIBLE);
            viewHolder.dataBinding.txtReadingProgress.setText(String.format("阅读到《%s》", questionModel.getLatestBookName()));
        } else {
            viewHolder.dataBinding.grpReadingProgress.setVisibility(View.GONE);
        }
    }
}
