// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordDataListener {
    /** A buffer of recorded PCM data. */
    void onData(byte[] data);
}
