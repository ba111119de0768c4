package com.lanmetro.simple;

/**
 * Defaults of the shape attribute indexes that a styleable does not declare.
 */
public final class ShapeAttributeDefaults {
    /**
     * 0 for every styleable; the indexes argument is not read.
     */
    public static int getCornerIndex(ShapeAttributeIndexes indexes) {
        return 0;
    }

    public static int getSpacingIndex(ShapeAttributeIndexes indexes) {
        return 0;
    }
}
