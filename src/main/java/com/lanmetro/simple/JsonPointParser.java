/*
 * Reads colors and 2D points from an Android JsonReader, multiplying point coordinates by a scale
 * factor. parsePoint chooses a parser by peeking at the next token: an array [x, y, ...], an
 * object with "x" and "y" keys, or bare numbers when the reader is already inside the point's
 * array. The methods skip any trailing extra entries before returning, so the reader ends up
 * positioned at the next sibling value.
 */
package com.lanmetro.simple;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.ColorInt;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonPointParser {


    /**
     * Reads an array whose first three numbers are red, green and blue in 0..1, scaling each to
     * 0..255 by truncation. For example, 0.5 becomes 127. Further entries such as an alpha are
     * skipped, and the result is always fully opaque.
     */
    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    /**
     * Parses an array of points, each wrapped in its own array, scaled by the given factor.
     */
    public static List<PointF> parsePointList(JsonReader reader, float scale) throws IOException {
        List<PointF> pointList = new ArrayList<>();

        reader.beginArray();
        // Each element must itself be an array, and parsePoint is called after that element's
        // bracket is opened. So [[1,2]] reaches parseNumberPoint and [[[1,2]]] reaches
        // parseArrayPoint. The loop stops at the first element that is not an array.
        while (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            pointList.add(parsePoint(reader, scale));
            reader.endArray();
        }

        reader.endArray();
        return pointList;
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        // Peeking does not consume the token, so the chosen parser still sees the opening bracket
        // or brace. Null, string and boolean tokens are rejected.
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return parseArrayPoint(reader, scale);
            case BEGIN_OBJECT:
                return parseObjectPoint(reader, scale);
            case NUMBER:
                return parseNumberPoint(reader, scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /**
     * Used when the reader is already inside the point's array. It reads x then y and consumes the
     * remaining values, but leaves closing the array to the caller. For example, [10, 20, 0] with
     * scale 2 gives (20, 40).
     */
    public static PointF parseNumberPoint(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }

    public static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skips extra values such as a z coordinate so that endArray finds the closing bracket.
        while (reader.peek() != JsonToken.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }

    /**
     * A missing x or y key leaves that coordinate at 0, and unknown keys are skipped. If a key
     * repeats, the last value wins.
     */
    public static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
        float x = 0;
        float y = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "x":
                    x = parseFloat(reader);
                    break;
                case "y":
                    y = parseFloat(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    /**
     * Accepts a bare number, or an array whose first number is used: [3.5, 1] yields 3.5. Any
     * other token, including a string, throws IllegalArgumentException.
     */
    public static float parseFloat(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
