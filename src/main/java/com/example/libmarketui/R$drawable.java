/*
 * Gives names to fixed int identifiers, one public static final int per drawable, and does nothing
 * else: no methods read or change these values, so the class only carries numbers for code
 * elsewhere. Each field is a compile-time constant, so javac copies its value into every class
 * that reads it, and editing a value here reaches those classes only after they are recompiled.
 * The fields are listed in character-code order of their names, and their values rise strictly in
 * the same order. The values skip numbers in many places, so the gap between two constants tells
 * nothing about either one.
 */
package com.example.libmarketui;

/**
 * Final, with no instance fields and no methods, so it holds no state and needs no call order.
 * Members are read through the class name, and because they are constant expressions they can also
 * serve as case labels in a switch over an int.
 */
public final class R$drawable {
  /**
   * Lowest value in the list. From here each value is larger than the one before, so all values
   * are distinct and a reverse lookup from value to name finds at most one field. For example,
   * 0x7f080006 is followed by 0x7f080007 for the next name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * The trailing digits are part of the name only: _000 and _015 sort next to each other and get
   * neighbouring values 0x7f08000a and 0x7f08000b, not values fifteen apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  /**
   * Same pattern with longer suffixes: _00001 is 0x7f080011 and _00012 is 0x7f080012, one apart
   * even though the suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  /**
   * The three sizes sort as 16, 36, 48 because their first digits differ, and their values
   * 0x7f080025 to 0x7f080027 follow that order. The half-star set repeats the pattern at
   * 0x7f080028 to 0x7f08002a.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * The gap starts here. This value is 0x7f08005a and the next is 0x7f080060, so the five values
   * 0x7f08005b to 0x7f08005f match no field in this class.
   */
  public static final int about_back_black = 0x7f08005a;
  public static final int avd_hide_password = 0x7f080060;
  public static final int avd_show_password = 0x7f080061;
  /**
   * Sorted by character, not by number: "14day" comes before "7day" because '1' has a lower code
   * than '7'. So bg_14day_func1 is 0x7f080062 and bg_7day_func1 is 0x7f080064.
   */
  public static final int bg_14day_func1 = 0x7f080062;
  public static final int bg_14day_func2 = 0x7f080063;
  public static final int bg_7day_func1 = 0x7f080064;
  public static final int bg_7day_func2 = 0x7f080065;
  public static final int bg_custom_toast = 0x7f080069;
  public static final int bg_first_item = 0x7f08006c;
  public static final int bg_fz = 0x7f08006d;
  public static final int bg_jb = 0x7f080072;
  public static final int bg_jb_time = 0x7f080073;
  public static final int bg_jb_total_tips = 0x7f080074;
  public static final int bg_jb_total_tips2 = 0x7f080075;
  public static final int bg_loading = 0x7f080076;
  public static final int bg_lxjf_1 = 0x7f080077;
  public static final int bg_lxjf_2 = 0x7f080078;
  public static final int bg_newuser_guide = 0x7f080079;
  public static final int bg_newuser_guide_detail1 = 0x7f08007a;
  public static final int bg_newuser_guide_detail2 = 0x7f08007b;
  public static final int bg_newuser_guide_detail3 = 0x7f08007c;
  /**
   * The eight headers run without a break, from 0x7f080081 for _1 to 0x7f080088 for _8. Here index
   * n happens to match 0x7f080080 plus n, but only because every suffix is a single digit, so
   * character order and number order agree.
   */
  public static final int bg_recipes_head1_1 = 0x7f080081;
  public static final int bg_recipes_head1_2 = 0x7f080082;
  public static final int bg_recipes_head1_3 = 0x7f080083;
  public static final int bg_recipes_head1_4 = 0x7f080084;
  public static final int bg_recipes_head1_5 = 0x7f080085;
  public static final int bg_recipes_head1_6 = 0x7f080086;
  public static final int bg_recipes_head1_7 = 0x7f080087;
  public static final int bg_recipes_head1_8 = 0x7f080088;
  public static final int bg_second_item = 0x7f08008d;
  public static final int bg_shipu_normal = 0x7f08008e;
  public static final int bg_shipu_selected = 0x7f08008f;
  public static final int bg_third_item = 0x7f080091;
  public static final int bg_title = 0x7f080092;
  public static final int brvah_sample_footer_loading = 0x7f08009e;
  public static final int brvah_sample_footer_loading_progress = 0x7f08009f;
  public static final int btn_answer = 0x7f0800a1;
  public static final int btn_delete_cancel = 0x7f0800a2;
  public static final int btn_delete_conform = 0x7f0800a3;
  public static final int btn_jb_left_icon_start = 0x7f0800a4;
  public static final int btn_jb_left_icon_stop = 0x7f0800a5;
  public static final int btn_jb_start = 0x7f0800a6;
  public static final int btn_jb_stop = 0x7f0800a7;
  public static final int btn_save_success = 0x7f0800a8;
  /**
   * Another jump: the previous value is 0x7f0800a8 and this one is 0x7f0800cd, so thirty-six
   * values between them have no field here.
   */
  public static final int default_image = 0x7f0800cd;
  public static final int design_bottom_navigation_item_background = 0x7f0800ce;
  public static final int design_fab_background = 0x7f0800cf;
  public static final int design_ic_visibility = 0x7f0800d0;
  public static final int design_ic_visibility_off = 0x7f0800d1;
  public static final int design_password_eye = 0x7f0800d2;
  public static final int design_snackbar_background = 0x7f0800d3;
  /**
   * A digit sorts before any lowercase letter, so this name comes first among the ic_ entries,
   * ahead of ic_arrow_right_sp.
   */
  public static final int ic_7day = 0x7f08012c;
  public static final int ic_arrow_right_sp = 0x7f080131;
  public static final int ic_breakfast = 0x7f080138;
  public static final int ic_circle_kar_a2 = 0x7f080141;
  public static final int ic_consumption_today = 0x7f080143;
  public static final int ic_dinner = 0x7f08014f;
  /**
   * Select and unselect variants sort next to each other ("se" before "un"), so they get
   * neighbouring values 0x7f080151 and 0x7f080152. The male pair further down does the same with
   * 0x7f080185 and 0x7f080186.
   */
  public static final int ic_female_select = 0x7f080151;
  public static final int ic_female_unselect = 0x7f080152;
  public static final int ic_fz = 0x7f080154;
  public static final int ic_healthy_dot_1 = 0x7f08015a;
  public static final int ic_healthy_dot_2 = 0x7f08015b;
  public static final int ic_healthy_dot_3 = 0x7f08015c;
  public static final int ic_healthy_hot = 0x7f08015e;
  public static final int ic_healthy_info_bg = 0x7f08015f;
  public static final int ic_indicator_select = 0x7f080160;
  public static final int ic_indicator_unselect = 0x7f080161;
  /**
   * These entries form one unbroken run from 0x7f080164 to 0x7f080175, with one value for each
   * name from air_yoga through yoga in name order.
   */
  public static final int ic_item_air_yoga = 0x7f080164;
  public static final int ic_item_badminton = 0x7f080165;
  public static final int ic_item_basketball = 0x7f080166;
  public static final int ic_item_bicycle = 0x7f080167;
  public static final int ic_item_bowling = 0x7f080168;
  public static final int ic_item_dance = 0x7f080169;
  public static final int ic_item_football = 0x7f08016a;
  public static final int ic_item_golf = 0x7f08016b;
  public static final int ic_item_mountain_climbing = 0x7f08016c;
  public static final int ic_item_power_yoga = 0x7f08016d;
  public static final int ic_item_run = 0x7f08016e;
  public static final int ic_item_sporty_bicycle = 0x7f08016f;
  public static final int ic_item_swimming = 0x7f080170;
  public static final int ic_item_table_tennis = 0x7f080171;
  public static final int ic_item_volleyball = 0x7f080172;
  public static final int ic_item_walk = 0x7f080173;
  public static final int ic_item_walk_a_dog = 0x7f080174;
  public static final int ic_item_yoga = 0x7f080175;
  public static final int ic_jh_arrow_right = 0x7f080176;
  public static final int ic_jl_jdmb = 0x7f080177;
  public static final int ic_jl_normal = 0x7f080178;
  public static final int ic_jl_rl = 0x7f080179;
  public static final int ic_jl_sc = 0x7f08017a;
  public static final int ic_jl_selected = 0x7f08017b;
  public static final int ic_jl_sg = 0x7f08017c;
  public static final int ic_jl_yp = 0x7f08017d;
  public static final int ic_jl_zs = 0x7f08017e;
  public static final int ic_launcher_about = 0x7f08017f;
  public static final int ic_light_icon = 0x7f080181;
  public static final int ic_lunch = 0x7f080184;
  public static final int ic_male_select = 0x7f080185;
  public static final int ic_male_unselect = 0x7f080186;
  public static final int ic_more_answer_add = 0x7f080187;
  public static final int ic_more_answer_delete = 0x7f080188;
  public static final int ic_more_answer_item = 0x7f080189;
  public static final int ic_motion = 0x7f08018a;
  public static final int ic_mtrl_chip_checked_black = 0x7f08018b;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08018c;
  public static final int ic_mtrl_chip_close_circle = 0x7f08018d;
  public static final int ic_popup_record_tip_bg = 0x7f080197;
  public static final int ic_progress_seek_bar_bg = 0x7f080198;
  public static final int ic_remember_to_drink = 0x7f0801a2;
  public static final int ic_sports_record_top_bg = 0x7f0801a8;
  public static final int ic_step1 = 0x7f0801a9;
  public static final int ic_step2 = 0x7f0801aa;
  public static final int ic_step3 = 0x7f0801ab;
  public static final int ic_tab_ball_game = 0x7f0801ac;
  public static final int ic_tab_cycling = 0x7f0801ad;
  public static final int ic_tab_dance = 0x7f0801ae;
  /**
   * In each normal/selected pair, "normal" sorts before "selected", so the selected value is the
   * normal value plus one. For example, mine is 0x7f0801af and 0x7f0801b0, and plan is 0x7f0801b5
   * and 0x7f0801b6.
   */
  public static final int ic_tab_mine_normal = 0x7f0801af;
  public static final int ic_tab_mine_selected = 0x7f0801b0;
  public static final int ic_tab_number_normal = 0x7f0801b1;
  public static final int ic_tab_number_selected = 0x7f0801b2;
  public static final int ic_tab_object_normal = 0x7f0801b3;
  public static final int ic_tab_object_selected = 0x7f0801b4;
  public static final int ic_tab_plan_normal = 0x7f0801b5;
  public static final int ic_tab_plan_selected = 0x7f0801b6;
  public static final int ic_tab_record_add = 0x7f0801b7;
  /**
   * The record group has extra names: _add (0x7f0801b7) sorts ahead of _normal, and _tip
   * (0x7f0801ba) sorts after _selected. The plus-one pairing between normal and selected still
   * holds, at 0x7f0801b8 and 0x7f0801b9.
   */
  public static final int ic_tab_record_normal = 0x7f0801b8;
  public static final int ic_tab_record_selected = 0x7f0801b9;
  public static final int ic_tab_record_tip = 0x7f0801ba;
  public static final int ic_tab_run = 0x7f0801bb;
  public static final int ic_tab_step_counting_normal = 0x7f0801bc;
  public static final int ic_tab_step_counting_selected = 0x7f0801bd;
  public static final int ic_tab_swimming = 0x7f0801be;
  public static final int ic_tab_walk = 0x7f0801bf;
  public static final int ic_toast_bg = 0x7f0801c1;
  public static final int ic_toast_tip = 0x7f0801c2;
  public static final int ic_wancan = 0x7f0801c7;
  public static final int ic_weight_edit = 0x7f0801c9;
  public static final int ic_weight_month_select_tip = 0x7f0801ca;
  public static final int ic_weight_recording = 0x7f0801cb;
  public static final int ic_white_back = 0x7f0801cc;
  public static final int ic_wucan = 0x7f0801ce;
  public static final int ic_zaocan = 0x7f0801cf;
  public static final int icon_acceptable_intake_ok_ic = 0x7f0801d1;
  public static final int icon_arrow_right = 0x7f0801d3;
  /**
   * The suffixes 0 to 7 are single digits, so the values run unbroken from 0x7f0801ea to
   * 0x7f0801f1. The same holds for icon_low_calorie_0 to _5 and icon_protein2_0 to _6.
   */
  public static final int icon_gi_0 = 0x7f0801ea;
  public static final int icon_gi_1 = 0x7f0801eb;
  public static final int icon_gi_2 = 0x7f0801ec;
  public static final int icon_gi_3 = 0x7f0801ed;
  public static final int icon_gi_4 = 0x7f0801ee;
  public static final int icon_gi_5 = 0x7f0801ef;
  public static final int icon_gi_6 = 0x7f0801f0;
  public static final int icon_gi_7 = 0x7f0801f1;
  public static final int icon_item_decrease = 0x7f0801f6;
  public static final int icon_item_heat_calculation_bg = 0x7f0801f7;
  public static final int icon_item_heat_tip = 0x7f0801f8;
  public static final int icon_item_increase = 0x7f0801f9;
  public static final int icon_low_calorie_0 = 0x7f0801fb;
  public static final int icon_low_calorie_1 = 0x7f0801fc;
  public static final int icon_low_calorie_2 = 0x7f0801fd;
  public static final int icon_low_calorie_3 = 0x7f0801fe;
  public static final int icon_low_calorie_4 = 0x7f0801ff;
  public static final int icon_low_calorie_5 = 0x7f080200;
  /**
   * "protein2" sorts before "protein_" because '2' has a lower character code than '_'. That
   * places this group, 0x7f08020d to 0x7f080213, ahead of icon_protein_1.
   */
  public static final int icon_protein2_0 = 0x7f08020d;
  public static final int icon_protein2_1 = 0x7f08020e;
  public static final int icon_protein2_2 = 0x7f08020f;
  public static final int icon_protein2_3 = 0x7f080210;
  public static final int icon_protein2_4 = 0x7f080211;
  public static final int icon_protein2_5 = 0x7f080212;
  public static final int icon_protein2_6 = 0x7f080213;
  /**
   * Two-digit suffixes break numeric order. _1 is 0x7f080214, then _10 through _19 follow, and _2
   * is 0x7f08021f, eleven above _1. Code that picks one of these by number therefore needs each
   * constant named one by one; a base plus an offset would land on the wrong field.
   */
  public static final int icon_protein_1 = 0x7f080214;
  public static final int icon_protein_10 = 0x7f080215;
  public static final int icon_protein_11 = 0x7f080216;
  public static final int icon_protein_12 = 0x7f080217;
  public static final int icon_protein_13 = 0x7f080218;
  public static final int icon_protein_14 = 0x7f080219;
  public static final int icon_protein_15 = 0x7f08021a;
  public static final int icon_protein_16 = 0x7f08021b;
  public static final int icon_protein_17 = 0x7f08021c;
  public static final int icon_protein_18 = 0x7f08021d;
  public static final int icon_protein_19 = 0x7f08021e;
  public static final int icon_protein_2 = 0x7f08021f;
  public static final int icon_protein_3 = 0x7f080220;
  public static final int icon_protein_4 = 0x7f080221;
  public static final int icon_protein_5 = 0x7f080222;
  public static final int icon_protein_6 = 0x7f080223;
  public static final int icon_protein_7 = 0x7f080224;
  public static final int icon_protein_8 = 0x7f080225;
  public static final int icon_protein_9 = 0x7f080226;
  /**
   * Letters sort after digits, so _start comes after every numbered protein entry, at 0x7f080227.
   */
  public static final int icon_protein_start = 0x7f080227;
  public static final int icon_select_date = 0x7f080228;
  /**
   * Same effect with fewer two-digit names. _1 is 0x7f08022d and _2 is 0x7f080232, five apart,
   * because _10 to _13 sit between them.
   */
  public static final int icon_staple_food_0 = 0x7f08022c;
  public static final int icon_staple_food_1 = 0x7f08022d;
  public static final int icon_staple_food_10 = 0x7f08022e;
  public static final int icon_staple_food_11 = 0x7f08022f;
  public static final int icon_staple_food_12 = 0x7f080230;
  public static final int icon_staple_food_13 = 0x7f080231;
  public static final int icon_staple_food_2 = 0x7f080232;
  public static final int icon_staple_food_3 = 0x7f080233;
  public static final int icon_staple_food_4 = 0x7f080234;
  public static final int icon_staple_food_5 = 0x7f080235;
  public static final int icon_staple_food_6 = 0x7f080236;
  public static final int icon_staple_food_7 = 0x7f080237;
  public static final int icon_staple_food_8 = 0x7f080238;
  public static final int icon_staple_food_9 = 0x7f080239;
  /**
   * Here _1 is 0x7f08023e and _2 is 0x7f080249, eleven apart, because ten two-digit names (_10 to
   * _19) come between them. _20 to _26 then sort after _2 and before _3.
   */
  public static final int icon_take_out_food_0 = 0x7f08023d;
  public static final int icon_take_out_food_1 = 0x7f08023e;
  public static final int icon_take_out_food_10 = 0x7f08023f;
  public static final int icon_take_out_food_11 = 0x7f080240;
  public static final int icon_take_out_food_12 = 0x7f080241;
  public static final int icon_take_out_food_13 = 0x7f080242;
  public static final int icon_take_out_food_14 = 0x7f080243;
  public static final int icon_take_out_food_15 = 0x7f080244;
  public static final int icon_take_out_food_16 = 0x7f080245;
  public static final int icon_take_out_food_17 = 0x7f080246;
  public static final int icon_take_out_food_18 = 0x7f080247;
  public static final int icon_take_out_food_19 = 0x7f080248;
  public static final int icon_take_out_food_2 = 0x7f080249;
  public static final int icon_take_out_food_20 = 0x7f08024a;
  public static final int icon_take_out_food_21 = 0x7f08024b;
  public static final int icon_take_out_food_22 = 0x7f08024c;
  public static final int icon_take_out_food_23 = 0x7f08024d;
  public static final int icon_take_out_food_24 = 0x7f08024e;
  public static final int icon_take_out_food_25 = 0x7f08024f;
  public static final int icon_take_out_food_26 = 0x7f080250;
  public static final int icon_take_out_food_3 = 0x7f080251;
  public static final int icon_take_out_food_4 = 0x7f080252;
  public static final int icon_take_out_food_5 = 0x7f080253;
  public static final int icon_take_out_food_6 = 0x7f080254;
  public static final int icon_take_out_food_7 = 0x7f080255;
  public static final int icon_take_out_food_8 = 0x7f080256;
  public static final int icon_take_out_food_9 = 0x7f080257;
  /**
   * _1 is 0x7f08025c and _2 is 0x7f080266, ten apart, because the nine names _10 to _18 come
   * between them. The run ends with _9 at 0x7f08026d.
   */
  public static final int icon_vegetables_0 = 0x7f08025b;
  public static final int icon_vegetables_1 = 0x7f08025c;
  public static final int icon_vegetables_10 = 0x7f08025d;
  public static final int icon_vegetables_11 = 0x7f08025e;
  public static final int icon_vegetables_12 = 0x7f08025f;
  public static final int icon_vegetables_13 = 0x7f080260;
  public static final int icon_vegetables_14 = 0x7f080261;
  public static final int icon_vegetables_15 = 0x7f080262;
  public static final int icon_vegetables_16 = 0x7f080263;
  public static final int icon_vegetables_17 = 0x7f080264;
  public static final int icon_vegetables_18 = 0x7f080265;
  public static final int icon_vegetables_2 = 0x7f080266;
  public static final int icon_vegetables_3 = 0x7f080267;
  public static final int icon_vegetables_4 = 0x7f080268;
  public static final int icon_vegetables_5 = 0x7f080269;
  public static final int icon_vegetables_6 = 0x7f08026a;
  public static final int icon_vegetables_7 = 0x7f08026b;
  public static final int icon_vegetables_8 = 0x7f08026c;
  public static final int icon_vegetables_9 = 0x7f08026d;
  public static final int icon_weight_estimation_close = 0x7f080270;
  /**
   * The value jumps from 0x7f080270 on the previous line to 0x7f080286 here, so nothing in this
   * class uses the twenty-one values in between.
   */
  public static final int line_chart_gradient = 0x7f080286;
  public static final int mtrl_snackbar_background = 0x7f080290;
  public static final int mtrl_tabs_default_indicator = 0x7f080291;
  public static final int navigation_empty_icon = 0x7f080292;
  /**
   * Within this block, 0x7f08029b is skipped between notification_bg_normal_pressed and
   * notification_icon_background. The values stay strictly increasing.
   */
  public static final int notification_action_background = 0x7f080294;
  public static final int notification_bg = 0x7f080295;
  public static final int notification_bg_low = 0x7f080296;
  public static final int notification_bg_low_normal = 0x7f080297;
  public static final int notification_bg_low_pressed = 0x7f080298;
  public static final int notification_bg_normal = 0x7f080299;
  public static final int notification_bg_normal_pressed = 0x7f08029a;
  public static final int notification_icon_background = 0x7f08029c;
  public static final int notification_template_icon_bg = 0x7f08029d;
  public static final int notification_template_icon_low_bg = 0x7f08029e;
  public static final int notification_tile_bg = 0x7f08029f;
  public static final int notify_panel_notification_icon_bg = 0x7f0802a0;
  public static final int progressbar_color = 0x7f0802b6;
  public static final int shape_acceptable_intake_bg = 0x7f0802c5;
  public static final int shape_amount_bg = 0x7f0802c6;
  public static final int shape_black_line_r48_bg = 0x7f0802cd;
  public static final int shape_blue_45_16_bg = 0x7f0802ce;
  /**
   * The double underscore is part of the name and must be spelled exactly. Because '_' sorts
   * before 'a', this name comes ahead of shape_blue_a2_24_bg.
   */
  public static final int shape_blue__stoken_bg = 0x7f0802cf;
  public static final int shape_blue_a2_24_bg = 0x7f0802d0;
  public static final int shape_blue_bg = 0x7f0802d1;
  public static final int shape_btn_fill_bg = 0x7f0802d5;
  public static final int shape_btn_line_1_bg = 0x7f0802d6;
  public static final int shape_date_select_bg = 0x7f0802d9;
  public static final int shape_dot_1 = 0x7f0802de;
  public static final int shape_dot_2 = 0x7f0802df;
  public static final int shape_dot_3 = 0x7f0802e0;
  public static final int shape_end_semicircle = 0x7f0802e1;
  /**
   * A name that starts with digits and letters sorts like any other text. "f7f7f7" falls between
   * "end_semicircle" and "gradient" by its first character 'f'.
   */
  public static final int shape_f7f7f7_bg = 0x7f0802e2;
  public static final int shape_gradient_45_59_r48_bg = 0x7f0802e6;
  public static final int shape_gray_16_bg = 0x7f0802e7;
  public static final int shape_gray_bg = 0x7f0802e8;
  public static final int shape_item_select_state_bg = 0x7f0802ea;
  public static final int shape_know_bg = 0x7f0802eb;
  public static final int shape_line_dash = 0x7f0802ed;
  public static final int shape_more_answer_bg = 0x7f0802ef;
  public static final int shape_pink_a2_24_bg = 0x7f0802f2;
  public static final int shape_pink_bg = 0x7f0802f3;
  public static final int shape_pink_e9_16_bg = 0x7f0802f4;
  public static final int shape_recipes_dot_normal = 0x7f0802f6;
  public static final int shape_recipes_dot_select = 0x7f0802f7;
  public static final int shape_start_semicircle = 0x7f080304;
  /**
   * As with the blue entry, the double underscore sorts this name ahead of shape_white_bg, giving
   * it the lower value 0x7f08030f.
   */
  public static final int shape_white__top_bg = 0x7f08030f;
  public static final int shape_white_bg = 0x7f080310;
  /**
   * These four names differ only by number, and they sort as 16, 24, 32, 8 because '8' has a
   * higher character code than '1', '2' or '3'. So _8 gets 0x7f080314, after _32 at 0x7f080313.
   */
  public static final int shape_white_ff_16_bg = 0x7f080311;
  public static final int shape_white_ff_24_bg = 0x7f080312;
  public static final int shape_white_ff_32_bg = 0x7f080313;
  public static final int shape_white_ff_8_bg = 0x7f080314;
  public static final int shape_white_ff_top_left_right16_bg = 0x7f080315;
  public static final int shape_yellow_bg = 0x7f080317;
  /**
   * Highest values in the class. The dark and light variants sort next to each other ("d" before
   * "l") and get 0x7f08031b and 0x7f08031c, the last value defined here.
   */
  public static final int tooltip_frame_dark = 0x7f08031b;
  public static final int tooltip_frame_light = 0x7f08031c;
}
