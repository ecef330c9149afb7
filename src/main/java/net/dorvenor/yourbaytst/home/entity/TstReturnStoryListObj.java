/*
 * Declares a story-list response whose payload is a list of StoryAudioInfo entries, with no
 * members of its own.
 */
package net.dorvenor.yourbaytst.home.entity;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;

public class TstReturnStoryListObj extends TstNetBaseObj<List<StoryAudioInfo>> {

}
