/*
 * Pushes the state of the story audio player into the page. Most methods read the current data
 * from the StoryAudioPlayerBridge singleton, while callRecord is given its audio by the caller.
 * Each method turns the data into JSON with Gson and sends the string through callHandler. Event
 * methods use the CreateAndDispatchEvent handler with the event name first and the JSON second.
 * The 30-second call and the record call use their own handlers, with the JSON as the only
 * argument.
 */
package net.dorvenor.yourbaytst.common.view.webView.h5FunCaller;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 故事音频播放器相关的h5界面函数调用者<br/>
 * 主动调用h5
 */
public class StoryAudioFunCaller extends BaseFunCaller {
    public StoryAudioFunCaller(BaseActivity<?> activity, BaseFragment<?> fragment, MyWebView webView) {
        super(activity, fragment, webView);
    }

    /**
     * 音频播放状态更新
     */
    public void callPerSecond() {
        StoryAudioPlayerBridge storyAudioPlayerBridge = StoryAudioPlayerBridge.getSingleton();
        // The per-second payload is one JSON object with audioInfo, currentPosition and duration
        // keys, all read from the bridge at the moment of the call.
        String params = GsonUtils.getInstance().toJson(
                MapUtils.asMap(
                        ImmutablePair.of("audioInfo", storyAudioPlayerBridge.getPlayingAudioInfo()),
                        ImmutablePair.of("currentPosition", storyAudioPlayerBridge.getCurrentPosition()),
                        ImmutablePair.of("duration", storyAudioPlayerBridge.getDuration())
                )
        );
        callHandler("CreateAndDispatchEvent", new String[]{"App.Event.Audio.story.perSecond", params});
    }

    /**
     * 音频播放状态更新
     */
    public void callChange() {
        StoryAudioPlayerBridge storyAudioPlayerBridge = StoryAudioPlayerBridge.getSingleton();
        // Only the playing audio info is sent here, without position or duration.
        String params = GsonUtils.getInstance().toJson(storyAudioPlayerBridge.getPlayingAudioInfo());
        callHandler("CreateAndDispatchEvent", new String[]{"App.Event.Audio.story.change", params});
    }


    /**
     * 音频播放30s触发
     */
    public void callAudio30s() {
        StoryAudioPlayerBridge storyAudioPlayerBridge = StoryAudioPlayerBridge.getSingleton();
        String params = GsonUtils.getInstance().toJson(storyAudioPlayerBridge.getPlayingAudioInfo());
        callHandler("Audio30sCall", new String[]{params});

    }


    /**
     * 处理音频记录
     *
     * @param storyAudioInfo 当前正在播放的音频
     */
    public void callRecord(StoryAudioInfo storyAudioInfo) {
        // The audio to record comes from the argument rather than from the bridge, so the caller
        // chooses which track is reported.
        String params = GsonUtils.getInstance().toJson(storyAudioInfo);
        callHandler("AutoRecordCall", new String[]{params});
    }
}
