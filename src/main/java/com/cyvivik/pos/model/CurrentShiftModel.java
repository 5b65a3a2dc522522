/*
 * Holds a type code, a title and a value string, optionally linked to a ShiftDetail and carrying
 * custom and plus flags; every field stays mutable through its setter.
 */
package com.cyvivik.pos.model;

import com.cyvivik.pos.db.ShiftDetail;

public class CurrentShiftModel {
    /**
     * Codes meant for the type field; neither constructor nor setType checks that type is one of
     * them, so any int is accepted.
     */
    public static final int TYPE_TITLE = 70;
    public static final int TYPE_SUB = 71;

    private ShiftDetail shiftDetail = null;
    private int type;
    private String title, value;
    private boolean custom = false, plus = true;

    /**
     * Leaves shiftDetail null, custom false and plus true from the field initialisers.
     */
    public CurrentShiftModel(int type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    /**
     * Overrides all six fields, including the three that otherwise keep their initialiser
     * defaults.
     */
    public CurrentShiftModel(int type, ShiftDetail shiftDetail, String title, String value, boolean custom, boolean plus) {
        this.type = type;
        this.shiftDetail = shiftDetail;
        this.title = title;
        this.value = value;
        this.custom = custom;
        this.plus = plus;
    }

    public ShiftDetail getShiftDetail() {
        return shiftDetail;
    }

    public void setShiftDetail(ShiftDetail shiftDetail) {
        this.shiftDetail = shiftDetail;
    }

    public boolean isPlus() {
        return plus;
    }

    public void setPlus(boolean plus) {
        this.plus = plus;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
