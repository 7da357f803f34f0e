/*
 * Maps one row of the xUtils table album, a saved photo's path keyed by a long primary key.
 */
package com.syderia.camera.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 相册记录: one saved photo. albumId is set by DBALbumUtil to the time it was added.
 */
@Table(name = "album")
public class ALbumBean {

    @Column(name = "albumId", isId = true)
    public long albumId;

    @Column(name = "albumPath")
    public String albumPath;
}
