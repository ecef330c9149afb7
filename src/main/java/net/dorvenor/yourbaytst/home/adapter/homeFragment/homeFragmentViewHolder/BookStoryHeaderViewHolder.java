/*
 * Header row of a story album group: it shows the album's StoryListItemBean through data binding.
 * Its play-all button queues the whole album in the shared story audio player and starts from the
 * first track. playStory decides whether the player's current queue is kept or cleared before the
 * album's audio list is added.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryHeaderBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean.StoryListItemBean;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class BookStoryHeaderViewHolder extends BaseInflateViewHolder<NormalItem<StoryListItemBean>, ItemHomeFragmentBookStoryHeaderBinding> {

    public BookStoryHeaderViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_book_story_header, parent, false), adapter);
        dataBinding.setOnPlayAllClickListener(view -> {
            // Returns early when canGetValidData() is false, because both playStory and the log
            // read getData().
            if (!canGetValidData()) {
                return;
            }
            // null means no track was chosen, so playStory starts at index 0.
            playStory(null);
            NewHomeActionUtils.upLog(17, getData().getObject().getId());
        });
    }

    private void playStory(@Nullable StoryAudioInfo storyAudioInfo) {
        final List<StoryAudioInfo> audioInfos = getData().getObject().getAudioDetails();

        // 当前播放的音频不是从故事入口播放的，或不在audioInfos中时，重置要播放的list
        final IAudioModel nowPlayAudio = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
        // The queue is cleared unless the audio now playing is a StoryAudioInfo, was started with
        // play-from type 1, and is found in this album's list; only then is the existing queue
        // kept.
        if (!(nowPlayAudio instanceof StoryAudioInfo) ||
                ((StoryAudioInfo) nowPlayAudio).getPlayFromType() != 1 ||
                !audioInfos.contains(nowPlayAudio)) {
            StoryAudioPlayerBridge.getSingleton().clearList();
        }

        // indexOfFirst gives -1 when the track is not in the list. That case and the null case
        // both fall back to 0, and audioInfos.get then needs the list to hold at least one item.
        final int targetIdx = storyAudioInfo == null ? 0 : CollectionsKt.indexOfFirst(audioInfos,
                dataItem -> Objects.equals(storyAudioInfo, dataItem)
        );
        StoryAudioPlayerBridge.getSingleton().addToList(audioInfos, targetIdx >= 0 ? targetIdx : 0);

        TstWebUrlOpenUtils.startAudioPlay(itemView.getContext(), audioInfos.get(targetIdx >= 0 ? targetIdx : 0));
    }

    @Override
    public void doInflate(NormalItem<StoryListItemBean> dataItem) {
        StoryListItemBean storyListItemBean = dataItem.getObject();
        dataBinding.setStoryListItemBean(storyListItemBean);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }


}
