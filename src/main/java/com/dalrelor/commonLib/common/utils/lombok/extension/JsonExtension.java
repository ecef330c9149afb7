/*
 * Static helpers that turn any object into JSON and parse JSON into a given class, both through
 * the shared GsonUtils instance.
 */
package com.dalrelor.commonLib.common.utils.lombok.extension;

import com.dalrelor.commonLib.common.utils.GsonUtils;

public class JsonExtension {
    public static String encodeToJson(Object obj){
        return GsonUtils.getInstance().toJson(obj);
    }

    public static <T> T decodeFromJson(String json, Class<T> clazz){
        return GsonUtils.getInstance().fromJson(json,clazz);
    }
}
