/*
 * Every field is final and set once by the constructor, so an instance cannot change after it is
 * built. The constructor takes the values in the same order as the fields are declared.
 */
package com.lanmetro.simple;

/**
 * The text and style of one text document of an animation.
 */
public class DocumentData {
    public final String text;
    public final String fontName;
    public final double size;
    public final int justification;
    public final int tracking;
    public final double lineHeight;
    public final double baselineShift;
    public final int fillColor;
    public final int strokeColor;
    public final double strokeWidth;
    public final boolean strokeOverFill;

    /**
     * Values are stored exactly as given, with no checks, so a null text or font name is kept as
     * null.
     */
    public DocumentData(String text, String fontName, double size, int justification, int tracking,
                        double lineHeight, double baselineShift, int fillColor, int strokeColor,
                        double strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
