/*
 * Builds a process-wide, in-memory food reference catalog made of seven fixed lists. Four item
 * lists carry calories, carbohydrate, protein and fat per entry. Three highlight lists carry an
 * image resource, a benefit text and a calorie figure, and one of them also carries protein. The
 * constructor fills every list by calling each load method once, and getInstance lazily creates
 * and shares one instance. Each load method keeps its list object, clears it and re-adds
 * hard-coded entries through a matching create method, so calling it again restores the defaults
 * in place for everyone holding the list.
 */
package com.lanmetro.simple;

import com.example.libmarketui.R;
import com.example.ui.bean.GiBean;
import com.example.ui.bean.LowCalorieBean;
import com.example.ui.bean.ProteinBean;
import com.example.ui.sqlBean.sqlList.ItemProteinBean;
import com.example.ui.sqlBean.sqlList.ItemStapleFoodBean;
import com.example.ui.sqlBean.sqlList.ItemTakeOutFoodBean;
import com.example.ui.sqlBean.sqlList.ItemVegetablesBean;

import java.util.ArrayList;
import java.util.List;

public class FoodCatalog {
    /**
     * Public and non-final, so any code can replace or null it; after it is nulled, the next
     * getInstance call builds a fresh catalog.
     */
    public static volatile FoodCatalog instance;

    public List<ItemTakeOutFoodBean> takeOutItems; //外卖目录
    public List<ItemProteinBean> proteinItems;  //蛋白质目录
    public List<ItemStapleFoodBean> stapleItems; //主食目录
    public List<ItemVegetablesBean> vegetableItems;//蔬菜水果目录
    public List<GiBean> giFoods;//低GI食物目录
    public List<LowCalorieBean> lowCalorieFoods;//低热量目录
    public List<ProteinBean> proteinFoods;//高蛋白目录
    /**
     * Public, so calling new FoodCatalog() directly yields a separate catalog that getInstance
     * does not share. The load order has no effect on the result, because each load method touches
     * only its own list.
     */
    public FoodCatalog() {
        loadStapleItems();
        loadVegetableItems();
        loadProteinItems();
        loadTakeOutItems();
        loadLowCalorieFoods();
        loadProteinFoods();
        loadGiFoods();
    }

    public static FoodCatalog getInstance()
    {
        // Double-checked locking: the unlocked check skips the lock once an instance exists. The
        // field is volatile, so no thread sees the reference before the constructor's writes.
        if (instance == null) {
            synchronized (FoodCatalog.class) {
                //不能依赖多线程环境下instance的值，到了这一层，
                //可能存在一个线程已经创建了instance
                if (instance == null) {
                    instance =  new FoodCatalog();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the live list, not a copy, like the other getters. A caller's changes show up for
     * every holder of the catalog until the matching load method resets the list.
     */
    public List<ItemTakeOutFoodBean> getTakeOutItems() {
        return takeOutItems;
    }

    public List<ItemStapleFoodBean> getStapleItems() {
        return stapleItems;
    }

    /**
     * Reuses the existing list object rather than replacing it, so references obtained earlier
     * through the field or getTakeOutItems see the refreshed 27 entries. Being final, it cannot be
     * overridden, so the constructor always runs this body.
     */
    public final void loadTakeOutItems() {
        if(takeOutItems == null){
            takeOutItems = new ArrayList<>();
        }
        // Clearing first keeps a repeat call from appending duplicates. Between this clear and the
        // last add the list is only partly filled, and any code iterating it at that moment sees
        // it change under it.
        takeOutItems.clear();
        // Arguments follow createTakeOutItem: intakeValue 0, imgResIndex counting up from 0 in
        // list order, the name, an empty intake tip, then kilocalorieIntake, carbonWater, protein
        // and fat. This first entry sets those four to 598, 45, 7 and 43.
        takeOutItems.add(createTakeOutItem(0,0,"自热小火锅","",598,45,7,43));
        takeOutItems.add(createTakeOutItem(0,1,"麻辣烫","",377,67,6,10));
        takeOutItems.add(createTakeOutItem(0,2,"螺蛳粉","",309,63,7,1));
        takeOutItems.add(createTakeOutItem(0,3,"韩式炸鸡","",234,23,13,10));
        takeOutItems.add(createTakeOutItem(0,4,"腊肠煲仔饭","",256,15,9,18));
        takeOutItems.add(createTakeOutItem(0,5,"酸菜肥牛面","",419,52,9,20));
        takeOutItems.add(createTakeOutItem(0,6,"周黑鸭锁骨","",223,10,31,6));
        takeOutItems.add(createTakeOutItem(0,7,"周黑鸭鸭掌","",241,10,23,11));
        takeOutItems.add(createTakeOutItem(0,8,"周黑鸭鸭脖","",190,8,32,3));
        takeOutItems.add(createTakeOutItem(0,9,"周黑鸭鸭头","",221,12,19,8));
        takeOutItems.add(createTakeOutItem(0,10,"三养火鸡面","",370,61,8,11));
        takeOutItems.add(createTakeOutItem(0,11,"康师傅红烧牛肉面","",462,57,9,23));
        takeOutItems.add(createTakeOutItem(0,12,"康师傅海鲜方便面","",450,55,10,10));
        takeOutItems.add(createTakeOutItem(0,13,"甜筒","",293,38,2,15));
        takeOutItems.add(createTakeOutItem(0,14,"麦当劳 汉堡包","",293,23,15,13));
        takeOutItems.add(createTakeOutItem(0,15,"麦当劳 菠萝派","",281,31,3,16));
        takeOutItems.add(createTakeOutItem(0,16,"麦当劳 玉米杯","",68,10,2,2));
        takeOutItems.add(createTakeOutItem(0,17,"麦当劳 草莓新地","",165,29,2,4));
        takeOutItems.add(createTakeOutItem(0,18,"麦当劳 薯角","",187,20,3,10));
        takeOutItems.add(createTakeOutItem(0,19,"麦当劳 麦乐鸡","",187,10,31,6));
        takeOutItems.add(createTakeOutItem(0,20,"麦当劳 麦辣鸡翅","",358,16,19,25));
        takeOutItems.add(createTakeOutItem(0,21,"麦当劳 那么大鸡排","",290,10,18,6));
        takeOutItems.add(createTakeOutItem(0,22,"麦当劳 香芋派","",280,32,3,16));
        takeOutItems.add(createTakeOutItem(0,23,"赛百味 三明治","",218,22,9,12));
        takeOutItems.add(createTakeOutItem(0,24,"可口可乐","",43,10,0,0));
        takeOutItems.add(createTakeOutItem(0,25,"雪碧","",36,9,0,0));
        takeOutItems.add(createTakeOutItem(0,26,"冰红茶","",39,9,0,0));
    }
    public List<ItemProteinBean> getProteinItems() {
        return proteinItems;
    }
    /**
     * Unlike the item lists, these entries pass a generated drawable id from R as imgResIndex,
     * plus a benefit text. The fourth argument goes to kilocalorieIntake and the fifth to protein,
     * so 鸡蛋 gets 143 and 12.
     */
    public final void loadProteinFoods(){
        if(proteinFoods == null){
            proteinFoods = new ArrayList<>();
        }
        proteinFoods.clear();
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_0,"豆腐","促进骨骼和牙齿的发育",305,46));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_1,"鸡蛋","鸡蛋可以补充气血不足",143,12));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_2,"牛肉","含铁量最高的肉类",113,21));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_3,"虾肉","开胃化痰、提高身体的免疫力",98,17));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_4,"鱼肉","可降低胆固醇",102,18));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_5,"鸡胸肉","热量很低。适合健身需要长肌肉的人群",118,30));
        proteinFoods.add(createProteinFood(R.drawable.icon_protein2_6,"鸡腿肉","铁含量最丰富，好消化",148,20));
    }
    //创建蛋白质Item
    public final void loadProteinItems(){
        if(proteinItems == null){
            proteinItems = new ArrayList<>();
        }
        proteinItems.clear();
        // Same argument order as the take-out list. For example, this call sets intakeValue 0,
        // imgResIndex 0, kilocalorieIntake 143, carbonWater 2, protein 20 and fat 6. Here
        // imgResIndex matches list position, from 0 to 19.
        proteinItems.add(createProteinItem(0,0,"猪肉（瘦）","一份≈150克",143,2,20,6));
        proteinItems.add(createProteinItem(0,1,"猪肉（肥瘦）","一份≈150克",395,2,13,37));
        proteinItems.add(createProteinItem(0,2,"猪肉（肥）","一份≈150克",807,0,2,89));
        proteinItems.add(createProteinItem(0,3,"牛肉（瘦）","一份≈150克",113,1,21,3));
        proteinItems.add(createProteinItem(0,4,"牛肉（肥瘦）","一份≈150克",125,5,49,10));
        proteinItems.add(createProteinItem(0,5,"卤牛肉","一份≈150克",135,8,18,4));
        proteinItems.add(createProteinItem(0,6,"羊肉（瘦）","一份≈150克",118,0,21,4));
        proteinItems.add(createProteinItem(0,7,"羊肉（肥瘦）","一份≈150克",203,0,19,4));
        proteinItems.add(createProteinItem(0,8, "卤驴肉","一份≈150克",151,6,28,2));
        proteinItems.add(createProteinItem(0,9, "猪血","一份≈60克",55,1,12,0));
        proteinItems.add(createProteinItem(0,10, "鸡胸肉","一份≈120克",118,1,30,2));
        proteinItems.add(createProteinItem(0,11, "鸡腿","一只≈90克、一份≈270克",148,0,20,7));
        proteinItems.add(createProteinItem(0,12, "煮鸡蛋","小≈45克、大≈60克",143,0,12,11));
        proteinItems.add(createProteinItem(0,13, "巴沙鱼","一份≈120克",104,0,21,2));
        proteinItems.add(createProteinItem(0,14, "虾","一份≈150克",98,4,17,1));
        proteinItems.add(createProteinItem(0,15, "牛奶","一杯≈200毫升、一盒≈250毫升",66,5,3,4));
        proteinItems.add(createProteinItem(0,16, "脱脂牛奶","一杯≈200毫升、一盒≈250毫升",33,5,3,0));
        proteinItems.add(createProteinItem(0,17, "酸奶","一杯≈200毫升、一盒≈250毫升",70,10,3,2));
        // The only entry in this list whose intake tip is empty.
        proteinItems.add(createProteinItem(0,18, "豆腐","",305,13,46,8));
        proteinItems.add(createProteinItem(0,19, "鹌鹑蛋","一个≈9克、一份≈135份",160,2,13,11));
    }

    //创建主食Item
    public final void loadStapleItems(){
        if(stapleItems == null){
            stapleItems = new ArrayList<>();
        }
        stapleItems.clear();
        // imgResIndex runs from 0 to 13 in list order, so each entry's index equals its position
        // in the list.
        stapleItems.add(createStapleItem(0,0,"米饭","小碗≈175克、大碗≈210克",116,28,3,0));
        stapleItems.add(createStapleItem(0,1,"馒头","大馒头≈120克、小馒头≈20克",223,47,7,1));
        stapleItems.add(createStapleItem(0,2,"全麦面包","一片≈36克",254,43,12,4));
        stapleItems.add(createStapleItem(0,3,"玉米","小≈106克、中≈132克、大≈190克",84,23,4,1));
        stapleItems.add(createStapleItem(0,4,"蒸紫薯","一个≈150克",117,28,1,0));
        stapleItems.add(createStapleItem(0,5,"蒸土豆","一个≈120克",69,15,3,0));
        stapleItems.add(createStapleItem(0,6,"黑米饭","小碗≈175克、大碗≈210克",115,25,3,0));
        stapleItems.add(createStapleItem(0,7,"小米粥","小碗≈175克、大碗≈210克",46,8,1,1));
        stapleItems.add(createStapleItem(0,8,"面条","小碗≈175克、大碗≈210克",357,73,11,1));
        stapleItems.add(createStapleItem(0,9,"年糕","一份≈150克",220,50,4,1));
        stapleItems.add(createStapleItem(0,10,"魔芋面","小碗≈175克、大碗≈210克",21,3,1,0));
        stapleItems.add(createStapleItem(0,11,"牛肉包子","一个≈100克",216,32,12,4));
        stapleItems.add(createStapleItem(0,12,"白菜包子","一个≈100克",168,28,7,3));
        stapleItems.add(createStapleItem(0,13,"瘦肉肠粉","一份≈150克、一盘≈250克",125,16,6,4));
    }

    /**
     * Each call passes a drawable id, a name, a benefit text and a number that createGiFood stores
     * as kilocalorieIntake, so 苹果 ends up with kilocalorieIntake 52.
     */
    public final void loadGiFoods(){
        if(giFoods == null){
            giFoods = new ArrayList<>();
        }
        giFoods.clear();
        giFoods.add(createGiFood(R.drawable.icon_gi_0,"苹果","增加饱腹感、消水肿",52));
        giFoods.add(createGiFood(R.drawable.icon_gi_1,"橘子","低糖低热量、富含维生素c",53));
        giFoods.add(createGiFood(R.drawable.icon_gi_2,"草莓","改善便秘，帮助脂肪分解",32));
        giFoods.add(createGiFood(R.drawable.icon_gi_3,"木瓜","酸性水果、可分解油脂",39));
        giFoods.add(createGiFood(R.drawable.icon_gi_4,"西梅","排毒利湿、缓解便秘",39));
        giFoods.add(createGiFood(R.drawable.icon_gi_5,"猕猴桃","提高免疫力、富含维生素",61));
        giFoods.add(createGiFood(R.drawable.icon_gi_6,"圣女果","低热量、有助于脂肪燃烧",22));
        giFoods.add(createGiFood(R.drawable.icon_gi_7,"火龙果","润肠通便、排毒养胃",53));
    }

    //创建蔬菜水果Item
    public final void loadVegetableItems(){
        if(vegetableItems == null){
            vegetableItems = new ArrayList<>();
        }
        vegetableItems.clear();
        vegetableItems.add(createVegetableItem(0,0,"番茄","小≈100克、中≈165克、大≈214克",15,3,1,0));
        vegetableItems.add(createVegetableItem(0,1,"黄瓜","小≈120克、大≈184克",16,3,1,0));
        vegetableItems.add(createVegetableItem(0,2,"水煮西兰花","一份≈150克、一盘≈250克",26,2,2,1));
        vegetableItems.add(createVegetableItem(0,3,"炒娃娃菜","一份≈150克、一盘≈250克",24,2,2,1));
        vegetableItems.add(createVegetableItem(0,4,"木耳","一份≈150克、一盘≈250克",16,3,1,0));
        vegetableItems.add(createVegetableItem(0,5,"清炒杏鲍菇","一份≈150克、一盘≈250克",56,8,1,2));
        vegetableItems.add(createVegetableItem(0,6,"炒四季豆","一份≈150克、一盘≈250克",43,6,2,2));
        vegetableItems.add(createVegetableItem(0,7,"炒土豆丝","一份≈150克、一盘≈250克",113,16,2,5));
        // imgResIndex jumps from 7 to 11 here. From this ninth entry on, list positions 8, 9 and
        // 10 no longer equal imgResIndex values 11, 12 and 13, so code that maps position to index
        // must not assume they match.
        vegetableItems.add(createVegetableItem(0,11,"麻婆豆腐","一份≈150克、一盘≈350克",109,6,9,6));
        vegetableItems.add(createVegetableItem(0,12,"炒菜花","一份≈150克、一盘≈250克",53,6,1,3));
        vegetableItems.add(createVegetableItem(0,13,"番茄炒蛋","一份≈150克、一盘≈250克",84,4,5,6));
    }

    public List<ItemVegetablesBean> getVegetableItems() {
        return vegetableItems;
    }

    /**
     * Six entries, each with a drawable id, a name, a benefit text and kilocalorieIntake; no
     * protein, carbohydrate or fat values are set through this path.
     */
    public final void loadLowCalorieFoods(){
        if(lowCalorieFoods == null){
            lowCalorieFoods = new ArrayList<>();
        }
        lowCalorieFoods.clear();
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_0,"红薯","丰富纤维，促进肠道蠕动",86));
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_1,"玉米","促进消化，高饱腹感",84));
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_2,"紫薯","高膳食纤维，清除自由基",117));
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_3,"燕麦","燃脂瘦身、升糖慢",308));
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_4,"糙米","富含维生素和氨基酸",124));
        lowCalorieFoods.add(createLowCalorieFood(R.drawable.icon_low_calorie_5,"莜麦面","降低血糖",150));
    }

    //创建外卖Item
    public final ItemTakeOutFoodBean createTakeOutItem(int intakeValue, int imgResIndex,String foodName,
                                                  String intakeTip, int kilocalorieIntake,
                                                  int carbonWater,int protein, int fat){
        // Creates a fresh bean on every call and copies each argument through its setter, so no
        // two list entries share an instance. For example, the cola entry (0,24,...,43,10,0,0)
        // yields imgResIndex 24, kilocalorieIntake 43, carbonWater 10, protein 0 and fat 0.
        ItemTakeOutFoodBean bean = new ItemTakeOutFoodBean();
        bean.setIntakeValue(intakeValue);
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setIntakeTip(intakeTip);
        bean.setKilocalorieIntake(kilocalorieIntake);
        bean.setCarbonWater(carbonWater);
        bean.setProtein(protein);
        bean.setFat(fat);
        return  bean;
    }

    //创建主食Item
    public final ItemStapleFoodBean createStapleItem(int intakeValue, int imgResIndex, String foodName,
                                               String intakeTip, int kilocalorieIntake,
                                               int carbonWater,int protein, int fat){
        // Same field-by-field copy as the take-out factory, into a new staple bean. For example,
        // 米饭 becomes kilocalorieIntake 116, carbonWater 28, protein 3 and fat 0.
        ItemStapleFoodBean bean = new ItemStapleFoodBean();
        bean.setIntakeValue(intakeValue);
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setIntakeTip(intakeTip);
        bean.setKilocalorieIntake(kilocalorieIntake);
        bean.setCarbonWater(carbonWater);
        bean.setProtein(protein);
        bean.setFat(fat);
        return  bean;
    }
    //创建蛋白质Item
    public final ItemProteinBean createProteinItem(int intakeValue, int imgResIndex, String foodName,
                                               String intakeTip, int kilocalorieIntake,
                                               int carbonWater,int protein, int fat){
        // For example, 鸡胸肉 (0,10,"一份≈120克",118,1,30,2) becomes intakeValue 0, imgResIndex 10,
        // kilocalorieIntake 118, carbonWater 1, protein 30 and fat 2.
        ItemProteinBean bean = new ItemProteinBean();
        bean.setIntakeValue(intakeValue);
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setIntakeTip(intakeTip);
        bean.setKilocalorieIntake(kilocalorieIntake);
        bean.setCarbonWater(carbonWater);
        bean.setProtein(protein);
        bean.setFat(fat);
        return  bean;
    }
    //创建蔬菜水果Item
    public final ItemVegetablesBean createVegetableItem(int intakeValue, int imgResIndex, String foodName,
                                                String intakeTip, int kilocalorieIntake,
                                                int carbonWater,int protein, int fat){
        // Mirrors the other item factories. Nothing checks the arguments, so negative or duplicate
        // indices pass through unchanged.
        ItemVegetablesBean bean = new ItemVegetablesBean();
        bean.setIntakeValue(intakeValue);
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setIntakeTip(intakeTip);
        bean.setKilocalorieIntake(kilocalorieIntake);
        bean.setCarbonWater(carbonWater);
        bean.setProtein(protein);
        bean.setFat(fat);
        return  bean;
    }

    //创建低热量
    public final LowCalorieBean createLowCalorieFood(int imgResIndex,String foodName,
                                                String beneficial, int kilocalorieIntake){
        // Fills only the four passed fields. The benefit text goes to setBeneficial, not to the
        // intake tip used by the item beans.
        LowCalorieBean bean = new LowCalorieBean();
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setBeneficial(beneficial);
        bean.setKilocalorieIntake(kilocalorieIntake);
        return bean;
    }
    //创建高蛋白数据实体
    public final ProteinBean createProteinFood(int imgResIndex, String foodName,
                                          String beneficial,
                                          int kilocalorieIntake, int protein){
        // Same as the low-calorie factory plus protein, so 牛肉 becomes kilocalorieIntake 113 and
        // protein 21.
        ProteinBean bean = new ProteinBean();
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setBeneficial(beneficial);
        bean.setKilocalorieIntake(kilocalorieIntake);
        bean.setProtein(protein);
        return bean;
    }
    //创建低GI数据实体
    public final GiBean createGiFood(int imgResIndex, String foodName,
                                          String beneficial,
                                          int kilocalorieIntake){
        // Identical in shape to the low-calorie factory but returns a GiBean, which feeds giFoods.
        GiBean bean = new GiBean();
        bean.setImgResIndex(imgResIndex);
        bean.setFoodName(foodName);
        bean.setBeneficial(beneficial);
        bean.setKilocalorieIntake(kilocalorieIntake);
        return bean;
    }

}
