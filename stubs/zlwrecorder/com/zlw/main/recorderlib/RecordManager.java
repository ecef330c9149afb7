// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
// Keeps the configuration and hands recording to RecordHelper; each recording goes to a new file in the record
// directory.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final RecordManager instance = new RecordManager();

    private Application context;
    private RecordConfig config = new RecordConfig();

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean showLog) {
        // showLog is ignored in this stub, unlike the library, where it turns the recorder's
        // logging on or off.
        this.context = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String dir) {
        config.setRecordDir(dir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        RecordHelper.getInstance().setStateListener(listener);
    }

    public void setRecordDataListener(RecordDataListener listener) {
        RecordHelper.getInstance().setDataListener(listener);
    }

    public void setRecordResultListener(RecordResultListener listener) {
        RecordHelper.getInstance().setResultListener(listener);
    }

    public void start() {
        String dir = config.getRecordDir() != null ? config.getRecordDir()
                : context != null ? context.getCacheDir().getAbsolutePath() : null;
        // For the MP3 format this stub's extension is .wav, unlike the library, which encodes and
        // names an .mp3 file.
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss_SSS", Locale.US).format(new Date())
                + config.getFormat().getExtension();
        RecordHelper.getInstance().start(new File(dir, name).getAbsolutePath(), config);
    }

    public void stop() {
        RecordHelper.getInstance().stop();
    }

    public void pause() {
        RecordHelper.getInstance().pause();
    }

    public void resume() {
        RecordHelper.getInstance().resume();
    }

    public RecordHelper.RecordState getState() {
        return RecordHelper.getInstance().getState();
    }
}
