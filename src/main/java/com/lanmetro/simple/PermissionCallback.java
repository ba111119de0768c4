/*
 * Receives the result of a permission request; PermissionRequest passes true only when every
 * permission is granted.
 */
package com.lanmetro.simple;

public interface PermissionCallback<T> {
    void onResult(T granted);
}
