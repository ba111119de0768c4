package com.lanmetro.simple;

/**
 * Handle for pulling items from upstream or stopping delivery.
 */
public interface Subscription {

  /**
   * Request data items from upstream.
   *
   * @param items number of items to request
   */
  public void request(long items);

  /**
   * Cancel the subscription.
   */
  public void cancel();

}
