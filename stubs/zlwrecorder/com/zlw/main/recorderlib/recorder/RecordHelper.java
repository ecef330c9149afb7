// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
// Records PCM from the microphone with android.media.AudioRecord on a worker thread. On stop it writes the file
// (PCM, or WAV for the WAV and MP3 formats: there is no MP3 encoder here) and reports it. Listeners are called on
// the main looper.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, FINISH
    }

    private static final RecordHelper instance = new RecordHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile RecordState state = RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordDataListener dataListener;
    private RecordResultListener resultListener;
    private Thread worker;
    private ByteArrayOutputStream pcm;
    private RecordConfig config;
    private String filePath;
    private volatile String workerError;

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        return instance;
    }

    public RecordState getState() {
        return state;
    }

    public void setStateListener(RecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setDataListener(RecordDataListener listener) {
        this.dataListener = listener;
    }

    public void setResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public synchronized void start(String filePath, RecordConfig config) {
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) return;
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(), channel, config.getEncodingConfig());
        if (bufferSize <= 0) bufferSize = config.getSampleRate() * config.getBitsPerSample() / 8 / 10;
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(), channel,
                    config.getEncodingConfig(), bufferSize * 2);
        } catch (RuntimeException e) {
            reportError("录音设备不可用");
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            reportError("录音设备不可用");
            return;
        }
        this.config = config;
        this.filePath = filePath;
        this.pcm = new ByteArrayOutputStream();
        this.workerError = null;
        ByteArrayOutputStream out = pcm;
        int readSize = bufferSize;
        setState(RecordState.RECORDING);
        worker = new Thread(() -> record(audioRecord, out, readSize), "RecordHelper");
        worker.start();
    }

    private void record(AudioRecord audioRecord, ByteArrayOutputStream out, int readSize) {
        byte[] buffer = new byte[readSize];
        try {
            audioRecord.startRecording();
            while (state == RecordState.RECORDING || state == RecordState.PAUSE) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    workerError = "录音读取失败(" + read + ")";
                    break;
                }
                if (read == 0) {
                    Thread.sleep(10);
                    continue;
                }
                if (state != RecordState.RECORDING) continue;
                synchronized (out) {
                    out.write(buffer, 0, read);
                }
                byte[] data = Arrays.copyOf(buffer, read);
                RecordDataListener l = dataListener;
                if (l != null) mainHandler.post(() -> l.onData(data));
            }
        } catch (InterruptedException ignored) {
        } catch (RuntimeException e) {
            workerError = "录音失败：" + e.getMessage();
        } finally {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
        }
    }

    public synchronized void pause() {
        if (state == RecordState.RECORDING) setState(RecordState.PAUSE);
    }

    public synchronized void resume() {
        if (state == RecordState.PAUSE) setState(RecordState.RECORDING);
    }

    /** Ends the recording, writes the file and reports it. */
    public synchronized void stop() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) return;
        state = RecordState.IDLE;
        try {
            worker.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (workerError != null) {
            reportError(workerError);
            return;
        }
        byte[] data;
        synchronized (pcm) {
            data = pcm.toByteArray();
        }
        File file = new File(filePath);
        try {
            writeFile(file, data);
        } catch (IOException e) {
            reportError("录音文件写入失败");
            return;
        }
        setState(RecordState.FINISH);
        RecordResultListener l = resultListener;
        if (l != null) mainHandler.post(() -> l.onResult(file));
    }

    private void writeFile(File file, byte[] data) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Can't create " + dir);
        try (OutputStream out = new FileOutputStream(file)) {
            // MP3 output gets a WAV header and raw PCM here, unlike the library, which encodes MP3
            // frames for that format.
            if (config.getFormat() != RecordConfig.RecordFormat.PCM) out.write(wavHeader(data.length));
            out.write(data);
        }
    }

    private byte[] wavHeader(int dataLength) {
        int channels = 1;
        int bits = config.getBitsPerSample();
        int byteRate = config.getSampleRate() * channels * bits / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(config.getSampleRate()).putInt(byteRate).putShort((short) (channels * bits / 8))
                .putShort((short) bits);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }

    private void setState(RecordState newState) {
        state = newState;
        RecordStateListener l = stateListener;
        if (l != null) mainHandler.post(() -> l.onStateChange(newState));
    }

    private void reportError(String error) {
        state = RecordState.IDLE;
        RecordStateListener l = stateListener;
        if (l != null) mainHandler.post(() -> l.onError(error));
    }
}
