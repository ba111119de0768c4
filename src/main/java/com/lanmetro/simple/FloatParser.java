/*
 * Reads one float from the stream through JsonPointParser and multiplies it by scale, so a scale
 * of 2 turns 1.5 into 3.0.
 */
package com.lanmetro.simple;

import android.util.JsonReader;

import java.io.IOException;

public class FloatParser implements JsonParser<Float> {

    public static final FloatParser instance = new FloatParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        float now = JsonPointParser.parseFloat(reader);
        float result = now * scale;
        return result;
    }
}
