/*
 * Keeps the story items that were played, in play order with no repeats, capped at 200 entries.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import java.util.ArrayList;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;

public class StoryAudioPlayHistory {
    private ArrayList<StoryAudioInfo> history = new ArrayList<>();

    public void add(StoryAudioInfo audioInfo) {
        // An equal earlier entry is removed first, so playing an item again moves it to the end.
        // The 201st distinct item pushes out the oldest one, at index 0.
        history.remove(audioInfo);
        history.add(audioInfo);
        if (history.size() > 200) {
            history.remove(0);
        }
    }

    public ArrayList<StoryAudioInfo> get() {
        return history;
    }
}
