/*
 * Binds a story audio item into its grid cell and sets the cell's padding from where the item sits
 * in the column grid.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryViewHolder;

public class BookStoryInflater {

    public static void bind(BookStoryViewHolder viewHolder,
                            @SuppressWarnings("unused") int position,
                            AbsMultiColAdapter.NormalItem<StoryAudioInfo> item) {
        final StoryAudioInfo data = item.getObject();
        viewHolder.dataBinding.setStoryAudioInfo(data);

        // Worked cases in dp (start/end): the first column gets 16/4, the last column 4/16 and any
        // middle column 10/10. A grid with one column matches the first check, giving 16/4. Top
        // padding is always 16, and bottom padding is 12 on the last row and 0 elsewhere; dp2px
        // converts each value to pixels.
        int paddingStartDp;
        if (item.inFirstCol()) { paddingStartDp = 16; }
        else if (item.inLastCol(false)) { paddingStartDp = 4; }
        else { paddingStartDp = 10; }
        int paddingEndDp;
        if (!item.inFirstCol()) {
            if (item.inLastCol(false)) { paddingEndDp = 16; }
            else { paddingEndDp = 10; }
        } else { paddingEndDp = 4; }

        viewHolder.dataBinding.layRoot.setPadding(ScreenUtils.dp2px(paddingStartDp),
                ScreenUtils.dp2px(16.0F),
                ScreenUtils.dp2px(paddingEndDp),
                ScreenUtils.dp2px(item.inLastRow() ? 12.0F : 0.0F));
    }
}
