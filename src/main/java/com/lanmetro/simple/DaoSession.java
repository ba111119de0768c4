/*
 * Each session clones the master's DAO configs and gives each clone its own identity scope, so
 * cached entities are never shared between sessions. The DAOs are registered by entity class, so
 * session-level calls on a MealRecord or a StepCountBean reach the matching DAO.
 */
package com.lanmetro.simple;

import com.example.ui.entity.RecordEntityDao;
import com.example.ui.entity.StepCountBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the app's database: one DAO for today's records (MealRecord) and one for step counts.
 */
public class DaoSession extends AbstractDaoSession {
    private final RecordEntityDao recordEntityDao;
    private final StepCountBeanDao stepCountBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                               Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // get() finds a config only for DAO classes that DaoMaster registered; RecordEntityDao and
        // StepCountBeanDao are both registered there.
        DaoConfig recordConfig = daoConfigMap.get(RecordEntityDao.class).clone();
        recordConfig.initIdentityScope(type);
        DaoConfig stepConfig = daoConfigMap.get(StepCountBeanDao.class).clone();
        stepConfig.initIdentityScope(type);
        recordEntityDao = new RecordEntityDao(recordConfig, this);
        stepCountBeanDao = new StepCountBeanDao(stepConfig, this);
        // MealRecord entities are handled by the record DAO, and StepCountBean entities by the
        // step-count DAO.
        registerDao(MealRecord.class, recordEntityDao);
        registerDao(StepCountBean.class, stepCountBeanDao);
    }

    public RecordEntityDao getRecordEntityDao() {
        return recordEntityDao;
    }

    public StepCountBeanDao getStepCountBeanDao() {
        return stepCountBeanDao;
    }
}
