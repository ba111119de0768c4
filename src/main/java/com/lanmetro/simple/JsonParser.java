/*
 * Builds a V from the current value of an Android JsonReader, given a float scale.
 */
package com.lanmetro.simple;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
