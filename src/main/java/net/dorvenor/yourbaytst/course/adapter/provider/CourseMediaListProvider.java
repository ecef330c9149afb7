/*
 * Binds one course media row in a multi-type RecyclerView list: the media-type icon, title,
 * last-learned mark, free or locked state, trial label, start time with play count, and the
 * divider. Highlighting and the pause action depend on two hooks, playingAudioModel and isPlaying,
 * which here read the shared StoryAudioPlayerBridge singleton and which subclasses can override to
 * supply their own playback state. The adapter passed to the constructor is read on every bind to
 * decide which row hides its divider.
 */
package net.dorvenor.yourbaytst.course.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.MessageFormat;
import java.util.Objects;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.course.adapter.CourseDetailsMediaListAdapter;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

public class CourseMediaListProvider extends BaseItemProvider<TstReturnCourseMediaObj.CourseMediaModel> {
    private RecyclerView.Adapter adapter;

    public CourseMediaListProvider(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, TstReturnCourseMediaObj.CourseMediaModel item) {
        helper.setImageResource(R.id.imgMediaType, item.isVideo() ? R.drawable.icon_video : R.drawable.icon_audio)
                .setText(R.id.txtTitle, item.getName())
                .setVisible(R.id.txtLastLearnMark, item.isLatestLearn());
        // Free items show the play button and hide the lock, and other items do the reverse, so a
        // locked row never shows the play control.
        if (item.canFreeVisit()) {
            helper.findView(R.id.imgPlayState).setVisibility(View.VISIBLE);
            helper.findView(R.id.imgLock).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.imgPlayState).setVisibility(View.GONE);
            helper.findView(R.id.imgLock).setVisibility(View.VISIBLE);
        }
        // Audio trial is checked before video trial, so it wins when both flags are set; with
        // neither flag the mark is hidden.
        if (item.isExperienceAudio()) {
            helper.findView(R.id.txtExperienceMark).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtExperienceMark, "试听");
        } else if (item.isExperienceVideo()) {
            helper.findView(R.id.txtExperienceMark).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtExperienceMark, "试看");
        } else {
            helper.findView(R.id.txtExperienceMark).setVisibility(View.GONE);
        }
        helper.setText(R.id.txtInfo, MessageFormat.format("{0} | {1}次播放", item.getStartTime(), item.getPlayCnt()));

        // With a CourseDetailsMediaListAdapter the divider is hidden on the second-to-last
        // position, otherwise on the last; for 5 items that is position 3 versus position 4, and
        // every other row shows it.
        if (adapter instanceof CourseDetailsMediaListAdapter) {
            helper.setVisible(R.id.divider, helper.getAdapterPosition() != adapter.getItemCount() - 2);
        } else {
            helper.setVisible(R.id.divider, helper.getAdapterPosition() != adapter.getItemCount() - 1);
        }

        // Objects.equals tolerates a null playing model, so with nothing loaded every row takes
        // the idle branch.
        if (Objects.equals(item, playingAudioModel()) && isPlaying()) {
            helper.setTextColorRes(R.id.txtTitle, R.color.text_color_accent)
                    .setImageResource(R.id.imgPlayState, R.drawable.icon_pause_circle_white_inside_orange_bg);
            helper.getView(R.id.imgPlayState).setOnClickListener(v -> StoryAudioPlayerBridge.getSingleton().pause());
        } else {
            helper.setTextColorRes(R.id.txtTitle, R.color.text_color_primary)
                    .setImageResource(R.id.imgPlayState, R.drawable.icon_play_circle_white_inside_orange_bg);
            // Rows are recycled, so the listener is cleared and clickability switched off;
            // otherwise a row that once showed the pause button would keep pausing the player
            // after it goes idle.
            helper.getView(R.id.imgPlayState).setOnClickListener(null);
            helper.getView(R.id.imgPlayState).setClickable(false);
        }
    }

    /**
     * Hook for the current audio, compared by equals against each bound item.
     */
    protected IAudioModel playingAudioModel() {
        return StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
    }

    protected boolean isPlaying() {
        return StoryAudioPlayerBridge.getSingleton().isPlaying();
    }

    /**
     * View type under which the multi-type adapter routes items to this provider.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_details_media;
    }
}
