/*
 * Keeps one shared, lazily built Gson that serializes nulls and a list of hooks that may each
 * customise its builder, plus a check that a string parses as JSON. Adding a hook clears the
 * cached Gson, so the next getInstance rebuilds it with every hook in the order added.
 */
package com.dalrelor.commonLib.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Gson工具类
 */

public class GsonUtils {
    private static Gson gson;

    private static ArrayList<GsonParserRegister> gsonParserRegisterList = new ArrayList<>();

    public static synchronized Gson getInstance() {
        // Built on first use, and synchronized so concurrent callers share one instance. Null
        // hooks in the list are skipped.
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder().serializeNulls();
            for (GsonParserRegister gsonParserRegister : gsonParserRegisterList) {
                if (gsonParserRegister != null) {
                    gsonParserRegister.register(builder);
                }
            }
            gson = builder.create();
        }
        return gson;
    }

    public static boolean validate(final String json) {
        // Null, empty or whitespace-only input returns false without parsing.
        if (StringUtils.isBlank(json)) {
            return false;
        }

        try {
            new JsonParser().parse(json);
            return true;
        } catch (final JsonParseException e) {
            return false;
        }
    }

    public static void addGsonParserRegister(GsonParserRegister gsonParserRegister) {
        gsonParserRegisterList.add(gsonParserRegister);
        gson = null;
    }

    public interface GsonParserRegister {
        void register(GsonBuilder builder);
    }
}
