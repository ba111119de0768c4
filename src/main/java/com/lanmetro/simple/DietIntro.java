package com.lanmetro.simple;

/**
 * One page of a diet plan's introduction: its text and picture.
 */
public class DietIntro {
    public final String text;
    public final int imgRes;
    /**
     * Set by the caller; nothing here checks that only one page has it.
     */
    public final boolean first;

    public DietIntro(String text, int imgRes, boolean first) {
        this.text = text;
        this.imgRes = imgRes;
        this.first = first;
    }
}
