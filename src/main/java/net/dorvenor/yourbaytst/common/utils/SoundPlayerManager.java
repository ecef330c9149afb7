/*
 * Tracks every registered ISoundPlayer in one static list so that one player can silence the
 * others. Players register when created and unregister when destroyed. The stop and pause methods
 * walk the list and act only on players that report isPlaying, skipping null entries. The Other
 * variants also skip the given player, compared by reference.
 */
package net.dorvenor.yourbaytst.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 全局的播放器管理类
 */
public class SoundPlayerManager {
    private static List<ISoundPlayer> playerList = new ArrayList<>();
    /**
     * 在当前ISoundPlayer被初始化时调用该方法，通知SoundManager
     * SoundManager会把它加入到全局列表中统一管理。
     */
    public static void playerCreated(ISoundPlayer player) {
        // There is no duplicate check, so registering twice adds two entries, and playerDestoryed
        // removes only the first of them.
        playerList.add(player);
    }
    /**
     * 在当前ISoundPlayer被销毁时调用该方法，通知SoundManager。
     * SoundManager会把它从全局列表中移除。
     */
    public static void playerDestoryed(ISoundPlayer player) {
        playerList.remove(player);
    }
    /**
     * 停止所有正在播放的播放器。
     */
    public static void stopAllPlayer() {
        // The loop iterates the list directly, so stop or pause must not register or unregister
        // players. If they do, the ArrayList iterator throws a ConcurrentModificationException.
        for (ISoundPlayer iSoundPlayer : playerList) {
            if (iSoundPlayer != null && iSoundPlayer.isPlaying()) {
                iSoundPlayer.stop();
            }
        }
    }
    public static void pauseAllPlayer() {
        for (ISoundPlayer iSoundPlayer : playerList) {
            if (iSoundPlayer != null && iSoundPlayer.isPlaying()) {
                iSoundPlayer.pause();
            }
        }
    }
    public static void stopOtherPlayer(ISoundPlayer player) {
        for (ISoundPlayer iSoundPlayer : playerList) {
            if (iSoundPlayer != null && iSoundPlayer != player && iSoundPlayer.isPlaying()) {
                iSoundPlayer.stop();
            }
        }
    }
    public static void pauseOtherPlayer(ISoundPlayer player) {
        for (ISoundPlayer iSoundPlayer : playerList) {
            if (iSoundPlayer != null && iSoundPlayer != player && iSoundPlayer.isPlaying()) {
                iSoundPlayer.pause();
            }
        }
    }
    /**
     * 所有的播放器都需要实现该接口
     */
    public interface ISoundPlayer {
        void stop();
        void pause();
        boolean isPlaying();
    }
}
