package com.evvemex.base;

/**
 * If the app's resource ids are regenerated, this number must follow.
 */
public final class R$id {
  /**
   * Resource id constant; the same number as com.example.libmarketui's status_bar_view.
   */
  public static final int status_bar_view=2131296746;
}
