/*
 * Produces random ints, random strings over digits and letters, and an in-place shuffle, all drawn
 * from one shared Random.
 */
package com.dalrelor.commonLib.common.utils;

import java.util.Random;

public class RandomUtils {

    private static final String NUMBERS = "0123456789";
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new Random();

    /**
     * A random int in [0, max).
     */
    public static int getRandom(int max) {
        return getRandom(0, max);
    }

    /**
     * A random int in [min, max); min when the range is empty.
     */
    public static int getRandom(int min, int max) {
        // Guards nextInt, which rejects a bound of zero or less. For example, getRandom(5, 5)
        // returns 5.
        if (max <= min) return min;
        // Example: min 3 and max 7 draw nextInt(4), which is 0 to 3, giving 3 to 6.
        return min + RANDOM.nextInt(max - min);
    }

    public static String getRandomNumbers(int length) {
        return getRandom(NUMBERS, length);
    }

    public static String getRandomLetters(int length) {
        return getRandom(LETTERS, length);
    }

    public static String getRandomNumbersAndLetters(int length) {
        return getRandom(NUMBERS + LETTERS, length);
    }

    private static String getRandom(String source, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked independently and uniformly from source, so repeats can
            // occur. A length of 0 gives an empty string.
            builder.append(source.charAt(RANDOM.nextInt(source.length())));
        }
        return builder.toString();
    }

    /**
     * Shuffles the array in place (Fisher-Yates).
     */
    public static void shuffle(Object[] array) {
        for (int i = array.length - 1; i > 0; i--) {
            // j runs from 0 to i, including i, so an element may stay where it is. Arrays of
            // length 0 or 1 are left unchanged.
            int j = RANDOM.nextInt(i + 1);
            Object tmp = array[i];
            array[i] = array[j];
            array[j] = tmp;
        }
    }
}
