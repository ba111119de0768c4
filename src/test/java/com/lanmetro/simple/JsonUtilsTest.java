/*
 * Covers JsonUtils conversions: rejecting non-finite numbers, turning text into the narrowest
 * fitting value, rendering values as JSON text, writing through a dotted path, and telling ordered
 * maps and bean-like objects apart.
 */
package com.lanmetro.simple;

import cn.hutool.json.JSONString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONException;
import cn.hutool.json.JSONNull;
import cn.hutool.json.JSONObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TreeMap;

public class JsonUtilsTest {

    @Test(expected = JSONException.class)
    public void nonFiniteNumbersAreRefused() {
        // The finite call must pass and the NaN call must throw; if the first call threw, the test
        // would pass without ever checking NaN.
        JsonUtils.requireFinite(1.5);
        JsonUtils.requireFinite(Double.NaN);
    }

    @Test
    public void textBecomesTheNarrowestValue() {
        assertEquals(42, JsonUtils.parseValue("42"));
        // 5000000000 exceeds Integer.MAX_VALUE (2147483647), so it becomes a Long, while 42 fits
        // in an Integer.
        assertEquals(5000000000L, JsonUtils.parseValue("5000000000"));
        assertEquals(new BigDecimal("1.25"), JsonUtils.parseValue("1.25"));
        // Boolean words match regardless of case, and "null" maps to the JSONNull singleton rather
        // than to Java null.
        assertEquals(Boolean.TRUE, JsonUtils.parseValue("TRUE"));
        assertEquals(JSONNull.NULL, JsonUtils.parseValue("null"));
        // A leading minus alone does not make a number, so "-x" stays a string.
        assertEquals("-x", JsonUtils.parseValue("-x"));
        assertEquals("abc", JsonUtils.parseValue("abc"));
    }

    @Test
    public void valuesBecomeJsonText() {
        // Trailing zeros are stripped from a BigDecimal, so 1.50 renders as 1.5.
        assertEquals("1.5", JsonUtils.valueToString(new BigDecimal("1.50")));
        assertEquals("\"a\\\"b\"", JsonUtils.valueToString("a\"b"));
        assertEquals("[1,2]", JsonUtils.valueToString(Arrays.asList(1, 2)));
        // Collections and primitive arrays both render as JSON arrays.
        assertEquals("[3,4]", JsonUtils.valueToString(new int[]{3, 4}));
        assertEquals("null", JsonUtils.valueToString(null));
        // A JSONString's own text is used verbatim, without quoting.
        assertEquals("{raw}", JsonUtils.valueToString(new JSONString() {
            @Override
            public String toJSONString() {
                return "{raw}";
            }
        }));
    }

    @Test
    public void putByPathCreatesTheMissingLevels() {
        // Each missing level of plan.day.kcal is created as a nested object before the value is
        // put.
        JSONObject json = JsonUtils.putByPath(new JSONObject(), "plan.day.kcal", 1200);
        assertEquals(1200, json.getJSONObject("plan").getJSONObject("day").getInt("kcal").intValue());
    }

    @Test
    public void orderAndBeanLikeness() {
        assertTrue(JsonUtils.isOrdered(new LinkedHashMap<>()));
        // Sorted maps count as ordered, as do insertion-ordered ones; a HashMap does not.
        assertTrue(JsonUtils.isOrdered(new TreeMap<>()));
        assertFalse(JsonUtils.isOrdered(new HashMap<>()));
        // A JsonConfigHolder counts as ordered when its config has ordering switched on.
        assertTrue(JsonUtils.isOrdered(new JsonConfigHolder() {
            @Override
            public JSONConfig getConfig() {
                return JSONConfig.create().setOrder(true);
            }
        }));
        // A plain object is bean-like; strings and maps are not.
        assertTrue(JsonUtils.isBeanLike(new Object()));
        assertFalse(JsonUtils.isBeanLike("text"));
        assertFalse(JsonUtils.isBeanLike(new HashMap<>()));
    }
}
