/*
 * Lets page script in a WebView drive story-audio playback: each @JavascriptInterface method
 * becomes callable from JavaScript, parses its argument's string form as JSON into a parameter
 * entity through GsonUtils where it needs input, and forwards to the StoryAudioPlayerBridge
 * singleton. Because every call reaches that one singleton, a playlist or play order set by one
 * call is what later calls act on and report. Query methods bundle player state into ReturnModel
 * results, history is read from and cleared in DataCacheUtils, and the two view methods act on the
 * activity held by BaseJsUtils only after a context check.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.annotation.RunInMainThread;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.ReturnModel;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio.AddToPlaylistParamEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio.PlayOrderParamEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio.PlayParamEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio.RemoveFromPlayListParamEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio.SeekToParamEntity;

public class StoryAudioJsUtils extends BaseJsUtils {

    public StoryAudioJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    @RunInMainThread
    public void addToPlaylist(Object params) {
        // The argument's toString() is read as JSON text, so the page must pass a JSON string; the
        // parsed audio list and its playIndex are handed to addToList together.
        AddToPlaylistParamEntity paramEntity = GsonUtils.getInstance().fromJson(params.toString(), AddToPlaylistParamEntity.class);
        StoryAudioPlayerBridge.getSingleton().addToList(paramEntity.getStoryAudioInfoList(), paramEntity.getPlayIndex());
    }

    @JavascriptInterface
    @RunInMainThread
    public void removeFromPlaylist(Object params) {
        RemoveFromPlayListParamEntity paramEntity = GsonUtils.getInstance().fromJson(params.toString(), RemoveFromPlayListParamEntity.class);
        // Only the audioId is taken from the parsed entity to pick the entry to remove.
        StoryAudioPlayerBridge.getSingleton().removeFromList(paramEntity.getAudioId());
    }

    @JavascriptInterface
    @RunInMainThread
    public void playNext(Object params) {
        // The argument is ignored here and in the other no-input controls; it is kept so every
        // bridge method takes one value.
        StoryAudioPlayerBridge.getSingleton().playNext();
    }

    @JavascriptInterface
    @RunInMainThread
    public void playPrev(Object params) {
        StoryAudioPlayerBridge.getSingleton().playPrev();
    }

    @JavascriptInterface
    @RunInMainThread
    public void play(Object params) {
        PlayParamEntity paramEntity = GsonUtils.getInstance().fromJson(params.toString(), PlayParamEntity.class);
        // TextUtils.isEmpty is true for both null and "", so {"audioId":""} or an object without
        // audioId calls the no-argument play(), while {"audioId":"a1"} plays that id.
        if (TextUtils.isEmpty(paramEntity.getAudioId())) {
            StoryAudioPlayerBridge.getSingleton().play();
        } else {
            StoryAudioPlayerBridge.getSingleton().play(paramEntity.getAudioId());
        }
    }

    @JavascriptInterface
    @RunInMainThread
    public void stop(Object params) {
        StoryAudioPlayerBridge.getSingleton().stop();
    }

    @JavascriptInterface
    @RunInMainThread
    public void pause(Object params) {
        StoryAudioPlayerBridge.getSingleton().pause();
    }

    @JavascriptInterface
    @RunInMainThread
    public void clear(Object params) {
        StoryAudioPlayerBridge.getSingleton().clearList();
    }

    @JavascriptInterface
    public ReturnModel<?> getPlayListInfo(Object params) {
        // returnMulti builds a keyed result, here with the two entries "playlist" and "playOrder".
        return ReturnModel.returnMulti()
                .add("playlist", StoryAudioPlayerBridge.getSingleton().getPlaylist())
                .add("playOrder", StoryAudioPlayerBridge.getSingleton().getPlayOrder())
                ;
    }

    @JavascriptInterface
    public void setPlayOrder(Object params) {
        // The playOrder value is passed on as parsed; getPlayListInfo reports it back under the
        // "playOrder" key.
        PlayOrderParamEntity paramEntity = GsonUtils.getInstance().fromJson(params.toString(), PlayOrderParamEntity.class);
        StoryAudioPlayerBridge.getSingleton().setPlayOrder(paramEntity.getPlayOrder());
    }

    @JavascriptInterface
    @RunInMainThread
    public ReturnModel<?> getPlayInfo(Object params) {
        // The four values are read one after another from the singleton, so they describe the
        // player at the moment of this call.
        return ReturnModel.returnMulti()
                .add("playingAudioInfo", StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo())
                .add("playing", StoryAudioPlayerBridge.getSingleton().isPlaying())
                .add("currentPosition", StoryAudioPlayerBridge.getSingleton().getCurrentPosition())
                .add("duration", StoryAudioPlayerBridge.getSingleton().getDuration());
    }

    @JavascriptInterface
    public ReturnModel<?> getPlayHistory(Object params) {
        // returnSingle wraps one unkeyed value, the cached history taken through get().
        return ReturnModel.returnSingle().set(DataCacheUtils.Getter.getStoryAudioPlayHistory().get());
    }

    @JavascriptInterface
    public void clearHistory(Object params) {
        DataCacheUtils.Cleaner.clearStoryAudioPlayHistory();
    }

    @JavascriptInterface
    @RunInMainThread
    public void seekTo(Object params) {
        final SeekToParamEntity paramEntity = GsonUtils.getInstance().fromJson(params.toString(), SeekToParamEntity.class);
        // The position is forwarded unchanged and is in milliseconds, as the entity getter states.
        StoryAudioPlayerBridge.getSingleton().seekTo(paramEntity.getPositionInMs());
    }

    @JavascriptInterface
    @RunInMainThread
    public void showAudioPlayingView(Object params) {
        // When contextAvailable reports false the call returns without touching the activity, so
        // the page gets no effect and no error.
        if (!contextAvailable()) {
            return;
        }
        getActivity().showAudioPlayingView();
    }

    @JavascriptInterface
    @RunInMainThread
    public void hideAudioPlayingView(Object params) {
        if (!contextAvailable()) {
            return;
        }
        getActivity().hideAudioPlayingView();
    }
}
