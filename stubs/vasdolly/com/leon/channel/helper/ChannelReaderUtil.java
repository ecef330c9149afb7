// Stand-in for VasDolly's channel reader (com.leon.channel.helper), which no registry serves.
// Reads the channel written into the installed APK: first an entry of the APK Signing Block with the channel
// block id, else a channel kept at the end of the ZIP comment (channel bytes, their length as a little-endian
// short, then a magic). Null when the APK carries none.
package com.leon.channel.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] COMMENT_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    private static String cachedChannel;

    public static synchronized String getChannel(Context context) {
        if (cachedChannel != null) return cachedChannel;
        String sourceDir = context.getApplicationInfo() != null ? context.getApplicationInfo().sourceDir : null;
        if (sourceDir == null || !new File(sourceDir).isFile()) return null;
        try (RandomAccessFile apk = new RandomAccessFile(sourceDir, "r")) {
            long eocd = findEocd(apk);
            if (eocd < 0) return null;
            String channel = readFromSigningBlock(apk, eocd);
            if (channel == null) channel = readFromComment(apk, eocd);
            cachedChannel = channel;
            return channel;
        } catch (IOException e) {
            return null;
        }
    }

    /** Offset of the End of Central Directory record, or -1. */
    private static long findEocd(RandomAccessFile apk) throws IOException {
        long length = apk.length();
        if (length < EOCD_SIZE) return -1;
        int maxComment = (int) Math.min(0xffff, length - EOCD_SIZE);
        byte[] tail = new byte[maxComment + EOCD_SIZE];
        apk.seek(length - tail.length);
        apk.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int commentLength = 0; commentLength <= maxComment; commentLength++) {
            int pos = tail.length - EOCD_SIZE - commentLength;
            if (buffer.getInt(pos) == EOCD_SIGNATURE && (buffer.getShort(pos + 20) & 0xffff) == commentLength) {
                return length - tail.length + pos;
            }
        }
        return -1;
    }

    private static String readFromComment(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 20);
        int commentLength = Short.reverseBytes(apk.readShort()) & 0xffff;
        if (commentLength < COMMENT_MAGIC.length + 2) return null;
        byte[] comment = new byte[commentLength];
        apk.readFully(comment);
        int magicStart = commentLength - COMMENT_MAGIC.length;
        for (int i = 0; i < COMMENT_MAGIC.length; i++) {
            if (comment[magicStart + i] != COMMENT_MAGIC[i]) return null;
        }
        int channelLength = ByteBuffer.wrap(comment, magicStart - 2, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff;
        int channelStart = magicStart - 2 - channelLength;
        if (channelLength == 0 || channelStart < 0) return null;
        return new String(comment, channelStart, channelLength, StandardCharsets.UTF_8);
    }

    private static String readFromSigningBlock(RandomAccessFile apk, long eocd) throws IOException {
        apk.seek(eocd + 16);
        long centralDirectory = Integer.reverseBytes(apk.readInt()) & 0xffffffffL;
        if (centralDirectory < 24) return null;
        byte[] footer = new byte[24];
        apk.seek(centralDirectory - 24);
        apk.readFully(footer);
        for (int i = 0; i < 16; i++) {
            if (footer[8 + i] != SIGNING_BLOCK_MAGIC[i]) return null;
        }
        long blockSize = ByteBuffer.wrap(footer, 0, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
        long blockStart = centralDirectory - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) return null;
        byte[] pairs = new byte[(int) (blockSize - 24)];
        apk.seek(blockStart + 8);
        apk.readFully(pairs);
        ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() >= 12) {
            long pairLength = buffer.getLong();
            if (pairLength < 4 || pairLength > buffer.remaining()) return null;
            int id = buffer.getInt();
            int valueLength = (int) pairLength - 4;
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[valueLength];
                buffer.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            buffer.position(buffer.position() + valueLength);
        }
        return null;
    }
}
