/*
 * Binds the header row shown above each home feed group. Every bind first resets the title,
 * margins, tips, show-more text and right-hand text to defaults. It then applies extras chosen by
 * the group id: an icon-prefixed title for the live group, or a show-more link for the book sheet,
 * parent class and question groups. Any other group keeps the plain defaults.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentTitleBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemHomeFragmentTitleBinding> {
    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_title, parent, false), adapter);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(TitleItem dataItem) {
        // The fields are reset on every bind because holders are recycled between groups, and
        // without the reset a plain group would keep another group's show-more text.
        dataBinding.setTitle(dataItem.getGroupDataItem().getGroupTitle());
        dataBinding.setTopMargin(28);
        dataBinding.setBottomMargin(16);
        dataBinding.setBottomTips(null);
        dataBinding.setShowMoreText(null);
        dataBinding.setRightFuncText(null);
        switch (dataItem.getGroupDataItem().getGroupId()) {
            // video group: title prefixed with a recorder icon
            case HomeFragmentAdapter.GROUP_ID_LIVE:
                // Puts the recorder icon at size 22 with a 6f margin in front of the group title,
                // and the result replaces the plain title set above.
                SpannableStringBuilder builder = TextEffectUtils.from()
                        .add(R.drawable.icon_video_recorder_circle_orange, 22).addMargin(6f)
                        .add(dataItem.getGroupDataItem().getGroupTitle())
                        .get();
                dataBinding.setTitle(builder);
                break;
            // book sheet group
            case HomeFragmentAdapter.GROUP_ID_TOPIC_BOOK_SHEET: {
                // The group's extra must be a RecommendBookSheetListBean; the right-hand text
                // shown as the show-more label comes from it.
                TstReturnNewHomepageObj.RecommendBookSheetListBean listBean = (TstReturnNewHomepageObj.RecommendBookSheetListBean) dataItem.getGroupDataItem().getExtra();
                dataBinding.setShowMoreText(listBean.getRightText());
                dataBinding.setOnShowMoreClickListener(view -> {
                    TstWebUrlOpenUtils.startBookAlbum(itemView.getContext());
                    NewHomeActionUtils.upLog(13, 0);
                });
                break;
            }
            // parent class group
            case HomeFragmentAdapter.GROUP_ID_PARENT_CLASS: {
                // Here the extra must be a ParentClassBean. The link does not open a new screen;
                // it tells the most recent HomeActivity to switch to its course page.
                TstReturnNewHomepageObj.ParentClassBean classBean = (TstReturnNewHomepageObj.ParentClassBean) dataItem.getGroupDataItem().getExtra();
                dataBinding.setShowMoreText(classBean.getRightText());
                dataBinding.setOnShowMoreClickListener(view -> {
                    ActivityManageUtils.getLast(HomeActivity.class).switchToPage("course");
                    NewHomeActionUtils.upLog(29, 0);
                });
                break;
            }
            // parenting question group
            case HomeFragmentAdapter.GROUP_ID_QUESTION: {
                // For the question group the extra must be a RecQuestionListBean. The link opens
                // the full parenting question list and then uploads an action log.
                TstReturnNewHomepageObj.RecQuestionListBean questionListBean = (TstReturnNewHomepageObj.RecQuestionListBean) dataItem.getGroupDataItem().getExtra();
                dataBinding.setShowMoreText(questionListBean.getRightText());
                dataBinding.setOnShowMoreClickListener(view -> {
                    TstWebUrlOpenUtils.startAllParentingQuestion(itemView.getContext());
                    NewHomeActionUtils.upLog(15, 0);
                });
                break;
            }
        }
    }
}
