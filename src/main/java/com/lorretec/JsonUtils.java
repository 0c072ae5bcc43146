/*
 * Serializes and parses JSON through one shared Gson chosen by getGson. A Gson stored under
 * "delegateGson" in gsonCache overrides all calls; otherwise a lazily built default is used, which
 * writes null fields and leaves HTML characters unescaped.
 */
package com.lorretec;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonUtils {
    public static final Map<String, Gson> gsonCache = new ConcurrentHashMap<>();

    public static <T> T fromJson(@NonNull String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    public static <T> T fromJsonType(@NonNull String json, Type type) {
        return getGson().fromJson(json, type);

    }

    public static Gson getGson() {
        Gson gson;
        gson = gsonCache.get("delegateGson");
        if(gson != null) return gson;

        gson = gsonCache.get("defaultGson");
        // Two threads can each miss and build a default; the later put replaces the earlier, and
        // both have the same settings.
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .disableHtmlEscaping()
                    .create();
            gsonCache.put("defaultGson", gson);
        }

        return gson;
    }

    public static Type getListType(@NonNull Type type) {
        // For example, String.class yields List<String>, which fromJsonType can use to parse a
        // JSON array.
        return TypeToken.getParameterized(List.class, type).getType();
    }

    public static String toJson(Object o) {
        return getGson().toJson(o);
    }
}
