/*
 * The constructor registers both DAO classes, which builds the config map that each new session
 * clones. OpenHelper creates the tables on a fresh database, and both the helper and the master
 * use SCHEMA_VERSION.
 */
package com.lanmetro.simple;

import android.content.Context;

import com.example.ui.entity.RecordEntityDao;
import com.example.ui.entity.StepCountBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The database schema: creates the record and step-count tables and opens sessions over them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RecordEntityDao.class);
        registerDaoClass(StepCountBeanDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        RecordEntityDao.createTable(db, ifNotExists);
        StepCountBeanDao.createTable(db, ifNotExists);
    }

    @Override
    public DaoSession newSession() {
        // With the Session identity scope, loading the same row twice within one session returns
        // the same object.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false here because onCreate runs only for a newly created, empty
            // database.
            createAllTables(db, false);
        }
    }
}
