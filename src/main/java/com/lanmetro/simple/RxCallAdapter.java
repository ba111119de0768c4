package com.lanmetro.simple;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxCallAdapter {
    public static RxJava2CallAdapterFactory create() {
        return RxJava2CallAdapterFactory.create();
    }
}
