package com.example.ui.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;
import com.lanmetro.simple.DaoSession;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.ProteinItemBeanListConverter;
import com.lanmetro.simple.StapleFoodItemBeanListConverter;
import com.lanmetro.simple.TakeOutFoodBeanListConverter;
import com.lanmetro.simple.VegetablesItemBeanListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "RECORD_ENTITY".
*/
public class RecordEntityDao extends AbstractDao<MealRecord, Long> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "RECORD_ENTITY";

    /**
     * Properties of entity MealRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and it maps to _id. Query builders use these objects
         * to name columns, so ordinals must stay consecutive from 0 to 22 in the same order as the
         * CREATE TABLE columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, Long.class, "date", false, "DATE");
        public final static Property Year = new Property(2, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, int.class, "day", false, "DAY");
        public final static Property DayOfWeek = new Property(5, int.class, "dayOfWeek", false, "DAY_OF_WEEK");
        public final static Property InitialWeight = new Property(6, float.class, "initialWeight", false, "INITIAL_WEIGHT");
        public final static Property CurrentWeight = new Property(7, float.class, "currentWeight", false, "CURRENT_WEIGHT");
        public final static Property TargetWeight = new Property(8, float.class, "targetWeight", false, "TARGET_WEIGHT");
        /**
         * These flags are declared boolean but stored as INTEGER 0 or 1 by bindValues.
         */
        public final static Property Breakfast = new Property(9, boolean.class, "breakfast", false, "BREAKFAST");
        public final static Property Lunch = new Property(10, boolean.class, "lunch", false, "LUNCH");
        public final static Property Dinner = new Property(11, boolean.class, "dinner", false, "DINNER");
        public final static Property Motion = new Property(12, boolean.class, "motion", false, "MOTION");
        public final static Property TotalExerciseTime = new Property(13, int.class, "totalExerciseTime", false, "TOTAL_EXERCISE_TIME");
        /**
         * Nutrient totals are doubles in REAL NOT NULL columns. They are always bound, because
         * primitive getters never return null.
         */
        public final static Property TotalCalories = new Property(14, double.class, "totalCalories", false, "TOTAL_CALORIES");
        public final static Property TodayAllIngestion = new Property(15, double.class, "todayAllIngestion", false, "TODAY_ALL_INGESTION");
        public final static Property AllCarbonWater = new Property(16, double.class, "AllCarbonWater", false, "ALL_CARBON_WATER");
        public final static Property AllProtein = new Property(17, double.class, "AllProtein", false, "ALL_PROTEIN");
        public final static Property AllFat = new Property(18, double.class, "AllFat", false, "ALL_FAT");
        /**
         * The four list fields are held as String columns; the converter fields below translate
         * between the entity's lists and this text.
         */
        public final static Property StapleFoodItemBeans = new Property(19, String.class, "stapleFoodItemBeans", false, "STAPLE_FOOD_ITEM_BEANS");
        public final static Property VegetablesItemBeans = new Property(20, String.class, "vegetablesItemBeans", false, "VEGETABLES_ITEM_BEANS");
        public final static Property ProteinItemBeans = new Property(21, String.class, "proteinItemBeans", false, "PROTEIN_ITEM_BEANS");
        public final static Property TakeOutFoodBeans = new Property(22, String.class, "takeOutFoodBeans", false, "TAKE_OUT_FOOD_BEANS");
    }
    
    /**
     * One converter per list column, created once per DAO instance and reused for every row read
     * or written.
     */
    public final StapleFoodItemBeanListConverter stapleFoodItemBeansConverter = new StapleFoodItemBeanListConverter();
    public final VegetablesItemBeanListConverter vegetablesItemBeansConverter = new VegetablesItemBeanListConverter();
    public final ProteinItemBeanListConverter proteinItemBeansConverter = new ProteinItemBeanListConverter();
    public final TakeOutFoodBeanListConverter takeOutFoodBeansConverter = new TakeOutFoodBeanListConverter();

    public RecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // running this on an existing schema does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive entity fields become NOT NULL columns, while id, date and the list columns may
        // be NULL. Because of the unique index on DATE, a plain insert of a second record with an
        // existing date fails with a constraint error. SQLite still lets several rows with a NULL
        // DATE coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"YEAR\" INTEGER NOT NULL ," + // 2: year
                "\"MONTH\" INTEGER NOT NULL ," + // 3: month
                "\"DAY\" INTEGER NOT NULL ," + // 4: day
                "\"DAY_OF_WEEK\" INTEGER NOT NULL ," + // 5: dayOfWeek
                "\"INITIAL_WEIGHT\" REAL NOT NULL ," + // 6: initialWeight
                "\"CURRENT_WEIGHT\" REAL NOT NULL ," + // 7: currentWeight
                "\"TARGET_WEIGHT\" REAL NOT NULL ," + // 8: targetWeight
                "\"BREAKFAST\" INTEGER NOT NULL ," + // 9: breakfast
                "\"LUNCH\" INTEGER NOT NULL ," + // 10: lunch
                "\"DINNER\" INTEGER NOT NULL ," + // 11: dinner
                "\"MOTION\" INTEGER NOT NULL ," + // 12: motion
                "\"TOTAL_EXERCISE_TIME\" INTEGER NOT NULL ," + // 13: totalExerciseTime
                "\"TOTAL_CALORIES\" REAL NOT NULL ," + // 14: totalCalories
                "\"TODAY_ALL_INGESTION\" REAL NOT NULL ," + // 15: todayAllIngestion
                "\"ALL_CARBON_WATER\" REAL NOT NULL ," + // 16: AllCarbonWater
                "\"ALL_PROTEIN\" REAL NOT NULL ," + // 17: AllProtein
                "\"ALL_FAT\" REAL NOT NULL ," + // 18: AllFat
                "\"STAPLE_FOOD_ITEM_BEANS\" TEXT," + // 19: stapleFoodItemBeans
                "\"VEGETABLES_ITEM_BEANS\" TEXT," + // 20: vegetablesItemBeans
                "\"PROTEIN_ITEM_BEANS\" TEXT," + // 21: proteinItemBeans
                "\"TAKE_OUT_FOOD_BEANS\" TEXT);"); // 22: takeOutFoodBeans
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_RECORD_ENTITY_DATE ON \"RECORD_ENTITY\"" +
                " (\"DATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, MealRecord entity) {
        // Clearing comes first because a null id, date or list is skipped rather than bound.
        // Without it, a reused statement would keep the previous entity's values for those
        // parameters instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite generates the key, and
        // updateKeyAfterInsert then copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date);
        }
        // The parameter index is the ordinal plus one; for example, year has ordinal 2 and binds
        // at 3.
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getDayOfWeek());
        // Float weights are widened to double for binding and narrowed back with getFloat when
        // read.
        stmt.bindDouble(7, entity.getInitialWeight());
        stmt.bindDouble(8, entity.getCurrentWeight());
        stmt.bindDouble(9, entity.getTargetWeight());
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.getBreakfast() ? 1L: 0L);
        stmt.bindLong(11, entity.getLunch() ? 1L: 0L);
        stmt.bindLong(12, entity.getDinner() ? 1L: 0L);
        stmt.bindLong(13, entity.getMotion() ? 1L: 0L);
        stmt.bindLong(14, entity.getTotalExerciseTime());
        stmt.bindDouble(15, entity.getTotalCalories());
        stmt.bindDouble(16, entity.getTodayAllIngestion());
        stmt.bindDouble(17, entity.getAllCarbonWater());
        stmt.bindDouble(18, entity.getAllProtein());
        stmt.bindDouble(19, entity.getAllFat());
 
        List<ItemStapleFoodBean> stapleFoodItemBeans = entity.getStapleFoods();
        if (stapleFoodItemBeans != null) {
            // The staple-food list binds at parameter 20 for ordinal 19. A null list stays
            // unbound, is stored as NULL and never reaches the converter.
            stmt.bindString(20, stapleFoodItemBeansConverter.convertToDatabaseValue(stapleFoodItemBeans));
        }
 
        List<ItemVegetablesBean> vegetablesItemBeans = entity.getVegetables();
        if (vegetablesItemBeans != null) {
            stmt.bindString(21, vegetablesItemBeansConverter.convertToDatabaseValue(vegetablesItemBeans));
        }
 
        List<ItemProteinBean> proteinItemBeans = entity.getProteins();
        if (proteinItemBeans != null) {
            stmt.bindString(22, proteinItemBeansConverter.convertToDatabaseValue(proteinItemBeans));
        }
 
        List<ItemTakeOutFoodBean> takeOutFoodBeans = entity.getTakeOutFoods();
        if (takeOutFoodBeans != null) {
            stmt.bindString(23, takeOutFoodBeansConverter.convertToDatabaseValue(takeOutFoodBeans));
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, MealRecord entity) {
        // Binds the same values as the DatabaseStatement overload, but to the platform
        // SQLiteStatement. Any change to column order or converters must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date);
        }
        stmt.bindLong(3, entity.getYear());
        stmt.bindLong(4, entity.getMonth());
        stmt.bindLong(5, entity.getDay());
        stmt.bindLong(6, entity.getDayOfWeek());
        stmt.bindDouble(7, entity.getInitialWeight());
        stmt.bindDouble(8, entity.getCurrentWeight());
        stmt.bindDouble(9, entity.getTargetWeight());
        stmt.bindLong(10, entity.getBreakfast() ? 1L: 0L);
        stmt.bindLong(11, entity.getLunch() ? 1L: 0L);
        stmt.bindLong(12, entity.getDinner() ? 1L: 0L);
        stmt.bindLong(13, entity.getMotion() ? 1L: 0L);
        stmt.bindLong(14, entity.getTotalExerciseTime());
        stmt.bindDouble(15, entity.getTotalCalories());
        stmt.bindDouble(16, entity.getTodayAllIngestion());
        stmt.bindDouble(17, entity.getAllCarbonWater());
        stmt.bindDouble(18, entity.getAllProtein());
        stmt.bindDouble(19, entity.getAllFat());
 
        List<ItemStapleFoodBean> stapleFoodItemBeans = entity.getStapleFoods();
        if (stapleFoodItemBeans != null) {
            stmt.bindString(20, stapleFoodItemBeansConverter.convertToDatabaseValue(stapleFoodItemBeans));
        }
 
        List<ItemVegetablesBean> vegetablesItemBeans = entity.getVegetables();
        if (vegetablesItemBeans != null) {
            stmt.bindString(21, vegetablesItemBeansConverter.convertToDatabaseValue(vegetablesItemBeans));
        }
 
        List<ItemProteinBean> proteinItemBeans = entity.getProteins();
        if (proteinItemBeans != null) {
            stmt.bindString(22, proteinItemBeansConverter.convertToDatabaseValue(proteinItemBeans));
        }
 
        List<ItemTakeOutFoodBean> takeOutFoodBeans = entity.getTakeOutFoods();
        if (takeOutFoodBeans != null) {
            stmt.bindString(23, takeOutFoodBeansConverter.convertToDatabaseValue(takeOutFoodBeans));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset rather than 0, so the entity's columns may start partway
        // through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MealRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals, offset+0 to offset+22. Nullable columns are
        // checked with isNull first because primitive getters cannot return null; a NULL list
        // column yields a null list without calling the converter.
        MealRecord entity = new MealRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // date
            cursor.getInt(offset + 2), // year
            cursor.getInt(offset + 3), // month
            cursor.getInt(offset + 4), // day
            cursor.getInt(offset + 5), // dayOfWeek
            cursor.getFloat(offset + 6), // initialWeight
            cursor.getFloat(offset + 7), // currentWeight
            cursor.getFloat(offset + 8), // targetWeight
            cursor.getShort(offset + 9) != 0, // breakfast
            cursor.getShort(offset + 10) != 0, // lunch
            cursor.getShort(offset + 11) != 0, // dinner
            cursor.getShort(offset + 12) != 0, // motion
            cursor.getInt(offset + 13), // totalExerciseTime
            cursor.getDouble(offset + 14), // totalCalories
            cursor.getDouble(offset + 15), // todayAllIngestion
            cursor.getDouble(offset + 16), // AllCarbonWater
            cursor.getDouble(offset + 17), // AllProtein
            cursor.getDouble(offset + 18), // AllFat
            cursor.isNull(offset + 19) ? null : stapleFoodItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 19)), // stapleFoodItemBeans
            cursor.isNull(offset + 20) ? null : vegetablesItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 20)), // vegetablesItemBeans
            cursor.isNull(offset + 21) ? null : proteinItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 21)), // proteinItemBeans
            cursor.isNull(offset + 22) ? null : takeOutFoodBeansConverter.convertToEntityProperty(cursor.getString(offset + 22)) // takeOutFoodBeans
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MealRecord entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path. Every field is overwritten, and list fields get newly converted lists or null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setYear(cursor.getInt(offset + 2));
        entity.setMonth(cursor.getInt(offset + 3));
        entity.setDay(cursor.getInt(offset + 4));
        entity.setDayOfWeek(cursor.getInt(offset + 5));
        entity.setInitialWeight(cursor.getFloat(offset + 6));
        entity.setCurrentWeight(cursor.getFloat(offset + 7));
        entity.setTargetWeight(cursor.getFloat(offset + 8));
        entity.setBreakfast(cursor.getShort(offset + 9) != 0);
        entity.setLunch(cursor.getShort(offset + 10) != 0);
        entity.setDinner(cursor.getShort(offset + 11) != 0);
        entity.setMotion(cursor.getShort(offset + 12) != 0);
        entity.setTotalExerciseTime(cursor.getInt(offset + 13));
        entity.setTotalCalories(cursor.getDouble(offset + 14));
        entity.setTodayAllIngestion(cursor.getDouble(offset + 15));
        entity.setAllCarbonWater(cursor.getDouble(offset + 16));
        entity.setAllProtein(cursor.getDouble(offset + 17));
        entity.setAllFat(cursor.getDouble(offset + 18));
        entity.setStapleFoods(cursor.isNull(offset + 19) ? null : stapleFoodItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setVegetables(cursor.isNull(offset + 20) ? null : vegetablesItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setProteins(cursor.isNull(offset + 21) ? null : proteinItemBeansConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTakeOutFoods(cursor.isNull(offset + 22) ? null : takeOutFoodBeansConverter.convertToEntityProperty(cursor.getString(offset + 22)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MealRecord entity, long rowId) {
        // rowId is the value SQLite assigned to the AUTOINCREMENT _id; storing it in the entity
        // lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MealRecord entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(MealRecord entity) {
        // An entity whose id is null counts as not yet stored. Unlike getKey, this reads from the
        // entity directly, so the argument must be non-null.
        return entity.getId() != null;
    }

}
