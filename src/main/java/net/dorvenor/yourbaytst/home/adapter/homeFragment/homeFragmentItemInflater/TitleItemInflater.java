/*
 * Fills the title row that heads each home-page group. It first resets the holder to defaults: the
 * title from the group, fixed margins, and no tips or right-side texts. Then, by group id, it adds
 * a show-more link for three groups or an icon before the title for the live group. Each case
 * casts the extra object from the group data item, so that object's type must match the group id.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import android.text.SpannableStringBuilder;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.TitleViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

/**
 * TitleItem 填充器
 */
public class TitleItemInflater {

    public static void bind(TitleViewHolder viewHolder,
                            @SuppressWarnings("unused") int position,
                            AbsMultiColAdapter.TitleItem titleItem,
                            HomeFragmentAdapter adapter) {
        viewHolder.dataBinding.setTitle(titleItem.getGroupDataItem().getGroupTitle());
        viewHolder.dataBinding.setTopMargin(28);
        viewHolder.dataBinding.setBottomMargin(16);
        // Clearing these to null on each bind keeps a holder reused from another group from
        // showing that group's tip or show-more text. Groups without a case below keep these
        // defaults.
        viewHolder.dataBinding.setBottomTips(null);
        viewHolder.dataBinding.setShowMoreText(null);
        viewHolder.dataBinding.setRightFuncText(null);

        switch (titleItem.getGroupDataItem().getGroupId()) {
            // 家长课堂
            case HomeFragmentAdapter.GROUP_ID_PARENT_CLASS: {
                // Each show-more case casts getExtra() to the bean of its own group and reads its
                // right text; an extra of another class throws ClassCastException.
                TstReturnNewHomepageObj.ParentClassBean extra = (TstReturnNewHomepageObj.ParentClassBean) titleItem.getGroupDataItem().getExtra();
                viewHolder.dataBinding.setShowMoreText(extra.getRightText());
                viewHolder.dataBinding.setOnShowMoreClickListener(v -> {
                    // A click switches the HomeActivity that ActivityManageUtils.getLast returns
                    // to its course page, and then the click is logged.
                    ActivityManageUtils.getLast(HomeActivity.class).switchToPage("course");
                    NewHomeActionUtils.upLog(29, 0);
                });
            } break;
            // 书单
            case HomeFragmentAdapter.GROUP_ID_TOPIC_BOOK_SHEET: {
                TstReturnNewHomepageObj.RecommendBookSheetListBean extra = (TstReturnNewHomepageObj.RecommendBookSheetListBean) titleItem.getGroupDataItem().getExtra();
                viewHolder.dataBinding.setShowMoreText(extra.getRightText());
                viewHolder.dataBinding.setOnShowMoreClickListener(v -> {
                    // A click opens the book album page from the row's context, and then the click
                    // is logged.
                    TstWebUrlOpenUtils.startBookAlbum(viewHolder.itemView.getContext());
                    NewHomeActionUtils.upLog(13, 0);
                });
            } break;
            // 育儿问答
            case HomeFragmentAdapter.GROUP_ID_QUESTION: {
                TstReturnNewHomepageObj.RecQuestionListBean extra = (TstReturnNewHomepageObj.RecQuestionListBean) titleItem.getGroupDataItem().getExtra();
                viewHolder.dataBinding.setShowMoreText(extra.getRightText());
                viewHolder.dataBinding.setOnShowMoreClickListener(v -> {
                    TstWebUrlOpenUtils.startAllParentingQuestion(viewHolder.itemView.getContext());
                    NewHomeActionUtils.upLog(15, 0);
                });
            } break;
            // 标题前加视频图标
            case HomeFragmentAdapter.GROUP_ID_LIVE: {
                // The icon, a 6.0 margin and the group title are joined into one spannable, which
                // replaces the plain title set earlier in this method.
                SpannableStringBuilder spannable = TextEffectUtils.from()
                        .add(R.drawable.icon_video_recorder_circle_orange, 22)
                        .addMargin(6.0F)
                        .add(titleItem.getGroupDataItem().getGroupTitle())
                        .get();
                viewHolder.dataBinding.setTitle(spannable);
            } break;
        }
    }
}
