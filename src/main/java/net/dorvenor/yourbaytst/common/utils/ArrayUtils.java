package net.dorvenor.yourbaytst.common.utils;

import java.util.List;

public class ArrayUtils {

    /**
     * A null list gives null, so an intent extra built from it stays absent for the reader.
     */
    public static String[] asStringArray(List<String> list) {
        if (list == null) {
            return null;
        }
        // An empty list gives an empty array, not null.
        return list.toArray(new String[0]);
    }
}
