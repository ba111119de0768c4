/*
 * The reported size is the recursive sum of both cache folders, and a null or missing folder
 * counts as 0 bytes. Clearing removes everything inside each folder but keeps the two folders
 * themselves.
 */
package com.lanmetro.simple;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folders (internal and external), and clearing them.
 */
public final class CacheSizeUtils {
    public static String getTotalCacheSize(Context context) {
        return formatSize(folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Children are cleared depth-first so that each directory is already empty when delete()
        // is called on it; a failed delete is simply skipped.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * e.g. 0 gives 0KB, 1536 gives 1.50KB, 3 MiB gives 3.00MB.
     */
    private static String formatSize(long bytes) {
        // Units are 1024-based, and anything under 1024 bytes (500 bytes, say) shows as 0KB.
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double mb = kb / 1024;
        // For example, 2 GiB gives mb = 2048, which fails this test, so the result is "2.00GB".
        if (mb < 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", mb / 1024);
    }
}
