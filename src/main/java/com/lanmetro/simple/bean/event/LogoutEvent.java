package com.lanmetro.simple.bean.event;

/**
 * Posted when the user logs out.
 */
public class LogoutEvent {
}
