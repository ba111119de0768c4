/*
 * Holds the generated integer resource id of the app_name string.
 */
package com.king.thread.nevercrash;

public final class R$string {
  public static final int app_name=0x7f0f003a;
}
