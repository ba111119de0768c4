package com.lanmetro.simple.bean.response;

/**
 * The reward tiers of the lucky-draw game.
 */
public class TurntableGameCfgResponse {
    /**
     * Static, so it can be created without an enclosing response instance.
     */
    public static class RewardsBean {
        /** Draws needed to reach this tier. */
        public int count;

        public int getCount() {
            return count;
        }
    }
}
