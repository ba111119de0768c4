package com.lanmetro.simple;

/**
 * Posted when the app is to close (account deleted, agreement refused).
 */
public class AppExitEvent {
}
