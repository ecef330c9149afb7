/*
 * Binds one recommended parenting question to a card and opens that question when the card is
 * tapped. The bound question also records a bottom padding value that is non-zero only on the
 * group's last card.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentQuestionBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.parentingQuestion.activity.ParentingQuestionActivity;

public class QuestionViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean>, ItemHomeFragmentQuestionBinding> {
    public QuestionViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_question, parent, false), adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean> item, GroupDataItem groupDataItem) {
        // Opens the question screen first, then uploads an action log with the same question id;
        // both read the id from the wrapped bean, so an item without a question object cannot be
        // handled.
        ParentingQuestionActivity.open(itemView.getContext(), item.getObject().getQId());
        NewHomeActionUtils.upLog(16, item.getObject().getQId());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean> dataItem) {
        TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean data = dataItem.getObject();
        dataBinding.setQuestionBean(data);
        // The last card in the question group gets a bottom padding of 18 and every other card
        // gets 0, so a group of three cards binds 0, 0, 18.
        dataBinding.setPaddingBottom(dataItem.isLast() ? 18 : 0);
    }
}
