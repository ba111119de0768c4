/*
 * Static helpers around hutool JSON: parseValue turns a raw token into a Boolean, number, string
 * or JSONNull, valueToString renders any value as JSON text, putByPath sets a value at a dotted
 * path, and the rest are type checks. No state is shared, so the methods can be called in any
 * order.
 */
package com.lanmetro.simple;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONException;
import cn.hutool.json.JSONNull;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONString;
import cn.hutool.json.JSONUtil;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;

public final class JsonUtils {

    /**
     * Throws when ObjectUtil.isValidIfNumber rejects the value, as it does for NaN or infinite
     * doubles; values that are not numbers pass.
     */
    public static void requireFinite(Object number) throws JSONException {
        if (!ObjectUtil.isValidIfNumber(number)) {
            throw new JSONException("JSON does not allow non-finite numbers.");
        }
    }

    /**
     * LinkedHashMap and SortedMap count as ordered, but a plain HashMap does not. A
     * JsonConfigHolder counts only when its config is non-null and has the order flag set.
     */
    public static boolean isOrdered(Object value) {
        boolean result;
        if (value instanceof LinkedHashMap<?, ?> || value instanceof SortedMap<?, ?>) {
            result = true;
        } else if (value instanceof JsonConfigHolder) {
            JSONConfig config = ((JsonConfigHolder) value).getConfig();
            result = (config != null) && config.isOrder();
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Null, empty text and any casing of "null" give JSONNull.NULL, and "true" or "false" in any
     * casing give Booleans.
     */
    public static Object parseValue(String string) {
        Object result;
        if (!StrUtil.isEmpty(string) && !"null".equalsIgnoreCase(string)) {
            if ("true".equalsIgnoreCase(string)) {
                result = true;
            } else if ("false".equalsIgnoreCase(string)) {
                result = false;
            } else {
                char startCh = string.charAt(0);
                Object numberResult = null;
                if ((startCh < '0' || startCh > '9') && startCh != '-') {
                    result = string;
                } else {
                    try {
                        // Text with a '.' or a lowercase 'e' becomes a BigDecimal; everything else
                        // must parse as a long.
                        if (StrUtil.containsAny(string, new CharSequence[]{".", "e"})) {
                            numberResult = new BigDecimal(string);
                        } else {
                            long myLong = Long.parseLong(string);
                            // The round trip keeps text like "007" as a string, since it parses to
                            // 7 and "7" differs from the input. "42" becomes an Integer, and
                            // "3000000000" stays a Long.
                            if (string.equals(Long.toString(myLong))) {
                                int myInt = (int) myLong;
                                if (myLong == (long) myInt) {
                                    numberResult = myInt;
                                } else {
                                    numberResult = myLong;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // not a number: the string itself is returned
                    }
                    // A parse failure, such as for "-" or "12abc", falls back to the original
                    // text.
                    result = numberResult != null ? numberResult : string;
                }
            }
        } else {
            result = JSONNull.NULL;
        }

        return result;
    }

    /**
     * Null and JSONNull give the JSONNull text. A JSONString's own serializer is tried before any
     * other branch, and its failures are rethrown as JSONException.
     */
    public static String valueToString(Object value) throws JSONException {
        String result;
        if (value != null && !(value instanceof JSONNull)) {
            if (value instanceof JSONString) {
                try {
                    result = ((JSONString) value).toJSONString();
                } catch (Exception e) {
                    throw new JSONException(e);
                }
            } else if (value instanceof Number) {
                result = NumberUtil.toStr((Number) value);
            } else if (!(value instanceof Boolean) && !(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                if (value instanceof Map) {
                    Map<?, ?> map = (Map) value;
                    result = (new JSONObject(map)).toString();
                } else if (value instanceof Collection) {
                    Collection<?> coll = (Collection) value;
                    // The Object cast selects the JSONArray(Object) constructor.
                    result = (new JSONArray((Object) coll)).toString();
                } else if (ArrayUtil.isArray(value)) {
                    result = (new JSONArray(value)).toString();
                } else {
                    result = JSONUtil.quote(value.toString());
                }
            } else {
                result = value.toString();
            }
        } else {
            result = JSONNull.NULL.toString();
        }

        return result;
    }

    /**
     * Changes and returns the json it is given. For key "a.b.c" it walks or creates a and a.b,
     * then sets c; created levels copy their parent's config, and a key with no dot is set
     * directly.
     */
    public static JSONObject putByPath(JSONObject json, Object key, Object value) {
        String[] parts = StrUtil.splitToArray(Convert.toStr(key), '.');
        int endIndex = parts.length - 1;
        JSONObject partJson = json;

        for (int i = 0; i < endIndex; ++i) {
            String part = parts[i];
            JSONObject tempPartJson = partJson.getJSONObject(part);
            if (tempPartJson == null) {
                tempPartJson = new JSONObject(partJson.getConfig());
                partJson.set(part, tempPartJson);
            }
            partJson = tempPartJson;
        }

        partJson.set(parts[endIndex], value);
        return json;
    }

    /**
     * Also returns true for null, since instanceof is false for null.
     */
    public static boolean isBeanLike(Object obj) {
        return !(obj instanceof CharSequence)
                && !(obj instanceof JsonBean)
                && !(obj instanceof Map);
    }
}
