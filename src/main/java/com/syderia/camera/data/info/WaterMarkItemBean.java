/*
 * Holds a picker entry's drawable id, name, watermark tag and whether it can be edited.
 */
package com.syderia.camera.data.info;

/**
 * One entry of the watermark picker.
 */
public class WaterMarkItemBean {
    public int drawableID;
    public String name;
    public String waterMarkTag;
    public boolean isEnableEdit;
}
