/*
 * Reports listening activity to the server through TstServer calls, taking a story path or a
 * course path depending on getAudioType(). Stories send a listen-count increment and a progress
 * percentage together. For courses, recordCourse() registers a learn record and keeps the returned
 * rid in sidRidMap by audio id. recordCourseLearnDuration() later takes that rid out to post the
 * time spent. Nothing is returned to callers, and the course requests suppress error messages.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.course.entity.TstReturnAddCourseLearnRecordObj;

/**
 * StoryAudioRecordUtils
 * 负责记录收听量及课程学习记录
 */
public class StoryAudioRecordUtils {

    /**
     * Maps audio id to the rid from the last successful recordCourse(); an entry is used once and
     * then removed.
     */
    private static final ArrayMap<String, String> sidRidMap = new ArrayMap<>();

    public static void recordAndIncCount(IAudioModel audioInfo, long positionMs, long durationMs) {
        boolean isStory = TextUtils.equals(audioInfo.getAudioType(), "1");
        if (!isStory) {
            return;
        }

        // Defaults to 100 when the duration is zero or negative. Example: 45,500 ms of 60,000
        // gives 75.83, which rounds up to 76; a position past the end is capped at 100.
        int progress = 100;
        if (durationMs > 0) {
            int rawProgress = (int) Math.ceil((positionMs) / ((float) durationMs) * 100);
            progress = rawProgress > 100 ? 100 : rawProgress;
        }

        // zip sends both requests and waits for both results; the combined array is ignored, and
        // an error only prints its stack trace.
        Observable.zip(
                NetUtils.getServerInstance(TstServer.class).audioListenCountInc(audioInfo.getAudioId(), 1)
                        .compose(NetUtils.getCompose()),
                NetUtils.getServerInstance(TstServer.class).audioListenProgress(audioInfo.getAudioId(), progress, 1)
                        .compose(NetUtils.getCompose()),
                (countObj, progressObj) -> new TstNetBaseObj<?>[]{countObj, progressObj})
                .subscribe(new EmptyObserver<TstNetBaseObj<?>[]>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(TstNetBaseObj<?>[] tstNetBaseObjs) {
                    }
                });

    }


    public static void recordCourse(IAudioModel audioInfo) {
        boolean isCourse = TextUtils.equals(audioInfo.getAudioType(), IAudioModel.AUDIO_TYPE_COURSE);
        if (!isCourse) {
            return;
        }

        NetUtils.getServerInstance(TstServer.class).addCourseLearnRecord(audioInfo.getAudioId())
                .compose(NetUtils.getCompose())
                .subscribe(new NetBaseRespNetObserver<TstReturnAddCourseLearnRecordObj, TstReturnAddCourseLearnRecordObj.AddCourseLearnRecordModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnAddCourseLearnRecordObj respObj, TstReturnAddCourseLearnRecordObj.AddCourseLearnRecordModel model) {
                        // Stored only on success; without an entry, the duration post below sends
                        // nothing.
                        sidRidMap.put(audioInfo.getAudioId(), model.getRid());
                    }
                }.setShowErrorMsg(false));
    }


    public static void recordCourseLearnDuration(IAudioModel audioInfo, boolean isCompleteListen, long learnDurationMs) {
        boolean isCourse = TextUtils.equals(audioInfo.getAudioType(), IAudioModel.AUDIO_TYPE_COURSE);
        if (!isCourse) {
            return;
        }

        String rid;
        // Lookup and removal happen together under the lock, so two concurrent duration calls for
        // the same audio cannot both post the same rid.
        synchronized (sidRidMap) {
            rid = sidRidMap.get(audioInfo.getAudioId());
            if (TextUtils.isEmpty(rid)) {
                return;
            }
            sidRidMap.remove(audioInfo.getAudioId());
        }

        // The duration is sent in whole seconds by integer division: 95,999 ms sends 95.
        NetUtils.getServerInstance(TstServer.class).postCourseLearnTime(rid, isCompleteListen, (int) learnDurationMs / 1000)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }

}
