/*
 * An operation that can be stopped by calling cancel().
 */
package com.lanmetro.simple;

public interface Cancelable {
    void cancel();
}
