/*
 * Mutable holder for one sports category tab. The type, display name and drawable resource id are
 * filled in through setters after construction and read back by whoever builds the tab.
 */
package com.lanmetro.simple;

import com.example.SportsInfoType;

/**
 * A sports category tab: its type, name and icon.
 */
public class ImageTabBean {
    private SportsInfoType type;
    private String name;
    /**
     * A drawable resource id; it stays 0 until setIconRes is called.
     */
    private int iconRes;

    public SportsInfoType getType() {
        return type;
    }

    public void setType(SportsInfoType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
