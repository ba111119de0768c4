/*
 * Maps StepCountBean objects to rows of the STEP_COUNT_BEAN SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, including a unique index on DATE.
 * bindValues writes an entity into statement parameters 1 to 4, and readKey and readEntity read it
 * back from cursor columns in the same order as the Properties ordinals. A null id lets SQLite
 * assign the primary key, which updateKeyAfterInsert then copies back into the entity.
 */
package com.example.ui.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanmetro.simple.DaoSession;
import com.lanmetro.simple.StepCountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StepCountBeanDao extends AbstractDao<StepCountBean, Long> {

    /**
     * Must match the quoted table name used in the CREATE, DROP and index SQL below.
     */
    public static final String TABLENAME = "STEP_COUNT_BEAN";

    public StepCountBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets used in readEntity, and ordinal plus one is the
         * bind position in bindValues; true marks id as the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, Long.class, "date", false, "DATE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property SportTime = new Property(3, long.class, "sportTime", false, "SPORT_TIME");
    }


    public static void createTable(Database db, boolean ifNotExists) {
        // When true, both the table and the index creation become no-ops if they already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_COUNT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"SPORT_TIME\" INTEGER NOT NULL );"); // 3: sportTime
        // Inserting a second row with an existing non-null DATE fails with a constraint error,
        // while SQLite lets several rows share a NULL date.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_STEP_COUNT_BEAN_DATE ON \"STEP_COUNT_BEAN\"" +
                " (\"DATE\" ASC);");
    }
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_COUNT_BEAN\"";
        db.execSQL(sql);
    }
    @Override
    public final void bindValues(DatabaseStatement stmt, StepCountBean entity) {
        // Statements are reused, so without clearing, a previous entity's id or date would stay
        // bound when this entity's value is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date);
        }
        // count and sportTime are primitives, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getSportTime());
    }
    @Override
    public final void bindValues(SQLiteStatement stmt, StepCountBean entity) {
        // Same binding as the DatabaseStatement variant; both must stay in step with the column
        // order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getSportTime());
    }
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, so every read is shifted
        // by it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    @Override
    public StepCountBean readEntity(Cursor cursor, int offset) {
        StepCountBean entity = new StepCountBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // date
                cursor.getInt(offset + 2), // count
                cursor.getLong(offset + 3) // sportTime
        );
        return entity;
    }
    @Override
    public void readEntity(Cursor cursor, StepCountBean entity, int offset) {
        // Refills an existing entity in place, using the same null checks as the constructing
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setSportTime(cursor.getLong(offset + 3));
    }
    @Override
    public final Long updateKeyAfterInsert(StepCountBean entity, long rowId) {
        // Stores the SQLite row id as the entity's key, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    @Override
    public Long getKey(StepCountBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StepCountBean entity) {
        // True once an id was set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
