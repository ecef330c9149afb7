package com.dalrelor.commonLib.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class EncodeUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two digits per byte.
     */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte 0xF0 is -16, -16 >> 4 is -1, and -1 & 0x0F is
            // 15, so it gives 'F', and the low nibble gives '0', making "F0".
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * Decodes base64 and reads the bytes as UTF-8.
     */
    public static String base64DecodeToString(String input) {
        return new String(Base64.decode(input, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * UTF-8 form encoding, so '&', '=' and spaces cannot break a query string.
     */
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
