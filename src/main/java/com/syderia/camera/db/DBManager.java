/*
 * Sets up the app's one xUtils database and exposes it through the static dbManager field that the
 * db utilities read. initDatabase must run first: it initialises xUtils with the application, then
 * builds the config, and until it has run dbManager stays null.
 */
package com.syderia.camera.db;

import com.syderia.camera.app.BaseApplication;

import org.xutils.DbManager;
import org.xutils.x;

public class DBManager {

    public static DbManager dbManager;

    public static void initDatabase(BaseApplication application){
        x.Ext.init(application);
        createDbManager();
    }

    // 初始数据库
    public static void createDbManager() {
        // 创建数据库
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
        // 设置数据库版本
        daoConfig.setDbVersion(1);
        daoConfig.setDbName("WMCamera.db");
        daoConfig.setAllowTransaction(true);
        // WAL is turned on in the open callback so it applies to the connection xUtils has just
        // opened.
        daoConfig.setDbOpenListener(new DbManager.DbOpenListener() {
            @Override
            public void onDbOpened(DbManager db) {
                // 开启WAL
                db.getDatabase().enableWriteAheadLogging();
            }
        });
        daoConfig.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                // 升级时不做处理
            }
        });
        // 创建数据库 获取数据库库对象dbManager
        dbManager = x.getDb(daoConfig);
    }
}
