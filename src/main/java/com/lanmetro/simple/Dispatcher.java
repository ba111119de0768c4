/*
 * Contract for dispatching a request tied to a file key, with or without options.
 */
package com.lanmetro.simple;

public interface Dispatcher {

    void dispatch(Request<?> request, FileKey key);

    void dispatch(Request<?> request, FileKey key, Options<?> options);
}
