/*
 * Binds the story audio row: it counts the audio versions in the record's two lists, builds a
 * styled description around those counts, and wires a play button that opens the first audio entry
 * and then logs the action.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StoryAudioViewHolder;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;

public class StoryAudioInflater {

    public static void bind(
            StoryAudioViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item
    ) {
        TstReturnBookCommonInfoObj.BookCommonInfoModel obj = item.getObject();

        TstReturnBookCommonInfoObj.BookCommonInfoModel.AudioInfoBean audioInfoBean = obj.getAudioInfo();
        // The two list sizes are summed for the first line; only the recommend count decides
        // whether a second line appears.
        int defaultCount = audioInfoBean.getOtherList().size();
        int dorvenorCount = audioInfoBean.getRecommendList().size();

        // The accent color effect is added right after each count, so the numbers stand out from
        // the fixed text around them; e.g. 3 other and 2 recommended versions show 5 on the first
        // line.
        TextEffectUtils utils = TextEffectUtils.from("共收录了")
                .add(String.valueOf(defaultCount + dorvenorCount), 20, true)
                .addEffect(ResUtils.getColor(R.color.text_color_accent))
                .add("个版本的故事音频");
        // With a recommend count of zero the description keeps one line; with 2 it adds a second
        // line showing 2.
        if (dorvenorCount > 0) {
            utils.addNewLine()
                    .add("其中")
                    .add(String.valueOf(dorvenorCount), 20, true)
                    .addEffect(ResUtils.getColor(R.color.text_color_accent))
                    .add("个版本来自星芽推荐的讲读人");
        }
        utils.into(holder.dataBinding.txtDesc);

        // The click reads the audio info from the model at click time and starts playback before
        // the log call is made.
        holder.dataBinding.setOnPlayClickListener(v -> {
            TstWebUrlOpenUtils.startAudioPlay(v.getContext(), obj.getAudioInfo().getFirstOne());
            NewBookActionUtils.upLog(
                    4,
                    obj.getBookId()
            );
        });
    }
}
