/*
 * Builds a mutable HashMap from ImmutablePair varargs in argument order, so a repeated key keeps
 * the value of its last pair.
 */
package com.dalrelor.commonLib.common.utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 为方便初始化Map类型, 需要引入org.apache.commons包下的ImmutablePair类
 */
public class MapUtils {

    @SafeVarargs
    public static <T, K> Map<T, K> asMap(ImmutablePair<T, K>... entries) {
        Map<T, K> map = new HashMap<>();
        for (ImmutablePair<T, K> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

}
