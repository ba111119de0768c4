/*
 * A FileStore that keeps nothing: getFile returns null, load never invokes its callback, and
 * delete does nothing.
 */
package com.lanmetro.simple;

import java.io.File;

public class NoOpFileStore implements FileStore {
    @Override
    public File getFile(FileKey key) {
        return null;
    }

    @Override
    public void load(FileKey key, Callback callback) {

    }

    @Override
    public void delete(FileKey key) {

    }
}
