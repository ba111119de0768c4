package com.lanmetro.simple;

/**
 * Receives notifications from an upstream source.
 *
 * @param <T> the type of value to receive
 */
public interface Subscriber<T> {

  /**
   * Called with the subscription through which items are requested.
   *
   * @param subscription the subscription to the upstream source
   */
  public void onSubscribe(Subscription subscription);

  /**
   * Indicates that the upstream source encountered an error.
   *
   * @param throwable the error
   */
  public void onError(Throwable throwable);

  /**
   * Indicates that the upstream source has finished.
   */
  public void onComplete();

  /**
   * Delivers the next item.
   *
   * @param t the item
   */
  public void onNext(T t);

}
