package com.lanmetro.simple;

public interface Dispatcher {

    void dispatch(Request2<?> request, FileKey key);

    void dispatch(Request2<?> request, FileKey key, Options<?> options);
}
