package com.lanmetro.simple;

import java.io.File;

/**
 * A disk cache of files by key.
 */
public interface FileStore {
    File getFile(FileKey key);

    void load(FileKey key, Callback callback);

    void delete(FileKey key);

    interface Callback {
        /**
         * Writes into the file given; the result tells whether the write succeeded.
         */
        boolean write(File file);
    }
}
