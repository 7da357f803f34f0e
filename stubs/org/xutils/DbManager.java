// Stand-in for xUtils3's DbManager (xUtils3 is not served by any registry here): one SQLite
// database opened from a DaoConfig. A bean's table is created from its @Table/@Column annotations
// on first use; values always go to SQLite as bound parameters and identifiers are quoted.
package org.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbManager {

    private final SQLiteDatabase database;
    private final Set<Class<?>> createdTables = Collections.synchronizedSet(new HashSet<Class<?>>());

    DbManager(DaoConfig daoConfig) {
        database = x.Ext.app.openOrCreateDatabase(daoConfig.dbName, Context.MODE_PRIVATE, null);
        if (daoConfig.dbOpenListener != null) {
            daoConfig.dbOpenListener.onDbOpened(this);
        }
        // A new file has version 0: it is stamped without calling the upgrade listener.
        int oldVersion = database.getVersion();
        if (oldVersion != daoConfig.dbVersion) {
            // With no upgrade listener the version is only restamped here and the old tables stay,
            // whereas xUtils drops the database's tables.
            if (oldVersion != 0 && daoConfig.dbUpgradeListener != null) {
                daoConfig.dbUpgradeListener.onUpgrade(this, oldVersion, daoConfig.dbVersion);
            }
            database.setVersion(daoConfig.dbVersion);
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        return new Selector<>(entityType, table(entityType));
    }

    /**
     * Inserts the bean, or replaces the row that has the same primary key.
     */
    public void saveOrUpdate(Object entity) throws DbException {
        String table = table(entity.getClass());
        List<Field> columns = columns(entity.getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        Object[] values = new Object[columns.size()];
        try {
            for (int i = 0; i < columns.size(); i++) {
                names.append(i == 0 ? "" : ",").append(quote(columns.get(i).getAnnotation(Column.class).name()));
                marks.append(i == 0 ? "?" : ",?");
                values[i] = columns.get(i).get(entity);
            }
            database.execSQL("INSERT OR REPLACE INTO " + table + " (" + names + ") VALUES (" + marks + ")", values);
        } catch (IllegalAccessException | SQLException e) {
            throw new DbException(e);
        }
    }

    // Creates the bean's table the first time it is used and returns its quoted name.
    private String table(Class<?> entityType) throws DbException {
        String table = quote(entityType.getAnnotation(Table.class).name());
        if (!createdTables.contains(entityType)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (");
            for (Field field : columns(entityType)) {
                Column column = field.getAnnotation(Column.class);
                // Every non-String column is declared INTEGER, where xUtils picks the type per
                // field (REAL for double or float, for example).
                sql.append(quote(column.name())).append(field.getType() == String.class ? " TEXT" : " INTEGER")
                        .append(column.isId() ? " PRIMARY KEY," : ",");
            }
            sql.setCharAt(sql.length() - 1, ')');
            try {
                database.execSQL(sql.toString());
            } catch (SQLException e) {
                throw new DbException(e);
            }
            createdTables.add(entityType);
        }
        return table;
    }

    private static List<Field> columns(Class<?> entityType) {
        List<Field> columns = new ArrayList<>();
        for (Field field : entityType.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                columns.add(field);
            }
        }
        return columns;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    public class Selector<T> {

        private final Class<T> entityType;
        private final String table;
        private String where = "";
        private String orderBy = "";
        private String[] args = new String[0];

        Selector(Class<T> entityType, String table) {
            this.entityType = entityType;
            this.table = table;
        }

        /**
         * One bound value only: IN or BETWEEN with a collection, which xUtils expands, becomes a
         * single string here.
         */
        public Selector<T> where(String columnName, String op, Object value) {
            where = " WHERE " + quote(columnName) + " " + op + " ?";
            args = new String[]{String.valueOf(value)};
            return this;
        }

        public Selector<T> orderBy(String columnName, boolean desc) {
            orderBy = " ORDER BY " + quote(columnName) + (desc ? " DESC" : "");
            return this;
        }

        /**
         * The table is created before the query, so this gives an empty list where xUtils returns
         * null for a table that does not exist yet.
         */
        public List<T> findAll() throws DbException {
            return find("");
        }

        public T findFirst() throws DbException {
            List<T> result = find(" LIMIT 1");
            return result.isEmpty() ? null : result.get(0);
        }

        private List<T> find(String limit) throws DbException {
            List<T> result = new ArrayList<>();
            try (Cursor cursor = database.rawQuery("SELECT * FROM " + table + where + orderBy + limit, args)) {
                while (cursor.moveToNext()) {
                    T entity = entityType.newInstance();
                    for (Field field : columns(entityType)) {
                        int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                        if (field.getType() == String.class) {
                            field.set(entity, cursor.getString(index));
                        } else if (field.getType() == long.class) {
                            field.setLong(entity, cursor.getLong(index));
                        } else {
                            // Anything not String or long is read as int: a boolean or double
                            // field throws and surfaces as DbException, while xUtils converts
                            // those types.
                            field.setInt(entity, cursor.getInt(index));
                        }
                    }
                    result.add(entity);
                }
            } catch (ReflectiveOperationException | IllegalArgumentException | SQLException e) {
                throw new DbException(e);
            }
            return result;
        }
    }

    public static class DaoConfig {

        private String dbName;
        private int dbVersion;
        private DbOpenListener dbOpenListener;
        private DbUpgradeListener dbUpgradeListener;

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }

        // Every write here is one statement, which SQLite already runs atomically.
        public void setAllowTransaction(boolean allowTransaction) {
        }

        public void setDbOpenListener(DbOpenListener dbOpenListener) {
            this.dbOpenListener = dbOpenListener;
        }

        public void setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
        }
    }

    public interface DbOpenListener {
        void onDbOpened(DbManager db);
    }

    public interface DbUpgradeListener {
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }
}
