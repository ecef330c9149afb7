// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
package com.zlw.main.recorderlib.recorder.mp3;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Mp3Utils {

    /**
     * Duration of an audio file in milliseconds: from the header of a RIFF/WAVE file (what the recorder writes),
     * else as MediaMetadataRetriever reads it; 0 when it can't be read.
     */
    public static long getDuration(String path) {
        // The WAV header is tried first because this stub's recorder writes WAV data even for the
        // MP3 format, where the library would produce a real MP3 file.
        long wav = wavDuration(path);
        if (wav >= 0) return wav;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** -1 when the file is not a RIFF/WAVE file. */
    private static long wavDuration(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            byte[] header = new byte[12];
            if (file.read(header) != 12 || !new String(header, 0, 4, "US-ASCII").equals("RIFF")
                    || !new String(header, 8, 4, "US-ASCII").equals("WAVE")) {
                return -1;
            }
            long byteRate = 0;
            byte[] chunkHeader = new byte[8];
            while (file.read(chunkHeader) == 8) {
                String id = new String(chunkHeader, 0, 4, "US-ASCII");
                long size = ByteBuffer.wrap(chunkHeader, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    file.readFully(fmt);
                    byteRate = ByteBuffer.wrap(fmt, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                } else if (id.equals("data")) {
                    return byteRate == 0 ? -1 : size * 1000 / byteRate;
                } else {
                    file.seek(file.getFilePointer() + size + (size & 1));
                }
            }
            return -1;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
