package com.lanmetro.simple;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverter {
    public static GsonConverterFactory create() {
        return GsonConverterFactory.create();
    }
}
