package com.example.ui.sqlBean;

import android.content.Context;

import com.example.ui.entity.RecordEntityDao;
import com.lanmetro.simple.DaoManager;
import com.lanmetro.simple.DaoSession;
import com.lanmetro.simple.MealRecord;

import java.util.List;

/**
 * Singleton wrapper over the DAO session for meal records; all access goes through getInstance.
 */
public class RecordEntityModel {

    public DaoSession daoSession;

    public RecordEntityModel(Context context) {
        // The session is the app's one greenDAO session, whatever Context builds the model.
        if (daoSession == null) {
            daoSession = DaoManager.getInstance().getDaoSession();
        }

    }

    public static volatile RecordEntityModel instance;

    /**
     * Double-checked creation; later contexts are ignored.
     */
    public static RecordEntityModel getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordEntityModel.class){
                if (instance == null){
                    instance = new RecordEntityModel(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存记录，该日已有记录时更新
     */
    public synchronized void saveRecord(MealRecord record) {
        if (this.daoSession == null || record == null)
            return;
        // The lookup matches the Date property against getDate, so at most one record per
        // value; unique() throws if several rows already match.
        if (this.hasRecordOn(record.getDate())) {
            // A record built anew for a stored day takes that day's key, so the update finds its
            // row.
            if (record.getId() == null) {
                record.setId(this.findByDate(record.getDate()).getId());
            }
            this.updateRecord(record);
        } else {
            this.daoSession.getRecordEntityDao().insert(record);
        }
    }

    /**
     * 根据日期查询记录
     */
    public synchronized MealRecord findByDate(Long date) {

        // A null argument throws on unboxing here, before any query runs.
        if (this.daoSession == null || date <= 0)
            return null;

        return this.daoSession.getRecordEntityDao().queryBuilder().where(RecordEntityDao.Properties.Date.eq(date)).build().unique();
    }

    /**
     * 加载所有的记录
     */
    public List<MealRecord> loadAllRecords() {
        // Returns null, not an empty list, when there is no session.
        if (this.daoSession != null)
            return this.daoSession.loadAll(MealRecord.class);

        return null;
    }

    /**
     * 判断该日有否有记录
     */
    public synchronized boolean hasRecordOn(Long date) {
        if (this.daoSession != null)
            return this.daoSession.getRecordEntityDao().queryBuilder().where(RecordEntityDao.Properties.Date.eq(date)).
                    build().unique() != null;

        return false;
    }

    /**
     * 更新记录
     */
    public synchronized void updateRecord(MealRecord record) {
        if (this.daoSession != null && record != null)
            this.daoSession.getRecordEntityDao().update(record);
    }

}
