/*
 * Both getters are synchronized, so concurrent first calls share one manager and one session.
 * AppContext must already be set before the first getDaoSession call.
 */
package com.lanmetro.simple;

/**
 * Opens the app's database once, with the application context, and hands out its session.
 */
public final class DaoManager {
    private static final String DB_NAME = "clean_diet.db";
    private static DaoManager instance;
    private DaoSession daoSession;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // getWritableDb opens the database file, creating it and its tables through
            // OpenHelper.onCreate if it does not exist yet.
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(AppContext.getContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
