/*
 * Same row binding as its parent, but highlighting and the pause button follow an audio model and
 * playing flag pushed in through the setters instead of the global player, and rows show new
 * values only when they are bound again.
 */
package net.dorvenor.yourbaytst.course.adapter.provider;

import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;

public class CourseSectionListProvider extends CourseMediaListProvider {
    private IAudioModel audioModel;
    private boolean isPlaying;

    public CourseSectionListProvider(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    protected IAudioModel playingAudioModel() {
        return audioModel;
    }

    @Override
    protected boolean isPlaying() {
        return isPlaying;
    }

    public void setAudioModel(IAudioModel audioModel) {
        this.audioModel = audioModel;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
