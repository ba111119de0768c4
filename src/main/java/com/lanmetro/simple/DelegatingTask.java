package com.lanmetro.simple;

public class DelegatingTask implements Task {
    public final Task delegate;

    public DelegatingTask(String name, Settings settings, Task delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        this.delegate.execute();
    }
}
