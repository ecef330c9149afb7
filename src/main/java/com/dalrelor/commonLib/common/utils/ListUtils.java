package com.dalrelor.commonLib.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List helpers; a null list counts as empty.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * Unlike Arrays.asList, the result is a new ArrayList that can grow and is not backed by the
     * array.
     */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            // A null varargs array, as from asList((Object[]) null), gives an empty list.
            Collections.addAll(list, items);
        }
        return list;
    }

    public static <T> boolean contains(Collection<T> list, T item) {
        // A null collection contains nothing, so notContains is true for it.
        return list != null && list.contains(item);
    }

    public static <T> boolean notContains(Collection<T> list, T item) {
        return !contains(list, item);
    }

    /**
     * The last element, or null for a null or empty list.
     */
    public static <T> T last(List<T> list) {
        return isEmpty(list) ? null : list.get(list.size() - 1);
    }
}
