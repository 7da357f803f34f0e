/*
 * Maps one row of the xUtils table wm_edit_info: one editable watermark line with its title,
 * content, order position and the show and select flags.
 */
package com.syderia.camera.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水印编辑项: one line of a watermark. id is tag + "_" + position (WMUtil.makeEditInfoId).
 */
@Table(name = "wm_edit_info")
public class WMEditInfoBean {

    /**
     * String primary key, so each tag and position pair is one row.
     */
    @Column(name = "id", isId = true)
    public String id;

    @Column(name = "wmTag")
    public String wmTag;

    @Column(name = "position")
    public int position;

    @Column(name = "title")
    public String title;

    @Column(name = "content")
    public String content;

    // 1 shows the line in the edit list, any other value hides it.
    @Column(name = "show")
    public int show;

    // 1 selected, 0 not selected, any other value fixed (not changed by a tap).
    @Column(name = "select")
    public int select;
}
