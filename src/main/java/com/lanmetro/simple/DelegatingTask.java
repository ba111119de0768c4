/*
 * Wraps a cron task and runs it by forwarding each execute call to the wrapped delegate.
 */
package com.lanmetro.simple;

import cn.hutool.cron.task.Task;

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
