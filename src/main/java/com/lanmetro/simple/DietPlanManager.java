/*
 * Supplies fixed diet-plan content and tracks a user's progress through it using PrefStore
 * key-value preferences. The plan getters build fresh lists of DietDay entries, each holding
 * breakfast, lunch and dinner lists of FoodItem made through createFoodItem and toFoodList, and
 * the intro getters build matching lists of DietIntro text. saveBantingType stores the chosen plan
 * and today's date as its start. getTodayPlan later reads both values, picks the plan, indexes it
 * by elapsed days and fills each food's checked flag from per-day keys. A parallel flow rotates a
 * fixed quiz list by days since a first-use date, which is recorded lazily, and keeps per-day
 * answer choices; every returned object is rebuilt per call, so only PrefStore holds state.
 */
package com.lanmetro.simple;

import com.example.libmarketui.R;
import com.example.ui.bean.BantingType;
import com.example.ui.bean.RecipesAnswerBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Callers reach this class through getInstance. It has no instance fields, so each method's result
 * depends only on its arguments, the tables built in code, PrefStore and the current date as
 * DateUtil reports it. The plan getters and getTodayPlan can therefore run any number of times
 * with identical output for the same stored values and date.
 */
public class DietPlanManager {

  /**
   * Lazily created shared instance. The field is public and non-final, so an assignment from
   * outside changes what getInstance returns afterwards.
   */
  public static DietPlanManager instance;

  /**
   * Checks for null once without locking and again inside the class lock. Concurrent first callers
   * that both see null serialize on the lock, and the second one finds the instance already set,
   * so construction runs once. Later calls return the field without taking the lock.
   */
  public static DietPlanManager getInstance() {
    if (instance == null) {
      synchronized (DietPlanManager.class) {
        if (instance == null) {
          instance = new DietPlanManager();
        }
      }
    }
    return instance;
  }

  /**
   * Returns three intro entries in display order, using drawables head1_1 to head1_3. Only the
   * first entry is constructed with the boolean argument true; the other two pass false. A new
   * list is built on each call, so a caller's changes never reach later calls.
   */
  public List<DietIntro> getDiet14Intros() {
    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro("14天减肥法就是吃低热量的食物，来帮助排空胃肠道内的垃圾。该食谱为3天轻断食＋11天减脂餐，制造热量缺口来达到短期内减重，适合大小基数人群食用。",
        R.drawable.bg_recipes_head1_1, true));
    intros.add(new DietIntro(
        "请确保在使用食谱期间戒掉零食饮料，尽量避免使用淀粉含量较高的食物，主食可选择粗粮，不要长时间断食，以免对我们的身体健康造成不良的风险损害。",
        R.drawable.bg_recipes_head1_2, false));
    intros.add(new DietIntro(
        "食谱仅适用于身体健康，身体素质较好且无疾病的健康人群使用，长期缺乏营养、低血糖、低血压或其他身体疾病人群不适用。",
        R.drawable.bg_recipes_head1_3, false));
    return intros;
  }

  /**
   * Returns a one-element list built anew on each call, with drawable head1_4 and the boolean
   * argument true. It has the same shape as the other single-entry intro getters below.
   */
  public List<DietIntro> getLowCarbWaterIntro() {

    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro(
        "14天低碳水减肥法就是通过碳循环来达到减肥的效果，七天为一小周期，14天为一个大周期，包括无碳日、低碳日和高碳日进行循环，中间穿插放纵日，尽可能帮助我们避免暴食。适合大小基数人群食用。",
        R.drawable.bg_recipes_head1_4, true));
    return intros;

  }

  /**
   * Returns a one-element list with drawable head1_5 and the boolean argument true. It is rebuilt
   * on every call like the other intro getters.
   */
  public List<DietIntro> getHighProteinIntros() {

    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro(
        "七天减脂餐通过降低碳水的摄入，增加优等蛋白和脂肪的摄入并制造热量缺口来达到减肥的目的，适合大小基数人群食用。",
        R.drawable.bg_recipes_head1_5, true));
    return intros;
  }

  /**
   * Returns a one-element list with drawable head1_6 and the boolean argument true. No state is
   * read or written.
   */
  public List<DietIntro> getCarbCycleIntro() {

    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro(
        "七天减脂餐通过降低碳水的摄入，分为无碳日、低碳日和高碳日进行两个循环，穿插放纵日，尽可能帮助我们避免暴食，适合大小基数人群食用。",
        R.drawable.bg_recipes_head1_6, true));
    return intros;
  }


  /**
   * Returns a one-element list with drawable head1_7 and the boolean argument true, built fresh on
   * each call.
   */
  public List<DietIntro> getKetogenicIntros() {

    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro("生酮减肥法是通过低碳+中等蛋白+高脂将身体的代谢方式由传统的糖功能模式，转化为脂肪供能模式，从而达到快速减脂目的，生酮饮食不建议超过一个月，适合大小基数人群食用。",
        R.drawable.bg_recipes_head1_7, true));
    return intros;
  }

  /**
   * Returns a one-element list with drawable head1_8 and the boolean argument true, the last of
   * the head1 backgrounds used here.
   */
  public List<DietIntro> getGmIntros() {

    List<DietIntro> intros = new ArrayList<>();
    intros.add(new DietIntro(
        "GM减肥法是通过摄入大量蔬菜和高纤维食物和控制碳水化合物的摄入量来达到减肥的目的。分别为“水果日、蔬菜日、水果＋蔬菜日、香蕉＋牛奶日、蛋白质＋西红柿日、蛋白质＋蔬菜日、碳水＋蔬菜日”对身体有较大的刺激性。适合大基数人群用来身材急救，只建议身体健康的人群使用。",
        R.drawable.bg_recipes_head1_8, true));
    return intros;
  }

  /**
   * Builds fourteen DietDay entries in day order, so index 0 is the first day and index 13 the
   * last; getTodayPlan depends on this order when it indexes by elapsed days. Every day has all
   * three meals set and none is a relax day. Each calorie figure is the total for the listed
   * amount: two bread slices are passed as 76 * 2 = 152.
   */
  public List<DietDay> getDiet14Plan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天";
    day1.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day1.lunch = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("鸡胸肉", "90克", 106, R.drawable.ic_jl_rl)
    );
    day1.dinner = toFoodList(createFoodItem("炒油麦菜", "100克", 42, R.drawable.ic_jl_sc));
    days.add(day1);

    // This day has the same three meals, item for item, as the first day of
    // getFatReductionMealPlan. The breakfast total is 86 * 2 = 172 for the two eggs.
    DietDay day2 = new DietDay();
    day2.title = "第二天";
    day2.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb)
    );
    day2.lunch = toFoodList(
        createFoodItem("鸡蛋三明治", "1个", 238, R.drawable.ic_jl_jdmb)
    );
    day2.dinner = toFoodList(createFoodItem("黄瓜", "1根", 20, R.drawable.ic_jl_sc)
    );
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天";
    day3.breakfast = toFoodList(
        createFoodItem("香蕉牛奶", "1杯", 180, R.drawable.ic_jl_yp)
    );

    day3.lunch = toFoodList(
        createFoodItem("牛肉", "50克", 57, R.drawable.ic_jl_rl),
        createFoodItem("炒油麦菜", "100克", 42, R.drawable.ic_jl_sc)
    );
    // The third day's dinner holds one placeholder item with an empty amount and 0 kcal instead of
    // an empty list. Loops over the meal therefore still see one item, and its checked key ends
    // with the name because the empty amount adds nothing.
    day3.dinner = toFoodList(
        createFoodItem("不吃", "", 0, R.drawable.ic_jl_sc)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天";
    day4.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("蒸红薯", "150克", 129, R.drawable.ic_jl_zs)
    );
    day4.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("杏鲍菇炒肉", "100克", 99, R.drawable.ic_jl_sc)
    );
    day4.dinner = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("鸡胸肉", "90克", 106, R.drawable.ic_jl_rl)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天";
    day5.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day5.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("杏鲍菇炒肉", "100克", 99, R.drawable.ic_jl_sc)
    );
    day5.dinner = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天";
    day6.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb)
    );
    day6.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc)
    );
    day6.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day6);

    DietDay day7 = new DietDay();
    day7.title = "第七天";
    day7.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb)
    );
    day7.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒牛肉", "100克", 125, R.drawable.ic_jl_rl)
    );
    day7.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day7);

    DietDay day8 = new DietDay();
    day8.title = "第八天";
    day8.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day8.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    day8.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    days.add(day8);

    DietDay day9 = new DietDay();
    day9.title = "第九天";
    day9.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day9.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    day9.dinner = toFoodList(
        createFoodItem("蒸红薯", "100克", 86, R.drawable.ic_jl_zs),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    days.add(day9);

    DietDay day10 = new DietDay();
    day10.title = "第十天";
    day10.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day10.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒牛肉", "100克", 125, R.drawable.ic_jl_rl)
    );
    day10.dinner = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day10);

    // Days 11 to 14 repeat days 4, 6, 7 and 8 exactly, with the same names, amounts and calories.
    // Checked keys also carry the date, so ticking an item on one of these days does not tick the
    // matching earlier day.
    DietDay day11 = new DietDay();
    day11.title = "第十一天";
    day11.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("蒸红薯", "150克", 129, R.drawable.ic_jl_zs)
    );
    day11.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("杏鲍菇炒肉", "100克", 99, R.drawable.ic_jl_sc)
    );
    day11.dinner = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("鸡胸肉", "90克", 106, R.drawable.ic_jl_rl)
    );
    days.add(day11);

    DietDay day12 = new DietDay();
    day12.title = "第十二天";
    day12.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb)
    );
    day12.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc)
    );
    day12.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day12);

    DietDay day13 = new DietDay();
    day13.title = "第十三天";
    day13.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb)
    );
    day13.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒牛肉", "100克", 125, R.drawable.ic_jl_rl)
    );
    day13.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day13);

    DietDay day14 = new DietDay();
    day14.title = "第十四天";
    day14.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day14.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    day14.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    days.add(day14);
    return days;
  }

  /**
   * Builds fourteen entries in two seven-day runs that follow the pattern low, medium, high, low,
   * medium, high, relax, as the titles show. Days 8 to 13 repeat days 1 to 6 item for item, except
   * that the soup amount on day 11 reads "1碗" where day 4 reads "一碗". The checked key appends the
   * amount, so those two entries use different preference keys.
   */
  public List<DietDay> getLowCarbWaterPlan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天(低碳日)";
    day1.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    day1.lunch = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    day1.dinner = toFoodList(
        createFoodItem("水煮虾", "150克", 147, R.drawable.ic_jl_zs),
        createFoodItem("西红柿", "1个", 15, R.drawable.ic_jl_sg)
    );
    days.add(day1);

    DietDay day2 = new DietDay();
    day2.title = "第二天(中碳日)";
    day2.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("苹果", "1个", 53, R.drawable.ic_jl_sg)
    );
    day2.lunch = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    day2.dinner = toFoodList(
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天(高碳日)";
    day3.breakfast = toFoodList(createFoodItem("燕麦粥", "300克", 251, R.drawable.ic_jl_zs));
    day3.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs)
    );
    day3.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天(低碳日)";
    day4.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("咖啡", "1杯", 8, R.drawable.ic_jl_yp)
    );
    day4.lunch = toFoodList(
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc),
        createFoodItem("菌菇汤", "一碗", 336, R.drawable.ic_jl_zs)
    );
    day4.dinner = toFoodList(
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天(中碳日)";
    day5.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("豆浆", "1杯", 68, R.drawable.ic_jl_yp)
    );
    day5.lunch = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs)
    );
    day5.dinner = toFoodList(createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs));
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天(高碳日)";
    day6.breakfast = toFoodList(createFoodItem("小米粥", "300克", 138, R.drawable.ic_jl_zs));
    day6.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("蒸土豆", "200克", 138, R.drawable.ic_jl_zs)
    );
    day6.dinner = toFoodList(createFoodItem("煎牛排", "200克", 294, R.drawable.ic_jl_rl));
    days.add(day6);

    // A relax day sets only its title and relaxDay. No meal lists are assigned to it, which is why
    // loadDayMeals returns relax days before it reads breakfast, lunch or dinner.
    DietDay day7 = new DietDay();
    day7.title = "第七天(放纵日)";
    day7.relaxDay = true;
    days.add(day7);

    DietDay day8 = new DietDay();
    day8.title = "第八天(低碳日)";
    day8.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    day8.lunch = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    day8.dinner = toFoodList(
        createFoodItem("水煮虾", "150克", 147, R.drawable.ic_jl_zs),
        createFoodItem("西红柿", "1个", 15, R.drawable.ic_jl_sg)
    );
    days.add(day8);

    DietDay day9 = new DietDay();
    day9.title = "第九天(中碳日)";
    day9.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("苹果", "1个", 53, R.drawable.ic_jl_sg)
    );
    day9.lunch = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    day9.dinner = toFoodList(
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day9);

    DietDay day10 = new DietDay();
    day10.title = "第十天(高碳日)";
    day10.breakfast = toFoodList(createFoodItem("燕麦粥", "300克", 251, R.drawable.ic_jl_zs));
    day10.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs)
    );
    day10.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day10);

    DietDay day11 = new DietDay();
    day11.title = "第十一天(低碳日)";
    day11.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("咖啡", "1杯", 8, R.drawable.ic_jl_yp)
    );
    day11.lunch = toFoodList(
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc),
        createFoodItem("菌菇汤", "1碗", 336, R.drawable.ic_jl_zs)
    );
    day11.dinner = toFoodList(
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day11);

    DietDay day12 = new DietDay();
    day12.title = "第十二天(中碳日)";
    day12.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("豆浆", "1杯", 68, R.drawable.ic_jl_yp)
    );
    day12.lunch = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs)
    );
    day12.dinner = toFoodList(createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs));
    days.add(day12);

    DietDay day13 = new DietDay();
    day13.title = "第十三天(高碳日)";
    day13.breakfast = toFoodList(createFoodItem("小米粥", "300克", 138, R.drawable.ic_jl_zs));
    day13.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("蒸土豆", "200克", 138, R.drawable.ic_jl_zs)
    );
    day13.dinner = toFoodList(createFoodItem("煎牛排", "200克", 294, R.drawable.ic_jl_rl));
    days.add(day13);

    // The second relax day closes the list at index 13. On elapsed day 13 getTodayPlan returns
    // this entry, and from day 14 onward it throws.
    DietDay day14 = new DietDay();
    day14.title = "第十四天(放纵日)";
    day14.relaxDay = true;
    days.add(day14);

    return days;
  }

  /**
   * Builds seven entries with no relax day. The first breakfast is one item worth 86 * 2 = 172
   * kcal for two eggs. Many meals reuse dishes from the other plans with the same name and amount.
   * Because the checked key leaves out the plan, the same dish in the same meal on the same date
   * shares one flag even after the user switches plans.
   */
  public List<DietDay> getFatReductionMealPlan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天";
    day1.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb)
    );
    day1.lunch = toFoodList(
        createFoodItem("鸡蛋三明治", "1个", 238, R.drawable.ic_jl_jdmb)
    );
    day1.dinner = toFoodList(createFoodItem("黄瓜", "1根", 20, R.drawable.ic_jl_sc));
    days.add(day1);

    DietDay day2 = new DietDay();
    day2.title = "第二天";
    day2.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("豆浆", "1杯", 68, R.drawable.ic_jl_yp)
    );
    day2.lunch = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs)
    );
    day2.dinner = toFoodList(createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs));
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天";
    day3.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day3.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    day3.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天";
    day4.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day4.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒牛肉", "100克", 125, R.drawable.ic_jl_rl)
    );
    day4.dinner = toFoodList(
        createFoodItem("玉米", "半根", 84, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天";
    day5.breakfast = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb)
    );
    day5.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒牛肉", "100克", 125, R.drawable.ic_jl_rl)
    );
    day5.dinner = toFoodList(
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天";
    day6.breakfast = toFoodList(
        createFoodItem("水煮蛋", "1个", 86, R.drawable.ic_jl_jdmb),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day6.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    day6.dinner = toFoodList(
        createFoodItem("蒸红薯", "100克", 86, R.drawable.ic_jl_zs),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    days.add(day6);

    DietDay day7 = new DietDay();
    day7.title = "第七天";
    day7.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    day7.lunch = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    day7.dinner = toFoodList(
        createFoodItem("水煮虾", "150克", 147, R.drawable.ic_jl_zs),
        createFoodItem("西红柿", "1个", 15, R.drawable.ic_jl_sg)
    );
    days.add(day7);

    return days;
  }

  /**
   * Builds seven entries with the same dishes and calories as the first seven of
   * getLowCarbWaterPlan, ending with the relax day at index 6. For this plan getTodayPlan throws
   * from elapsed day 7 onward.
   */
  public List<DietDay> getCarbCyclePlan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天(低碳日)";
    day1.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    day1.lunch = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    day1.dinner = toFoodList(
        createFoodItem("水煮虾", "150克", 147, R.drawable.ic_jl_zs),
        createFoodItem("西红柿", "1个", 15, R.drawable.ic_jl_sg)
    );
    days.add(day1);

    DietDay day2 = new DietDay();
    day2.title = "第二天(中碳日)";
    day2.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("苹果", "1个", 53, R.drawable.ic_jl_sg)
    );
    day2.lunch = toFoodList(
        createFoodItem("全麦面包", "2片", 76 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl)
    );
    day2.dinner = toFoodList(
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天(高碳日)";
    day3.breakfast = toFoodList(createFoodItem("燕麦粥", "300克", 251, R.drawable.ic_jl_zs));
    day3.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs)
    );
    day3.dinner = toFoodList(
        createFoodItem("蒸土豆", "100克", 69, R.drawable.ic_jl_zs),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天(低碳日)";
    day4.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("咖啡", "1杯", 8, R.drawable.ic_jl_yp)
    );
    day4.lunch = toFoodList(
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc),
        createFoodItem("菌菇汤", "1碗", 336, R.drawable.ic_jl_zs)
    );
    day4.dinner = toFoodList(
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc),
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天(中碳日)";
    day5.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("豆浆", "1杯", 68, R.drawable.ic_jl_yp)
    );
    day5.lunch = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("荞麦面", "80克", 150, R.drawable.ic_jl_zs)
    );
    day5.dinner = toFoodList(createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs));
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天(高碳日)";
    day6.breakfast = toFoodList(createFoodItem("小米粥", "300克", 138, R.drawable.ic_jl_zs));
    day6.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("蒸土豆", "200克", 138, R.drawable.ic_jl_zs)
    );
    day6.dinner = toFoodList(createFoodItem("煎牛排", "200克", 294, R.drawable.ic_jl_rl));
    days.add(day6);

    DietDay day7 = new DietDay();
    day7.title = "第七天(放纵日)";
    day7.relaxDay = true;
    days.add(day7);

    return days;
  }


  /**
   * Builds seven entries with no relax day, so every entry has all three meals filled. The fourth
   * day repeats the same two items in breakfast, lunch and dinner. Each stays separately checkable
   * because loadDayMeals passes a different tag for each meal into the key. Counted items are
   * multiplied out: two bananas are 115 * 2 = 230 and two tomatoes 32 * 2 = 64.
   */
  public List<DietDay> getGmPlan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天";
    day1.breakfast = toFoodList(
        createFoodItem("苹果", "1个", 52, R.drawable.ic_jl_sg),
        createFoodItem("火龙果", "1个", 180, R.drawable.ic_jl_sg)
    );
    day1.lunch = toFoodList(
        createFoodItem("哈密瓜", "300克", 102, R.drawable.ic_jl_sg),
        createFoodItem("火龙果", "1个", 180, R.drawable.ic_jl_sg)
    );
    day1.dinner = toFoodList(
        createFoodItem("草莓", "800克", 256, R.drawable.ic_jl_sg),
        createFoodItem("苹果", "1个", 52, R.drawable.ic_jl_sg)
    );
    days.add(day1);

    DietDay day2 = new DietDay();
    day2.title = "第二天";
    day2.breakfast = toFoodList(createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc));
    day2.lunch = toFoodList(
        createFoodItem("炒娃娃菜", "300克", 72, R.drawable.ic_jl_sc),
        createFoodItem("清炒杏鲍菇", "200克", 112, R.drawable.ic_jl_sc)
    );
    day2.dinner = toFoodList(createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs));
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天";
    day3.breakfast = toFoodList(
        createFoodItem("哈密瓜", "300克", 102, R.drawable.ic_jl_sg),
        createFoodItem("火龙果", "1个", 180, R.drawable.ic_jl_sg)
    );
    day3.lunch = toFoodList(
        createFoodItem("炒菜花", "200克", 106, R.drawable.ic_jl_sc),
        createFoodItem("草莓", "300克", 96, R.drawable.ic_jl_sg)
    );
    day3.dinner = toFoodList(
        createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs),
        createFoodItem("苹果", "1个", 52, R.drawable.ic_jl_sg)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天";
    day4.breakfast = toFoodList(
        createFoodItem("香蕉", "2根", 115 * 2, R.drawable.ic_jl_sg),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day4.lunch = toFoodList(
        createFoodItem("香蕉", "2根", 115 * 2, R.drawable.ic_jl_sg),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    day4.dinner = toFoodList(
        createFoodItem("香蕉", "2根", 115 * 2, R.drawable.ic_jl_sg),
        createFoodItem("牛奶", "1杯", 132, R.drawable.ic_jl_yp)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天";
    day5.breakfast = toFoodList(
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl),
        createFoodItem("西红柿", "2个", 32 * 2, R.drawable.ic_jl_sg)
    );
    day5.lunch = toFoodList(
        createFoodItem("炒牛肉", "200克", 250, R.drawable.ic_jl_rl),
        createFoodItem("西红柿", "2个", 32 * 2, R.drawable.ic_jl_sg)
    );
    day5.dinner = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("西红柿", "2个", 32 * 2, R.drawable.ic_jl_sg)
    );
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天";
    day6.breakfast = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("炒娃娃菜", "150克", 36, R.drawable.ic_jl_sc)
    );
    day6.lunch = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("清炒杏鲍菇", "200克", 112, R.drawable.ic_jl_sc)
    );
    day6.dinner = toFoodList(
        createFoodItem("卤牛肉", "150克", 202, R.drawable.ic_jl_rl),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    days.add(day6);

    DietDay day7 = new DietDay();
    day7.title = "第七天";
    day7.breakfast = toFoodList(createFoodItem("小米粥", "300克", 138, R.drawable.ic_jl_zs));
    day7.lunch = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("炒娃娃菜", "300克", 72, R.drawable.ic_jl_sc)
    );
    day7.dinner = toFoodList(
        createFoodItem("杂粮饭", "100克", 141, R.drawable.ic_jl_zs),
        createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs)
    );
    days.add(day7);
    return days;
  }

  /**
   * Builds seven entries with no relax day, so loadDayMeals reads every meal list of each entry.
   * Like the other plans, this list is new on each call, and the checked flags set on its items
   * last only as long as the returned objects.
   */
  public List<DietDay> getKetogenicPlan() {

    List<DietDay> days = new ArrayList<>();

    DietDay day1 = new DietDay();
    day1.title = "第一天";
    day1.breakfast = toFoodList(createFoodItem("防弹咖啡", "1杯", 8, R.drawable.ic_jl_yp));
    day1.lunch = toFoodList(
        createFoodItem("黄油炒蛋", "150克", 101, R.drawable.ic_jl_jdmb),
        createFoodItem("香煎培根", "50克", 196, R.drawable.ic_jl_rl)
    );
    day1.dinner = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl)
    );
    days.add(day1);

    DietDay day2 = new DietDay();
    day2.title = "第二天";
    day2.breakfast = toFoodList(
        createFoodItem("黄油炒蛋", "150克", 101, R.drawable.ic_jl_jdmb),
        createFoodItem("西红柿", "1个", 15, R.drawable.ic_jl_sg)
    );
    day2.lunch = toFoodList(
        createFoodItem("香煎鸡胸", "100克", 129, R.drawable.ic_jl_rl),
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc)
    );
    day2.dinner = toFoodList(createFoodItem("煎牛排", "200克", 294, R.drawable.ic_jl_rl));
    days.add(day2);

    DietDay day3 = new DietDay();
    day3.title = "第三天";
    day3.breakfast = toFoodList(createFoodItem("防弹咖啡", "1杯", 8, R.drawable.ic_jl_yp));
    day3.lunch = toFoodList(
        createFoodItem("鱼肉", "200克", 204, R.drawable.ic_jl_rl),
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc)
    );
    day3.dinner = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    days.add(day3);

    DietDay day4 = new DietDay();
    day4.title = "第四天";
    day4.breakfast = toFoodList(
        createFoodItem("水煮蛋", "2个", 86 * 2, R.drawable.ic_jl_jdmb),
        createFoodItem("豆浆", "1杯", 68, R.drawable.ic_jl_yp)
    );
    day4.lunch = toFoodList(createFoodItem("煎牛排", "200克", 294, R.drawable.ic_jl_rl));
    day4.dinner = toFoodList(
        createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs),
        createFoodItem("黄油炒蛋", "150克", 101, R.drawable.ic_jl_jdmb)
    );
    days.add(day4);

    DietDay day5 = new DietDay();
    day5.title = "第五天";
    day5.breakfast = toFoodList(createFoodItem("防弹咖啡", "1杯", 8, R.drawable.ic_jl_yp));
    day5.lunch = toFoodList(
        createFoodItem("五花肉", "100克", 349, R.drawable.ic_jl_rl),
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc)
    );
    day5.dinner = toFoodList(
        createFoodItem("水煮虾", "150克", 147, R.drawable.ic_jl_zs),
        createFoodItem("黄瓜炒鸡丁", "100克", 145, R.drawable.ic_jl_sc)
    );
    days.add(day5);

    DietDay day6 = new DietDay();
    day6.title = "第六天";
    day6.breakfast = toFoodList(
        createFoodItem("黄油炒蛋", "150克", 101, R.drawable.ic_jl_jdmb),
        createFoodItem("香煎培根", "50克", 196, R.drawable.ic_jl_rl)
    );
    day6.lunch = toFoodList(
        createFoodItem("清蒸鱼", "150克", 153, 0),
        createFoodItem("杏鲍菇炒肉", "100克", 99, R.drawable.ic_jl_sc)
    );
    day6.dinner = toFoodList(
        createFoodItem("西兰花炒虾仁", "150克", 120, R.drawable.ic_jl_sc),
        createFoodItem("冬瓜海带汤", "200克", 38, R.drawable.ic_jl_zs)
    );
    days.add(day6);

    DietDay day7 = new DietDay();
    day7.title = "第七天";
    day7.breakfast = toFoodList(createFoodItem("防弹咖啡", "1杯", 8, R.drawable.ic_jl_yp));
    day7.lunch = toFoodList(
        createFoodItem("芹菜炒鸡胸肉", "100克", 100, R.drawable.ic_jl_sc),
        createFoodItem("炒木耳", "150克", 150, R.drawable.ic_jl_sc)
    );
    day7.dinner = toFoodList(
        createFoodItem("卤牛肉", "100克", 135, R.drawable.ic_jl_rl),
        createFoodItem("脱脂牛奶", "1杯", 85, R.drawable.ic_jl_yp)
    );
    days.add(day7);


    return days;

  }

  /**
   * Passes its arguments straight to the FoodItem constructor in the order name, amount, kcal,
   * image resource id. The kcal value is the total for the whole amount, already multiplied for
   * counts, as in 86 * 2.
   */
  public FoodItem createFoodItem(String name, String amount, double kcal, int imgId) {

    return new FoodItem(name, amount, kcal, imgId);
  }


  /**
   * Copies the varargs into a new ArrayList in argument order, so each meal list is growable and
   * separate from the argument array. Calling it with no items yields an empty list. A null array
   * reference would make the for-each loop throw a NullPointerException.
   */
  public List<FoodItem> toFoodList(FoodItem... items) {
    List<FoodItem> foodItems = new ArrayList<>();
    for (FoodItem foodItem : items) {
      foodItems.add(foodItem);
    }
    return foodItems;
  }

  /**
   * Takes the Date that DateUtil.parseDate returns for the yyyy-MM-dd pattern and stores it under
   * the start-day key as epoch milliseconds. On ParseException the stack trace is printed and
   * nothing is written, so any earlier start value stays in place.
   */
  public final void saveBantingStartDay() {
    try {
      Date date = DateUtil.parseDate("yyyy-MM-dd");
      PrefStore.get().putLong("saveLocalBantingTheFirstDay", date.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the saved start in epoch milliseconds, or -1 when none was ever stored. getTodayPlan
   * treats -1 as no active plan.
   */
  public long getBantingStartTime() {
    return PrefStore.get().getLong("saveLocalBantingTheFirstDay", -1L);
  }

  /**
   * Stores the plan as its enum ordinal and then resets the start day. Picking a plan, even the
   * current one again, restarts its count at day 0. Because an ordinal is stored, reordering or
   * inserting BantingType constants changes which plan the saved values refer to.
   */
  public void saveBantingType(BantingType bantingType) {
    PrefStore.get().putInt("LocalBantingType", bantingType.ordinal());
    saveBantingStartDay();
  }

  public BantingType getBantingType() {
    int type = PrefStore.get().getInt("LocalBantingType", -1);

    // -1 is the default for a missing key and means no plan was chosen. Any other stored ordinal
    // goes to BantingType.getType.
    if (type == -1) {
      return null;
    } else {
      return BantingType.getType(type);
    }
  }

  /**
   * Returns null when no start day or no plan type has been saved. Throws a RuntimeException once
   * the day count reaches the plan length. Also returns null if today's date cannot be parsed.
   */
  public DietDay getTodayPlan() throws RuntimeException {

    // Both stored values are read first, so a missing start or type returns null before any date
    // parsing or plan building happens.
    long start = getBantingStartTime();
    BantingType todayType = getBantingType();

    if (start == -1 || todayType == null) {
      return null;
    }
    try {
      // Today's date, parsed with the yyyy-MM-dd pattern, is compared with the stored start. The
      // count from DateUtil.daysBetween then serves as a zero-based index into the plan: when it
      // is 0, the first entry is shown.
      Date localDate = DateUtil.parseDate("yyyy-MM-dd");
      int days = DateUtil.daysBetween(new Date(start), localDate);

      List<DietDay> todayPlan;
      // Each handled BantingType maps to one plan builder. Any constant not listed falls into the
      // default branch and receives the 14-day plan.
      switch (todayType) {
        case DayDiet14:
          todayPlan = DietPlanManager.getInstance().getDiet14Plan();
          break;
        case DayDiet14LowCarbonWater:
          todayPlan = DietPlanManager.getInstance().getLowCarbWaterPlan();
          break;
        case Day7FatReductionMeal:
          todayPlan = DietPlanManager.getInstance().getFatReductionMealPlan();
          break;
        case Day7CarbonCycle:
          todayPlan = DietPlanManager.getInstance().getCarbCyclePlan();
          break;
        case KetogenicDiet:
          todayPlan = DietPlanManager.getInstance().getKetogenicPlan();
          break;
        case GMDiet:
          todayPlan = DietPlanManager.getInstance().getGmPlan();
          break;
        default:
          todayPlan = DietPlanManager.getInstance().getDiet14Plan();
          break;
      }

      // Day counts from the plan length on throw: for a 7-day plan, day count 7 is the eighth
      // day, after the plan has ended.
      if (days >= todayPlan.size()) {
        throw new RuntimeException("计划完成");
      }

      // The range check above already keeps days below the size, so the modulo leaves the index
      // unchanged. For example, a 14-day plan on elapsed day 5 reads index 5, the sixth entry.
      DietDay dietDay = todayPlan.get(days % todayPlan.size());

      // The freshly built day is returned after each of its foods gets a checked flag read from
      // today's preference keys.
      return loadDayMeals(dietDay);

    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Relax days are returned as built, because no meal lists were assigned to them. On other days,
   * each meal's items are marked from preferences under that meal's tag. The three calls are
   * independent, so their order does not affect the result.
   */
  public DietDay loadDayMeals(DietDay dietDay) {
    if (dietDay.relaxDay) {
      return dietDay;
    }
    loadMealStatus(dietDay.lunch, "wucan");
    loadMealStatus(dietDay.dinner, "wancan");
    loadMealStatus(dietDay.breakfast, "zaocan");
    return dietDay;
  }

  /**
   * Sets each item's checked flag in place and returns the same list instance, not a copy. An
   * empty list is returned unchanged.
   */
  public final List<FoodItem> loadMealStatus(List<FoodItem> items, String tag) {

    for (FoodItem item : items) {
      item.checked = isMealChecked(item, tag);
    }
    return items;
  }

  /**
   * Builds the key from today's formatted date, the meal tag, the item name and the amount, joined
   * with no separator. For the two-egg breakfast item the key is the date + "zaocan" + name +
   * "2个". A key never written reads as false, and each new date gives new keys, so every flag
   * starts unchecked each day.
   */
  public boolean isMealChecked(FoodItem item, String tag) {
    String today = DateUtil.formatToday("yyyy-MM-dd");
    return PrefStore.get().getBoolean(today + tag + item.name + item.amount, false);
  }

  /**
   * Writes under the same key layout that isMealChecked reads. The caller must pass the same tag
   * string that loadDayMeals uses for that meal, or the stored flag is never read back. Keys for
   * earlier dates stay in the store; this class never removes them.
   */
  public void setMealChecked(FoodItem item, String tag, boolean check) {
    String today = DateUtil.formatToday("yyyy-MM-dd");
    PrefStore.get().putBoolean(today + tag + item.name + item.amount, check);
  }

  /**
   * Returns the first-use date of the quiz. On the first call it writes today's date under its
   * key, and later calls return the stored value. The result is -1 only when no value was stored
   * and today's date failed to parse, because the write is skipped in that case.
   */
  public final long getRecipesStartTime() {

    long time = PrefStore.get().getLong("saveRecipesAnswerTheFirstDay", -1L);
    if (time == -1) {
      try {
        Date date = DateUtil.parseDate("yyyy-MM-dd");
        PrefStore.get().putLong("saveRecipesAnswerTheFirstDay", date.getTime());
        time = date.getTime();
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    return time;
  }


  /**
   * Picks today's question by rotating through getAnswerQuestions according to elapsed days. It
   * falls back to the first question when no start time exists or the date fails to parse, and in
   * those fallback paths favorite keeps its constructed value.
   */
  public RecipesAnswerBean getTodayAnswer() {
    long start = getRecipesStartTime();
    if (start == -1) {
      List<RecipesAnswerBean> answerBeans = getAnswerQuestions();
      return answerBeans.get(0);
    } else {
      try {
        Date date = DateUtil.parseDate("yyyy-MM-dd");
        // The elapsed count starts at 0 on the first-use day, so that day shows the first
        // question.
        int days = DateUtil.daysBetween(new Date(start), date);
        List<RecipesAnswerBean> answerBeans = getAnswerQuestions();
        // The ten-entry list wraps around: elapsed day 23 gives 23 % 10 = 3, the fourth question.
        RecipesAnswerBean recipesAnswerBean = answerBeans.get(days % answerBeans.size());
        // favorite becomes true only when today's stored selection index is above 0. The default
        // -1 and a stored index of 0 both give false.
        recipesAnswerBean.favorite = getAnswerSelection(recipesAnswerBean) > 0;
        return recipesAnswerBean;
      } catch (ParseException e) {
        e.printStackTrace();
        return getAnswerQuestions().get(0);
      }

    }
  }

  /**
   * The list is rebuilt on every call, so the favorite flag that getTodayAnswer sets exists only
   * on the object it returns. The order of the ten entries decides which question each elapsed day
   * shows, and inserting one shifts every later day.
   */
  public List<RecipesAnswerBean> getAnswerQuestions() {
    List<RecipesAnswerBean> answerQuestions = new ArrayList<>();

    answerQuestions.add(
        new RecipesAnswerBean(false,
            "运动后大量饮水是否正确？",
            "剧烈运动过后马上补水，会对心脏、肺脏、消化系统等造成一定负担，会导致心脏负荷加重。在剧烈运动以后，立刻喝水，有时会造成饮水呛咳、胸闷、气短、剧烈咳嗽等情况发生。如果运动完以后太过于口渴，患者可以先缓慢地喝两口水，一口水2ml左右，但不可以在此时大量饮水。",
            "正确",
            "不正确",
            false)
    );

    answerQuestions.add(
        new RecipesAnswerBean(false,
            "多吃粗粮更好瘦，那主食只吃红薯瘦得更快吗?",
            "红薯热量、碳水化合物含量比米饭低，而膳食纤维及维矿含量高，减肥可以适当吃，但只吃红薯也很难瘦哦!并且红薯中的蛋白质含量也不高，只吃它做主食很容易导致全天蛋白质摄入不足，反而阻碍减重。",
            "正确",
            "不正确",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(false,
            "生理期真的是减肥黄金期吗?",
            "生理期基础代谢最低，反而更容易长胖，所谓的体重变化都是水肿惹的祸!生理期前体内雌孕激素的水平改变，会导致水分储存、出现水肿，使得体重略有上升。但随着生理期结束，水肿会自然消失，体重也会逐渐恢复正常。",
            "是",
            "不是",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(false,
            "饭后喝酸奶真的可以帮助减肥吗?",
            "饭后喝酸奶会为我们带来额外的热量负担，在已经吃饱的情况下，让我们更容易长肉哦。想要真正减肥，不如试试将它放在早餐或加餐，提升早餐营养、增加全天饱腹感!",
            "可以",
            "不可以",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(true,
            "什么时候称重最准确?",
            "早晨起床空腹排便后，能够尽量避免食物残渣及衣物对于体重数值的影响，是一天中最佳的称重时间。建议你每天称一次，记得尽量穿相同且轻薄的睡衣，使用同一个体重秤并放在光滑平稳的地面上，测出的数值更准确哦!",
            "早起空腹",
            "晚上睡觉前",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(true,
            "减肥咖啡会帮助我们减肥么？",
            "减肥咖啡是有效的，但是也不能过量饮用，配合运动一起见效更快。减肥咖啡是经过特殊烘焙处理的，其中含有天然的咖啡碱成分能有效的分解体内脂肪，将脂肪释放在血液中，饮用咖啡30~40分钟后，血液中的脂肪酸浓度会变高，同时进行适量运动，有效促进燃烧脂肪，使身材减少脂肪。",
            "会",
            "不会",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(false,
            "消耗卡路里等于减脂?",
            "人体供能为碳水、蛋白质、脂肪，碳水也是作为优先供能营养素，所以消耗了一定的能量，这不意味着脂肪会被消耗。",
            "是",
            "不是",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(false,
            "长时间的睡眠会让你的身体存储脂肪吗?",
            "深度睡眠对你的体型是很有好处的，在深度睡眠期间瘦体激素将被释放，瘦体激素调节脂肪代谢并抑制食欲深度睡眠的时间越长，你的脂肪代谢越好。",
            "会",
            "不会",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(true,
            "0糖0卡0脂的饮料会让人长胖吗?",
            "虽然用0卡0糖0脂饮料替代含糖饮料理论上可以降低能量摄入从而控制体重，但有研究发现，长期饮用0卡O糖0脂饮料不仅对减肥没有益处，反而会增加人们对甜味的喜爱和渴望。并且在光有甜味却没有能量摄入的错误信号诱导下，会增加人的食欲，进而增加更多的能量摄入，反而更容易长胖。",
            "会",
            "不会",
            false)
    );
    answerQuestions.add(
        new RecipesAnswerBean(false,
            "出汗越多，减肥效果越好吗?",
            "出汗越多，不代表减肥效果越好。减肥是人体内脂肪含量减少的过程，人们通过运动消耗体内的脂肪，达到减肥的效果。而出汗只是身体蒸发散热的一种方式，出汗的多少受所处环境的温度和湿度、运动强度、个人体质等因素的影响，出汗量并不能代表脂肪消耗量，自然就不能说减肥效果更好了。",
            "是",
            "不是",
            false)
    );
    return answerQuestions;
  }

  /**
   * Returns the index saved today for this question, or -1 when none was saved. The key is the
   * date followed by the decimal hashCode of the question text. Changing a question's wording
   * therefore changes its key and loses earlier selections.
   */
  public int getAnswerSelection(RecipesAnswerBean bean) {
    String today = DateUtil.formatToday("yyyy-MM-dd");
    return PrefStore.get().getInt(today + bean.question.hashCode(), -1);
  }

  /**
   * Overwrites today's selection for the question under the same date-plus-hash key that
   * getAnswerSelection reads. Another question whose text has the same hashCode would share that
   * key on the same day.
   */
  public void saveAnswerSelection(RecipesAnswerBean bean, int index) {
    String today = DateUtil.formatToday("yyyy-MM-dd");
    PrefStore.get().putInt(today + bean.question.hashCode(), index);
  }

  // "53Kcal"
  public String formatKcal(double kcal) {
    // Rounds to a whole number with no decimal point, using half-up rounding, and appends the
    // unit. So 53.0 becomes "53Kcal", 85.5 becomes "86Kcal" and 0 becomes "0Kcal". String.format
    // applies the default locale to the digits.
    return String.format("%.0fKcal", kcal);
  }
}
