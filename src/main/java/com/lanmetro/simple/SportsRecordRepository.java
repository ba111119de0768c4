/*
 * Supplies fixed catalogues of sports activities, one per SportsInfoType, as SportsRecordBean
 * lists. getRecords picks the loader for the requested type. Each loader refills the single list
 * held by the one lazily created instance, so every call replaces what an earlier call returned,
 * and callers that keep an old reference see it change. Each entry carries a type, an icon
 * resource, a name, a level text (a speed, an intensity or empty) and a calorie figure paired with
 * a time of 60.
 */
package com.lanmetro.simple;

import com.example.SportsInfoType;
import com.example.ui.bean.SportsRecordBean;

import java.util.ArrayList;
import java.util.List;

public class SportsRecordRepository {
    /**
     * Shared result list, created on the first load and then cleared and refilled by every loader;
     * it stays null until some loader runs.
     */
    public List<SportsRecordBean> records;
    /**
     * Set lazily by getInstance.
     */
    public static SportsRecordRepository instance;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance is set, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static SportsRecordRepository getInstance() {
        if (instance == null) {
            synchronized (SportsRecordRepository.class) {
                if (instance == null) {
                    instance = new SportsRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Fills records for the given type and returns that same list. A type with no case leaves the
     * list as the previous call left it, or null if nothing has loaded yet, and a null type throws
     * NullPointerException from the switch.
     */
    public List<SportsRecordBean> getRecords(SportsInfoType type) {
        switch (type) {
            case WALK:
                loadWalking();
                break;
            case RUN:
                loadRunning();
                break;
            case SWIMMING:
                loadSwimming();
                break;
            case CYCLING:
                loadCycling();
                break;
            case BALL_DAME:
                loadBallGames();
                break;
            case DANCE_YOGA:
                loadDanceYoga();
                break;
            default:
                break;
        }
        return records;
    }

    /**
     * Loads 7 walking entries; the first four share one name and differ only by the speed in their
     * level.
     */
    public final void loadWalking() {
        // Each loader creates the list if no earlier load has, so any of them can run first.
        if (records == null) records = new ArrayList<>();
        // Clearing drops the previous type's entries, so the list never mixes types.
        records.clear();
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk, "快走", "(5km/h)", 226, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk, "快走", "(5.6km/h)", 249, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk, "快走", "(6.5km/h)", 302, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk, "快走", "(8km/h)", 528, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk, "散步", "", 98, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_walk_a_dog, "遛狗", "", 151, 60));
        records.add(createRecord(SportsInfoType.WALK, com.example.libmarketui.R.drawable.ic_item_mountain_climbing, "爬山", "", 528, 60));
    }

    /**
     * Loads 6 swimming entries, ordered by rising calories from 113 to 754.
     */
    public final void loadSwimming() {
        if (records == null) records = new ArrayList<>();
        records.clear();
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "水中走路", "(慢)", 113, 60));
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "游泳", "", 226, 60));
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "冲浪", "", 377, 60));
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "仰泳", "", 453, 60));
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "蛙泳", "", 679, 60));
        records.add(createRecord(SportsInfoType.SWIMMING, com.example.libmarketui.R.drawable.ic_item_swimming, "蝶泳", "", 754, 60));
    }

    /**
     * Loads 9 running entries that all share one name. Level tells them apart: the first two by a
     * pace word, the rest by speeds from 6 to 9.5 km/h.
     */
    public final void loadRunning() {
        if (records == null) records = new ArrayList<>();
        records.clear();
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(慢)", 415, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(快)", 573, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(6km/h)", 430, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(6.5km/h)", 468, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(7km/h)", 505, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(7.5km/h)", 536, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(8km/h)", 573, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(8.5km/h)", 604, 60));
        records.add(createRecord(SportsInfoType.RUN, com.example.libmarketui.R.drawable.ic_item_run, "跑步", "(9.5km/h)", 679, 60));
    }

    /**
     * Loads 7 ball-game entries, each with its own icon and an empty level; the calorie figures
     * never fall, going from 151 to 528.
     */
    public final void loadBallGames() {
        if (records == null) records = new ArrayList<>();
        records.clear();
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_bowling, "保龄球", "", 151, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_table_tennis, "乒乓球", "", 226, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_volleyball, "排球", "", 226, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_golf, "高尔夫", "", 264, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_badminton, "羽毛球", "", 339, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_basketball, "篮球", "", 415, 60));
        records.add(createRecord(SportsInfoType.BALL_DAME, com.example.libmarketui.R.drawable.ic_item_football, "足球", "", 528, 60));
    }

    /**
     * Loads 8 entries under DANCE_YOGA: five dances sharing one icon, then three yoga kinds, each
     * with its own icon. The blank line only separates the groups in the source.
     */
    public final void loadDanceYoga() {
        if (records == null) records = new ArrayList<>();
        records.clear();
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_dance, "广场舞", "", 377, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_dance, "有氧舞蹈", "", 415, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_dance, "华尔兹", "", 151, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_dance, "草裙舞", "", 264, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_dance, "印第安舞", "", 339, 60));

        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_yoga, "瑜伽", "", 151, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_air_yoga, "空中瑜伽", "", 302, 60));
        records.add(createRecord(SportsInfoType.DANCE_YOGA, com.example.libmarketui.R.drawable.ic_item_power_yoga, "力量瑜伽", "", 151, 60));
    }

    /**
     * Loads 8 cycling entries: three intensities of one exercise-bike activity, then five bicycle
     * speed bands whose level text carries the band, such as 16-19km/h.
     */
    public final void loadCycling() {
        if (records == null) records = new ArrayList<>();
        records.clear();
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_sporty_bicycle, "动感单车", "(低强度)", 151, 60));
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_sporty_bicycle, "动感单车", "(中强度)", 453, 60));
        // 868 is the highest calorie figure of any loader.
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_sporty_bicycle, "动感单车", "(高强度)", 868, 60));

        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_bicycle, "自行车", "(＜16km/h)", 226, 60));
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_bicycle, "自行车", "(16-19km/h)", 438, 60));
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_bicycle, "自行车", "(19-22km/h)", 528, 60));
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_bicycle, "自行车", "(22-25.5km/h)", 679, 60));
        records.add(createRecord(SportsInfoType.CYCLING, com.example.libmarketui.R.drawable.ic_item_bicycle, "自行车", "(25.7-30.6km/h)", 830, 60));
    }

    /**
     * Builds one bean by passing each argument straight to its setter. Calories is a double,
     * though every caller passes a whole number, and every caller passes 60 for time.
     */
    public final SportsRecordBean createRecord(SportsInfoType type, int imgRes, String name, String level, double calories, int time) {
        SportsRecordBean r = new SportsRecordBean();
        r.setType(type);
        r.setImgRes(imgRes);
        r.setSportsName(name);
        r.setSportsKmH(level);
        r.setCalories(calories);
        r.setTime(time);
        return r;
    }
}
