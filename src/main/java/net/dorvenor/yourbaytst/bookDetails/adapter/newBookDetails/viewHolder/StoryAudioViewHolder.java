/*
 * Builds the description of a book's story audio versions and wires up a play button. doInflate
 * counts the other and recommended audio lists and writes a styled sentence with the total. It
 * adds a second line with the recommended count only when there is at least one. Tapping play
 * starts the first audio entry through TstWebUrlOpenUtils and sends an action log with code 4 for
 * the book.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStoryAudioBinding;

/**
 * 故事音频 ViewHolder
 */
public class StoryAudioViewHolder extends BaseInflateViewHolder<NormalItem<BookCommonInfoModel>, ItemNewBookDetailsStoryAudioBinding> {
    @Override
    protected boolean useBinding() {
        return true;
    }

    public StoryAudioViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_book_details_story_audio, parent, false)
                , adapter);
    }

    @Override
    public void doInflate(NormalItem<BookCommonInfoModel> bookCommonInfoModelNormalItem) {
        super.doInflate(bookCommonInfoModelNormalItem);
        final BookCommonInfoModel bookCommonInfoModel = bookCommonInfoModelNormalItem.getObject();
        final BookCommonInfoModel.AudioInfoBean audioInfo = bookCommonInfoModel.getAudioInfo();
        int otherSize = audioInfo.getOtherList().size();
        int recommendSize = audioInfo.getRecommendList().size();
        // The total is the sum of both lists: for example, 3 other and 2 recommended versions show
        // 5, added as its own run with the accent colour.
        TextEffectUtils utils = TextEffectUtils.from("共收录了")
                .add(String.valueOf(otherSize + recommendSize), 20, true)
                .addEffect(ResUtils.getColor(R.color.text_color_accent))
                .add("个版本的故事音频");
        // With 3 other and 0 recommended versions this branch is skipped, and the text stays on
        // one line showing 3.
        if (recommendSize > 0) { //有推荐的讲读人
            utils.addNewLine()
                    .add("其中")
                    .add(String.valueOf(recommendSize), 20, true)
                    .addEffect(ResUtils.getColor(R.color.text_color_accent))
                    .add("个版本来自悠贝推荐的讲读人");
        }
        // Nothing reaches txtDesc until into runs, so every append, including the optional second
        // line, must come before this call.
        utils.into(dataBinding.txtDesc);
        dataBinding.setOnPlayClickListener(v -> {
            TstWebUrlOpenUtils.startAudioPlay(v.getContext(), bookCommonInfoModel.getAudioInfo().getFirstOne());
            NewBookActionUtils.upLog(4, bookCommonInfoModel.getBookId());
        });
    }
}
