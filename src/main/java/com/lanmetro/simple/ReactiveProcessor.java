package com.lanmetro.simple;

public interface ReactiveProcessor extends ReactivePublisher, Subscriber {

}
