/*
 * Lets the video view build its playback engine. Each createPlayer call returns a new
 * ExoMediaPlayerExt for the given context, and create() simply returns a new factory, with no
 * shared instance.
 */
package net.dorvenor.yourbaytst.common.view.dkplayer;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * 为 DKPlayer 的 VideoView 创建 {@link ExoMediaPlayerExt}
 */
public class ExoMediaPlayerExtFactory extends PlayerFactory<ExoMediaPlayerExt> {

    public static ExoMediaPlayerExtFactory create() {
        return new ExoMediaPlayerExtFactory();
    }

    @Override
    public ExoMediaPlayerExt createPlayer(Context context) {
        return new ExoMediaPlayerExt(context);
    }
}
