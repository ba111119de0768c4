package com.lanmetro.simple;

public final class WelcomeGuideConfig {
    /**
     * The welcome guide shows until it has saved the user's profile.
     */
    public static boolean shouldShow() {
        // Turns true again once the saved profile is cleared.
        return !UserInfoStore.isSaved();
    }
}
