/*
 * Lists six sport kinds and maps a stored ordinal back to its constant by comparing it with each
 * constant's ordinal in turn.
 */
package com.example;

public enum SportsInfoType {
    WALK("走路"),
    RUN("跑步"),
    SWIMMING("游泳"),
    BALL_DAME("球类"),
    CYCLING("骑行"),
    DANCE_YOGA("舞蹈");

    SportsInfoType(String des) {
    }

    public static SportsInfoType ordinalToEnum(int ordinal) {
        if (ordinal == WALK.ordinal()) {
            return WALK;
        } else if (ordinal == RUN.ordinal()) {
            return RUN;
        } else if (ordinal == SWIMMING.ordinal()) {
            return SWIMMING;
        } else if (ordinal == BALL_DAME.ordinal()) {
            return BALL_DAME;
        } else if (ordinal == CYCLING.ordinal()) {
            return CYCLING;
        } else if (ordinal == DANCE_YOGA.ordinal()) {
            return DANCE_YOGA;
        }
        // Ordinals outside 0 to 5, such as -1 or 6, return WALK.
        return WALK;
    }
}
