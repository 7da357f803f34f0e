/*
 * Reads and writes WMEditInfoBean rows in the shared xUtils database. Each public method without a
 * DbManager parameter fetches DBManager.dbManager, does nothing (or returns null) while it is
 * unset, and hands off to the overload that takes the manager. Those overloads run the xUtils
 * selector or saveOrUpdate, and on DbException they print the stack trace; the query overloads
 * then return null.
 */
package com.syderia.camera.db.util;

import org.xutils.ex.DbException;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.DBManager;

import java.util.List;

import org.xutils.DbManager;

public class DBWMEditInfoUtil {

    // 查询所有的水印数据
    public static List queryAll(DbManager dbManager) {
        try {
            return dbManager.selector(
                    WMEditInfoBean.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static WMEditInfoBean findById(String id) {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null) {
            return null;
        }
        return queryById(dbManager, id);
    }

    public static WMEditInfoBean queryById(DbManager dbManager, String id) {
        try {
            // findFirst gives null when no row has this id, and a failed query also returns null,
            // so callers cannot tell a missing row from an error.
            return dbManager.selector(WMEditInfoBean.class)
                    .where("id", "=", id)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List queryByWmTag(DbManager dbManager, String wmTag) {
        try {
            // Only rows whose wmTag equals the argument are returned, sorted by position ascending
            // because the desc flag is false.
            return dbManager.selector(WMEditInfoBean.class)
                    .where("wmTag", "=", wmTag)
                    .orderBy("position", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List loadAll() {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null) {
            return null;
        }
        return queryAll(dbManager);
    }

    public static List loadByWmTag(String wmTag) {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null) {
            return null;
        }
        return queryByWmTag(dbManager, wmTag);
    }

    /**
     * Writes report nothing back: a failure only prints a stack trace, so callers get no signal
     * that the save did not happen.
     */
    public static void saveEditInfo(WMEditInfoBean wmEditInfoBean) {
        DbManager dbManager = DBManager.dbManager;
        if(dbManager == null || wmEditInfoBean == null) {
            return;
        }
        writeEditInfo(dbManager, wmEditInfoBean);
    }

    public static void writeEditInfo(DbManager dbManager, WMEditInfoBean wmEditInfoBean) {
        try {
            dbManager.saveOrUpdate(wmEditInfoBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
