// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves.
package com.zlw.main.recorderlib.utils;

public class ByteUtils {
    /** 16-bit little-endian PCM bytes to samples; a trailing odd byte is dropped. */
    public static short[] toShorts(byte[] src) {
        short[] dst = new short[src.length / 2];
        for (int i = 0; i < dst.length; i++) {
            dst[i] = (short) ((src[i * 2] & 0xff) | (src[i * 2 + 1] << 8));
        }
        return dst;
    }
}
