/*
 * One track cell in the grid of a story album group. A tap plays that track: playStory takes the
 * album's full audio list from the group's extra data, keeps or clears the shared player's queue,
 * adds the list starting at the tapped track and opens the player page. The tap is then logged.
 * doInflate binds the track and pads the cell by its column and row.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

import org.apache.commons.lang3.StringUtils;

public class BookStoryViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<StoryAudioInfo>, ItemHomeFragmentBookStoryBinding> {

    public BookStoryViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_book_story, parent, false), adapter);
    }

    private void playStory(@Nullable StoryAudioInfo storyAudioInfo) {
        // The group's extra must be a StoryListBean, or the cast throws. The list comes from the
        // whole group, not from this single cell.
        final List<StoryAudioInfo> audioInfos = ((StoryListBean) getData().getGroupDataItem().getExtra())
                .getList().getAudioDetails();

        // 当前播放的音频不是从故事入口播放的，或不在audioInfos中时，重置要播放的list
        final IAudioModel nowPlayAudio = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
        // Same rule as the header: the queue is kept only when the playing audio is a
        // StoryAudioInfo from play-from type 1 that is also in this album.
        if (!(nowPlayAudio instanceof StoryAudioInfo) ||
                ((StoryAudioInfo) nowPlayAudio).getPlayFromType() != 1 ||
                !audioInfos.contains(nowPlayAudio)) {
            StoryAudioPlayerBridge.getSingleton().clearList();
        }

        // The tapped track is found with equals. If it is not found, -1 is replaced by 0, so
        // playback starts at the album's first track.
        final int targetIdx = storyAudioInfo == null ? 0 : CollectionsKt.indexOfFirst(audioInfos,
                dataItem -> Objects.equals(storyAudioInfo, dataItem)
        );
        StoryAudioPlayerBridge.getSingleton().addToList(audioInfos, targetIdx >= 0 ? targetIdx : 0);

        TstWebUrlOpenUtils.startAudioPlay(itemView.getContext(), audioInfos.get(targetIdx >= 0 ? targetIdx : 0));
    }


    @Override
    protected void onItemClicked(NormalItem<StoryAudioInfo> dataItem, GroupDataItem itemInGroup) {
        playStory(dataItem.getObject());
        // Audio ids are strings. A numeric one such as "123" is logged as 123, and anything else,
        // such as "abc", is logged as 0.
        NewHomeActionUtils.upLog(18, StringUtils.isNumeric(dataItem.getObject().getAudioId()) ? Integer.parseInt(dataItem.getObject().getAudioId()) : 0);
    }

    @Override
    public void doInflate(NormalItem<StoryAudioInfo> dataItem) {
        final StoryAudioInfo storyAudioInfo = dataItem.getObject();
        dataBinding.setStoryAudioInfo(storyAudioInfo);

        // Inner cells get 10dp on each side. The first column gets 16dp outside and 4dp inside,
        // and the last column 4dp inside and 16dp outside, so two columns sit 8dp apart. A cell
        // that is both the first and last column takes the first-column values.
        final int paddingLeft = dataItem.inFirstCol() ? 16 : (dataItem.inLastCol(false) ? 4 : 10);
        final int paddingRight = dataItem.inFirstCol() ? 4 : (dataItem.inLastCol(false) ? 16 : 10);
        // Top padding is always 16dp; only the last row adds 12dp at the bottom.
        final float paddingBottom = dataItem.inLastRow() ? 12.0F : 0.0F;

        dataBinding.layRoot.setPadding(
                ScreenUtils.dp2px(paddingLeft), ScreenUtils.dp2px(16.0F),
                ScreenUtils.dp2px(paddingRight), ScreenUtils.dp2px(paddingBottom));

    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
