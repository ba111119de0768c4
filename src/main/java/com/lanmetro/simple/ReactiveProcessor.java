/*
 * Marks a type that both publishes items and subscribes to an upstream source.
 */
package com.lanmetro.simple;

import org.reactivestreams.Publisher;

public interface ReactiveProcessor extends Publisher, Subscriber {

}
