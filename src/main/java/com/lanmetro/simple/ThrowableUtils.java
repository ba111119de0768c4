/*
 * Formats throwables as text and fetches one frame of the current thread's stack.
 */
package com.lanmetro.simple;

import cn.hutool.core.util.StrUtil;

public class ThrowableUtils {

  public static String getMessageText(Throwable e) {
    // Returns the text "null" for a null throwable, but returns null when the throwable has no
    // message.
    return e == null ? "null" : e.getMessage();
  }

  public static String describeThrowable(Throwable e) {
    return e == null ? "null" : StrUtil
        .format("{}: {}", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
  }

  public static StackTraceElement getStackElement(int index) {
    // Index 0 is typically getStackTrace itself, 1 this method and 2 its caller. An index past the
    // end throws ArrayIndexOutOfBoundsException.
    final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    return stackTrace[index];
  }

}
