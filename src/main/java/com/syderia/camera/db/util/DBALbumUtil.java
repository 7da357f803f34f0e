/*
 * Stores and lists album paths in the shared xUtils database. The no-argument entry points read
 * DBManager.dbManager and return null or -1 while it is unset. The overloads that take a DbManager
 * do the actual query or write, and turn a DbException into a printed stack trace plus a null or
 * false result.
 */
package com.syderia.camera.db.util;

import org.xutils.ex.DbException;

import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.DBManager;

import java.util.List;

import org.xutils.DbManager;

public class DBALbumUtil {

    public static List loadAlbums(DbManager dbManager) {
        try {
            // The desc flag is true, so rows come back by albumId descending; since addAlbum uses
            // the creation time as the id, the newest albums come first.
            return dbManager.selector(ALbumBean.class).orderBy("albumId", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List loadAllAlbums() {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null) {
            return null;
        }
        return loadAlbums(dbManager);
    }

    /**
     * Returns -1 if the database is not ready, the path is null or the save failed. Otherwise it
     * returns the new id.
     */
    public static long addAlbum(String albumPath) {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null || albumPath == null) {
            return -1;
        }
        ALbumBean aLbumBean = new ALbumBean();
        aLbumBean.albumId = System.currentTimeMillis();
        aLbumBean.albumPath = albumPath;
        return saveAlbum(dbManager, aLbumBean) ? aLbumBean.albumId : -1;
    }

    public static boolean saveAlbum(DbManager dbManager, ALbumBean album) {
        try {
            dbManager.saveOrUpdate(album);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
