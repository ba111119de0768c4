package com.lanmetro.simple;

public interface Task extends cn.hutool.cron.task.Task {
}
