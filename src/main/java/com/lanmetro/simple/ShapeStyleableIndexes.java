/*
 * Supplies attribute positions within the ShapeFrameLayout styleable, so code reading a TypedArray
 * obtained with that styleable can reach each shape setting through the ShapeAttributeIndexes
 * interface. Most getters return an R.styleable constant directly. The corner and spacing getters
 * instead pass this object to ShapeAttributeDefaults and return its result. There are no fields,
 * so one instance can serve any number of views.
 */
package com.lanmetro.simple;

import com.hjq.shape.R;

/**
 *    desc   : 样式配置下标实现类
 */
public final class ShapeStyleableIndexes implements ShapeAttributeIndexes {

    /**
     * Every index here belongs to the ShapeFrameLayout array; using one on a TypedArray obtained
     * for another styleable would read a different slot.
     */
    @Override
    public int getAngleIndex() {
        return R.styleable.ShapeFrameLayout_shape_angle;
    }

    @Override
    public int getGradientTypeIndex() {
        return R.styleable.ShapeFrameLayout_shape_gradientType;
    }

    @Override
    public int getThicknessRatioIndex() {
        return R.styleable.ShapeFrameLayout_shape_thicknessRatio;
    }

    @Override
    public int getHeightIndex() {
        return R.styleable.ShapeFrameLayout_shape_height;
    }

    @Override
    public int getShadowOffsetXIndex() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetX;
    }

    /**
     * Stroke state colors: selected, pressed, disabled and focused each have their own index, next
     * to the base stroke color index further down.
     */
    @Override
    public int getStrokeSelectedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokePressedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokePressedColor;
    }

    /**
     * Per-corner radius indexes: top-left here, with bottom-left, bottom-right and top-right
     * below; getRadiusIndex at the end gives the single overall radius attribute.
     */
    @Override
    public int getTopLeftRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_topLeftRadius;
    }

    @Override
    public int getEndColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_endColor;
    }

    @Override
    public int getShadowOffsetYIndex() {
        return R.styleable.ShapeFrameLayout_shape_shadowOffsetY;
    }

    @Override
    public int getWidthIndex() {
        return R.styleable.ShapeFrameLayout_shape_width;
    }

    @Override
    public int getInnerRadiusRatioIndex() {
        return R.styleable.ShapeFrameLayout_shape_innerRadiusRatio;
    }

    @Override
    public int getStrokeDisabledColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getInnerRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_innerRadius;
    }

    @Override
    public int getGradientRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_gradientRadius;
    }

    @Override
    public int getBottomLeftRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_bottomLeftRadius;
    }

    @Override
    public int getBottomRightRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_bottomRightRadius;
    }

    @Override
    public int getCenterYIndex() {
        return R.styleable.ShapeFrameLayout_shape_centerY;
    }

    @Override
    public int getTopRightRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_topRightRadius;
    }

    /**
     * Solid fill state colors mirror the stroke ones, with focused, disabled, pressed and selected
     * each mapped to its own solid color attribute.
     */
    @Override
    public int getSolidFocusedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_solidFocusedColor;
    }

    @Override
    public int getCenterXIndex() {
        return R.styleable.ShapeFrameLayout_shape_centerX;
    }

    @Override
    public int getThicknessIndex() {
        return R.styleable.ShapeFrameLayout_shape_thickness;
    }

    /**
     * Not a direct constant: the index comes from ShapeAttributeDefaults, which receives this
     * instance as its argument.
     */
    @Override
    public int getCornerIndex() {
        return ShapeAttributeDefaults.getCornerIndex(this);
    }

    @Override
    public int getStartColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_startColor;
    }

    @Override
    public int getShadowColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_shadowColor;
    }

    @Override
    public int getUseLevelIndex() {
        return R.styleable.ShapeFrameLayout_shape_useLevel;
    }

    @Override
    public int getCenterColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_centerColor;
    }

    @Override
    public int getSolidDisabledColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_solidDisabledColor;
    }

    /**
     * Like the corner index, spacing is resolved by ShapeAttributeDefaults with this object as
     * argument, so that helper decides what this getter returns.
     */
    @Override
    public int getSpacingIndex() {
        return ShapeAttributeDefaults.getSpacingIndex(this);
    }

    @Override
    public int getStrokeColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokeColor;
    }

    @Override
    public int getDashWidthIndex() {
        return R.styleable.ShapeFrameLayout_shape_dashWidth;
    }

    /**
     * Unlike the others, this constant has nothing after ShapeFrameLayout_shape, so it names the
     * attribute called shape itself.
     */
    @Override
    public int getShapeIndex() {
        return R.styleable.ShapeFrameLayout_shape;
    }

    @Override
    public int getSolidPressedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_solidPressedColor;
    }

    @Override
    public int getDashGapIndex() {
        return R.styleable.ShapeFrameLayout_shape_dashGap;
    }

    @Override
    public int getSolidColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_solidColor;
    }

    @Override
    public int getSolidSelectedColorIndex() {
        return R.styleable.ShapeFrameLayout_shape_solidSelectedColor;
    }

    @Override
    public int getStrokeWidthIndex() {
        return R.styleable.ShapeFrameLayout_shape_strokeWidth;
    }

    @Override
    public int getShadowSizeIndex() {
        return R.styleable.ShapeFrameLayout_shape_shadowSize;
    }

    /**
     * The overall radius index, separate from the four per-corner indexes above.
     */
    @Override
    public int getRadiusIndex() {
        return R.styleable.ShapeFrameLayout_shape_radius;
    }
}
