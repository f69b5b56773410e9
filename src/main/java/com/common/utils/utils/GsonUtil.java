/*
 * Wraps one shared Gson instance to write JSON and to read it into classes, generic Types and
 * lists. The instance is a public mutable field, so replacing it changes every method here.
 */
package com.common.utils.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared Gson and shortcuts for JSON to and from objects.
 */
public class GsonUtil {
    public static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * A Type can describe a generic target such as a TypeToken list type, which a Class cannot.
     */
    public static <T> T toBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * A JSON array as a list of T; an empty list for empty or non-array text.
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Each element is read with the element Class because a raw List target would give maps,
        // not T. Malformed text throws JsonSyntaxException from parseString.
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonArray()) {
            // A JSON object or primitive gives an empty list, not an error.
            return list;
        }
        for (JsonElement item : element.getAsJsonArray()) {
            list.add(gson.fromJson(item, clazz));
        }
        return list;
    }
}
