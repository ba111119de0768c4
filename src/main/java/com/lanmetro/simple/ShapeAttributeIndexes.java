/*
 * Lets shared shape-drawing code read its attributes from any view's styleable array. Each method
 * returns the position of one attribute in that array: the shape, solid and stroke colors for each
 * state, corner radii, gradient, shadow, dash and size.
 */
package com.lanmetro.simple;

/**
 * Indexes of the shape attributes in a view's styleable array.
 */
public interface ShapeAttributeIndexes {
    int getAngleIndex();

    int getGradientTypeIndex();

    int getThicknessRatioIndex();

    int getHeightIndex();

    int getShadowOffsetXIndex();

    int getStrokeSelectedColorIndex();

    int getStrokePressedColorIndex();

    int getTopLeftRadiusIndex();

    int getEndColorIndex();

    int getShadowOffsetYIndex();

    int getWidthIndex();

    int getInnerRadiusRatioIndex();

    int getStrokeDisabledColorIndex();

    int getStrokeFocusedColorIndex();

    int getInnerRadiusIndex();

    int getGradientRadiusIndex();

    int getBottomLeftRadiusIndex();

    int getBottomRightRadiusIndex();

    int getCenterYIndex();

    int getTopRightRadiusIndex();

    int getSolidFocusedColorIndex();

    int getCenterXIndex();

    int getThicknessIndex();

    /**
     * ShapeAttributeDefaults returns 0 here for styleables that do not declare corners.
     */
    int getCornerIndex();

    int getStartColorIndex();

    int getShadowColorIndex();

    int getUseLevelIndex();

    int getCenterColorIndex();

    int getSolidDisabledColorIndex();

    /**
     * ShapeAttributeDefaults returns 0 here too when spacing is not declared.
     */
    int getSpacingIndex();

    int getStrokeColorIndex();

    int getDashWidthIndex();

    int getShapeIndex();

    int getSolidPressedColorIndex();

    int getDashGapIndex();

    int getSolidColorIndex();

    int getSolidSelectedColorIndex();

    int getStrokeWidthIndex();

    int getShadowSizeIndex();

    /**
     * The single radius index sits beside the four per-corner indexes, each read separately.
     */
    int getRadiusIndex();
}
