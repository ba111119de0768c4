/*
 * Holds a set of named int identifiers used as lookup keys, with no behaviour of its own. Each
 * member is a public static final int with a literal value, so Java treats it as a compile-time
 * constant: any class that reads one holds the number itself rather than a reference to this
 * field. The constants form two groups. Across both groups, the numbering rises with the
 * character-code order of the names, so the groups interleave rather than occupying separate
 * ranges. No method, shared mutable state or call order is involved; the only rule a change must
 * keep is that every name maps to its own distinct value.
 */
package com.example.libmarketui;

/**
 * Has only constant fields, so reading any member never runs code or changes state. Because the
 * values are compile-time constants, they can serve as case labels in a switch. If a value is
 * changed, every class that reads it must be rebuilt, or those classes keep the old number.
 */
public final class R$id {
    /**
     * The first group runs in name order with rising values. It leaves gaps that the second group
     * fills. For example, action0 is 2131296278, exactly one above accelerate (2131296277), which
     * appears much later in the second group.
     */
    public static final int action0 = 2131296278;
    public static final int action_bar = 2131296279;
    public static final int action_bar_activity_content = 2131296280;
    public static final int action_bar_container = 2131296281;
    public static final int action_bar_root = 2131296282;
    public static final int action_bar_spinner = 2131296283;
    public static final int action_bar_subtitle = 2131296284;
    public static final int action_bar_title = 2131296285;
    public static final int action_container = 2131296286;
    public static final int action_context_bar = 2131296287;
    public static final int action_divider = 2131296288;
    public static final int action_image = 2131296289;
    public static final int action_menu_divider = 2131296290;
    public static final int action_menu_presenter = 2131296291;
    public static final int action_mode_bar = 2131296292;
    public static final int action_mode_bar_stub = 2131296293;
    public static final int action_mode_close_button = 2131296294;
    public static final int action_text = 2131296295;
    public static final int actions = 2131296296;
    public static final int activity_chooser_view_content = 2131296297;
    public static final int add = 2131296298;
    public static final int alertTitle = 2131296299;
    public static final int aligned = 2131296300;
    public static final int all = 2131296301;
    public static final int always = 2131296302;
    public static final int animateToEnd = 2131296303;
    public static final int animateToStart = 2131296304;
    public static final int asConfigured = 2131296305;
    public static final int async = 2131296306;
    public static final int auto = 2131296307;
    public static final int autoComplete = 2131296308;
    public static final int autoCompleteToEnd = 2131296309;
    public static final int autoCompleteToStart = 2131296310;
    /**
     * Values here are not consecutive. baseline is 2131296312 right after autoCompleteToStart at
     * 2131296310. Code must never derive one id from another by adding an offset.
     */
    public static final int baseline = 2131296312;
    public static final int beginning = 2131296314;
    public static final int blocking = 2131296315;
    public static final int bottom = 2131296317;
    public static final int bounce = 2131296318;
    public static final int buttonPanel = 2131296324;
    public static final int cancel_action = 2131296326;
    public static final int cdv_layout = 2131296328;
    public static final int center = 2131296329;
    public static final int chain = 2131296332;
    public static final int chains = 2131296333;
    public static final int checkbox = 2131296335;
    public static final int chronometer = 2131296336;
    /**
     * The cl_ entries here interleave with cl_add_weight (2131296338), cl_layout (2131296341) and
     * cl_remember_drink_add (2131296342) in the second group. Together they run 338 to 343 in name
     * order: cl_add_weight, cl_heat_calculation, cl_ingestion_layout, cl_layout,
     * cl_remember_drink_add, cl_top_layout.
     */
    public static final int cl_heat_calculation = 2131296339;
    public static final int cl_ingestion_layout = 2131296340;
    public static final int cl_top_layout = 2131296343;

    public static final int container = 2131296348;
    public static final int container_security_privacy = 2131296351;
    public static final int container_user_privacy = 2131296352;
    public static final int content = 2131296353;
    public static final int contentPanel = 2131296354;
    public static final int coordinator = 2131296355;
    public static final int cos = 2131296356;
    public static final int custom = 2131296357;
    public static final int customPanel = 2131296358;
    public static final int cv_bottom_container = 2131296359;
    public static final int cv_container = 2131296360;
    public static final int decelerate = 2131296361;
    public static final int decelerateAndComplete = 2131296362;
    public static final int decor_content_parent = 2131296363;
    public static final int default_activity_button = 2131296364;
    public static final int deltaRelative = 2131296366;
    public static final int design_bottom_sheet = 2131296368;
    public static final int design_menu_item_action_area = 2131296369;
    public static final int design_menu_item_action_area_stub = 2131296370;
    public static final int design_menu_item_text = 2131296371;
    public static final int design_navigation_view = 2131296372;
    public static final int disableHome = 2131296382;
    public static final int dragDown = 2131296386;
    public static final int dragEnd = 2131296387;
    public static final int dragLeft = 2131296388;
    public static final int dragRight = 2131296389;
    public static final int dragStart = 2131296390;
    public static final int dragUp = 2131296391;
    public static final int easeIn = 2131296392;
    public static final int easeInOut = 2131296393;
    public static final int easeOut = 2131296394;
    public static final int edit_query = 2131296395;
    public static final int end = 2131296396;
    public static final int end_padder = 2131296397;
    public static final int expand_activities_button = 2131296405;
    public static final int expanded_menu = 2131296406;
    public static final int fill = 2131296408;
    public static final int filled = 2131296411;
    public static final int fixed = 2131296413;
    public static final int fl_bp_layout = 2131296415;
    public static final int flip = 2131296418;
    public static final int forever = 2131296419;
    public static final int ghost_view = 2131296421;
    public static final int glide_custom_view_target_tag = 2131296422;
    public static final int gone = 2131296423;
    public static final int group_divider = 2131296426;
    public static final int hierarchy = 2131296429;
    public static final int home = 2131296430;
    public static final int homeAsUp = 2131296431;
    public static final int honorRequest = 2131296432;
    public static final int horizontal = 2131296433;
    /**
     * ib_1 to ib_3 take 2131296434 to 2131296436. The second group's ic_indicator_select_left and
     * ic_indicator_select_right (437, 438) come next, because "ib" sorts before "ic". ic_launcher
     * follows at 439.
     */
    public static final int ib_1 = 2131296434;
    public static final int ib_2 = 2131296435;
    public static final int ib_3 = 2131296436;
    public static final int ic_launcher = 2131296439;
    public static final int icon = 2131296440;
    public static final int icon_group = 2131296441;
    public static final int ifRoom = 2131296442;
    public static final int ignore = 2131296443;
    public static final int ignoreRequest = 2131296444;
    public static final int image = 2131296445;
    public static final int img_acceptable_intake_ok_ic = 2131296446;
    public static final int img_back = 2131296447;
    public static final int immersion_fits_layout_overlap = 2131296453;
    public static final int immersion_navigation_bar_view = 2131296454;
    public static final int immersion_status_bar_view = 2131296455;
    public static final int info = 2131296456;
    public static final int invisible = 2131296457;
    public static final int isexpand = 2131296458;
    public static final int italic = 2131296459;
    public static final int item_touch_helper_previous_elevation = 2131296460;
    public static final int iv_bg = 2131296462;
    public static final int iv_circle_img = 2131296464;
    public static final int iv_consumption_today = 2131296466;
    public static final int iv_top_bg = 2131296496;
    public static final int iv_top_container = 2131296497;
    public static final int jumpToEnd = 2131296498;
    public static final int jumpToStart = 2131296499;
    /**
     * The key_ values follow the spelling of the words, not the digits they name. key_eight is
     * lowest at 2131296500 and key_zero is highest at 2131296511. key_one (2131296504) plus one is
     * not key_two (2131296510), so a digit cannot be turned into a key id by arithmetic.
     */
    public static final int key_eight = 2131296500;
    public static final int key_five = 2131296501;
    public static final int key_four = 2131296502;
    public static final int key_nine = 2131296503;
    public static final int key_one = 2131296504;
    public static final int key_pound = 2131296505;
    public static final int key_seven = 2131296506;
    public static final int key_six = 2131296507;
    public static final int key_star = 2131296508;
    public static final int key_three = 2131296509;
    public static final int key_two = 2131296510;
    public static final int key_zero = 2131296511;
    public static final int labeled = 2131296512;
    public static final int largeLabel = 2131296513;
    public static final int layout = 2131296516;
    public static final int left = 2131296517;
    public static final int line = 2131296518;
    public static final int line1 = 2131296519;
    public static final int line3 = 2131296520;
    public static final int linear = 2131296522;
    public static final int listMode = 2131296523;
    public static final int list_item = 2131296524;
    /**
     * The ll_ entries in this group interleave with many ll_ entries in the second group. For
     * example, ll_all_ingestion_layout at 2131296533 sits between the second group's ll_ST
     * (2131296531) and ll_answer_detail (2131296534). ll_age_layout (2131296532) also lies between
     * those two, because "ll_ag" sorts before "ll_al".
     */
    public static final int ll_age_layout = 2131296532;
    public static final int ll_all_ingestion_layout = 2131296533;
    public static final int ll_bottom_layout = 2131296538;
    public static final int ll_btn_layout = 2131296540;
    public static final int ll_carbohydrate = 2131296543;
    public static final int ll_date_select = 2131296545;
    public static final int ll_drink_layout = 2131296547;
    public static final int ll_edit_layout = 2131296548;
    public static final int ll_et_layout = 2131296549;
    public static final int ll_fat = 2131296550;
    public static final int ll_height_layout = 2131296552;
    public static final int ll_indicator_layout = 2131296553;
    public static final int ll_ingestion_unit_layout = 2131296554;
    public static final int ll_ingestion_value_layout = 2131296555;
    public static final int ll_jrbs = 2131296556;
    public static final int ll_kcal_layout = 2131296557;
    public static final int ll_name_layout = 2131296561;
    public static final int ll_protein = 2131296567;
    public static final int ll_record_layout = 2131296568;
    public static final int ll_select_gender_layout = 2131296570;
    public static final int ll_top_bottom_layout = 2131296574;
    public static final int ll_top_layout = 2131296575;
    public static final int ll_weight_layout = 2131296578;
    public static final int ll_weight_line_chart = 2131296579;
    /**
     * ll_zaocan2 (2131296582) is one above ll_zaocan (2131296581) in the second group. A name
     * always sorts directly after a shorter name that is its prefix.
     */
    public static final int ll_zaocan2 = 2131296582;
    public static final int load_more_load_end_view = 2131296583;
    public static final int load_more_load_fail_view = 2131296584;
    public static final int load_more_loading_view = 2131296585;
    public static final int loading_animation_view = 2131296586;
    public static final int loading_progress = 2131296587;
    public static final int loading_text = 2131296588;
    public static final int lottie_layer_name = 2131296589;
    public static final int masked = 2131296590;
    public static final int media_actions = 2131296591;
    public static final int message = 2131296592;
    public static final int middle = 2131296593;
    public static final int mini = 2131296594;
    public static final int motion_base = 2131296599;
    public static final int mtrl_child_content_container = 2131296600;
    public static final int mtrl_internal_children_alpha_tag = 2131296601;
    public static final int multiply = 2131296603;
    public static final int navigation_header_container = 2131296604;
    public static final int never = 2131296605;
    public static final int none = 2131296606;
    public static final int normal = 2131296607;
    public static final int notification_background = 2131296608;
    public static final int notification_main_column = 2131296609;
    public static final int notification_main_column_container = 2131296610;
    public static final int outline = 2131296613;
    public static final int oval = 2131296614;
    public static final int packed = 2131296615;
    public static final int parallax = 2131296617;
    public static final int parent = 2131296618;
    public static final int parentPanel = 2131296619;
    public static final int parentRelative = 2131296620;
    public static final int parent_matrix = 2131296621;
    public static final int path = 2131296622;
    public static final int pathRelative = 2131296623;
    public static final int percent = 2131296625;
    public static final int pin = 2131296626;
    public static final int position = 2131296627;
    public static final int postLayout = 2131296628;
    public static final int progress_circular = 2131296631;
    public static final int progress_horizontal = 2131296632;
    public static final int radial = 2131296633;
    public static final int radio = 2131296634;
    public static final int rectangle = 2131296637;
    public static final int rectangles = 2131296638;
    public static final int restart = 2131296639;
    public static final int reverse = 2131296640;
    public static final int reverseSawtooth = 2131296641;
    public static final int right = 2131296642;
    public static final int right_icon = 2131296643;
    public static final int right_side = 2131296644;
    public static final int ring = 2131296645;
    /**
     * The rl_ entries here share the range with rl_currentWeight_layout, rl_initialWeight_layout,
     * rl_tab1 to rl_tab4 and rl_targetWeight_layout from the second group. rl_input_layout
     * (2131296655) follows rl_initialWeight_layout (2131296654) because "rl_ini" sorts before
     * "rl_inp".
     */
    public static final int rl_input_layout = 2131296655;
    public static final int rl_semicircle = 2131296666;
    /**
     * rl_target_layout (2131296672) comes after the second group's rl_targetWeight_layout
     * (2131296671). This is because the uppercase W has a lower character code than the
     * underscore.
     */
    public static final int rl_target_layout = 2131296672;
    public static final int rl_title = 2131296673;
    public static final int rl_title_layout = 2131296674;
    public static final int rl_top_layout = 2131296675;
    public static final int rly_main = 2131296678;
    public static final int save_image_matrix = 2131296692;
    public static final int save_non_transition_alpha = 2131296693;
    public static final int save_scale_type = 2131296694;
    public static final int sawtooth = 2131296695;
    public static final int screen = 2131296699;
    public static final int scrollIndicatorDown = 2131296701;
    public static final int scrollIndicatorUp = 2131296702;
    public static final int scrollView = 2131296703;
    public static final int scrollable = 2131296704;
    public static final int search_badge = 2131296705;
    public static final int search_bar = 2131296706;
    public static final int search_button = 2131296707;
    public static final int search_close_btn = 2131296708;
    public static final int search_edit_frame = 2131296709;
    public static final int search_go_btn = 2131296710;
    public static final int search_mag_icon = 2131296711;
    public static final int search_plate = 2131296712;
    public static final int search_src_text = 2131296713;
    public static final int search_voice_btn = 2131296714;
    public static final int select_dialog_listview = 2131296716;
    public static final int selected = 2131296717;
    public static final int shortcut = 2131296718;
    public static final int showCustom = 2131296719;
    public static final int showHome = 2131296720;
    public static final int showTitle = 2131296721;
    public static final int sin = 2131296723;
    public static final int smallLabel = 2131296725;
    public static final int snackbar_action = 2131296726;
    public static final int snackbar_text = 2131296727;
    public static final int spacer = 2131296730;
    public static final int spline = 2131296731;
    public static final int split_action_bar = 2131296732;
    public static final int spread = 2131296733;
    public static final int spread_inside = 2131296734;
    public static final int square = 2131296735;
    public static final int src_atop = 2131296736;
    public static final int src_in = 2131296737;
    public static final int src_over = 2131296738;
    public static final int standard = 2131296739;
    public static final int start = 2131296740;
    public static final int startHorizontal = 2131296741;
    public static final int startVertical = 2131296742;
    public static final int staticLayout = 2131296743;
    public static final int staticPostLayout = 2131296744;
    public static final int status_bar_latest_event_content = 2131296745;
    public static final int status_bar_view = 2131296746;
    public static final int stop = 2131296747;
    public static final int stretch = 2131296748;
    public static final int submenuarrow = 2131296749;
    public static final int submit_area = 2131296750;
    public static final int sweep = 2131296753;
    public static final int tabMode = 2131296754;
    public static final int tag_transition_group = 2131296755;
    public static final int tag_unhandled_key_event_manager = 2131296756;
    public static final int tag_unhandled_key_listeners = 2131296757;
    public static final int text = 2131296758;
    public static final int text2 = 2131296759;
    public static final int textSpacerNoButtons = 2131296760;
    public static final int textSpacerNoTitle = 2131296761;
    public static final int text_input_password_toggle = 2131296765;
    public static final int textinput_counter = 2131296766;
    public static final int textinput_error = 2131296767;
    public static final int textinput_helper_text = 2131296768;
    public static final int time = 2131296770;
    public static final int title = 2131296771;
    public static final int titleDividerNoCustom = 2131296772;
    public static final int title_template = 2131296774;
    public static final int topPanel = 2131296778;
    public static final int touch_outside = 2131296780;
    public static final int transition_current_scene = 2131296783;
    public static final int transition_layout_save = 2131296784;
    public static final int transition_position = 2131296785;
    public static final int transition_scene_layoutid_cache = 2131296786;
    public static final int transition_transform = 2131296787;
    public static final int triangle = 2131296788;
    /**
     * The tv_ entries here are spread thinly. Most tv_ values between them are held by the second
     * group. For example, tv_carbohydrate (2131296797) is followed by tv_carbohydrate_value
     * (2131296798) and tv_carbon_water (2131296799) there.
     */
    public static final int tv_amount_unit = 2131296792;
    public static final int tv_carbohydrate = 2131296797;
    public static final int tv_consumption_unit = 2131296806;
    public static final int tv_dietary_intake = 2131296814;
    public static final int tv_drink_unit = 2131296816;
    public static final int tv_kilocalorie_intake_unit = 2131296832;
    public static final int tv_prompt = 2131296848;
    public static final int tv_reasonable_diet_tip = 2131296854;
    /**
     * tv_remember_drink (2131296859) and tv_remember_weight (2131296861) are each followed by
     * their _add counterpart in the second group, at 2131296860 and 2131296862. So the four
     * alternate between the groups.
     */
    public static final int tv_remember_drink = 2131296859;
    public static final int tv_remember_weight = 2131296861;
    public static final int tv_select_age_title = 2131296864;
    public static final int tv_select_gender_title = 2131296866;
    public static final int tv_select_height_title = 2131296867;
    public static final int tv_select_weight_title = 2131296868;
    public static final int tv_sports_expenditure = 2131296871;
    public static final int tv_sub_content = 2131296876;
    public static final int tv_sub_title = 2131296877;
    public static final int tv_sub_title2 = 2131296878;
    public static final int tv_target_unit = 2131296886;
    public static final int tv_time_unit = 2131296888;
    public static final int tv_tip = 2131296889;
    public static final int tv_tips = 2131296893;
    public static final int tv_version = 2131296905;
    public static final int tv_weight_estimation = 2131296907;
    public static final int tv_weight_unit = 2131296908;
    public static final int twowayview_item_click_support = 2131296912;
    public static final int twowayview_item_selection_support = 2131296913;
    public static final int u_crop_view = 2131296914;
    public static final int uniform = 2131296915;
    public static final int unlabeled = 2131296916;
    public static final int up = 2131296917;
    public static final int useLogo = 2131296918;
    public static final int v_anchor = 2131296919;
    public static final int v_line = 2131296921;
    public static final int vertical = 2131296926;
    public static final int view_offset_helper = 2131296927;
    public static final int visible = 2131296929;

    /**
     * vl_goods (2131296930) and the second group's vp (2131296931) are neighbours, since "vl"
     * sorts before "vp". withText then jumps to 2131296935.
     */
    public static final int vl_goods = 2131296930;
    public static final int withText = 2131296935;
    public static final int wrap = 2131296936;
    /**
     * wrap_content holds the largest value in either group, 2131296937. It is positive and well
     * below Integer.MAX_VALUE (2147483647), so none of these ints is near overflow.
     */
    public static final int wrap_content = 2131296937;

    /**
     * The second group starts with names that begin with an uppercase letter. Uppercase letters
     * have lower character codes than lowercase ones, so these get the lowest values of all,
     * 2131296260 to 2131296275, ahead of every lowercase name.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296261;

    public static final int BaseQuickAdapter_dragging_support = 2131296262;

    public static final int BaseQuickAdapter_swiping_support = 2131296263;

    public static final int BaseQuickAdapter_viewholder_support = 2131296264;

    /**
     * BUTT (2131296260) sits below BaseQuickAdapter_databinding_support (2131296261). Its second
     * letter, the uppercase U, has a lower character code than the lowercase a, even though the
     * names would swap places in a case-insensitive sort.
     */
    public static final int BUTT = 2131296260;

    public static final int Img_increase = 2131296267;

    public static final int NO_DEBUG = 2131296269;

    public static final int ROUND = 2131296270;

    public static final int SHOW_ALL = 2131296272;

    public static final int SHOW_PATH = 2131296273;

    public static final int SHOW_PROGRESS = 2131296274;

    public static final int SQUARE = 2131296275;

    /**
     * accelerate (2131296277) is the lowest lowercase name. It precedes action0 (2131296278) from
     * the first group by one, which is where the two groups meet.
     */
    public static final int accelerate = 2131296277;

    /**
     * circle_progress_view (2131296337) falls between chronometer (2131296336) and
     * cl_heat_calculation (2131296339) from the first group, since "ch" < "ci" < "cl". Adding an
     * id means avoiding the values of both groups, not just the nearby fields.
     */
    public static final int circle_progress_view = 2131296337;

    public static final int cl_add_weight = 2131296338;

    public static final int cl_layout = 2131296341;

    public static final int cl_remember_drink_add = 2131296342;

    public static final int et_drink_value = 2131296400;

    public static final int et_time = 2131296401;

    public static final int et_weight_value = 2131296402;

    public static final int fl_progress_layout = 2131296416;

    public static final int ic_indicator_select_left = 2131296437;

    public static final int ic_indicator_select_right = 2131296438;

    public static final int img_decrease = 2131296448;

    public static final int img_goods = 2131296449;

    public static final int img_heat_calculation_icon = 2131296450;

    public static final int img_tip = 2131296451;

    public static final int img_weight_estimation_close = 2131296452;

    public static final int iv_back = 2131296461;

    public static final int iv_bg_img = 2131296463;

    public static final int iv_female = 2131296467;

    public static final int iv_gender = 2131296468;

    public static final int iv_img = 2131296471;

    public static final int iv_item_icon = 2131296472;

    public static final int iv_left = 2131296473;

    public static final int iv_male = 2131296474;

    public static final int iv_people_icon_left = 2131296481;

    public static final int iv_people_icon_right = 2131296482;

    public static final int iv_right = 2131296487;

    public static final int iv_selected = 2131296488;

    public static final int iv_start_sport = 2131296490;

    public static final int iv_tab1_icon = 2131296491;

    public static final int iv_tab2_icon = 2131296492;

    public static final int iv_tab3_icon = 2131296493;

    public static final int iv_tab4_icon = 2131296494;

    public static final int iv_tab_design = 2131296495;

    public static final int line_chart = 2131296521;

    /**
     * ll_14_1 (2131296525) through ll_ST (2131296531) show the full order: digits, then uppercase,
     * then lowercase. ll_14 comes before ll_7day, which comes before ll_GM, then ll_ST, and
     * finally ll_age_layout at 2131296532 in the first group.
     */
    public static final int ll_14_1 = 2131296525;

    public static final int ll_14_2 = 2131296526;

    public static final int ll_7day_1 = 2131296527;

    public static final int ll_7day_2 = 2131296528;

    public static final int ll_7day_container = 2131296529;

    public static final int ll_GM = 2131296530;

    public static final int ll_ST = 2131296531;

    public static final int ll_answer_detail = 2131296534;

    public static final int ll_answer_mydt = 2131296535;

    public static final int ll_answer_ydt = 2131296536;

    public static final int ll_bottom_indicator = 2131296537;

    public static final int ll_breakfast = 2131296539;

    public static final int ll_btn_start_sport = 2131296541;

    public static final int ll_can_also_be_ingested_layout = 2131296542;

    public static final int ll_dinner = 2131296546;

    public static final int ll_fz = 2131296551;

    public static final int ll_left = 2131296558;

    public static final int ll_lunch = 2131296559;

    public static final int ll_motion = 2131296560;

    public static final int ll_newguide_1 = 2131296562;

    public static final int ll_newguide_2 = 2131296563;

    public static final int ll_newguide_3 = 2131296564;

    public static final int ll_no_fz = 2131296565;

    public static final int ll_normal_container = 2131296566;

    public static final int ll_right = 2131296569;

    public static final int ll_shipu = 2131296571;

    public static final int ll_toast = 2131296572;

    public static final int ll_today_shipu = 2131296573;

    public static final int ll_wancan = 2131296576;

    public static final int ll_wucan = 2131296580;

    public static final int ll_zaocan = 2131296581;

    public static final int pager = 2131296616;

    public static final int pb_progressbar = 2131296624;

    public static final int rl_currentWeight_layout = 2131296652;

    public static final int rl_initialWeight_layout = 2131296654;

    /**
     * rl_tab1 to rl_tab4 happen to be consecutive (2131296667 to 2131296670) because no other name
     * sorts between them. As the key_ group shows, sorting does not guarantee consecutive values,
     * so each tab id should be referenced by name.
     */
    public static final int rl_tab1 = 2131296667;

    public static final int rl_tab2 = 2131296668;

    public static final int rl_tab3 = 2131296669;

    public static final int rl_tab4 = 2131296670;

    public static final int rl_targetWeight_layout = 2131296671;

    public static final int rv_Recycleview = 2131296679;

    public static final int rv_date_day = 2131296680;

    public static final int rv_date_month = 2131296681;

    public static final int rv_date_year = 2131296682;

    public static final int rv_design_tab = 2131296683;

    public static final int rv_heat_calculation_list = 2131296684;

    public static final int rv_heat_calculation_tab = 2131296685;

    public static final int rv_recycleView = 2131296686;

    public static final int rv_sports_data = 2131296687;

    public static final int rv_wancan = 2131296688;

    public static final int rv_wucan = 2131296689;

    public static final int rv_zaocan = 2131296690;

    public static final int scaleView1 = 2131296696;

    public static final int scaleView2 = 2131296697;

    public static final int scaleView3 = 2131296698;

    public static final int title_container = 2131296773;

    public static final int title_view_root = 2131296775;

    public static final int top_tips_title = 2131296779;

    public static final int tv_age_value = 2131296789;

    public static final int tv_all_ingestion = 2131296790;

    public static final int tv_amount = 2131296791;

    public static final int tv_answer_content = 2131296793;

    public static final int tv_answer_status = 2131296794;

    public static final int tv_btn = 2131296795;

    public static final int tv_cancel = 2131296796;

    public static final int tv_carbohydrate_value = 2131296798;

    public static final int tv_carbon_water = 2131296799;

    /**
     * The three tv_change_ entries run 2131296800 to 2131296802 in Current, Initial, Target order.
     * tv_confirm then follows at 2131296805.
     */
    public static final int tv_change_currentWeight = 2131296800;

    public static final int tv_change_initialWeight = 2131296801;

    public static final int tv_change_targetWeight = 2131296802;

    public static final int tv_confirm = 2131296805;

    public static final int tv_consumption_value = 2131296807;

    public static final int tv_content = 2131296809;

    public static final int tv_currentWeight = 2131296810;

    public static final int tv_detail_content = 2131296811;

    public static final int tv_detail_title = 2131296812;

    public static final int tv_determine = 2131296813;

    public static final int tv_dietary_intake_value = 2131296815;

    public static final int tv_drink_value = 2131296817;

    public static final int tv_fat = 2131296818;

    public static final int tv_fat_value = 2131296819;

    public static final int tv_food_name = 2131296820;

    public static final int tv_height_value = 2131296822;

    public static final int tv_i_know = 2131296823;

    public static final int tv_initialWeight = 2131296824;

    public static final int tv_intake_value = 2131296825;

    public static final int tv_jianyi_sheru = 2131296826;

    public static final int tv_kcal_result_value = 2131296827;

    public static final int tv_kcal_time = 2131296828;

    public static final int tv_kcal_value = 2131296829;

    public static final int tv_kcar = 2131296830;

    public static final int tv_kilocalorie_intake = 2131296831;

    public static final int tv_last_step = 2131296833;

    public static final int tv_left_text = 2131296834;

    public static final int tv_more_answer = 2131296836;

    public static final int tv_more_shipu = 2131296837;

    public static final int tv_name = 2131296840;

    public static final int tv_next_step = 2131296841;

    public static final int tv_no_breakfast = 2131296842;

    public static final int tv_no_dinner = 2131296843;

    public static final int tv_no_lunch = 2131296844;

    public static final int tv_no_motion = 2131296845;

    public static final int tv_picker_name = 2131296846;

    public static final int tv_progress = 2131296847;

    public static final int tv_protein = 2131296849;

    public static final int tv_protein_value = 2131296850;

    public static final int tv_question_content = 2131296851;

    public static final int tv_question_left = 2131296852;

    public static final int tv_question_right = 2131296853;

    public static final int tv_recommended_intake = 2131296855;

    /**
     * tv_remember_drink_add is one above tv_remember_drink (2131296859) in the first group. It is
     * one below tv_remember_weight (2131296861), so the two groups alternate here.
     */
    public static final int tv_remember_drink_add = 2131296860;

    public static final int tv_remember_weight_add = 2131296862;

    public static final int tv_right_text = 2131296863;

    public static final int tv_select_date = 2131296865;

    public static final int tv_sport_count = 2131296869;

    public static final int tv_sport_time = 2131296870;

    public static final int tv_sports_expenditure_value = 2131296872;

    public static final int tv_sports_km_h = 2131296873;

    public static final int tv_sports_name = 2131296874;

    public static final int tv_start_sport = 2131296875;

    public static final int tv_tab1_text = 2131296879;

    public static final int tv_tab2_text = 2131296880;

    public static final int tv_tab3_text = 2131296881;

    public static final int tv_tab4_text = 2131296882;

    public static final int tv_tab_design_title = 2131296883;

    public static final int tv_tab_sliding_title = 2131296884;

    /**
     * tv_targetWeight (2131296885) comes before the first group's tv_target_unit (2131296886),
     * again because the uppercase W sorts before the underscore.
     */
    public static final int tv_targetWeight = 2131296885;

    public static final int tv_tick_tips = 2131296887;

    public static final int tv_tip1 = 2131296890;

    public static final int tv_tip2 = 2131296891;

    public static final int tv_tip3 = 2131296892;

    public static final int tv_title = 2131296894;

    public static final int tv_title_content = 2131296895;

    public static final int tv_today_sheru = 2131296896;

    public static final int tv_today_step = 2131296897;

    public static final int tv_today_step_kcar = 2131296898;

    public static final int tv_unit = 2131296899;

    public static final int tv_unselect_date = 2131296900;

    public static final int tv_used = 2131296901;

    public static final int tv_wancan_kcal = 2131296906;

    /**
     * tv_weight_value (2131296909) follows the first group's tv_weight_estimation (2131296907) and
     * tv_weight_unit (2131296908), since "u" < "v". tv_wucan_kcal comes next at 2131296910.
     */
    public static final int tv_weight_value = 2131296909;

    public static final int tv_wucan_kcal = 2131296910;

    public static final int tv_zaocan_kcal = 2131296911;

    public static final int v_bottom_navigation = 2131296920;

    public static final int v_pager = 2131296922;

    public static final int v_status = 2131296923;

    public static final int v_tab_design_line = 2131296924;

    public static final int v_tab_sliding_line = 2131296925;

    /**
     * vp (2131296931) is the highest value in this group. Only withText, wrap and wrap_content in
     * the first group lie above it.
     */
    public static final int vp = 2131296931;
}
