/*
 * Presenter for a daily diet and weight plan that routes every read and write of today's meal
 * record through a Handler. Public methods copy their arguments into fields and post a message
 * code. The callback then reloads or creates today's record, reads those fields, saves through
 * RecordEntityModel and pushes results to the PlanView. Codes below 10000 only read and let
 * queryTodayRecord answer from the cached record. Because arguments travel through shared fields,
 * two calls of one kind posted before the handler runs both use the later values.
 */
package com.example.ui.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.example.RecordType;
import com.example.ui.entity.UserInfo;
import com.example.ui.sqlBean.RecordEntityModel;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;
import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.CleanMainContract;
import com.lanmetro.simple.DateUtil;
import com.lanmetro.simple.DayCounter;
import com.lanmetro.simple.FoodCatalog;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.UserInfoStore;
import com.lanmetro.simple.WeekCalculator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CleanMainPresenter extends BasePresenter<PlanView> implements CleanMainContract {
    /**
     * Midnight of the current day and its epoch milliseconds, refreshed by initRecordEntity before
     * each message; createTodayRecord reads both.
     */
    public Date today;
    public long todayMillis;

    /**
     * Reloaded from storage on every handled message; keeps its previous value, null at first, if
     * the date cannot be parsed, and the per-case catch blocks then report the failure.
     */
    public MealRecord todayRecord;

    /**
     * Built without an explicit Looper, so messages run on the thread that created the presenter,
     * which must have a Looper.
     */
    public final Handler handler;

    public boolean processing = false;

    /**
     * Hand-off value: updateCalories sets it and case 10087 reads it. amount and add work the same
     * way for case 10088.
     */
    public double calories;

    public double carbohydrate = 0.00;
    public double fat = 0.00;
    public double protein = 0.00;
    public double energy = 0.00;

    public List<ItemStapleFoodBean> stapleFoods = new ArrayList<>();

    public List<ItemVegetablesBean> vegetables = new ArrayList<>();

    public List<ItemProteinBean> proteinFoods = new ArrayList<>();

    public List<ItemTakeOutFoodBean> takeOutFoods = new ArrayList<>();

    public RecordType mealType ;

    /**
     * Requested year and month, read by case 1026 to filter weight records.
     */
    public int year;
    public double amount =0.00;

    public boolean add = true;
    public int month;

    public CleanMainPresenter(Context context) {
        super(context);
        handler = new Handler(new MessageCallback());
    }

    /**
     * Drops every pending message, so queued writes that have not been handled yet are never
     * saved.
     */
    public void clearMessages() {

        if (this.handler != null)
            this.handler.removeCallbacksAndMessages(null);
    }

    public class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Without an attached view the message is dropped before anything is loaded or saved.
            PlanView view = getView();
            if (view == null) {
                return false;
            }
            // Runs before every case so each works on the current day's record, which is created
            // and saved first if the day has none.
            initRecordEntity(view);
            setProcessing(msg.what);
            switch (msg.what) {
                case 1024: {
                    try {
                        view.showRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- query Today database Data Respond ------- ");
                    }
                    break;
                }
                case 1025: {
                    try {
                        view.showStapleFoods(todayRecord.getStapleFoods());
                        view.showVegetables(todayRecord.getVegetables());
                        view.showProteins(todayRecord.getProteins());
                        view.showTakeOutFoods(todayRecord.getTakeOutFoods());
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- query Nutritious diet Data Respond ------- ");
                    }
                    break;
                }
                case 1026: {
                    try {
                        List<MealRecord> allRecords = RecordEntityModel.getInstance(context).loadAllRecords();
                        List<Float> dataWeight = new ArrayList<>();
                        List<String> dataDate = new ArrayList<>();
                        // Keeps records from the requested year and month with a positive weight,
                        // in loadAllRecords order; labels are month/day, so day 7 of month 3 gives
                        // "3/7".
                        for (int i = 0; i < allRecords.size(); i++) {
                            int year = allRecords.get(i).getYear();
                            int month = allRecords.get(i).getMonth();
                            int day = allRecords.get(i).getDay();
                            float weight = allRecords.get(i).getCurrentWeight();
                            if (year == CleanMainPresenter.this.year && month == CleanMainPresenter.this.month && weight > 0) {
                                dataWeight.add(weight);
                                dataDate.add(month + "/" + day);
                            }
                        }
                        view.showWeightData(dataWeight, dataDate);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- query Weight year month Data Respond ------- ");
                    }
                    break;
                }
                case 10085: {
                    try {
                        // The initial weight is reset to the default. The current weight keeps its
                        // value when positive and otherwise takes the default, so a current weight
                        // of 0 becomes the default weight.
                        float defaultWeight = DayCounter.getDefaultWeight();
                        todayRecord.setInitialWeight(defaultWeight);
                        float currentWeight = todayRecord.getCurrentWeight();
                        if (currentWeight > 0) {
                            todayRecord.setCurrentWeight(currentWeight);
                        } else {
                            todayRecord.setCurrentWeight(defaultWeight);
                        }

                        RecordEntityModel.getInstance(context).saveRecord(todayRecord);
                        view.showRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- update Weight info Respond ------- ");
                    }
                    break;
                }
                case 10086: {
                    try {
                        // Copies the four totals stored by updateNutrition and sets the flag for
                        // the meal type; other types set none. Unlike the other writing cases,
                        // this one does not refresh the view.
                        todayRecord.setTodayAllIngestion(fat);
                        todayRecord.setAllCarbonWater(carbohydrate);
                        todayRecord.setAllProtein(protein);
                        todayRecord.setAllFat(energy);
                        switch (mealType) {
                            case BREAKFAST:
                                todayRecord.setBreakfast(true);
                                break;
                            case LUNCH:
                                todayRecord.setLunch(true);
                                break;
                            case DINNER:
                                todayRecord.setDinner(true);
                                break;
                            default:
                                break;
                        }
                        todayRecord.setStapleFoods(stapleFoods);
                        todayRecord.setVegetables(vegetables);
                        todayRecord.setProteins(proteinFoods);
                        todayRecord.setTakeOutFoods(takeOutFoods);
                        RecordEntityModel.getInstance(context).saveRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- update Nutritious diet Data Respond ------- ");
                    }
                    break;
                }
                case 10087: {
                    try {
                        // Adds this call's calories to the day's total and sets the motion flag,
                        // for example 120 stored plus 80 gives 200.
                        double distinctCalories = todayRecord.getTotalCalories();
                        double varCalories = distinctCalories + calories;
                        todayRecord.setTotalCalories(varCalories);
                        todayRecord.setMotion(true);
                        RecordEntityModel.getInstance(context).saveRecord(todayRecord);
                        view.showRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- update Calories Respond ------- ");
                    }
                    break;
                }
                case 10088: {
                    try {
                        // Moves today's intake by amount in the direction of add, for example 500
                        // with amount 150 and add false gives 350. No lower bound is applied, so
                        // the total can drop below zero.
                        double distinctCalories = todayRecord.getTodayAllIngestion();
                        if (add) {
                            distinctCalories = distinctCalories + amount;
                        } else {
                            distinctCalories = distinctCalories - amount;
                        }
                        todayRecord.setTodayAllIngestion(distinctCalories);
                        RecordEntityModel.getInstance(context).saveRecord(todayRecord);
                        view.showRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- update todayAllIngestion Respond ------- ");
                    }
                    break;
                }
                case 10089: {
                    try {
                        // Overwrites the record's three weights with those in the stored user
                        // info, so profile edits reach today's record.
                        UserInfo userInfo = UserInfoStore.getUserInfo();
                        float initialWeight = userInfo.getInitialWeight();
                        float currentWeight = userInfo.getCurrentWeight();
                        float targetWeight = userInfo.getTargetWeight();

                        todayRecord.setInitialWeight(initialWeight);
                        todayRecord.setCurrentWeight(currentWeight);
                        todayRecord.setTargetWeight(targetWeight);
                        RecordEntityModel.getInstance(context).saveRecord(todayRecord);
                        view.showRecord(todayRecord);
                    } catch (Exception e) {
                        view.showError("CleanMainPresenter", "Error ：------- update User Info Weight info Respond ------- ");
                    }
                    break;
                }
            }

            // Returning false makes the Handler also call its own handleMessage, which does
            // nothing on a plain Handler.
            return false;
        }
    }

    // message codes of 10000 and above change the record, so the cached one must not be served
    public final void setProcessing(int what) {
        processing = what >= 10000;
    }

    /**
     * Loads the stored record for today's midnight or builds and saves a new one; nothing is
     * cached across messages apart from todayRecord.
     */
    public final void initRecordEntity(PlanView view) {
        try {
            today = getToday();
            todayMillis = today.getTime();
            if (RecordEntityModel.getInstance(context).hasRecordOn(todayMillis)) {
                todayRecord = RecordEntityModel.getInstance(context).findByDate(todayMillis);
            } else {
                createTodayRecord();
                RecordEntityModel.getInstance(context).saveRecord(todayRecord);
            }
        } catch (ParseException e) {
            // today, todayMillis and todayRecord keep their earlier values when parsing fails.
            view.showError("CleanMainPresenter", "initRecordEntity checkProcessing --- Error");
        }
    }

    /**
     * Needs today and todayMillis set first. Seeds the four food lists from the catalog and the
     * three weights from the user info.
     */
    public final void createTodayRecord() {
        todayRecord = new MealRecord();
        todayRecord.setDate(todayMillis);
        todayRecord.setDayOfWeek(WeekCalculator.getWeekDay(today).getValue());
        todayRecord.setStapleFoods(FoodCatalog.getInstance().getStapleItems());
        todayRecord.setVegetables(FoodCatalog.getInstance().getVegetableItems());
        todayRecord.setProteins(FoodCatalog.getInstance().getProteinItems());
        todayRecord.setTakeOutFoods(FoodCatalog.getInstance().getTakeOutItems());
        Calendar instance = Calendar.getInstance();
        todayRecord.setYear(instance.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so March is stored as 3; case 1026 compares this value
        // against the requested month.
        todayRecord.setMonth(instance.get(Calendar.MONTH) + 1);
        todayRecord.setDay(instance.get(Calendar.DAY_OF_MONTH));
        UserInfo userInfo = UserInfoStore.getUserInfo();

        float initialWeight = userInfo.getInitialWeight();
        float currentWeight = userInfo.getCurrentWeight();
        float targetWeight = userInfo.getTargetWeight();

        todayRecord.setInitialWeight(initialWeight);
        todayRecord.setCurrentWeight(currentWeight);
        todayRecord.setTargetWeight(targetWeight);
    }

    public final Date getToday() throws ParseException {
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        // Formatting as yyyyMMdd and parsing back drops the time of day, so 14:35 and 09:10 on the
        // same day yield the same midnight.
        Date today = DateUtil.parseDate(DateUtil.formatDate(date, "yyyyMMdd"), "yyyyMMdd");
        return today;
    }

    public void queryTodayRecord() {
        // The cached record is served directly only after a reading message and while a view is
        // attached; otherwise 1024 is posted so the record is reloaded first.
        if (this.processing == false && this.todayRecord != null) {
            PlanView view = getView();
            if (view != null) {
                view.showRecord(todayRecord);
                return;
            }
        }
        handler.sendEmptyMessage(1024);
    }

    public void queryWeightByMonth(int year, int month) {
        this.year = year;
        this.month = month;
        handler.sendEmptyMessage(1026);
    }

    public void queryNutrition() {
        handler.sendEmptyMessage(1025);
    }

    public void updateNutrition(double fat, double carbohydrate, double protein, double energy, RecordType mealType, List<ItemStapleFoodBean> stapleFoodBeans
            , List<ItemVegetablesBean> vegetablesBeans, List<ItemProteinBean> proteinBeans, List<ItemTakeOutFoodBean> takeOutFoodBeans) {
        // All nine values wait in fields until case 10086 runs; a second call before then replaces
        // them for both messages.
        this.fat = fat;
        this.carbohydrate = carbohydrate;
        this.protein = protein;
        this.energy = energy;
        this.mealType = mealType;
        this.stapleFoods = stapleFoodBeans;
        this.vegetables = vegetablesBeans;
        this.proteinFoods = proteinBeans;
        this.takeOutFoods = takeOutFoodBeans;
        handler.sendEmptyMessage(10086);
    }

    public void updateCalories(double calories) {
        this.calories = calories;
        handler.sendEmptyMessage(10087);
    }

    public void updateIngestion(double amount, boolean add) {
        this.amount = amount;
        this.add = add;
        handler.sendEmptyMessage(10088);
    }

    public void updateWeight() {
        handler.sendEmptyMessage(10085);
    }

    public void updateUserInfo() {
        handler.sendEmptyMessage(10089);
    }

}
