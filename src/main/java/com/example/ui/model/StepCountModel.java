/*
 * Stores and reads one step-count row per calendar day through the DAO session of a shared
 * singleton. The constructor sets the session only when given an Activity. Without a session,
 * inserts and updates are skipped and queries return null, so the today helpers then return 0. The
 * today helpers and saveTodaySteps take today's midnight from a "yyyy-MM-dd" date and look the row
 * up by that timestamp through the singleton. They then read that row, or insert or update it.
 */
package com.example.ui.model;

import android.app.Activity;
import android.content.Context;

import com.example.ui.entity.StepCountBeanDao;
import com.lanmetro.simple.DaoSession;
import com.lanmetro.simple.DaoManager;
import com.lanmetro.simple.DateUtil;
import com.lanmetro.simple.StepCountBean;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class StepCountModel {
    /**
     * Created lazily by getInstance, so the first Context passed in decides whether the shared
     * instance gets a session; later contexts are ignored.
     */
    public static StepCountModel instance;
    public DaoSession daoSession;

    public StepCountModel(Context context) {
        // daoSession is always null on a fresh object, so only the Activity check decides whether
        // a session is obtained.
        if (context instanceof Activity && daoSession == null) {
            // do not use AppContext to call this method.
            this.daoSession = DaoManager.getInstance().getDaoSession();
        }
    }

    public static StepCountModel getInstance(Context context) {
        if (instance == null) {
            synchronized (StepCountModel.class) {
                if (instance == null) {
                    instance = new StepCountModel(context);
                }
            }
        }
        return instance;
    }

    /**
     * Update StepCountBean
     */
    public void updateStepCount(StepCountBean stepCountBean) {
        if (daoSession != null && stepCountBean != null) {
            daoSession.getStepCountBeanDao().update(stepCountBean);
        }
    }

    /**
     * Insert StepCountBean
     */
    public void insertStepCount(StepCountBean stepCountBean) {
        if (daoSession != null && stepCountBean != null) {
            daoSession.getStepCountBeanDao().insert(stepCountBean);
        }
    }

    //获取运动时间
    public long getTodayDuration(Context LauncherActivity) {
        // Returns today's stored duration, or 0 when there is no row, no session or the date
        // cannot be parsed.
        try {
            Date today = DateUtil.getCurrentDate("yyyy-MM-dd");
            StepCountBean stepCountBean = StepCountModel.getInstance(LauncherActivity)
                    .queryStepCountByDate(today.getTime());
            if (stepCountBean != null) {
                return stepCountBean.getDuration();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Query StepCountBean by Date
     */
    public StepCountBean queryStepCountByDate(Long date) {
        // date must be non-null; zero or negative values return null without querying. The match
        // is on the exact timestamp, so callers must pass the same midnight value used when the
        // row was saved.
        if (daoSession != null && date > 0) {
            return  daoSession.getStepCountBeanDao().queryBuilder()
                    .where(StepCountBeanDao.Properties.Date.eq(date))
                    .build().unique();
        }
        return null;
    }

    /**
     * Query all records of StepCountBean
     */
    public List<StepCountBean> queryAllStepCounts() {
        if (daoSession != null) {
            // Newest date first; null rather than an empty list when there is no session.
            return daoSession.getStepCountBeanDao().queryBuilder()
                    .orderDesc(StepCountBeanDao.Properties.Date)
                    .build()
                    .list();
        }
        return null;
    }

    public int getTodaySteps(Context LauncherActivity) {
        try {
            Date today = DateUtil.getCurrentDate("yyyy-MM-dd");
            StepCountBean stepCountBean = StepCountModel.getInstance(LauncherActivity)
                    .queryStepCountByDate(today.getTime());
            if (stepCountBean != null) {
                return stepCountBean.getSteps();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces today's stored steps and duration rather than adding to them; a ParseException from
     * the date helper reaches the caller.
     */
    public void saveTodaySteps(Context LauncherActivity, int steps, long duration) throws ParseException {
        Date today = DateUtil.getCurrentDate("yyyy-MM-dd");
        StepCountBean stepCountBean = StepCountModel.getInstance(LauncherActivity)
                .queryStepCountByDate(today.getTime());
        boolean mIsInsert = false;
        // No row for today yet, so a new one is keyed by midnight and inserted instead of updated.
        if (stepCountBean == null) {
            stepCountBean = new StepCountBean();
            stepCountBean.setDate(today.getTime());
            mIsInsert = true;
        }
        stepCountBean.setSteps(steps);
        stepCountBean.setDuration(duration);
        if (mIsInsert) {
            StepCountModel.getInstance(LauncherActivity).insertStepCount(stepCountBean);
        } else {
            StepCountModel.getInstance(LauncherActivity).updateStepCount(stepCountBean);
        }
    }

}
