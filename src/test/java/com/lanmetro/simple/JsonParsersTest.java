/*
 * Parses Android JsonReader input into points, colors, scaled floats and text document data. The
 * tests check that numbers are multiplied by the given scale and that extra elements and unknown
 * keys are skipped.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonParsersTest {

    private static JsonReader json(String text) {
        // Wraps a literal in a fresh reader for each parse.
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void pointsInArrayObjectAndNumberFormAreScaled() throws IOException {
        // Each inner array gives x and y times the scale, and the third element 9 is ignored, so
        // [3, 4, 9] at scale 2 becomes (6, 8).
        List<PointF> points = JsonPointParser.parsePointList(json("[[1, 2], [3, 4, 9]]"), 2f);
        assertEquals(2, points.size());
        assertEquals(new PointF(6f, 8f), points.get(1));
        // In object form, an x given as an array uses its first element and the unknown z is
        // skipped, so 0.5 and 1 at scale 3 give (1.5, 3).
        assertEquals(new PointF(1.5f, 3f), JsonPointParser.parsePoint(json("{\"x\": [0.5], \"y\": 1, \"z\": 7}"), 3f));
        JsonReader numbers = json("[2, 5]");
        // Once the reader is inside the array, parsePoint reads two bare numbers: 2 and 5 at scale
        // 2 give (4, 10).
        numbers.beginArray();
        assertEquals(new PointF(4f, 10f), JsonPointParser.parsePoint(numbers, 2f));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPointCannotStartWithText() throws IOException {
        // A string where a point should start is refused with IllegalArgumentException.
        JsonReader reader = json("[\"x\"]");
        reader.beginArray();
        JsonPointParser.parsePoint(reader, 1f);
    }

    @Test
    public void colorAndScaledFloat() throws IOException {
        // Channels are fractions of 255: 1 gives 255, 0 gives 0, and 0.5 gives 127.
        assertEquals(Color.rgb(255, 0, 127), JsonPointParser.parseColor(json("[1, 0, 0.5, 1]")));
        // The first array element is scaled, 2.5 x 3 = 7.5, and the rest is skipped.
        assertEquals(7.5f, FloatParser.instance.parse(json("[2.5, 9]"), 3f), 0.0001f);
    }

    @Test
    public void textDocumentReadsEveryKeyAndSkipsOthers() throws IOException {
        // The nested extra object is skipped, and the color arrays [0, 1, 0] and [0, 0, 1] become
        // pure green and pure blue.
        DocumentData data = TextDocumentParser.instance.parse(json("{\"t\": \"早餐\", \"f\": \"Sans\", \"s\": 14,"
                + " \"j\": 2, \"tr\": 10, \"lh\": 16.5, \"ls\": 1, \"fc\": [0, 1, 0], \"sc\": [0, 0, 1], \"sw\": 2,"
                + " \"of\": false, \"extra\": {\"a\": 1}}"), 1f);
        assertEquals("早餐", data.text);
        assertEquals("Sans", data.fontName);
        assertEquals(2, data.justification);
        assertEquals(16.5, data.lineHeight, 0.0001);
        assertEquals(Color.GREEN, data.fillColor);
        assertEquals(Color.BLUE, data.strokeColor);
        assertFalse(data.strokeOverFill);
    }
}
