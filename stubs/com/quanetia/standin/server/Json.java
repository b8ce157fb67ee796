/*
 * Part of the stand-in for the app's REST back end (see BackEndServer): small helpers to read the app's JSON
 * request fields and to build the answers as plain maps and lists, which Gson writes out.
 */
package com.quanetia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {

    private Json() {
    }

    /** map("a", 1, "b", "x") keeps the order of the keys. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A field as text (numbers and booleans as written), or null when absent, null or not a plain value. */
    static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }

    /** A field as trimmed text, "" when absent. */
    static String text(JsonObject object, String name) {
        String value = str(object, name);
        return value == null ? "" : value.trim();
    }

    static Integer integer(JsonObject object, String name) {
        String value = str(object, name);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new BackEndServer.Failure("400", "参数" + name + "格式错误");
        }
    }

    static int integer(JsonObject object, String name, int orElse) {
        Integer value = integer(object, name);
        return value == null ? orElse : value;
    }

    static Boolean bool(JsonObject object, String name) {
        String value = str(object, name);
        return value == null ? null : Boolean.parseBoolean(value.trim());
    }

    /** A field holding an array of plain values, as text; [] when absent. */
    static List<String> strings(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? strings(element.getAsJsonArray()) : new ArrayList<>();
    }

    static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            if (element != null && element.isJsonPrimitive()) {
                values.add(element.getAsString());
            }
        }
        return values;
    }

    /** A field holding an array of objects; [] when absent. */
    static List<JsonObject> objects(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? objects(element.getAsJsonArray()) : new ArrayList<>();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> values = new ArrayList<>();
        for (JsonElement element : array) {
            if (element != null && element.isJsonObject()) {
                values.add(element.getAsJsonObject());
            }
        }
        return values;
    }

    /** One page of a list: pageNo counts from 1; a missing or non-positive size means everything. */
    static <T> List<T> page(List<T> all, Integer pageNo, Integer pageSize) {
        if (pageSize == null || pageSize <= 0) {
            return all;
        }
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        long from = (long) (page - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }
}
