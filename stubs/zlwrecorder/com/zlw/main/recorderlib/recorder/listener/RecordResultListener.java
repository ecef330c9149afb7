// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    /** The finished recording. */
    void onResult(File result);
}
