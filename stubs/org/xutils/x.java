// Stand-in for xUtils3's entry class org.xutils.x (xUtils3 is not served by any registry here):
// keeps the application for the database and opens a DbManager from a DaoConfig.
package org.xutils;

import android.app.Application;

public final class x {

    public static DbManager getDb(DbManager.DaoConfig daoConfig) {
        // Gives a new DbManager on every call, whereas xUtils3 reuses one per DaoConfig.
        return new DbManager(daoConfig);
    }

    public static class Ext {

        static Application app;

        public static void init(Application app) {
            Ext.app = app;
        }
    }
}
