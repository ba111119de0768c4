package com.lanmetro.simple;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Converts plain JSON text bodies to and from strings.
 */
public final class JsonConverters {
    public static ScalarsConverterFactory create() {
        return ScalarsConverterFactory.create();
    }
}
