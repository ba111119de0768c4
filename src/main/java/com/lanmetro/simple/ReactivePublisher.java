package com.lanmetro.simple;

import org.reactivestreams.Publisher;

public interface ReactivePublisher<T> extends Publisher<T> {
}
