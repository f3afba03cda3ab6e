package com.valrarix.fifth;

public final class R {

    public static final class anim {
        public static final int chat_voice_left_animation = 2130968576;
        public static final int chat_voice_right_animation = 2130968577;
        public static final int pop_hide_animation = 2130968578;
        public static final int pop_show_animation = 2130968579;
        public static final int umeng_socialize_fade_in = 2130968580;
        public static final int umeng_socialize_fade_out = 2130968581;
        public static final int umeng_socialize_shareboard_animation_in = 2130968582;
        public static final int umeng_socialize_shareboard_animation_out = 2130968583;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968584;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968585;
    }

    public static final class attr {
        public static final int border_inside_color = 2130771969;
        public static final int border_outside_color = 2130771970;
        public static final int border_thickness = 2130771968;
        public static final int circle_start = 2130771984;
        public static final int circle_width = 2130771983;
        public static final int danger_limit = 2130771996;
        public static final int device_type = 2130771990;
        public static final int drag_edge = 2130771981;
        public static final int interval_left_right = 2130771989;
        public static final int isEnable = 2130771980;
        public static final int itemNumber = 2130771976;
        public static final int lineColor = 2130771977;
        public static final int low_pressure_danger_limit = 2130771993;
        public static final int low_pressure_normal_limit = 2130771991;
        public static final int low_pressure_warning_limit = 2130771992;
        public static final int margin_left = 2130771988;
        public static final int maskHight = 2130771978;
        public static final int noEmpty = 2130771979;
        public static final int normalTextColor = 2130771971;
        public static final int normalTextSize = 2130771972;
        public static final int normal_limit = 2130771994;
        public static final int selecredTextColor = 2130771973;
        public static final int selecredTextSize = 2130771974;
        public static final int show_mode = 2130771982;
        public static final int unitHight = 2130771975;
        public static final int view_height = 2130771985;
        public static final int view_width = 2130771986;
        public static final int warning_limit = 2130771995;
        public static final int ycoordinate_data = 2130771987;
    }

    public static final class color {
        public static final int D0D0D0 = 2131099722;
        public static final int E5E5E5 = 2131099715;
        public static final int E6E6E6 = 2131099716;
        public static final int TextColorBlack = 2131099724;
        public static final int TextColorGray = 2131099726;
        public static final int TextColorWhite = 2131099725;
        public static final int ToastBgColor = 2131099727;
        public static final int aaaaaa = 2131099660;
        public static final int aeadad = 2131099719;
        public static final int all_222222 = 2131099683;
        public static final int all_5a5a5a = 2131099682;
        public static final int all_bg = 2131099679;
        public static final int all_bg2 = 2131099680;
        public static final int all_blue = 2131099684;
        public static final int all_txt_4a2523 = 2131099681;
        public static final int app_text_color = 2131099664;
        public static final int app_text_color_hint = 2131099663;
        public static final int bababb = 2131099658;
        public static final int backgroundColor = 2131099669;
        public static final int backgroundColorPress = 2131099670;
        public static final int bgColor = 2131099732;
        public static final int black = 2131099650;
        public static final int blue = 2131099653;
        public static final int btnColor = 2131099728;
        public static final int btn_title_right_draw = 2131099752;
        public static final int c2c2c2 = 2131099721;
        public static final int chat_back = 2131099662;
        public static final int chat_list_item_text_left = 2131099676;
        public static final int chat_list_item_text_right = 2131099677;
        public static final int chat_list_item_text_time = 2131099678;
        public static final int consult_time_dialog = 2131099675;
        public static final int cyan = 2131099656;
        public static final int dddddd = 2131099720;
        public static final int detection_time = 2131099665;
        public static final int dialog_tiltle_blue = 2131099738;
        public static final int downLoadBackFocus = 2131099736;
        public static final int downLoadBackNomal = 2131099735;
        public static final int downLoadBackPressed = 2131099737;
        public static final int downLoadTextNomal = 2131099733;
        public static final int downLoadTextPressed = 2131099734;
        public static final int eeeeee = 2131099659;
        public static final int emr_content_title = 2131099666;
        public static final int emr_details_list_second_title = 2131099668;
        public static final int emr_details_list_title = 2131099667;
        public static final int f2f8fc = 2131099661;
        public static final int f6f6f6 = 2131099723;
        public static final int gray = 2131099657;
        public static final int green = 2131099651;
        public static final int gridview_choosed_bg = 2131099718;
        public static final int line_bg = 2131099688;
        public static final int line_bg_1373b8 = 2131099687;
        public static final int line_bg_D0 = 2131099685;
        public static final int line_bg_e1e1e1 = 2131099689;
        public static final int line_bg_f9cbbb = 2131099686;
        public static final int list_foused_bg = 2131099690;
        public static final int more_texcolor = 2131099705;
        public static final int navpage = 2131099648;
        public static final int orange = 2131099654;
        public static final int red = 2131099652;
        public static final int secondbtntextColor = 2131099730;
        public static final int set_texcolor = 2131099706;
        public static final int setnick_tex_color = 2131099707;
        public static final int settings_text_bg = 2131099697;
        public static final int textColorforCheckBox = 2131099731;
        public static final int textColorforItemTitle = 2131099729;
        public static final int title_color_bg = 2131099671;
        public static final int title_color_name = 2131099673;
        public static final int title_color_orange_name = 2131099674;
        public static final int title_color_title = 2131099672;
        public static final int transparent_bg = 2131099698;
        public static final int tv_7c7c7c = 2131099708;
        public static final int tv_appointment_state_draw = 2131099753;
        public static final int tv_color_278bef = 2131099702;
        public static final int tv_color_280d0c = 2131099693;
        public static final int tv_color_32100f = 2131099699;
        public static final int tv_color_4b2522 = 2131099696;
        public static final int tv_color_666666 = 2131099703;
        public static final int tv_color_898989 = 2131099694;
        public static final int tv_color_999999 = 2131099692;
        public static final int tv_color_FA6305 = 2131099704;
        public static final int tv_color_b0b2b7 = 2131099700;
        public static final int tv_color_blue = 2131099712;
        public static final int tv_color_blue_047cc1 = 2131099711;
        public static final int tv_color_c7c6cc = 2131099714;
        public static final int tv_color_c7c7cc = 2131099717;
        public static final int tv_color_d64b4e = 2131099701;
        public static final int tv_color_f5853b = 2131099691;
        public static final int tv_color_fefefe = 2131099695;
        public static final int tv_color_green_009900 = 2131099713;
        public static final int tv_color_orange_f37242 = 2131099710;
        public static final int tv_color_orange_f4853a = 2131099709;
        public static final int tv_doc_details_time_draw = 2131099754;
        public static final int umeng_socialize_color_group = 2131099740;
        public static final int umeng_socialize_comments_bg = 2131099739;
        public static final int umeng_socialize_divider = 2131099743;
        public static final int umeng_socialize_edit_bg = 2131099750;
        public static final int umeng_socialize_grid_divider_line = 2131099751;
        public static final int umeng_socialize_list_item_bgcolor = 2131099742;
        public static final int umeng_socialize_list_item_textcolor = 2131099741;
        public static final int umeng_socialize_text_friends_list = 2131099746;
        public static final int umeng_socialize_text_share_content = 2131099747;
        public static final int umeng_socialize_text_time = 2131099744;
        public static final int umeng_socialize_text_title = 2131099745;
        public static final int umeng_socialize_text_ucenter = 2131099749;
        public static final int umeng_socialize_ucenter_bg = 2131099748;
        public static final int white = 2131099649;
        public static final int yellow = 2131099655;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165206;
        public static final int alphabet_size = 2131165207;
        public static final int chat_list_item_text_15 = 2131165202;
        public static final int chat_list_item_time_11 = 2131165203;
        public static final int content_text_size = 2131165198;
        public static final int content_text_size13 = 2131165199;
        public static final int content_text_size_40 = 2131165197;
        public static final int detection_10 = 2131165205;
        public static final int fsq_14dp = 2131165200;
        public static final int hint_text_size = 2131165195;
        public static final int line_space = 2131165201;
        public static final int selectsex_register = 2131165190;
        public static final int settings_text_size = 2131165194;
        public static final int small_text_size = 2131165196;
        public static final int title_btn_marginLR = 2131165186;
        public static final int title_btn_marginTB = 2131165185;
        public static final int title_height = 2131165184;
        public static final int title_right_text_size = 2131165189;
        public static final int title_text_H = 2131165187;
        public static final int title_text_size = 2131165188;
        public static final int tv_about_size = 2131165204;
        public static final int umeng_socialize_pad_window_height = 2131165208;
        public static final int umeng_socialize_pad_window_width = 2131165209;
        public static final int user_info_number_text_size = 2131165191;
        public static final int user_info_number_text_size10 = 2131165192;
        public static final int all_text_size = 2131165193;
    }

    public static final class drawable {
        public static final int about_set = 2130837504;
        public static final int address_map = 2130837505;
        public static final int after_address = 2130837506;
        public static final int age_bottom_default = 2130837507;
        public static final int age_bottom_select = 2130837508;
        public static final int age_listview_bg = 2130837509;
        public static final int age_select_background = 2130837510;
        public static final int age_top_default = 2130837511;
        public static final int age_top_select = 2130837512;
        public static final int alipay_iv = 2130837513;
        public static final int all_consult_a = 2130837514;
        public static final int all_consult_b = 2130837515;
        public static final int all_consult_select = 2130837516;
        public static final int all_consult_tv_a = 2130837517;
        public static final int all_consult_tv_b = 2130837518;
        public static final int all_consult_tv_select = 2130837519;
        public static final int app_icon = 2130837520;
        public static final int back_balance_date = 2130837521;
        public static final int back_ble_pop_content = 2130837522;
        public static final int back_ble_pop_title = 2130837523;
        public static final int back_chat_frame_right = 2130837524;
        public static final int back_chat_frame_white_left = 2130837525;
        public static final int back_chat_input = 2130837526;
        public static final int back_chat_red_btn = 2130837527;
        public static final int back_chat_time = 2130837528;
        public static final int back_comment_input = 2130837529;
        public static final int back_con_time = 2130837530;
        public static final int back_detection_result_tv_a = 2130837531;
        public static final int back_detection_result_tv_b = 2130837532;
        public static final int back_detr_man = 2130837533;
        public static final int back_detr_report_hint = 2130837534;
        public static final int back_detr_woman = 2130837535;
        public static final int back_device_input = 2130837536;
        public static final int back_doctor_details_time = 2130837537;
        public static final int back_emr = 2130837538;
        public static final int back_emr_1 = 2130837539;
        public static final int back_emr_2 = 2130837540;
        public static final int back_emr_3 = 2130837541;
        public static final int back_emr_4 = 2130837542;
        public static final int back_emr_5 = 2130837543;
        public static final int back_family_back = 2130837544;
        public static final int back_his_sel_item = 2130837545;
        public static final int back_his_sel_item_arrow = 2130837546;
        public static final int back_his_sel_itempass = 2130837547;
        public static final int back_home_arrows_ani = 2130837548;
        public static final int back_home_family_add = 2130837549;
        public static final int back_main = 2130837550;
        public static final int back_report_time = 2130837551;
        public static final int back_report_time_day = 2130837552;
        public static final int back_sel_header = 2130837553;
        public static final int back_trend_sel_time = 2130837554;
        public static final int back_trend_sel_time_item = 2130837555;
        public static final int back_trend_title = 2130837556;
        public static final int back_verification = 2130837557;
        public static final int back_wait_device = 2130837558;
        public static final int basic_background = 2130837559;
        public static final int before_address = 2130837560;
        public static final int binding_phoneget_verification_btn_back = 2130837561;
        public static final int binding_phoneget_verification_btn_back_too = 2130837562;
        public static final int birthday_three_line = 2130837563;
        public static final int bladder_danger = 2130837564;
        public static final int bladder_health = 2130837565;
        public static final int bladder_warning = 2130837566;
        public static final int bnt_exit = 2130837567;
        public static final int bottom_select = 2130837568;
        public static final int btn_appointment_ok = 2130837569;
        public static final int btn_appointment_pay = 2130837570;
        public static final int btn_appointment_success = 2130837571;
        public static final int btn_back = 2130837572;
        public static final int btn_bp_manual_after = 2130837573;
        public static final int btn_bp_manual_before = 2130837574;
        public static final int btn_breakfast_aft = 2130837575;
        public static final int btn_bs_manual_after = 2130837576;
        public static final int btn_bs_manual_before = 2130837577;
        public static final int btn_chat_input = 2130837578;
        public static final int btn_chat_pic = 2130837579;
        public static final int btn_chat_send = 2130837580;
        public static final int btn_chat_voice = 2130837581;
        public static final int btn_collect = 2130837582;
        public static final int btn_comment_send = 2130837583;
        public static final int btn_detection_draw = 2130837584;
        public static final int btn_device = 2130837585;
        public static final int btn_device_affirm = 2130837586;
        public static final int btn_doc_det_appointment = 2130837587;
        public static final int btn_doc_det_appointment01 = 2130837588;
        public static final int btn_doc_det_consult = 2130837589;
        public static final int btn_doc_det_evaluate = 2130837590;
        public static final int btn_doctor = 2130837591;
        public static final int btn_ecg_manual_after = 2130837592;
        public static final int btn_ecg_manual_before = 2130837593;
        public static final int btn_experience = 2130837594;
        public static final int btn_family_add = 2130837595;
        public static final int btn_family_affirm = 2130837596;
        public static final int btn_family_del = 2130837597;
        public static final int btn_family_register = 2130837598;
        public static final int btn_findpsw_a = 2130837599;
        public static final int btn_findpsw_b = 2130837600;
        public static final int btn_findpsw_draw = 2130837601;
        public static final int btn_go_top = 2130837602;
        public static final int btn_home_detection = 2130837603;
        public static final int btn_home_start = 2130837604;
        public static final int btn_home_user_api = 2130837605;
        public static final int btn_home_user_emr = 2130837606;
        public static final int btn_home_user_info_draw = 2130837607;
        public static final int btn_home_user_order = 2130837608;
        public static final int btn_icon_a = 2130837609;
        public static final int btn_icon_b = 2130837610;
        public static final int btn_icon_delete_a = 2130837611;
        public static final int btn_icon_delete_b = 2130837612;
        public static final int btn_icon_delete_draw = 2130837613;
        public static final int btn_icon_draw = 2130837614;
        public static final int btn_img = 2130837615;
        public static final int btn_limosis = 2130837616;
        public static final int btn_load_more = 2130837617;
        public static final int btn_loadmore = 2130837618;
        public static final int btn_login_a = 2130837619;
        public static final int btn_login_b = 2130837620;
        public static final int btn_login_draw = 2130837621;
        public static final int btn_lunch_aft = 2130837622;
        public static final int btn_lunch_bef = 2130837623;
        public static final int btn_mdoctor = 2130837624;
        public static final int btn_pay_ok = 2130837625;
        public static final int btn_phone = 2130837626;
        public static final int btn_phone_kefu = 2130837627;
        public static final int btn_reconnection_after = 2130837628;
        public static final int btn_reconnection_before = 2130837629;
        public static final int btn_register_a = 2130837630;
        public static final int btn_register_b = 2130837631;
        public static final int btn_register_draw = 2130837632;
        public static final int btn_report = 2130837633;
        public static final int btn_sdm_bp_draw = 2130837634;
        public static final int btn_sdm_bs_draw = 2130837635;
        public static final int btn_sdm_ecg_draw = 2130837636;
        public static final int btn_sdm_rec_draw = 2130837637;
        public static final int btn_sdm_sl_draw = 2130837638;
        public static final int btn_sdm_sp_draw = 2130837639;
        public static final int btn_sdm_wi_draw = 2130837640;
        public static final int btn_sel_header_cancel = 2130837641;
        public static final int btn_send = 2130837642;
        public static final int btn_send_voice_a = 2130837643;
        public static final int btn_send_voice_b = 2130837644;
        public static final int btn_setting = 2130837645;
        public static final int btn_setting_information_aft = 2130837646;
        public static final int btn_setting_information_bef = 2130837647;
        public static final int btn_shoping = 2130837648;
        public static final int btn_sl_manual_after = 2130837649;
        public static final int btn_sl_manual_before = 2130837650;
        public static final int btn_sleep_bef = 2130837651;
        public static final int btn_sp_manual_after = 2130837652;
        public static final int btn_sp_manual_before = 2130837653;
        public static final int btn_supper_aft = 2130837654;
        public static final int btn_supper_bef = 2130837655;
        public static final int btn_user_setting = 2130837656;
        public static final int btn_verification_a = 2130837657;
        public static final int btn_verification_b = 2130837658;
        public static final int btn_verification_draw = 2130837659;
        public static final int btn_weight_manual_after = 2130837660;
        public static final int btn_weight_manual_before = 2130837661;
        public static final int cacle_select_bt = 2130837662;
        public static final int cancelappoint = 2130837663;
        public static final int cancelappoint_a = 2130837664;
        public static final int cancelappoint_b = 2130837665;
        public static final int cancle_bt_a = 2130837666;
        public static final int cancle_bt_b = 2130837667;
        public static final int catch_phone_select_bt = 2130837668;
        public static final int changepassword = 2130837669;
        public static final int changephone = 2130837670;
        public static final int chat_photos_none_flash = 2130837671;
        public static final int chat_recorder_back_iv = 2130837672;
        public static final int chat_recorder_cancel_hint1 = 2130837673;
        public static final int chat_recorder_cancel_iv = 2130837674;
        public static final int chat_recorder_send_iv = 2130837675;
        public static final int check_agreement_a = 2130837676;
        public static final int check_agreement_b = 2130837677;
        public static final int check_detection_result_sex_draw = 2130837678;
        public static final int check_detection_result_sex_man = 2130837679;
        public static final int check_detection_result_sex_woman = 2130837680;
        public static final int check_family_affirm_a = 2130837681;
        public static final int check_family_affirm_b = 2130837682;
        public static final int check_family_affirm_draw = 2130837683;
        public static final int check_family_cancel_a = 2130837684;
        public static final int check_family_cancel_b = 2130837685;
        public static final int check_family_cancel_draw = 2130837686;
        public static final int check_family_del_draw = 2130837687;
        public static final int check_item_address_sel_draw = 2130837688;
        public static final int check_register_aggrement_draw = 2130837689;
        public static final int cholecyst_danger = 2130837690;
        public static final int cholecyst_health = 2130837691;
        public static final int cholecyst_warning = 2130837692;
        public static final int circle_bottom = 2130837693;
        public static final int collect_delete = 2130837694;
        public static final int consult_a = 2130837695;
        public static final int consult_address_iv = 2130837696;
        public static final int consult_appoint_iv = 2130837697;
        public static final int consult_appoint_one = 2130837698;
        public static final int consult_appoint_three = 2130837699;
        public static final int consult_appoint_two = 2130837700;
        public static final int consult_b = 2130837701;
        public static final int consult_bottom_a = 2130837702;
        public static final int consult_bottom_b = 2130837703;
        public static final int consult_bottom_circle = 2130837704;
        public static final int consult_bottom_conners = 2130837705;
        public static final int consult_bottom_consult_b = 2130837706;
        public static final int consult_bottom_consult_select = 2130837707;
        public static final int consult_bottom_consutl_a = 2130837708;
        public static final int consult_bottom_inspection_select = 2130837709;
        public static final int consult_bottom_report_a = 2130837710;
        public static final int consult_bottom_report_b = 2130837711;
        public static final int consult_bottom_report_select = 2130837712;
        public static final int consult_bottom_select = 2130837713;
        public static final int consult_bt_select = 2130837714;
        public static final int consult_close_iv = 2130837715;
        public static final int consult_collect_dc_select = 2130837716;
        public static final int consult_detailspager_time_light = 2130837717;
        public static final int consult_detailspager_time_white = 2130837718;
        public static final int consult_filter_bottom = 2130837719;
        public static final int consult_filter_select = 2130837720;
        public static final int consult_filter_top = 2130837721;
        public static final int consult_pay_background = 2130837722;
        public static final int consult_pay_select = 2130837723;
        public static final int consult_pop_item_color_select = 2130837724;
        public static final int consult_rba = 2130837725;
        public static final int consult_rbb = 2130837726;
        public static final int consult_selecet = 2130837727;
        public static final int consult_time_iv = 2130837728;
        public static final int consult_time_pic_a = 2130837729;
        public static final int consult_time_pic_b = 2130837730;
        public static final int corners_bg = 2130837731;
        public static final int d1 = 2130837732;
        public static final int d2 = 2130837733;
        public static final int decribe_sex_draw = 2130837734;
        public static final int delect_et = 2130837735;
        public static final int detail_bottom_evalute_select = 2130837736;
        public static final int dialog_bg_click = 2130837737;
        public static final int dialog_bg_normal = 2130837738;
        public static final int dialog_button_colorlist = 2130837739;
        public static final int dialog_button_submit = 2130837740;
        public static final int dialog_cut_line = 2130837741;
        public static final int dialog_split_h = 2130837742;
        public static final int dialog_split_v = 2130837743;
        public static final int disease_warning_a = 2130837744;
        public static final int disease_warning_b = 2130837745;
        public static final int doc_iv = 2130837746;
        public static final int doc_out = 2130837747;
        public static final int doc_pay_select = 2130837748;
        public static final int docreturn_a = 2130837749;
        public static final int docreturn_b = 2130837750;
        public static final int docreturnselector = 2130837751;
        public static final int doctor_detailspager_time_pic=0x7f0200f8;
        public static final int doctor_evaluate=0x7f0200f9;
        public static final int doctor_info=0x7f0200fa;
        public static final int edittext_chat=0x7f0200fb;
        public static final int edittext_evaluate=0x7f0200fc;
        public static final int et_family_add=0x7f0200fd;
        public static final int et_family_draw=0x7f0200fe;
        public static final int evalute_a=0x7f0200ff;
        public static final int evalute_b=0x7f020100;
        public static final int evalute_background=0x7f020101;
        public static final int evalute_doc_bg=0x7f020102;
        public static final int evalute_hand_no=0x7f020103;
        public static final int evalute_hand_ok=0x7f020104;
        public static final int evalute_send_bt=0x7f020105;
        public static final int exit_set=0x7f020106;
        public static final int face_del_ico_dafeult=0x7f020107;
        public static final int five_iv_a=0x7f020108;
        public static final int five_iv_b=0x7f020109;
        public static final int four_iv_a=0x7f02010a;
        public static final int four_iv_b=0x7f02010b;
        public static final int gotopay=0x7f02010c;
        public static final int hand_select=0x7f02010d;
        public static final int home_ani_pointer=0x7f02010e;
        public static final int ic_launcher=0x7f02010f;
        public static final int icon_report_nodata=0x7f020110;
        public static final int icon_rl=0x7f020111;
        public static final int input_bg=0x7f020112;
        public static final int inspection_default=0x7f020113;
        public static final int inspection_default_b=0x7f020114;
        public static final int isorder_content_bg=0x7f020115;
        public static final int isorder_iv=0x7f020116;
        public static final int item_selector=0x7f020117;
        public static final int iv_address=0x7f020118;
        public static final int iv_address_add=0x7f020119;
        public static final int iv_address_del=0x7f02011a;
        public static final int iv_address_edit=0x7f02011b;
        public static final int iv_address_gps=0x7f02011c;
        public static final int iv_address_select_a=0x7f02011d;
        public static final int iv_address_select_b=0x7f02011e;
        public static final int iv_address_tab=0x7f02011f;
        public static final int iv_address_update=0x7f020120;
        public static final int iv_anim_back=0x7f020121;
        public static final int iv_appointemtn_hint=0x7f020122;
        public static final int iv_appointment_ok=0x7f020123;
        public static final int iv_arrows=0x7f020124;
        public static final int iv_consult_doctor_a=0x7f020125;
        public static final int iv_consult_doctor_b=0x7f020126;
        public static final int iv_detection_nodata=0x7f020127;
        public static final int iv_detection_point=0x7f020128;
        public static final int iv_detection_result_analyze_a=0x7f020129;
        public static final int iv_detection_result_analyze_b=0x7f02012a;
        public static final int iv_detection_result_consult_doctor_draw=0x7f02012b;
        public static final int iv_detection_result_diagnose_draw=0x7f02012c;
        public static final int iv_detection_result_hint=0x7f02012d;
        public static final int iv_detection_result_normal_a=0x7f02012e;
        public static final int iv_detection_result_normal_b=0x7f02012f;
        public static final int iv_detection_result_warning_a=0x7f020130;
        public static final int iv_detection_result_warning_b=0x7f020131;
        public static final int iv_diagnose_a=0x7f020132;
        public static final int iv_diagnose_b=0x7f020133;
        public static final int iv_doc_det_abstract=0x7f020134;
        public static final int iv_doc_det_evaluate=0x7f020135;
        public static final int iv_doc_det_timeliss=0x7f020136;
        public static final int iv_dra_danger=0x7f020137;
        public static final int iv_dra_health=0x7f020138;
        public static final int iv_dra_health_draw=0x7f020139;
        public static final int iv_dra_warning=0x7f02013a;
        public static final int iv_emr_nodata=0x7f02013b;
        public static final int iv_face_pressed=0x7f02013c;
        public static final int iv_family_a=0x7f02013d;
        public static final int iv_family_add_name=0x7f02013e;
        public static final int iv_family_add_phone=0x7f02013f;
        public static final int iv_family_b=0x7f020140;
        public static final int iv_family_no_regiser=0x7f020141;
        public static final int iv_family_tab=0x7f020142;
        public static final int iv_green_point=0x7f020143;
        public static final int iv_guidance_1=0x7f020144;
        public static final int iv_guidance_2=0x7f020145;
        public static final int iv_guidance_3=0x7f020146;
        public static final int iv_guidance_4=0x7f020147;
        public static final int iv_guidance_point_draw=0x7f020148;
        public static final int iv_header_default_man=0x7f020149;
        public static final int iv_header_default_woman=0x7f02014a;
        public static final int iv_heart=0x7f02014b;
        public static final int iv_his_tre_time=0x7f02014c;
        public static final int iv_home_anim_new=0x7f02014d;
        public static final int iv_home_back02_new=0x7f02014e;
        public static final int iv_home_back_new=0x7f02014f;
        public static final int iv_home_family_nodata=0x7f020150;
        public static final int iv_home_sel_a=0x7f020151;
        public static final int iv_home_sel_b=0x7f020152;
        public static final int iv_img_loading=0x7f020153;
        public static final int iv_login_account=0x7f020154;
        public static final int iv_login_account_back=0x7f020155;
        public static final int iv_login_psw=0x7f020156;
        public static final int iv_login_psw_back=0x7f020157;
        public static final int iv_nodata=0x7f020158;
        public static final int iv_orange_point=0x7f020159;
        public static final int iv_phone=0x7f02015a;
        public static final int iv_price=0x7f02015b;
        public static final int iv_red_point=0x7f02015c;
        public static final int iv_register_phone=0x7f02015d;
        public static final int iv_register_psw=0x7f02015e;
        public static final int iv_register_verification=0x7f02015f;
        public static final int iv_sel_header_camear=0x7f020160;
        public static final int iv_sel_header_photo=0x7f020161;
        public static final int iv_shade_back=0x7f020162;
        public static final int iv_shaixuan=0x7f020163;
        public static final int iv_time=0x7f020164;
        public static final int iv_title_family=0x7f020165;
        public static final int iv_title_more=0x7f020166;
        public static final int iv_trend_history_bp_hint=0x7f020167;
        public static final int iv_welcome=0x7f020168;
        public static final int layout_bg_holo=0x7f020169;
        public static final int list_selector=0x7f02016a;
        public static final int login_logo=0x7f02016b;
        public static final int make_sure_bt=0x7f02016c;
        public static final int make_sure_bt_befor=0x7f02016d;
        public static final int make_sure_bt_updown=0x7f02016e;
        public static final int medicine_count_iv=0x7f02016f;
        public static final int medicine_iv=0x7f020170;
        public static final int mengmeng_icon=0x7f020171;
        public static final int message_bottom_bt=0x7f020172;
        public static final int message_count_im=0x7f020173;
        public static final int message_order_select=0x7f020174;
        public static final int message_point_iv=0x7f020175;
        public static final int message_reply_select=0x7f020176;
        public static final int my_collect=0x7f020177;
        public static final int my_collect_b=0x7f020178;
        public static final int my_docrecord_consult_select=0x7f020179;
        public static final int my_docrecord_workrb_select=0x7f02017a;
        public static final int new_map=0x7f02017b;
        public static final int no_doc_consult=0x7f02017c;
        public static final int no_doc_outcall=0x7f02017d;
        public static final int no_medicine_iv=0x7f02017e;
        public static final int no_medicine_line=0x7f02017f;
        public static final int no_msg_iv=0x7f020180;
        public static final int nodate_iv=0x7f020181;
        public static final int nomal_inspection=0x7f020182;
        public static final int nomal_inspection_a=0x7f020183;
        public static final int nomal_inspection_b=0x7f020184;
        public static final int notpay_iv=0x7f020185;
        public static final int numbles_analyse_a=0x7f020186;
        public static final int numbles_analyse_b=0x7f020187;
        public static final int one_iv_a=0x7f020188;
        public static final int one_iv_b=0x7f020189;
        public static final int order_a=0x7f02018a;
        public static final int order_address=0x7f02018b;
        public static final int order_b=0x7f02018c;
        public static final int order_detail=0x7f02018d;
        public static final int order_inf=0x7f02018e;
        public static final int order_phone=0x7f02018f;
        public static final int order_price=0x7f020190;
        public static final int order_progress=0x7f020191;
        public static final int order_repet=0x7f020192;
        public static final int order_time=0x7f020193;
        public static final int orderdetail_bg=0x7f020194;
        public static final int orderdwetail_bg=0x7f020195;
        public static final int out_call_a=0x7f020196;
        public static final int out_call_b=0x7f020197;
        public static final int out_call_select=0x7f020198;
        public static final int out_call_tv_a=0x7f020199;
        public static final int out_call_tv_b=0x7f02019a;
        public static final int out_call_tv_select=0x7f02019b;
        public static final int out_ok=0x7f02019c;
        public static final int pay_after=0x7f02019d;
        public static final int pay_before=0x7f02019e;
        public static final int pay_iv=0x7f02019f;
        public static final int pay_success=0x7f0201a0;
        public static final int person_address_pic=0x7f0201a1;
        public static final int person_info=0x7f0201a2;
        public static final int phone_album_a=0x7f0201a3;
        public static final int phone_album_b=0x7f0201a4;
        public static final int phone_bt_a=0x7f0201a5;
        public static final int phone_bt_b=0x7f0201a6;
        public static final int phone_select_bt=0x7f0201a7;
        public static final int photos_none_flash=0x7f0201a8;
        public static final int pop_device_back=0x7f0201a9;
        public static final int pop_pg=0x7f0201aa;
        public static final int pop_progressbar=0x7f0201ab;
        public static final int pop_sport_back=0x7f0201ac;
        public static final int popup_bg=0x7f0201ad;
        public static final int rb_appointment_sex_draw=0x7f0201ae;
        public static final int rb_ble_bloodpressure_draw=0x7f0201af;
        public static final int rb_ble_bloodsugar_draw=0x7f0201b0;
        public static final int rb_ble_ecg_draw=0x7f0201b1;
        public static final int rb_ble_sleep_draw=0x7f0201b2;
        public static final int rb_ble_sport_draw=0x7f0201b3;
        public static final int rb_ble_weight_draw=0x7f0201b4;
        public static final int rb_bp_aft=0x7f0201b5;
        public static final int rb_bp_bef=0x7f0201b6;
        public static final int rb_bp_unen=0x7f0201b7;
        public static final int rb_breakfest_aft=0x7f0201b8;
        public static final int rb_breakfest_bef=0x7f0201b9;
        public static final int rb_bs_aft=0x7f0201ba;
        public static final int rb_bs_bef=0x7f0201bb;
        public static final int rb_bs_unen=0x7f0201bc;
        public static final int rb_consult_a=0x7f0201bd;
        public static final int rb_consult_b=0x7f0201be;
        public static final int rb_detection_a=0x7f0201bf;
        public static final int rb_detection_b=0x7f0201c0;
        public static final int rb_detection_result_analyze_draw=0x7f0201c1;
        public static final int rb_detection_result_normal_draw=0x7f0201c2;
        public static final int rb_detection_result_warning_draw=0x7f0201c3;
        public static final int rb_dinner_aft=0x7f0201c4;
        public static final int rb_dinner_bef=0x7f0201c5;
        public static final int rb_dinner_bef_aft=0x7f0201c6;
        public static final int rb_dinner_bef_bef=0x7f0201c7;
        public static final int rb_ecg_aft=0x7f0201c8;
        public static final int rb_ecg_bef=0x7f0201c9;
        public static final int rb_ecg_unen=0x7f0201ca;
        public static final int rb_his_bp_aft=0x7f0201cb;
        public static final int rb_his_bp_bef=0x7f0201cc;
        public static final int rb_his_bs_aft=0x7f0201cd;
        public static final int rb_his_bs_bef=0x7f0201ce;
        public static final int rb_his_tre_sel_bp_draw=0x7f0201cf;
        public static final int rb_his_tre_sel_bs_draw=0x7f0201d0;
        public static final int rb_his_tre_sel_wi_draw=0x7f0201d1;
        public static final int rb_his_wi_aft=0x7f0201d2;
        public static final int rb_his_wi_bef=0x7f0201d3;
        public static final int rb_limosis_aft=0x7f0201d4;
        public static final int rb_limosis_bef=0x7f0201d5;
        public static final int rb_lunch_aft=0x7f0201d6;
        public static final int rb_lunch_bef=0x7f0201d7;
        public static final int rb_lunch_bef_aft=0x7f0201d8;
        public static final int rb_lunch_bef_bef=0x7f0201d9;
        public static final int rb_main_consult_draw=0x7f0201da;
        public static final int rb_main_detection_draw=0x7f0201db;
        public static final int rb_main_report_draw=0x7f0201dc;
        public static final int rb_no_aft=0x7f0201dd;
        public static final int rb_no_bef=0x7f0201de;
        public static final int rb_pay_wx_aft=0x7f0201df;
        public static final int rb_pay_wx_bef=0x7f0201e0;
        public static final int rb_pay_wx_draw=0x7f0201e1;
        public static final int rb_pay_yl_aft=0x7f0201e2;
        public static final int rb_pay_yl_bef=0x7f0201e3;
        public static final int rb_pay_yl_draw=0x7f0201e4;
        public static final int rb_pay_zfb_aft=0x7f0201e5;
        public static final int rb_pay_zfb_bef=0x7f0201e6;
        public static final int rb_pay_zfb_draw=0x7f0201e7;
        public static final int rb_perfect_info_no_draw=0x7f0201e8;
        public static final int rb_perfect_info_yes_draw=0x7f0201e9;
        public static final int rb_report_a=0x7f0201ea;
        public static final int rb_report_b=0x7f0201eb;
        public static final int rb_sl_aft=0x7f0201ec;
        public static final int rb_sl_bef=0x7f0201ed;
        public static final int rb_sl_unen=0x7f0201ee;
        public static final int rb_sleep_aft=0x7f0201ef;
        public static final int rb_sleep_bef=0x7f0201f0;
        public static final int rb_sp_aft=0x7f0201f1;
        public static final int rb_sp_bef=0x7f0201f2;
        public static final int rb_sp_unen=0x7f0201f3;
        public static final int rb_square_aft=0x7f0201f4;
        public static final int rb_square_bef=0x7f0201f5;
        public static final int rb_vs_th_st_breakfest_draw=0x7f0201f6;
        public static final int rb_vs_th_st_dinner_draw=0x7f0201f7;
        public static final int rb_vs_th_st_dinnerb_draw=0x7f0201f8;
        public static final int rb_vs_th_st_limosis_draw=0x7f0201f9;
        public static final int rb_vs_th_st_lunch_draw=0x7f0201fa;
        public static final int rb_vs_th_st_lunchb_draw=0x7f0201fb;
        public static final int rb_vs_th_st_sleep_draw=0x7f0201fc;
        public static final int rb_wi_aft=0x7f0201fd;
        public static final int rb_wi_bef=0x7f0201fe;
        public static final int rb_wi_unen=0x7f0201ff;
        public static final int rb_ye_aft=0x7f020200;
        public static final int rb_ye_bef=0x7f020201;
        public static final int record_animate_01=0x7f020202;
        public static final int record_animate_02=0x7f020203;
        public static final int record_animate_03=0x7f020204;
        public static final int record_animate_04=0x7f020205;
        public static final int record_animate_05=0x7f020206;
        public static final int record_animate_06=0x7f020207;
        public static final int record_animate_07=0x7f020208;
        public static final int red_point=0x7f020209;
        public static final int refresh=0x7f02020a;
        public static final int refresh_button=0x7f02020b;
        public static final int refresh_push=0x7f02020c;
        public static final int rel_detection_result_item_draw=0x7f02020d;
        public static final int reply_a=0x7f02020e;
        public static final int reply_b=0x7f02020f;
        public static final int report_check_iv=0x7f020210;
        public static final int report_disease_warning_select=0x7f020211;
        public static final int report_nomal_inspection_select=0x7f020212;
        public static final int report_numbles_analyse_select=0x7f020213;
        public static final int right_im=0x7f020214;
        public static final int see_doc_arrows=0x7f020215;
        public static final int see_doc_evalute=0x7f020216;
        public static final int see_doc_one=0x7f020217;
        public static final int see_doc_t=0x7f020218;
        public static final int set_nick_bg=0x7f020219;
        public static final int set_suggest=0x7f02021a;
        public static final int sex_iv_a=0x7f02021b;
        public static final int sex_iv_b=0x7f02021c;
        public static final int sex_select=0x7f02021d;
        public static final int sex_select_a=0x7f02021e;
        public static final int sex_select_b=0x7f02021f;
        public static final int sex_select_default=0x7f020220;
        public static final int sex_select_next_bt=0x7f020221;
        public static final int sex_select_yes=0x7f020222;
        public static final int shade_bg=0x7f020223;
        public static final int shar_img=0x7f020224;
        public static final int ssdk_auth_title_back=0x7f020225;
        public static final int ssdk_back_arr=0x7f020226;
        public static final int ssdk_logo=0x7f020227;
        public static final int ssdk_oks_classic_alipay=0x7f020228;
        public static final int ssdk_oks_classic_alipaymoments=0x7f020229;
        public static final int ssdk_oks_classic_bluetooth=0x7f02022a;
        public static final int ssdk_oks_classic_check_checked=0x7f02022b;
        public static final int ssdk_oks_classic_check_default=0x7f02022c;
        public static final int ssdk_oks_classic_douban=0x7f02022d;
        public static final int ssdk_oks_classic_dropbox=0x7f02022e;
        public static final int ssdk_oks_classic_email=0x7f02022f;
        public static final int ssdk_oks_classic_evernote=0x7f020230;
        public static final int ssdk_oks_classic_facebook=0x7f020231;
        public static final int ssdk_oks_classic_facebookmessenger=0x7f020232;
        public static final int ssdk_oks_classic_flickr=0x7f020233;
        public static final int ssdk_oks_classic_foursquare=0x7f020234;
        public static final int ssdk_oks_classic_googleplus=0x7f020235;
        public static final int ssdk_oks_classic_instagram=0x7f020236;
        public static final int ssdk_oks_classic_instapaper=0x7f020237;
        public static final int ssdk_oks_classic_kaixin=0x7f020238;
        public static final int ssdk_oks_classic_kakaostory=0x7f020239;
        public static final int ssdk_oks_classic_kakaotalk=0x7f02023a;
        public static final int ssdk_oks_classic_laiwang=0x7f02023b;
        public static final int ssdk_oks_classic_laiwangmoments=0x7f02023c;
        public static final int ssdk_oks_classic_line=0x7f02023d;
        public static final int ssdk_oks_classic_linkedin=0x7f02023e;
        public static final int ssdk_oks_classic_mingdao=0x7f02023f;
        public static final int ssdk_oks_classic_pinterest=0x7f020240;
        public static final int ssdk_oks_classic_platform_cell_back=0x7f020241;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0202c5;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0202c6;
        public static final int ssdk_oks_classic_pocket=0x7f020242;
        public static final int ssdk_oks_classic_progressbar=0x7f020243;
        public static final int ssdk_oks_classic_qq=0x7f020244;
        public static final int ssdk_oks_classic_qzone=0x7f020245;
        public static final int ssdk_oks_classic_renren=0x7f020246;
        public static final int ssdk_oks_classic_shortmessage=0x7f020247;
        public static final int ssdk_oks_classic_sinaweibo=0x7f020248;
        public static final int ssdk_oks_classic_tencentweibo=0x7f020249;
        public static final int ssdk_oks_classic_tumblr=0x7f02024a;
        public static final int ssdk_oks_classic_twitter=0x7f02024b;
        public static final int ssdk_oks_classic_vkontakte=0x7f02024c;
        public static final int ssdk_oks_classic_wechat=0x7f02024d;
        public static final int ssdk_oks_classic_wechatfavorite=0x7f02024e;
        public static final int ssdk_oks_classic_wechatmoments=0x7f02024f;
        public static final int ssdk_oks_classic_whatsapp=0x7f020250;
        public static final int ssdk_oks_classic_yixin=0x7f020251;
        public static final int ssdk_oks_classic_yixinmoments=0x7f020252;
        public static final int ssdk_oks_classic_youdao=0x7f020253;
        public static final int ssdk_oks_ptr_ptr=0x7f020254;
        public static final int ssdk_title_div=0x7f020255;
        public static final int statement_set=0x7f020256;
        public static final int systemmesageselector=0x7f020257;
        public static final int systemmessage_a=0x7f020258;
        public static final int systemmessage_b=0x7f020259;
        public static final int tex_bg=0x7f02025a;
        public static final int three_iv_a=0x7f02025b;
        public static final int three_iv_b=0x7f02025c;
        public static final int time_out=0x7f02025d;
        public static final int timer_list_selector=0x7f02025e;
        public static final int title=0x7f02025f;
        public static final int title_background=0x7f020260;
        public static final int top_select=0x7f020261;
        public static final int topay_iv=0x7f020262;
        public static final int trash=0x7f020263;
        public static final int two_iv_a=0x7f020264;
        public static final int two_iv_b=0x7f020265;
        public static final int umeng_socialize_action_back=0x7f020266;
        public static final int umeng_socialize_action_back_normal=0x7f020267;
        public static final int umeng_socialize_action_back_selected=0x7f020268;
        public static final int umeng_socialize_at_button=0x7f020269;
        public static final int umeng_socialize_at_normal=0x7f02026a;
        public static final int umeng_socialize_at_selected=0x7f02026b;
        public static final int umeng_socialize_bind_bg=0x7f02026c;
        public static final int umeng_socialize_button_blue=0x7f02026d;
        public static final int umeng_socialize_button_grey=0x7f02026e;
        public static final int umeng_socialize_button_grey_blue=0x7f02026f;
        public static final int umeng_socialize_button_login=0x7f020270;
        public static final int umeng_socialize_button_login_normal=0x7f020271;
        public static final int umeng_socialize_button_login_pressed=0x7f020272;
        public static final int umeng_socialize_button_red=0x7f020273;
        public static final int umeng_socialize_button_red_blue=0x7f020274;
        public static final int umeng_socialize_button_white=0x7f020275;
        public static final int umeng_socialize_button_white_blue=0x7f020276;
        public static final int umeng_socialize_default_avatar=0x7f020277;
        public static final int umeng_socialize_douban_off=0x7f020278;
        public static final int umeng_socialize_douban_on=0x7f020279;
        public static final int umeng_socialize_facebook=0x7f02027a;
        public static final int umeng_socialize_fetch_image=0x7f02027b;
        public static final int umeng_socialize_follow_check=0x7f02027c;
        public static final int umeng_socialize_follow_off=0x7f02027d;
        public static final int umeng_socialize_follow_on=0x7f02027e;
        public static final int umeng_socialize_google=0x7f02027f;
        public static final int umeng_socialize_light_bar_bg=0x7f020280;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f020281;
        public static final int umeng_socialize_location_ic=0x7f020282;

		public static final int umeng_socialize_location_off = 0x7f020283;

		public static final int umeng_socialize_location_on = 0x7f020284;

		public static final int umeng_socialize_nav_bar_bg = 0x7f020285;

		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020286;

		public static final int umeng_socialize_oauth_check = 0x7f020287;

		public static final int umeng_socialize_oauth_check_off = 0x7f020288;

		public static final int umeng_socialize_oauth_check_on = 0x7f020289;

		public static final int umeng_socialize_qq_off = 0x7f02028a;

		public static final int umeng_socialize_qq_on = 0x7f02028b;

		public static final int umeng_socialize_qzone_off = 0x7f02028c;

		public static final int umeng_socialize_qzone_on = 0x7f02028d;

		public static final int umeng_socialize_refersh = 0x7f02028e;

		public static final int umeng_socialize_renren_off = 0x7f02028f;

		public static final int umeng_socialize_renren_on = 0x7f020290;

		public static final int umeng_socialize_search_icon = 0x7f020291;

		public static final int umeng_socialize_shape_solid_black = 0x7f020292;

		public static final int umeng_socialize_shape_solid_grey = 0x7f020293;

		public static final int umeng_socialize_share_music = 0x7f020294;

		public static final int umeng_socialize_share_pic = 0x7f020295;

		public static final int umeng_socialize_share_to_button = 0x7f020296;

		public static final int umeng_socialize_share_transparent_corner = 0x7f020297;

		public static final int umeng_socialize_share_video = 0x7f020298;

		public static final int umeng_socialize_shareboard_item_background = 0x7f020299;

		public static final int umeng_socialize_sidebar_normal = 0x7f02029a;

		public static final int umeng_socialize_sidebar_selected = 0x7f02029b;

		public static final int umeng_socialize_sidebar_selector = 0x7f02029c;

		public static final int umeng_socialize_sina_off = 0x7f02029d;

		public static final int umeng_socialize_sina_on = 0x7f02029e;

		public static final int umeng_socialize_sms_off = 0x7f02029f;

		public static final int umeng_socialize_sms_on = 0x7f0202a0;

		public static final int umeng_socialize_title_back_bt = 0x7f0202a1;

		public static final int umeng_socialize_title_back_bt_normal = 0x7f0202a2;

		public static final int umeng_socialize_title_back_bt_selected = 0x7f0202a3;

		public static final int umeng_socialize_title_right_bt = 0x7f0202a4;

		public static final int umeng_socialize_title_right_bt_normal = 0x7f0202a5;

		public static final int umeng_socialize_title_right_bt_selected = 0x7f0202a6;

		public static final int umeng_socialize_title_tab_button_left = 0x7f0202a7;

		public static final int umeng_socialize_title_tab_button_right = 0x7f0202a8;

		public static final int umeng_socialize_title_tab_left_normal = 0x7f0202a9;

		public static final int umeng_socialize_title_tab_left_pressed = 0x7f0202aa;

		public static final int umeng_socialize_title_tab_right_normal = 0x7f0202ab;

		public static final int umeng_socialize_title_tab_right_pressed = 0x7f0202ac;

		public static final int umeng_socialize_twitter = 0x7f0202ad;

		public static final int umeng_socialize_tx_off = 0x7f0202ae;

		public static final int umeng_socialize_tx_on = 0x7f0202af;

		public static final int umeng_socialize_wechat = 0x7f0202b0;

		public static final int umeng_socialize_wechat_gray = 0x7f0202b1;

		public static final int umeng_socialize_window_shadow_pad = 0x7f0202b2;

		public static final int umeng_socialize_wxcircle = 0x7f0202b3;

		public static final int umeng_socialize_wxcircle_gray = 0x7f0202b4;

		public static final int umeng_socialize_x_button = 0x7f0202b5;

		public static final int unionpay = 0x7f0202b6;

		public static final int userchat_shengyin_left = 0x7f0202b7;

		public static final int userchat_shengyin_left1 = 0x7f0202b8;

		public static final int userchat_shengyin_left2 = 0x7f0202b9;

		public static final int userchat_shengyin_right = 0x7f0202ba;

		public static final int userchat_shengyin_right1 = 0x7f0202bb;

		public static final int userchat_shengyin_right2 = 0x7f0202bc;

		public static final int wait_doc = 0x7f0202bd;

		public static final int wait_goto = 0x7f0202be;

		public static final int weixin_pay_iv = 0x7f0202bf;

		public static final int wheel_bgs = 0x7f0202c0;

		public static final int wheel_item = 0x7f0202c1;

		public static final int work_rba = 0x7f0202c2;

		public static final int work_rbb = 0x7f0202c3;

		public static final int xlistview_arrow = 0x7f0202c4;

    }

	public static final class id {
		public static final int AlipayTitle = 0x7f0502ba;

		public static final int FaceRelativeLayout = 0x7f0502f0;

		public static final int about_liftmap = 0x7f0504b1;

		public static final int action_settings = 0x7f05054c;

		public static final int addres_view = 0x7f050006;

		public static final int address_bottomline_tv = 0x7f0501e5;

		public static final int address_consult_rl = 0x7f050087;

		public static final int address_content_tv = 0x7f050225;

		public static final int address_iv = 0x7f050223;

		public static final int address_rl = 0x7f0501e4;

		public static final int address_shortline_tv = 0x7f050222;

		public static final int address_titile_tv = 0x7f050224;

		public static final int address_tv = 0x7f050073;

		public static final int age_ll = 0x7f050498;

		public static final int age_tv = 0x7f0501e2;

		public static final int alipay_rb = 0x7f0500dc;

		public static final int alipay_rl = 0x7f0500d4;

		public static final int all_consult_rb = 0x7f05008e;

		public static final int all_rl = 0x7f05020f;

		public static final int appointment_address_rl = 0x7f0500a4;

		public static final int appointment_age_rl = 0x7f0500b7;

		public static final int appointment_illness_rl = 0x7f0500bb;

		public static final int appointment_phone_rl = 0x7f0500a8;

		public static final int appointment_price_rl = 0x7f05009c;

		public static final int appointment_service_rl = 0x7f050098;

		public static final int appointment_time_rl = 0x7f0500a0;

		public static final int appointment_username_rl = 0x7f0500ac;

		public static final int back_iamge = 0x7f050096;

		public static final int basicmessage_parent_rl = 0x7f0500e2;

		public static final int basicmessage_parent_tv = 0x7f0500e4;

		public static final int big_line1_tv = 0x7f050242;

		public static final int bottom = 0x7f050003;

		public static final int bottom_bt_consult_rl = 0x7f050092;

		public static final int bottom_button_rl = 0x7f0500cc;

		public static final int bottom_consult_bt = 0x7f050095;

		public static final int bottom_head_iv = 0x7f05023c;

		public static final int bottom_head_line_tv = 0x7f05023d;

		public static final int bottom_inspection_bt = 0x7f050093;

		public static final int bottom_line_iv = 0x7f0503e5;

		public static final int bottom_line_tv = 0x7f050455;

		public static final int bottom_report_bt = 0x7f050094;

		public static final int bottome_line_tv = 0x7f050491;

		public static final int btn_adc_cancel = 0x7f050362;

		public static final int btn_adc_sure = 0x7f050363;

		public static final int btn_appointment_hint_recharge = 0x7f050069;

		public static final int btn_appointment_hint_success = 0x7f05006d;

		public static final int btn_appointment_ok = 0x7f050032;

		public static final int btn_cctd_cancel = 0x7f050372;

		public static final int btn_cctd_sure = 0x7f050374;

		public static final int btn_cctt_cancel = 0x7f050380;

		public static final int btn_cctt_sure = 0x7f050382;

		public static final int btn_doc_comm_input = 0x7f05014f;

		public static final int btn_doc_details_go_top = 0x7f05016d;

		public static final int btn_doctor_details_appointment = 0x7f05016b;

		public static final int btn_doctor_details_evaluate = 0x7f05016c;

		public static final int btn_emr_changgui_loadmore = 0x7f050190;

		public static final int btn_emr_dcjiwangshi_loadmore = 0x7f05018c;

		public static final int btn_emr_dcxianbingshi_loadmore = 0x7f050188;

		public static final int btn_emr_go_top = 0x7f0501a1;

		public static final int btn_emr_yichang_loadmore = 0x7f050194;

		public static final int btn_experience = 0x7f0501ca;

		public static final int btn_face = 0x7f050335;

		public static final int btn_famadd_affirm = 0x7f050477;

		public static final int btn_famadd_cancel = 0x7f050476;

		public static final int btn_findpsw_ok = 0x7f0501bf;

		public static final int btn_findpsw_veri = 0x7f0501b9;

		public static final int btn_hif_add = 0x7f0503ff;

		public static final int btn_hifc_affirm = 0x7f0503f8;

		public static final int btn_hifc_del = 0x7f0503f9;

		public static final int btn_login_ok = 0x7f0501d5;

		public static final int btn_main_mdoctor = 0x7f0503bf;

		public static final int btn_picture = 0x7f050336;

		public static final int btn_recharge_ok = 0x7f050276;

		public static final int btn_refresh = 0x7f0502bb;

		public static final int btn_register_ok = 0x7f05028e;

		public static final int btn_register_veri = 0x7f050280;

		public static final int btn_setting_api = 0x7f0503d5;

		public static final int btn_setting_doctor = 0x7f0503d2;

		public static final int btn_setting_emr = 0x7f0503d4;

		public static final int btn_setting_exit = 0x7f0503d9;

		public static final int btn_setting_information = 0x7f0503d7;

		public static final int btn_setting_order = 0x7f0503d3;

		public static final int btn_setting_setting = 0x7f0503d8;

		public static final int btn_setting_shoping = 0x7f0503d6;

		public static final int btn_setting_user_setting = 0x7f0503d1;

		public static final int btn_sp_record = 0x7f050357;

		public static final int btn_sp_start = 0x7f050354;

		public static final int btn_sp_trend = 0x7f050356;

		public static final int btn_title_view_left = 0x7f050467;

		public static final int btn_title_view_right = 0x7f050469;

		public static final int btn_voice_ci = 0x7f0502f8;

		public static final int btn_vs_ble_bs_st_breakfast_aft = 0x7f05051c;

		public static final int btn_vs_ble_bs_st_limosis = 0x7f05051b;

		public static final int btn_vs_ble_bs_st_load_more = 0x7f05051e;

		public static final int btn_vs_ble_bs_st_lunch_aft = 0x7f050520;

		public static final int btn_vs_ble_bs_st_lunch_bef = 0x7f05051d;

		public static final int btn_vs_ble_bs_st_sleep_bef = 0x7f050523;

		public static final int btn_vs_ble_bs_st_supper_aft = 0x7f050522;

		public static final int btn_vs_ble_bs_st_supper_bef = 0x7f050521;

		public static final int btn_vs_manual_sd_bp = 0x7f050531;

		public static final int btn_vs_manual_sd_bs = 0x7f050530;

		public static final int btn_vs_manual_sd_ecg = 0x7f050535;

		public static final int btn_vs_manual_sd_intput_affirm = 0x7f05052c;

		public static final int btn_vs_manual_sd_reconnection = 0x7f050537;

		public static final int btn_vs_manual_sd_sl = 0x7f050534;

		public static final int btn_vs_manual_sd_sp = 0x7f050533;

		public static final int btn_vs_manual_sd_wi = 0x7f050532;

		public static final int btnvalidcode_finpsw = 0x7f0502ef;

		public static final int cancel_appoint_bt = 0x7f050326;

		public static final int cancel_sex_tv = 0x7f050422;

		public static final int catch_phone_rl = 0x7f050416;

		public static final int changeDate_parent_rl = 0x7f0502be;

		public static final int change_address_bottom_rl = 0x7f050074;

		public static final int change_address_bottomline_tv = 0x7f050077;

		public static final int change_address_content_rl = 0x7f050070;

		public static final int change_address_et = 0x7f050076;

		public static final int change_address_iv = 0x7f050072;

		public static final int change_address_top_rl = 0x7f050071;

		public static final int change_address_topline_tv = 0x7f050075;

		public static final int change_new_pass_word = 0x7f0502e9;

		public static final int change_pass_word = 0x7f0502e6;

		public static final int change_password_i6 = 0x7f0504aa;

		public static final int change_password_iv2 = 0x7f0504b3;

		public static final int change_password_liftmap = 0x7f0504a8;

		public static final int change_password_rl = 0x7f0504b0;

		public static final int change_password_rl2 = 0x7f0504a6;

		public static final int change_password_tv = 0x7f0504b2;

		public static final int change_password_tv26 = 0x7f0504a9;

		public static final int change_phone_i6 = 0x7f0504af;

		public static final int change_phone_map = 0x7f0502ed;

		public static final int change_phone_rl2 = 0x7f0504ab;

		public static final int change_phone_tv26 = 0x7f0504ae;

		public static final int change_phone_yzmap = 0x7f0502ee;

		public static final int chat_detail_pb = 0x7f050082;

		public static final int chat_list_fromid = 0x7f05000f;

		public static final int chat_list_msgid = 0x7f05000e;

		public static final int chat_list_position = 0x7f05000c;

		public static final int chat_list_view = 0x7f05000d;

		public static final int chat_send_pb_ci = 0x7f0502fc;

		public static final int check_family_del = 0x7f0503f5;

		public static final int check_item_address = 0x7f050409;

		public static final int check_regist_agreement = 0x7f05028b;

		public static final int checkdr_analyze_ani_select = 0x7f05038d;

		public static final int cirel_chat_input = 0x7f05007a;

		public static final int close_ib = 0x7f050327;

		public static final int collect_dc_address_tv = 0x7f050450;

		public static final int collect_dc_header_riv = 0x7f05044d;

		public static final int collect_dc_name_tv = 0x7f05044e;

		public static final int collect_dc_rank_tv = 0x7f05044f;

		public static final int consult_aadress_iv = 0x7f050088;

		public static final int consult_address_tv = 0x7f050089;

		public static final int consult_alipay_iv = 0x7f0500d5;

		public static final int consult_appoint_bottom_bt_iv = 0x7f0500ce;

		public static final int consult_appoint_content_rl = 0x7f0500c1;

		public static final int consult_appoint_iv = 0x7f0500be;

		public static final int consult_appoint_one_iv = 0x7f0500c3;

		public static final int consult_appoint_one_rl = 0x7f0500c2;

		public static final int consult_appoint_one_tv = 0x7f0500c4;

		public static final int consult_appoint_three_iv = 0x7f0500c9;

		public static final int consult_appoint_three_rl = 0x7f0500c8;

		public static final int consult_appoint_three_tv = 0x7f0500ca;

		public static final int consult_appoint_tv = 0x7f0500bf;

		public static final int consult_appoint_two_iv = 0x7f0500c6;

		public static final int consult_appoint_two_rl = 0x7f0500c5;

		public static final int consult_appoint_two_tv = 0x7f0500c7;

		public static final int consult_back_left_bt = 0x7f050086;

		public static final int consult_evaluate_iv = 0x7f0503ec;

		public static final int consult_evaluate_name = 0x7f0503ed;

		public static final int consult_evaluate_rl = 0x7f0503eb;

		public static final int consult_evaluate_shortline = 0x7f0503ea;

		public static final int consult_evaluate_time = 0x7f0503f0;

		public static final int consult_evaluate_tv = 0x7f0503e9;

		public static final int consult_outcall_bt_rl = 0x7f050318;

		public static final int consult_pay_bt = 0x7f0500de;

		public static final int consult_pay_method_rl = 0x7f0500cf;

		public static final int consult_pay_rg = 0x7f0500da;

		public static final int consult_pay_success_bt = 0x7f0504cd;

		public static final int consult_paymethod_tv = 0x7f0500d0;

		public static final int consult_pop_parent_rl = 0x7f05032a;

		public static final int consult_pop_rl = 0x7f050328;

		public static final int consult_popup_riv = 0x7f050322;

		public static final int consult_rb = 0x7f05008f;

		public static final int consult_short_line = 0x7f05008c;

		public static final int consult_title = 0x7f05008a;

		public static final int consult_top_popupwindow_lv = 0x7f050329;

		public static final int consult_tv = 0x7f050319;

		public static final int consult_unionpay_iv = 0x7f0500d8;

		public static final int consult_viewpager = 0x7f050091;

		public static final int consult_weixin_pay_iv = 0x7f0500d2;

		public static final int content_bottomline_tv = 0x7f0501ef;

		public static final int content_info_rl = 0x7f0501ea;

		public static final int content_info_sv = 0x7f0501eb;

		public static final int content_info_tv = 0x7f0501ec;

		public static final int content_time_tv = 0x7f050324;

		public static final int content_tv = 0x7f050323;

		public static final int content_yuan_tv = 0x7f0501fe;

		public static final int coustom_scrollview = 0x7f05046b;

		public static final int day = 0x7f0504a3;

		public static final int day_age = 0x7f05049b;

		public static final int day_tv = 0x7f050495;

		public static final int delect = 0x7f0504c6;

		public static final int delete = 0x7f05044c;

		public static final int detail_evalute_hand_iv = 0x7f0503ee;

		public static final int detail_evalute_num_tv = 0x7f0503ef;

		public static final int detail_info_tv = 0x7f0501a9;

		public static final int dialog_button_group = 0x7f050368;

		public static final int dialog_content_view = 0x7f050367;

		public static final int dialog_divider = 0x7f050365;

		public static final int dialog_message = 0x7f050366;

		public static final int dialog_split_v = 0x7f05036a;

		public static final int dialog_title = 0x7f050364;

		public static final int disease_warning = 0x7f050292;

		public static final int doc_focus_pg = 0x7f050085;

		public static final int doc_iv = 0x7f0501ff;

		public static final int doc_msg_pg = 0x7f050458;

		public static final int doc_name_tv = 0x7f050200;

		public static final int doc_out_content_rl = 0x7f05024e;

		public static final int doc_out_content_tv1 = 0x7f05024f;

		public static final int doc_out_head_iv = 0x7f05024c;

		public static final int doc_out_line1_tv = 0x7f05024a;

		public static final int doc_out_rl = 0x7f050249;

		public static final int doc_out_time = 0x7f050250;

		public static final int el_birthday = 0x7f05049f;

		public static final int et_address_add_content = 0x7f05001e;

		public static final int et_address_gps_content = 0x7f050027;

		public static final int et_appo_address = 0x7f050061;

		public static final int et_appo_age = 0x7f05004a;

		public static final int et_appo_des = 0x7f05004d;

		public static final int et_appo_idcard = 0x7f050042;

		public static final int et_appo_name = 0x7f05003f;

		public static final int et_appo_phone = 0x7f05003c;

		public static final int et_appo_price = 0x7f050039;

		public static final int et_appo_serve = 0x7f050036;

		public static final int et_appo_time = 0x7f05005d;

		public static final int et_appoint_agecontent = 0x7f0500b9;

		public static final int et_appoint_agecontent_ill = 0x7f0500bd;

		public static final int et_appoint_phonecontent = 0x7f0500aa;

		public static final int et_appoint_usernamecontent = 0x7f0500ae;

		public static final int et_doc_comm_input = 0x7f05014e;

		public static final int et_famadd_account = 0x7f050471;

		public static final int et_famadd_name = 0x7f050474;

		public static final int et_family = 0x7f0503b1;

		public static final int et_findpsw_account = 0x7f0501b4;

		public static final int et_findpsw_psw = 0x7f0501bd;

		public static final int et_findpsw_veri = 0x7f0501b8;

		public static final int et_hifc_psw = 0x7f0503f7;

		public static final int et_home = 0x7f0501da;

		public static final int et_item_address = 0x7f050408;

		public static final int et_login_account = 0x7f0501cf;

		public static final int et_login_psw = 0x7f0501d3;

		public static final int et_register_account = 0x7f05027b;

		public static final int et_register_affirm_psw = 0x7f050288;

		public static final int et_register_psw = 0x7f050284;

		public static final int et_register_veri = 0x7f05027f;

		public static final int et_sendmessage = 0x7f050333;

		public static final int et_sendmessage_ci = 0x7f05007f;

		public static final int et_vsmsdif_value = 0x7f050526;

		public static final int et_vsmsdis_value = 0x7f05052a;

		public static final int evaluate_xlistview = 0x7f0501a7;

		public static final int evalute_et = 0x7f050149;

		public static final int evalute_et_rl = 0x7f050147;

		public static final int evalute_head_riv = 0x7f0501ac;

		public static final int evalute_line_tv = 0x7f0501aa;

		public static final int evalute_lv = 0x7f050144;

		public static final int evalute_name = 0x7f0501ad;

		public static final int evalute_num_tv = 0x7f0501af;

		public static final int evalute_parent_rl = 0x7f0503e8;

		public static final int evalute_time_tv = 0x7f0501b0;

		public static final int family_data = 0x7f050008;

		public static final int family_del = 0x7f050007;

		public static final int family_et = 0x7f050009;

		public static final int filter_arrow = 0x7f05008b;

		public static final int five_counselor_line_iv = 0x7f050127;

		public static final int five_rl = 0x7f050122;

		public static final int five_tv = 0x7f050123;

		public static final int fl = 0x7f0502c0;

		public static final int fl_setting = 0x7f0504a5;

		public static final int four_counselor_line_iv = 0x7f050121;

		public static final int four_rl = 0x7f05011c;

		public static final int four_tv = 0x7f05011d;

		public static final int fram_family = 0x7f0503b5;

		public static final int fram_main = 0x7f0501db;

		public static final int fram_setting = 0x7f0503da;

		public static final int globleLayout = 0x7f05020d;

		public static final int gridview = 0x7f050406;

		public static final int hand_iv = 0x7f0501ae;

		public static final int head_arrowImageView = 0x7f050445;

		public static final int head_contentLayout = 0x7f050444;

		public static final int head_info_rl = 0x7f0501ab;

		public static final int head_lastUpdatedTextView = 0x7f050448;

		public static final int head_progressBar = 0x7f050446;

		public static final int head_rootLayout = 0x7f050443;

		public static final int head_tipsTextView = 0x7f050447;

		public static final int header = 0x7f0504ef;

		public static final int health_left_line = 0x7f050128;

		public static final int health_message_rl = 0x7f050106;

		public static final int health_right_line = 0x7f050129;

		public static final int healthmessage_parent_tv = 0x7f050108;

		public static final int hs_dr_normals_ani = 0x7f0503a4;

		public static final int hs_dr_report_ani = 0x7f050131;

		public static final int hs_tre_his_ani = 0x7f0502ac;

		public static final int hs_tre_his_vs_bs = 0x7f050538;

		public static final int image = 0x7f0503df;

		public static final int indicator = 0x7f0501c2;

		public static final int inform_content_tv = 0x7f0503e4;

		public static final int inform_item_rl = 0x7f0503e2;

		public static final int inform_title_tv = 0x7f0503e3;

		public static final int inform_xlist_pb = 0x7f05045d;

		public static final int inform_xlistview = 0x7f05045c;

		public static final int inout_jest_et = 0x7f0502e8;

		public static final int inout_jest_et1 = 0x7f050387;

		public static final int inout_jest_new__et = 0x7f0502eb;

		public static final int input_nick_et = 0x7f0504c5;

		public static final int input_rl = 0x7f0504c4;

		public static final int input_rl1 = 0x7f050386;

		public static final int is_diabetesState = 0x7f05000a;

		public static final int is_nephrosisState = 0x7f05000b;

		public static final int is_order_content_rl = 0x7f05023e;

		public static final int is_order_content_tv1 = 0x7f05023f;

		public static final int is_order_rl = 0x7f05023b;

		public static final int is_order_time = 0x7f050240;

		public static final int item_iv_face = 0x7f0503f1;

		public static final int item_name_tv = 0x7f050461;

		public static final int item_popupwindows_Photo = 0x7f05041a;

		public static final int item_popupwindows_camera = 0x7f050418;

		public static final int item_popupwindows_cancel = 0x7f05041b;

		public static final int item_redpoint_iv = 0x7f050462;

		public static final int item_sex_rl = 0x7f05041c;

		public static final int item_time_tv = 0x7f050463;

		public static final int iv = 0x7f0504c8;

		public static final int iv_about_fill = 0x7f050012;

		public static final int iv_about_logo = 0x7f050011;

		public static final int iv_address_add = 0x7f05001a;

		public static final int iv_address_add_content_line = 0x7f05001f;

		public static final int rb_one_sex_man=0x7f05010c;
		public static final int rb_one_sex_woman=0x7f05010d;
		public static final int rb_pre_info_diabetes_no=0x7f050266;
		public static final int rb_pre_info_diabetes_yes=0x7f050265;
		public static final int rb_pre_info_nephrosis_no=0x7f05026b;
		public static final int rb_pre_info_nephrosis_yes=0x7f05026a;
		public static final int rb_recharge_wx=0x7f050273;
		public static final int rb_recharge_yl=0x7f050275;
		public static final int rb_recharge_zfb=0x7f050274;
		public static final int rb_setting_sex_man=0x7f0500f2;
		public static final int rb_setting_sex_woman=0x7f0500f3;
		public static final int rb_sex_man=0x7f050420;
		public static final int rb_sex_wman=0x7f050421;
		public static final int rb_three_sex_man=0x7f050119;
		public static final int rb_three_sex_woman=0x7f05011a;
		public static final int rb_tre_his_sel_options_bp=0x7f0502b4;
		public static final int rb_tre_his_sel_options_bs=0x7f0502b3;
		public static final int rb_tre_his_sel_options_wi=0x7f0502b5;
		public static final int rb_two_gao=0x7f050113;
		public static final int rb_two_guan=0x7f050114;
		public static final int rb_two_tang=0x7f050112;
		public static final int rb_user_setting_sex_man=0x7f0502d1;
		public static final int rb_user_setting_sex_woman=0x7f0502d2;
		public static final int rb_vs_ble_sel_device_bp=0x7f050514;
		public static final int rb_vs_ble_sel_device_bs=0x7f050513;
		public static final int rb_vs_ble_sel_device_ecg=0x7f050519;
		public static final int rb_vs_ble_sel_device_sl=0x7f050518;
		public static final int rb_vs_ble_sel_device_sp=0x7f050517;
		public static final int rb_vs_ble_sel_device_wi=0x7f050515;
		public static final int rb_vsthst_breakfest=0x7f05053b;
		public static final int rb_vsthst_dinner=0x7f05053f;
		public static final int rb_vsthst_dinner_bef=0x7f05053e;
		public static final int rb_vsthst_limosis=0x7f05053a;
		public static final int rb_vsthst_lunch=0x7f05053d;
		public static final int rb_vsthst_lunch_bef=0x7f05053c;
		public static final int rb_vsthst_sleep=0x7f050540;
		public static final int record_item_head_riv=0x7f050460;
		public static final int record_shortline_bottom=0x7f050465;
		public static final int record_viewpager=0x7f05020c;
		public static final int red_point_iv=0x7f05020a;
		public static final int red_point_iv_consult=0x7f05020b;
		public static final int registers_pb=0x7f05028f;
		public static final int rel_about_info=0x7f050013;
		public static final int rel_account_date=0x7f05035a;
		public static final int rel_account_date_child=0x7f050361;
		public static final int rel_account_date_title=0x7f05035b;
		public static final int rel_address_add=0x7f050019;
		public static final int rel_address_add_content=0x7f05001d;
		public static final int rel_address_add_main=0x7f050018;
		public static final int rel_address_edit=0x7f050029;
		public static final int rel_address_gps=0x7f050022;
		public static final int rel_address_gps_content=0x7f050026;
		public static final int rel_address_main=0x7f050021;
		public static final int rel_analyze_nodata=0x7f05039b;
		public static final int rel_appo_address=0x7f05005e;
		public static final int rel_appo_phone=0x7f050062;
		public static final int rel_appo_price=0x7f050058;
		public static final int rel_appo_time=0x7f05005a;
		public static final int rel_appointment_age=0x7f050048;
		public static final int rel_appointment_des=0x7f05004b;
		public static final int rel_appointment_details_content=0x7f050057;
		public static final int rel_appointment_details_main=0x7f050050;
		public static final int rel_appointment_details_title=0x7f050051;
		public static final int rel_appointment_hint_main=0x7f050065;
		public static final int rel_appointment_hint_recharge=0x7f050066;
		public static final int rel_appointment_hint_success=0x7f05006a;
		public static final int rel_appointment_idcard=0x7f050040;
		public static final int rel_appointment_main=0x7f050033;
		public static final int rel_appointment_name=0x7f05003d;
		public static final int rel_appointment_phone=0x7f05003a;
		public static final int rel_appointment_price=0x7f050037;
		public static final int rel_appointment_serve=0x7f050034;
		public static final int rel_appointment_sex=0x7f050043;
		public static final int rel_appointment_state_item_main=0x7f050424;
		public static final int rel_cctd_cancel=0x7f050371;
		public static final int rel_cctd_sure=0x7f050373;
		public static final int rel_cctt_cancel=0x7f05037f;
		public static final int rel_cctt_sure=0x7f050381;
		public static final int rel_change_consult_time_date_child=0x7f050370;
		public static final int rel_change_consult_time_time_child=0x7f05037e;
		public static final int rel_chat_dialog_img_main=0x7f050479;
		public static final int rel_chat_dialog_main=0x7f050478;
		public static final int rel_chat_hint_img=0x7f05047c;
		public static final int rel_chat_input=0x7f05007d;
		public static final int rel_chat_intput_main_ci=0x7f0502f1;
		public static final int rel_chat_item_main=0x7f0502fd;
		public static final int rel_chat_item_time_left=0x7f0502ff;
		public static final int rel_chat_item_time_right=0x7f050309;
		public static final int rel_chat_main=0x7f050078;
		public static final int rel_chat_send_select_ci=0x7f0502f2;
		public static final int rel_consult_time_date=0x7f05036d;
		public static final int rel_consult_time_time=0x7f050378;
		public static final int rel_det_result=0x7f05013e;
		public static final int rel_detection_data=0x7f050340;
		public static final int rel_detection_result_analyze_item_main=0x7f050411;
		public static final int rel_detection_result_analyze_main=0x7f05038a;
		public static final int rel_detection_result_item_main=0x7f0503f2;
		public static final int rel_detection_result_normal_main=0x7f05039e;
		public static final int rel_detr_report=0x7f05012c;
		public static final int rel_doctor_comment_input=0x7f05014d;
		public static final int rel_doctor_details_abstract=0x7f050163;
		public static final int rel_doctor_details_appointment=0x7f05016a;
		public static final int rel_doctor_details_comment_info=0x7f05042b;
		public static final int rel_doctor_details_comment_main=0x7f050428;
		public static final int rel_doctor_details_evaluate=0x7f050167;
		public static final int rel_doctor_details_main=0x7f050152;
		public static final int rel_doctor_details_time=0x7f050159;
		public static final int rel_doctor_details_title=0x7f050153;
		public static final int rel_dr_analyze_ani=0x7f05038e;
		public static final int rel_dr_analyze_ani_main=0x7f05038b;
		public static final int rel_dr_normal_ani_hint=0x7f0503a7;
		public static final int rel_dr_normal_ani_main=0x7f05039f;
		public static final int rel_dr_normal_ani_title=0x7f0503a0;
		public static final int rel_dr_report_ani=0x7f050132;
		public static final int rel_dr_report_ani_main=0x7f050130;
		public static final int rel_dr_report_hint_main=0x7f050134;
		public static final int rel_dr_report_ycoord=0x7f050133;
		public static final int rel_emr_det_changgui_main=0x7f05042f;
		public static final int rel_emr_det_second_main=0x7f050434;
		public static final int rel_emr_det_yichang_main=0x7f050438;
		public static final int rel_emr_details_content_changgui=0x7f05018d;
		public static final int rel_emr_details_content_jiwangshi=0x7f050189;
		public static final int rel_emr_details_content_pinggu=0x7f050195;
		public static final int rel_emr_details_content_treatment_plan=0x7f050198;
		public static final int rel_emr_details_content_xianbingshi=0x7f050185;
		public static final int rel_emr_details_content_yichang=0x7f050191;
		public static final int rel_emr_details_doc_info=0x7f05019b;
		public static final int rel_emr_details_main=0x7f050173;
		public static final int rel_emr_details_second_main=0x7f0501a3;
		public static final int rel_emr_details_title_info=0x7f050174;
		public static final int rel_emr_details_title_info2=0x7f05017b;
		public static final int rel_emr_details_title_info3=0x7f050182;
		public static final int rel_emr_details_title_view=0x7f05016e;
		public static final int rel_evaluate_input=0x7f0501a8;
		public static final int rel_famadd_account=0x7f05046f;
		public static final int rel_famadd_name=0x7f050472;
		public static final int rel_famadd_select=0x7f050475;
		public static final int rel_family_add_main=0x7f05046d;
		public static final int rel_family_main=0x7f0503ae;
		public static final int rel_findpsw_account=0x7f0501b2;
		public static final int rel_findpsw_main=0x7f0501b1;
		public static final int rel_findpsw_psw=0x7f0501bb;
		public static final int rel_findpsw_verification=0x7f0501b6;
		public static final int rel_guidance_main=0x7f0501c3;
		public static final int rel_guidance_point=0x7f0501c5;
		public static final int rel_home_datas=0x7f0503b6;
		public static final int rel_home_family_content_item_main=0x7f0503f4;
		public static final int rel_home_family_item_main=0x7f0503fa;
		public static final int rel_home_family_nodata=0x7f0503b3;
		public static final int rel_home_main=0x7f0501d9;
		public static final int rel_item_address=0x7f050407;
		public static final int rel_login_account=0x7f0501cd;
		public static final int rel_login_main=0x7f0501cb;
		public static final int rel_login_psw=0x7f0501d1;
		public static final int rel_normal_nodata=0x7f0503ab;
		public static final int rel_pop_ble_content=0x7f050348;
		public static final int rel_pop_ble_main=0x7f050345;
		public static final int rel_pop_ble_title=0x7f050346;
		public static final int rel_pop_manual_content=0x7f05034f;
		public static final int rel_pop_manual_main=0x7f05034b;
		public static final int rel_pop_manual_title=0x7f05034c;
		public static final int rel_prefect_info_affirm=0x7f05026c;
		public static final int rel_prefect_info_birthday=0x7f05025f;
		public static final int rel_prefect_info_diabetes=0x7f050262;
		public static final int rel_prefect_info_height=0x7f05025c;
		public static final int rel_prefect_info_main=0x7f050259;
		public static final int rel_prefect_info_nephrosis=0x7f050267;
		public static final int rel_prefect_info_title=0x7f05025a;
		public static final int rel_recharge_main=0x7f05026f;
		public static final int rel_register_account=0x7f050279;
		public static final int rel_register_affirm_psw=0x7f050286;
		public static final int rel_register_agreement=0x7f05028a;
		public static final int rel_register_main=0x7f050278;
		public static final int rel_register_psw=0x7f050282;
		public static final int rel_register_verification=0x7f05027d;
		public static final int rel_report_content_item_main=0x7f05040b;
		public static final int rel_report_item_main=0x7f05043b;
		public static final int rel_report_item_title=0x7f05043d;
		public static final int rel_report_nodata=0x7f0503c4;
		public static final int rel_selectphoto_style=0x7f050204;
		public static final int rel_setting_body=0x7f0503d0;
		public static final int rel_setting_head=0x7f0503cd;
		public static final int rel_setting_main=0x7f0503cc;
		public static final int rel_setting_userphoto_main=0x7f050202;
		public static final int rel_shuoshuo_send_edit=0x7f050332;
		public static final int rel_shuoshuo_send_select=0x7f050334;
		public static final int rel_sp_main=0x7f050353;
		public static final int rel_title_view_main=0x7f050466;
		public static final int rel_tre_his_nodata=0x7f0502af;
		public static final int rel_tre_his_sel_options_main=0x7f0502b1;
		public static final int rel_tre_his_sel_time_title=0x7f05029f;
		public static final int rel_tre_his_share=0x7f0502a4;
		public static final int rel_tre_his_title=0x7f0502a8;
		public static final int rel_tre_his_title_view=0x7f05029b;
		public static final int rel_tre_hst_content=0x7f0502a1;
		public static final int rel_trend_history_main=0x7f0502a7;
		public static final int rel_vs_ble_bs_select_time_first_line=0x7f05051a;
		public static final int rel_vs_ble_bs_select_time_second_line=0x7f05051f;
		public static final int rel_vs_manual_sd_intput_first=0x7f050524;
		public static final int rel_vs_manual_sd_intput_second=0x7f050528;
		public static final int rel_vs_manual_sel_device_content=0x7f05052f;
		public static final int rel_vs_manual_sel_device_title=0x7f05052d;
		public static final int report_bottom_bt_report_rl=0x7f050295;
		public static final int report_bottom_consult_bt=0x7f050298;
		public static final int report_bottom_inspection_bt=0x7f050296;
		public static final int report_bottom_report_bt=0x7f050297;
		public static final int report_radiogroup=0x7f050290;
		public static final int report_viewpager=0x7f050294;
		public static final int rg_appo_sex=0x7f050045;
		public static final int rg_det_result=0x7f05013a;
		public static final int rg_five=0x7f050124;
		public static final int rg_four=0x7f05011e;
		public static final int rg_main_main=0x7f0503bb;
		public static final int rg_one=0x7f05010b;
		public static final int rg_pre_info_diabetes=0x7f050264;
		public static final int rg_pre_info_nephrosis=0x7f050269;
		public static final int rg_recharge=0x7f050272;
		public static final int rg_setting_sex=0x7f0500f1;
		public static final int rg_sex=0x7f05041f;
		public static final int rg_three=0x7f050118;
		public static final int rg_tre_his_sel_options=0x7f0502b2;
		public static final int rg_user_setting_sex=0x7f0502d0;
		public static final int rg_vs_ble_sel_device=0x7f050512;
		public static final int rg_vs_ble_sel_device02=0x7f050516;
		public static final int rg_vs_trend_history_sel_time=0x7f050539;
		public static final int right=0x7f050001;
		public static final int right_button=0x7f05036b;
		public static final int riv_doctor_details_comment_info_header=0x7f05042c;
		public static final int rl=0x7f0504a4;
		public static final int rl_consult_appointment=0x7f05031d;
		public static final int rl_consult_listview_item_consult=0x7f050312;
		public static final int rl_consult_listview_item_consult_address=0x7f05031c;
		public static final int rl_doctor_details_time_lists=0x7f05015b;
		public static final int rl_ra=0x7f0504c3;
		public static final int rl_title=0x7f0504c7;
		public static final int sc=0x7f0502bf;
		public static final int scr_doc_details_main=0x7f050151;
		public static final int scr_emr_details_main=0x7f050172;
		public static final int scro_der_analyze=0x7f050389;
		public static final int scro_der_normal=0x7f05039d;
		public static final int scro_trend_history=0x7f0502a6;
		public static final int search_text=0x7f0504e0;
		public static final int section=0x7f0504de;
		public static final int see_doc_arrows_iv=0x7f050490;
		public static final int see_doc_detaile_tv=0x7f05048a;
		public static final int see_doc_five_tv=0x7f05048f;
		public static final int see_doc_four_tv=0x7f05048e;
		public static final int see_doc_header=0x7f050486;
		public static final int see_doc_name_tv=0x7f050487;
		public static final int see_doc_one_tv=0x7f05048b;
		public static final int see_doc_parent_rl=0x7f050485;
		public static final int see_doc_three_tv=0x7f05048d;
		public static final int see_doc_time_tv=0x7f050488;
		public static final int see_doc_two_tv=0x7f05048c;
		public static final int see_doc_warning_iv=0x7f050489;
		public static final int seedoc_lv=0x7f0503c9;
		public static final int send_evalute_bt=0x7f05014a;
		public static final int set_address=0x7f0502e0;
		public static final int set_age=0x7f0502d6;
		public static final int set_nick=0x7f0502ca;
		public static final int set_sex=0x7f0502cf;
		public static final int set_tel=0x7f0502db;
		public static final int sex_change_rl=0x7f05041d;
		public static final int sex_rl=0x7f0500ef;
		public static final int sex_tv=0x7f0500f0;
		public static final int share_pb=0x7f05029a;
		public static final int shuoshuo_send_pb=0x7f05033c;
		public static final int slideBar=0x7f0504e2;
		public static final int statement_liftmap=0x7f0504b5;
		public static final int statment_web=0x7f0504c9;
		public static final int store_share_rl=0x7f050299;
		public static final int success_pay_dc_head=0x7f0504ca;
		public static final int success_pay_dc_name_tv=0x7f0504cb;
		public static final int success_pay_msg_tv=0x7f0504cc;
		public static final int swipe=0x7f050449;
		public static final int talkList_lv=0x7f0503c0;
		public static final int tempValue=0x7f0503e7;
		public static final int three_counselor_line_iv=0x7f05011b;
		public static final int three_rl=0x7f050116;
		public static final int three_tv=0x7f050117;
		public static final int time_content_tv=0x7f050221;
		public static final int time_iv=0x7f05021f;
		public static final int time_iv_rel=0x7f050493;
		public static final int time_rl=0x7f05021d;
		public static final int time_shortline_tv=0x7f05021e;
		public static final int time_titile_tv=0x7f050220;
		public static final int titile_selectage_tv=0x7f050492;
		public static final int title=0x7f050010;
		public static final int title_name_tv=0x7f05041e;
		public static final int title_tv=0x7f0500e1;
		public static final int top=0x7f050002;
		public static final int top_bottom_rl=0x7f05049c;
		public static final int top_bt=0x7f05049d;
		public static final int trash=0x7f05044b;
		public static final int tv=0x7f0503ad;
		public static final int tv_about_copyright=0x7f050016;
		public static final int tv_about_corporation=0x7f050017;
		public static final int tv_about_email=0x7f050014;
		public static final int tv_about_phone=0x7f050015;
		public static final int tv_ad_title=0x7f05035c;
		public static final int tv_address_add=0x7f05001b;
		public static final int tv_address_edit=0x7f05002a;
		public static final int tv_address_gps=0x7f050023;
		public static final int tv_appo_address=0x7f050060;
		public static final int tv_appo_age=0x7f050049;
		public static final int tv_appo_des=0x7f05004c;
		public static final int tv_appo_det_tit_address=0x7f050056;
		public static final int tv_appo_det_tit_name=0x7f050053;
		public static final int tv_appo_det_tit_rank=0x7f050054;
		public static final int tv_appo_det_tit_speciality=0x7f050055;
		public static final int tv_appo_idcard=0x7f050041;
		public static final int tv_appo_name=0x7f05003e;
		public static final int tv_appo_phone=0x7f05003b;
		public static final int tv_appo_price=0x7f050038;
		public static final int tv_appo_serve=0x7f050035;
		public static final int tv_appo_sex=0x7f050044;
		public static final int tv_appo_time=0x7f05005c;
		public static final int tv_appoint_address=0x7f0500a5;
		public static final int tv_appoint_addresscontent=0x7f0500a6;
		public static final int tv_appoint_age=0x7f0500b8;
		public static final int tv_appoint_illness=0x7f0500bc;
		public static final int tv_appoint_phone=0x7f0500a9;
		public static final int tv_appoint_price=0x7f05009d;
		public static final int tv_appoint_pricecontent=0x7f05009e;
		public static final int tv_appoint_service=0x7f050099;
		public static final int tv_appoint_servicename=0x7f05009a;
		public static final int tv_appoint_time=0x7f0500a1;
		public static final int tv_appoint_timecontent=0x7f0500a2;
		public static final int tv_appoint_username=0x7f0500ad;
		public static final int tv_appointment_hint_recharge01=0x7f050067;
		public static final int tv_appointment_hint_recharge02=0x7f050068;
		public static final int tv_appointment_hint_success_content=0x7f05006c;
		public static final int tv_appointment_hint_success_title=0x7f05006b;
		public static final int tv_appointment_state_item_content=0x7f050425;
		public static final int tv_appointment_state_item_time=0x7f050427;
		public static final int tv_bs_title=0x7f0503db;
		public static final int tv_cctt_title=0x7f050379;
		public static final int tv_chat_dialog=0x7f050484;
		public static final int tv_chat_left_content=0x7f050301;
		public static final int tv_chat_left_time_content=0x7f0502fe;
		public static final int tv_chat_left_time_img=0x7f050306;
		public static final int tv_chat_left_time_voice=0x7f050305;
		public static final int tv_chat_left_voice=0x7f050302;
		public static final int tv_chat_right_content=0x7f05030b;
		public static final int tv_chat_right_time_content=0x7f050308;
		public static final int tv_chat_right_time_img=0x7f050310;
		public static final int tv_chat_right_time_voice=0x7f05030f;
		public static final int tv_chat_right_voice=0x7f05030c;
		public static final int tv_consult_listview_item_consult_address=0x7f050317;
		public static final int tv_consult_listview_item_consult_appointment_time=0x7f050320;
		public static final int tv_consult_listview_item_consult_distance=0x7f05031f;
		public static final int tv_consult_listview_item_consult_name=0x7f050314;
		public static final int tv_consult_listview_item_consult_shortline=0x7f05031b;
		public static final int tv_consult_listview_item_consult_speciality=0x7f050316;
		public static final int tv_consult_listview_item_rank=0x7f050315;
		public static final int tv_content=0x7f050405;
		public static final int tv_der_analyze_name=0x7f050412;
		public static final int tv_der_analyze_value=0x7f050414;
		public static final int tv_detection_data_hint=0x7f050343;
		public static final int tv_detection_data_pb=0x7f050342;
		public static final int tv_detection_result_item=0x7f0503f3;
		public static final int tv_doc_det_abs_title=0x7f050164;
		public static final int tv_doc_det_abs_unfold=0x7f050166;
		public static final int tv_doc_det_eva_title=0x7f050168;
		public static final int tv_doc_det_time=0x7f05015a;
		public static final int tv_doc_det_time_friday=0x7f050160;
		public static final int tv_doc_det_time_monday=0x7f05015c;
		public static final int tv_doc_det_time_saturday=0x7f050161;
		public static final int tv_doc_det_time_sunday=0x7f050162;
		public static final int tv_doc_det_time_thursday=0x7f05015f;
		public static final int tv_doc_det_time_tuesday=0x7f05015d;
		public static final int tv_doc_det_time_wednesday=0x7f05015e;
		public static final int tv_doc_det_tit_address=0x7f050158;
		public static final int tv_doc_det_tit_name=0x7f050155;
		public static final int tv_doc_det_tit_rank=0x7f050156;
		public static final int tv_doc_det_tit_speciality=0x7f050157;
		public static final int tv_doctor_details_comment_info_name=0x7f05042d;
		public static final int tv_doctor_details_comment_info_time=0x7f05042e;
		public static final int tv_doctor_detailspager_address=0x7f050216;
		public static final int tv_doctor_detailspager_name=0x7f050213;
		public static final int tv_doctor_detailspager_rank=0x7f050214;
		public static final int tv_doctor_detailspager_speciality=0x7f050215;
		public static final int tv_doctor_detailspger_distance=0x7f050218;
		public static final int tv_dr_analyze_ani_time=0x7f05038c;
		public static final int tv_dr_normal_ani_conclusion=0x7f0503aa;
		public static final int tv_dr_normal_ani_hint=0x7f0503a9;
		public static final int tv_dr_normal_ani_time=0x7f0503a3;
        public static final int tv_dr_normal_ani_unit=0x7f0503a1;
        public static final int tv_dr_report_ani_time=0x7f05012f;
        public static final int tv_dr_report_hint_content=0x7f050136;
        public static final int tv_dr_report_hint_content_2=0x7f050138;
        public static final int tv_dr_report_hint_title=0x7f050135;
        public static final int tv_dr_report_hint_title_2=0x7f050137;
        public static final int tv_emr_cg_title=0x7f05018e;
        public static final int tv_emr_dc_pinggu_content=0x7f050197;
        public static final int tv_emr_dc_pinggu_title=0x7f050196;
        public static final int tv_emr_dc_treplan_content=0x7f05019a;
        public static final int tv_emr_dc_treplan_title=0x7f050199;
        public static final int tv_emr_dcjiwangshi_content=0x7f05018b;
        public static final int tv_emr_dcjiwangshi_content2=0x7f050171;
        public static final int tv_emr_dcjiwangshi_title=0x7f05018a;
        public static final int tv_emr_dcxianbingshi_content=0x7f050187;
        public static final int tv_emr_dcxianbingshi_content2=0x7f050170;
        public static final int tv_emr_dcxianbingshi_title=0x7f050186;
        public static final int tv_emr_ddi_datet=0x7f05019e;
        public static final int tv_emr_ddi_name=0x7f05019d;
        public static final int tv_emr_ddi_namet=0x7f05019c;
        public static final int tv_emr_det_cg_01=0x7f050430;
        public static final int tv_emr_det_cg_02=0x7f050431;
        public static final int tv_emr_det_cg_03=0x7f050432;
        public static final int tv_emr_det_cg_04=0x7f050433;
        public static final int tv_emr_det_second_01=0x7f050435;
        public static final int tv_emr_det_second_02=0x7f050436;
        public static final int tv_emr_det_second_03=0x7f050437;
        public static final int tv_emr_det_yc_01=0x7f050439;
        public static final int tv_emr_det_yc_02=0x7f05043a;
        public static final int tv_emr_details_second_data=0x7f0501a5;
        public static final int tv_emr_details_title_right=0x7f05016f;
        public static final int tv_emr_dti_abdominal_girth=0x7f050181;
        public static final int tv_emr_dti_abdominal_girtht=0x7f050180;
        public static final int tv_emr_dti_action=0x7f050184;
        public static final int tv_emr_dti_actiont=0x7f050183;
        public static final int tv_emr_dti_age=0x7f05017a;
        public static final int tv_emr_dti_aget=0x7f050179;
        public static final int tv_emr_dti_date=0x7f05019f;
        public static final int tv_emr_dti_height=0x7f05017d;
        public static final int tv_emr_dti_heightt=0x7f05017c;
        public static final int tv_emr_dti_name=0x7f050176;
        public static final int tv_emr_dti_namet=0x7f050175;
        public static final int tv_emr_dti_sex=0x7f050178;
        public static final int tv_emr_dti_sext=0x7f050177;
        public static final int tv_emr_dti_weight=0x7f05017f;
        public static final int tv_emr_dti_weightt=0x7f05017e;
        public static final int tv_emr_yc_title=0x7f050192;
        public static final int tv_famadd_title=0x7f05046e;
        public static final int tv_hif_address=0x7f0503fe;
        public static final int tv_hif_mynum=0x7f050401;
        public static final int tv_hif_name=0x7f0503fc;
        public static final int tv_hifc_name=0x7f0503f6;
        public static final int tv_his_share=0x7f0502a5;
        public static final int tv_login_fpsw=0x7f0501d7;
        public static final int tv_login_register=0x7f0501d6;
        public static final int tv_pop_ble_title=0x7f050347;
        public static final int tv_pop_manual_title=0x7f05034d;
        public static final int tv_pre_info_affirm=0x7f05026d;
        public static final int tv_pre_info_birthday=0x7f050261;
        public static final int tv_pre_info_birthdayt=0x7f050260;
        public static final int tv_pre_info_diabetest=0x7f050263;
        public static final int tv_pre_info_height=0x7f05025e;
        public static final int tv_pre_info_heightt=0x7f05025d;
        public static final int tv_pre_info_nephrosis=0x7f050268;
        public static final int tv_prefect_info_title=0x7f05025b;
        public static final int tv_rc_name=0x7f05040d;
        public static final int tv_rc_value=0x7f05040f;
        public static final int tv_recharge_title=0x7f050270;
        public static final int tv_register_aggrement=0x7f05028d;
        public static final int tv_register_aggrement_ok=0x7f05028c;
        public static final int tv_report_item_day=0x7f05043e;
        public static final int tv_report_item_time=0x7f05043f;
        public static final int tv_report_nodata=0x7f0503c6;
        public static final int tv_setting_name=0x7f0503cf;
        public static final int tv_sp_step_num=0x7f050355;
        public static final int tv_title=0x7f050404;
        public static final int tv_title_view_left_text=0x7f0504ce;
        public static final int tv_title_view_title=0x7f050468;
        public static final int tv_tre_his_title_right=0x7f05029c;
        public static final int tv_tre_his_title_unit=0x7f0502a9;
        public static final int tv_tre_histc_title=0x7f0502a2;
        public static final int tv_tre_hst_title=0x7f0502a0;
        public static final int tv_tre_hstc=0x7f0502a3;
        public static final int tv_user_sex=0x7f0500b1;
        public static final int tv_userphoto_title=0x7f050203;
        public static final int tv_vs_manual_sd_huo=0x7f050536;
        public static final int tv_vs_manual_sd_title=0x7f05052e;
        public static final int tv_vsmsdif_name=0x7f050525;
        public static final int tv_vsmsdif_unit=0x7f050527;
        public static final int tv_vsmsdis_name=0x7f050529;
        public static final int tv_vsmsdis_unit=0x7f05052b;
        public static final int two_bottom_tv=0x7f050245;
        public static final int two_counselor_line_iv=0x7f050115;
        public static final int two_rl=0x7f05010f;
        public static final int two_top_tv=0x7f050243;
        public static final int two_tv=0x7f050110;
        public static final int umeng_socialize_alert_body=0x7f0504e5;
        public static final int umeng_socialize_alert_button=0x7f0504e7;
        public static final int umeng_socialize_alert_footer=0x7f0504e6;
        public static final int umeng_socialize_avatar_imv=0x7f0504d5;
        public static final int umeng_socialize_bind_cancel=0x7f0504ee;
        public static final int umeng_socialize_bind_douban=0x7f0504ec;
        public static final int umeng_socialize_bind_no_tip=0x7f0504ed;
        public static final int umeng_socialize_bind_qzone=0x7f0504e8;
        public static final int umeng_socialize_bind_renren=0x7f0504eb;
        public static final int umeng_socialize_bind_sina=0x7f0504ea;
        public static final int umeng_socialize_bind_tel=0x7f0504e9;
        public static final int umeng_socialize_first_area=0x7f0504f2;
        public static final int umeng_socialize_first_area_title=0x7f0504f1;
        public static final int umeng_socialize_follow=0x7f0504f7;
        public static final int umeng_socialize_follow_check=0x7f0504f8;
        public static final int umeng_socialize_follow_layout=0x7f0504fd;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0504f5;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0504d7;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0504d9;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0504d8;
        public static final int umeng_socialize_line_serach=0x7f0504df;
        public static final int umeng_socialize_list_fds=0x7f0504d2;
        public static final int umeng_socialize_list_fds_root=0x7f0504d4;
        public static final int umeng_socialize_list_progress=0x7f0504d3;
        public static final int umeng_socialize_list_recently_fds_root=0x7f0504d1;
        public static final int umeng_socialize_location_ic=0x7f0504ff;
        public static final int umeng_socialize_location_progressbar=0x7f050500;
        public static final int umeng_socialize_platforms_lv=0x7f0504dc;
        public static final int umeng_socialize_platforms_lv_second=0x7f0504dd;
        public static final int umeng_socialize_progress=0x7f0504e3;
        public static final int umeng_socialize_second_area=0x7f0504f4;
        public static final int umeng_socialize_second_area_title=0x7f0504f3;
        public static final int umeng_socialize_share_at=0x7f050501;
        public static final int umeng_socialize_share_bottom_area=0x7f0504fc;
        public static final int umeng_socialize_share_edittext=0x7f050505;
        public static final int umeng_socialize_share_info=0x7f0504db;
        public static final int umeng_socialize_share_location=0x7f0504fe;
        public static final int umeng_socialize_share_previewImg=0x7f050502;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f050504;
        public static final int umeng_socialize_share_previewImg_remove=0x7f050503;
        public static final int umeng_socialize_share_root=0x7f0504fa;
        public static final int umeng_socialize_share_titlebar=0x7f0504fb;
        public static final int umeng_socialize_share_word_num=0x7f050506;
        public static final int umeng_socialize_shareboard_image=0x7f050507;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f050508;
        public static final int umeng_socialize_spinner_img=0x7f050509;
        public static final int umeng_socialize_spinner_txt=0x7f05050a;
        public static final int umeng_socialize_switcher=0x7f0504d0;
        public static final int umeng_socialize_text_view=0x7f0504d6;
        public static final int umeng_socialize_tipinfo=0x7f0504e4;
        public static final int umeng_socialize_title=0x7f0504da;
        public static final int umeng_socialize_title_bar_leftBt=0x7f05050b;
        public static final int umeng_socialize_title_bar_middleTv=0x7f05050c;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f05050d;
        public static final int umeng_socialize_title_bar_rightBt=0x7f050510;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f050511;
        public static final int umeng_socialize_title_middle_left=0x7f05050e;
        public static final int umeng_socialize_title_middle_right=0x7f05050f;
        public static final int umeng_socialize_titlebar=0x7f0504f6;
        public static final int umeng_xp_ScrollView=0x7f0504f0;
        public static final int unionpay_rb=0x7f0500dd;
        public static final int unionpay_rl=0x7f0500d7;
        public static final int user_feedback_rl=0x7f050385;
        public static final int user_sex_hint_tv=0x7f0500b5;
        public static final int user_sex_rl=0x7f0500b0;
        public static final int usr_rg=0x7f0500b2;
        public static final int view_columnar_table=0x7f0503a5;
        public static final int view_columnar_table_ycoord=0x7f0503a6;
        public static final int view_detection_data=0x7f050341;
        public static final int view_pager=0x7f0503dc;
        public static final int view_tre_his_ani=0x7f0502ad;
        public static final int view_tre_his_ani_ycoord=0x7f0502ae;
        public static final int viewpager_det_result=0x7f050141;
        public static final int viewpager_guidance=0x7f0501c4;
        public static final int vp_contains=0x7f050338;
        public static final int vp_contains_ci=0x7f0502fa;
        public static final int vs_pop_ble_bs_select_time=0x7f05034a;
        public static final int vs_pop_ble_select_device=0x7f050349;
        public static final int vs_pop_manual_bs_input_data=0x7f050352;
        public static final int vs_pop_manual_select_bs_time=0x7f050351;
        public static final int vs_pop_manual_select_device=0x7f050350;
        public static final int vs_trend_history_bs_select_time=0x7f05029e;
        public static final int wave1=0x7f0503b7;
        public static final int wave2=0x7f0503b8;
        public static final int wave3=0x7f0503b9;
        public static final int webView=0x7f0502b9;
        public static final int web_agreement=0x7f050031;
        public static final int weixin_pay_rb=0x7f0500db;
        public static final int weixin_pay_rl=0x7f0500d1;
        public static final int women_rb=0x7f0500b4;
        public static final int work_rb=0x7f050209;
        public static final int wv_ad_day=0x7f050360;
        public static final int wv_ad_month=0x7f05035f;
        public static final int wv_ad_year=0x7f05035e;
        public static final int wv_cctd=0x7f05036f;
        public static final int wv_cctt_end=0x7f05037c;
        public static final int wv_cctt_start=0x7f05037b;
        public static final int xListView=0x7f050083;
        public static final int xlist_appointment_state=0x7f05006e;
        public static final int xlist_chat=0x7f050079;
        public static final int xlist_chat_message_list=0x7f050081;
        public static final int xlist_consult_more=0x7f0502bc;
        public static final int xlist_doc_comment=0x7f05014c;
        public static final int xlist_doc_det_evaluate=0x7f050169;
        public static final int xlist_edc_changgui=0x7f05018f;
        public static final int xlist_edc_second=0x7f0501a4;
        public static final int xlist_edc_yichang=0x7f050193;
        public static final int xlist_home_family=0x7f0503af;
        public static final int xlist_report_normal=0x7f0503c3;
        public static final int xlistview_footer_content=0x7f050541;
        public static final int xlistview_footer_hint_textview=0x7f050543;
        public static final int xlistview_footer_progressbar=0x7f050542;
        public static final int xlistview_header=0x7f05045e;
        public static final int xlistview_header_arrow=0x7f05054a;
        public static final int xlistview_header_content=0x7f050544;
        public static final int xlistview_header_hint_textview=0x7f050546;
        public static final int xlistview_header_last_time=0x7f050548;
        public static final int xlistview_header_progressbar=0x7f05054b;
        public static final int xlistview_header_text=0x7f050545;
        public static final int xlistview_header_time=0x7f050549;
        public static final int year_tv=0x7f050496;
		public static final int iv_appo_address = 0x7f05054d;
		public static final int iv_appo_det_tit_header = 0x7f05054e;
		public static final int iv_appo_phone = 0x7f05054f;
		public static final int iv_appo_price = 0x7f050550;
		public static final int iv_appo_time = 0x7f050551;
		public static final int iv_appointment_hint = 0x7f050552;
		public static final int iv_appointment_state_item = 0x7f050553;
		public static final int iv_chat_img = 0x7f050554;
		public static final int iv_chat_left_header = 0x7f050555;
		public static final int iv_chat_left_img = 0x7f050556;
		public static final int iv_chat_right_header = 0x7f050557;
		public static final int iv_chat_right_img = 0x7f050558;
		public static final int iv_chat_send = 0x7f050559;
		public static final int iv_consult_listview_item_consult = 0x7f05055a;
		public static final int iv_dd_transparent_bg = 0x7f05055b;
		public static final int iv_det_transparent_bg = 0x7f05055c;
		public static final int iv_detr_consult_doctor = 0x7f05055d;
		public static final int iv_device_nodata = 0x7f05055e;
		public static final int iv_doc_det_comm_line = 0x7f05055f;
		public static final int iv_doc_det_tit_header = 0x7f050560;
		public static final int iv_dr_normal_ani_hint = 0x7f050561;
		public static final int iv_dr_normal_ani_sign = 0x7f050562;
		public static final int iv_famadd_account = 0x7f050563;
		public static final int iv_famadd_name = 0x7f050564;
		public static final int iv_findpsw_account = 0x7f050565;
		public static final int iv_findpsw_account_line = 0x7f050566;
		public static final int iv_findpsw_psw = 0x7f050567;
		public static final int iv_findpsw_psw_line = 0x7f050568;
		public static final int iv_findpsw_veri = 0x7f050569;
		public static final int iv_findpsw_veri_line = 0x7f05056a;
		public static final int iv_hif_address = 0x7f05056b;
		public static final int iv_hif_header = 0x7f05056c;
		public static final int iv_hif_mynum = 0x7f05056d;
		public static final int iv_hif_nodata = 0x7f05056e;
		public static final int iv_home_back = 0x7f05056f;
		public static final int iv_home_family_nodata = 0x7f050570;
		public static final int iv_home_family_pop_back = 0x7f050571;
		public static final int iv_login_account = 0x7f050572;
		public static final int iv_login_account_line = 0x7f050573;
		public static final int iv_login_logo = 0x7f050574;
		public static final int iv_login_psw = 0x7f050575;
		public static final int iv_login_psw_line = 0x7f050576;
		public static final int iv_nodata_emr = 0x7f050577;
		public static final int iv_normal_nodata = 0x7f050578;
		public static final int iv_photo_cancel = 0x7f050579;
		public static final int iv_photograph = 0x7f05057a;
		public static final int iv_pop_manual_line = 0x7f05057b;
		public static final int iv_register_account = 0x7f05057c;
		public static final int iv_register_account_line = 0x7f05057d;
		public static final int iv_register_affirm_psw = 0x7f05057e;
		public static final int iv_register_affirm_psw_line = 0x7f05057f;
		public static final int iv_register_psw = 0x7f050580;
		public static final int iv_register_psw_line = 0x7f050581;
		public static final int iv_register_veri = 0x7f050582;
		public static final int iv_register_veri_line = 0x7f050583;
		public static final int iv_selectphoto = 0x7f050584;
		public static final int iv_setting_header = 0x7f050585;
		public static final int iv_tre_his_nodata = 0x7f050586;
		public static final int iv_tre_his_sel_options_arrows = 0x7f050587;
		public static final int iv_tre_his_title_sign = 0x7f050588;
		public static final int iv_tre_his_title_time = 0x7f050589;
		public static final int iv_welcome = 0x7f05058a;
		public static final int login_pb = 0x7f05058b;
		public static final int make_sure_bt = 0x7f05058c;
		public static final int message_pb = 0x7f05058d;
		public static final int message_sc = 0x7f05058e;
		public static final int messge_bottom_bt = 0x7f05058f;
		public static final int mtv_doc_det_abs_content = 0x7f050590;
		public static final int mtv_doc_det_comment_content = 0x7f050591;
		public static final int my_about_iv2 = 0x7f050592;
		public static final int my_about_rl = 0x7f050593;
		public static final int my_about_tv = 0x7f050594;
		public static final int my_address_iv2 = 0x7f050595;
		public static final int my_address_rl = 0x7f050596;
		public static final int my_address_tv = 0x7f050597;
		public static final int my_counselor_rl = 0x7f050598;
		public static final int my_counselor_tv = 0x7f050599;
		public static final int my_counselore_iv2 = 0x7f05059a;
		public static final int my_exit_liftmap = 0x7f05059b;
		public static final int my_favorite_iv2 = 0x7f05059c;
		public static final int my_favorite_rl = 0x7f05059d;
		public static final int my_favorite_tv = 0x7f05059e;
		public static final int my_longing_iv2 = 0x7f05059f;
		public static final int my_longing_rl = 0x7f0505a0;
		public static final int my_longing_tv = 0x7f0505a1;
		public static final int my_message_iv2 = 0x7f0505a2;
		public static final int my_message_rl = 0x7f0505a3;
		public static final int my_message_tv = 0x7f0505a4;
		public static final int my_statement_iv2 = 0x7f0505a5;
		public static final int my_statement_liftmap = 0x7f0505a6;
		public static final int my_statement_rl = 0x7f0505a7;
		public static final int my_statement_tv = 0x7f0505a8;
		public static final int my_tel_iv2 = 0x7f0505a9;
		public static final int my_tel_rl = 0x7f0505aa;
		public static final int my_tel_tv = 0x7f0505ab;
		public static final int new_map = 0x7f0505ac;
		public static final int normal = 0x7f0505ad;
		public static final int old_map = 0x7f0505ae;
		public static final int one_rl = 0x7f0505af;
		public static final int one_tv = 0x7f0505b0;
		public static final int outCall_tv = 0x7f0505b1;
		public static final int pb_appointment = 0x7f0505b2;
		public static final int pb_appointment_details = 0x7f0505b3;
		public static final int pb_appointment_state = 0x7f0505b4;
		public static final int pb_consult_more = 0x7f0505b5;
		public static final int pb_dotcto_details = 0x7f0505b6;
		public static final int pb_emr_details = 0x7f0505b7;
		public static final int pb_emr_second_details = 0x7f0505b8;
		public static final int pb_findpsw = 0x7f0505b9;
		public static final int pb_home_family = 0x7f0505ba;
		public static final int pb_orefect_info = 0x7f0505bb;
		public static final int pb_trend_history = 0x7f0505bc;
		public static final int person_message_iv = 0x7f0505bd;
		public static final int person_message_iv2 = 0x7f0505be;
		public static final int person_message_tv = 0x7f0505bf;
		public static final int person_phone_liftmap = 0x7f0505c0;
		public static final int personal_age_iv2 = 0x7f0505c1;
		public static final int personal_age_rl = 0x7f0505c2;
		public static final int personal_age_tv = 0x7f0505c3;
		public static final int personal_data_rt = 0x7f0505c4;
		public static final int personal_height_iv2 = 0x7f0505c5;
		public static final int personal_height_rl = 0x7f0505c6;
		public static final int personal_height_tv = 0x7f0505c7;
		public static final int personal_high_iv2 = 0x7f0505c8;
		public static final int personal_high_rl = 0x7f0505c9;
		public static final int personal_high_tv = 0x7f0505ca;
		public static final int personal_left_line = 0x7f0505cb;
		public static final int personal_nick_iv2 = 0x7f0505cc;
		public static final int personal_nick_rl = 0x7f0505cd;
		public static final int personal_nick_tv = 0x7f0505ce;
		public static final int personal_right_line = 0x7f0505cf;
		public static final int personal_set_age = 0x7f0505d0;
		public static final int personal_set_height_tv = 0x7f0505d1;
		public static final int personal_set_high_tv = 0x7f0505d2;
		public static final int personal_set_nick = 0x7f0505d3;
		public static final int personal_set_waist_tv = 0x7f0505d4;
		public static final int personal_waist_iv2 = 0x7f0505d5;
		public static final int personal_waist_rl = 0x7f0505d6;
		public static final int personal_waist_tv = 0x7f0505d7;
		public static final int pop_bottom_rl = 0x7f0505d8;
		public static final int pop_change_tv = 0x7f0505d9;
		public static final int pop_content_tv = 0x7f0505da;
		public static final int pop_gao_line = 0x7f0505db;
		public static final int pop_kuan_line = 0x7f0505dc;
		public static final int pop_talk_tv = 0x7f0505dd;
		public static final int pop_title_tv = 0x7f0505de;
		public static final int pr = 0x7f0505df;
		public static final int prog_bar = 0x7f0505e0;
		public static final int rb_appo_sex_man = 0x7f0505e1;
		public static final int rb_appo_sex_woman = 0x7f0505e2;
		public static final int rb_detr_analyze = 0x7f0505e3;
		public static final int rb_detr_normal = 0x7f0505e4;
		public static final int rb_detr_warning = 0x7f0505e5;
		public static final int rb_five_sex_man = 0x7f0505e6;
		public static final int rb_five_sex_woman = 0x7f0505e7;
		public static final int rb_four_sex_man = 0x7f0505e8;
		public static final int rb_four_sex_woman = 0x7f0505e9;
		public static final int rb_main_consult = 0x7f0505ea;
		public static final int rb_main_detection = 0x7f0505eb;
		public static final int rb_main_report = 0x7f0505ec;
		public static final int appointment_consult_rb = 0x7f050090;
		public static final int iv_loading = 0x7f0505ed;
		public static final int loading = 0x7f0505ee;
    }

    public static final class layout {
        public static final int about_activity=0x7f030000;
        public static final int activity_add_address=0x7f030001;
        public static final int activity_address=0x7f030002;
        public static final int activity_address_del=0x7f030003;
        public static final int activity_agreement=0x7f030004;
        public static final int activity_appointment=0x7f030005;
        public static final int activity_appointment_details=0x7f030006;
        public static final int activity_appointment_hint=0x7f030007;
        public static final int activity_appointment_state=0x7f030008;
        public static final int activity_changeaddress=0x7f030009;
        public static final int activity_chat=0x7f03000a;
        public static final int activity_chat_list=0x7f03000b;
        public static final int activity_collect=0x7f03000c;
        public static final int activity_consult=0x7f03000d;
        public static final int activity_consult_appointment=0x7f03000e;
        public static final int activity_consult_pay=0x7f03000f;
        public static final int activity_consultdetailmessage=0x7f030010;
        public static final int activity_detection_report=0x7f030011;
        public static final int activity_detection_result=0x7f030012;
        public static final int activity_device_nodata=0x7f030013;
        public static final int activity_doc_evalute=0x7f030014;
        public static final int activity_doctor_comment=0x7f030015;
        public static final int activity_doctor_details=0x7f030016;
        public static final int activity_emr_details=0x7f030017;
        public static final int activity_emr_second_details=0x7f030018;
        public static final int activity_evaluate=0x7f030019;
        public static final int activity_evalute_item=0x7f03001a;
        public static final int activity_findpsw=0x7f03001b;
        public static final int activity_goods_details_pager=0x7f03001c;
        public static final int activity_guidance=0x7f03001d;
        public static final int activity_login=0x7f03001e;
        public static final int activity_main=0x7f03001f;
        public static final int activity_medicine=0x7f030020;
        public static final int activity_modify_user_photo=0x7f030021;
        public static final int activity_mydoc_record=0x7f030022;
        public static final int activity_orderdetail=0x7f030023;
        public static final int activity_prefect_info=0x7f030024;
        public static final int activity_recharge=0x7f030025;
        public static final int activity_register=0x7f030026;
        public static final int activity_report=0x7f030027;
        public static final int activity_storeshare=0x7f030028;
        public static final int activity_trend_history=0x7f030029;
        public static final int activity_welcome=0x7f03002a;
        public static final int alipay=0x7f03002b;
        public static final int alipay_title=0x7f03002c;
        public static final int all_consult_fragment=0x7f03002d;
        public static final int change_data_fragmentactivity=0x7f03002e;
        public static final int change_password_activity=0x7f03002f;
        public static final int change_phone_activity=0x7f030030;
        public static final int chat_input_relativelayout=0x7f030031;
        public static final int chatting_item_msg_text_left=0x7f030032;
        public static final int chatting_item_msg_text_right=0x7f030033;
        public static final int consult_fragment=0x7f030034;
        public static final int consult_listview_item_consult=0x7f030035;
        public static final int consult_popup=0x7f030036;
        public static final int consult_top_popupwindow=0x7f030037;
        public static final int consultmesspopup=0x7f030038;
        public static final int custom_facerelativelayout=0x7f030039;
        public static final int detail_order_pop2=0x7f03003a;
        public static final int detectiont_activity=0x7f03003b;
        public static final int device_ble_select_pop=0x7f03003c;
        public static final int device_manual_select_pop=0x7f03003d;
        public static final int device_sp_fragment=0x7f03003e;
        public static final int dialog_account_changedate=0x7f03003f;
        public static final int dialog_account_changedate_bs=0x7f030040;
        public static final int dialog_alert=0x7f030041;
        public static final int dialog_consult_time_changedate=0x7f030042;
        public static final int dialog_consult_time_changetime=0x7f030043;
        public static final int feedback_activity=0x7f030044;
        public static final int fragment_analyze=0x7f030045;
        public static final int fragment_blood_pressure=0x7f030046;
        public static final int fragment_blood_sugar=0x7f030047;
        public static final int fragment_disease_warning=0x7f030048;
        public static final int fragment_docretrunmsg=0x7f030049;
        public static final int fragment_family=0x7f03004a;
        public static final int fragment_family_sliding=0x7f03004b;
        public static final int fragment_main=0x7f03004c;
        public static final int fragment_myrecord=0x7f03004d;
        public static final int fragment_nomal_inspection=0x7f03004e;
        public static final int fragment_numbles_analyse=0x7f03004f;
        public static final int fragment_recordwork=0x7f030050;
        public static final int fragment_setting=0x7f030051;
        public static final int fragment_setting_sliding=0x7f030052;
        public static final int fragment_systemmessage=0x7f030053;
        public static final int fragment_weight=0x7f030054;
        public static final int guide=0x7f030055;
        public static final int image_detail_fragment=0x7f030056;
        public static final int image_detail_pager=0x7f030057;
        public static final int infromitem=0x7f030058;
        public static final int item_birth_year=0x7f030059;
        public static final int item_consult_evaluate_xlist=0x7f03005a;
        public static final int item_consult_time_date=0x7f03005b;
        public static final int item_face=0x7f03005c;
        public static final int item_grid_detection_item=0x7f03005d;
        public static final int item_gridview=0x7f03005e;
        public static final int item_home_family_content=0x7f03005f;
        public static final int item_home_family_first=0x7f030060;
        public static final int item_list=0x7f030061;
        public static final int item_list_address=0x7f030062;
        public static final int item_list_address_del=0x7f030063;
        public static final int item_list_report_content=0x7f030064;
        public static final int item_mlist_detection_item=0x7f030065;
        public static final int item_popupwindows=0x7f030066;
        public static final int item_sex_popupwindow=0x7f030067;
        public static final int item_xlist_appointment_state=0x7f030068;
        public static final int item_xlist_doctor_details_comment_item=0x7f030069;
        public static final int item_xlist_emr_changgui=0x7f03006a;
        public static final int item_xlist_emr_second=0x7f03006b;
        public static final int item_xlist_emr_yichang=0x7f03006c;
        public static final int item_xlist_report=0x7f03006d;
        public static final int list_item=0x7f03006e;
        public static final int listview_header=0x7f03006f;
        public static final int listview_item=0x7f030070;
        public static final int medicine_listview_item=0x7f030071;
        public static final int message_fragment=0x7f030072;
        public static final int message_listview_item=0x7f030073;
        public static final int messages_fragment=0x7f030074;
        public static final int msg_deatil_activity=0x7f030075;
        public static final int mylistview_head=0x7f030076;
        public static final int myrecord_fragment_item=0x7f030077;
        public static final int nick_title_view=0x7f030078;
        public static final int orderactivity=0x7f030079;
        public static final int orderdeatail_coustom_activity=0x7f03007a;
        public static final int out_call_fragment=0x7f03007b;
        public static final int pay_result=0x7f03007c;
        public static final int pop_family_add=0x7f03007d;
        public static final int record_dialog=0x7f03007e;
        public static final int see_doc_item=0x7f03007f;
        public static final int select_age_activity=0x7f030080;
        public static final int select_birthday_activity=0x7f030081;
        public static final int select_sex_activitys=0x7f030082;
        public static final int setting_activity=0x7f030083;
        public static final int setting_nickname_fragment=0x7f030084;
        public static final int sex_title_view=0x7f030085;
        public static final int statement_fragment=0x7f030086;
        public static final int successpayactivity=0x7f030087;
        public static final int takephone_activity=0x7f030088;
        public static final int title_view=0x7f030089;
        public static final int umeng_bak_at_list=0x7f03008a;
        public static final int umeng_bak_at_list_item=0x7f03008b;
        public static final int umeng_bak_platform_item_simple=0x7f03008c;
        public static final int umeng_bak_platform_selector_dialog=0x7f03008d;
        public static final int umeng_socialize_at_item=0x7f03008e;
        public static final int umeng_socialize_at_overlay=0x7f03008f;
        public static final int umeng_socialize_at_view=0x7f030090;
        public static final int umeng_socialize_base_alert_dialog=0x7f030091;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030092;
        public static final int umeng_socialize_bind_select_dialog=0x7f030093;
        public static final int umeng_socialize_composer_header=0x7f030094;
        public static final int umeng_socialize_failed_load_page=0x7f030095;
        public static final int umeng_socialize_full_alert_dialog=0x7f030096;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030097;
        public static final int umeng_socialize_full_curtain=0x7f030098;
        public static final int umeng_socialize_oauth_dialog=0x7f030099;
        public static final int umeng_socialize_post_share=0x7f03009a;
        public static final int umeng_socialize_shareboard_item=0x7f03009b;
        public static final int umeng_socialize_simple_spinner_item=0x7f03009c;
        public static final int umeng_socialize_titile_bar=0x7f03009d;
        public static final int view_null=0x7f03009e;
        public static final int viewstub_ble_select_device=0x7f03009f;
        public static final int viewstub_ble_select_time=0x7f0300a0;
        public static final int viewstub_manual_input_data_device=0x7f0300a1;
        public static final int viewstub_manual_select_device=0x7f0300a2;
        public static final int viewstub_trend_sel_bstime=0x7f0300a3;
        public static final int weight_title_view=0x7f0300a4;
        public static final int xlistview_footer=0x7f0300a5;
        public static final int xlistview_header=0x7f0300a6;
    }

	public static final class menu {
		public final static int main = 2131361792;
    }

	public static final class string {

		public static final int app_key = 2131230806;
		public static final int umeng_appkey = 2131230807;
		public static final int app_name = 2131230808;
		public static final int hello_world = 2131230809;
		public static final int action_settings = 2131230810;
		public static final int login_hint_title = 2131230811;
		public static final int login_hint_body = 2131230812;
		public static final int request_error = 2131230814;
		public static final int netstate_error=2131230813;
		public static final int gps_open = 2131230815;

		public static final int viewpager_indicator = 2131230816;
		public static final int app_register_welcome = 2131230817;
		public static final int huida_people = 2131230818;


		public final static int ptr_pull_to_refresh = 2131230820;
		public final static int ptr_release_to_refresh = 2131230821;
		public final static int ptr_refreshing = 2131230822;
		public final static int ptr_last_updated = 2131230823;


		public final static int xlistview_header_hint_normal = 2131230824;
		public final static int xlistview_header_hint_ready = 2131230825;
		public final static int xlistview_header_hint_loading = 2131230826;
		public final static int xlistview_header_last_time = 2131230827;
		public final static int xlistview_footer_hint_normal = 2131230828;
		public final static int xlistview_footer_hint_normal_nodata = 2131230829;
		public final static int xlistview_footer_hint_normal_nodata_now = 2131230830;
		public final static int xlistview_footer_hint_normal_nodata_now_search = 2131230831;
		public final static int xlistview_footer_hint_normal_nodata_data = 2131230832;
		public final static int xlistview_footer_hint_ready = 2131230833;

		public static final int no_evalute = 2131230834;


		public static final int filter_vcode_num_letter = 2131230835;
		public static final int filter_vcode_num = 2131230837;
		public static final int digits_id_card = 2131230836;

		public static final int tv_online_people_number = 2131230838;
		public static final int tv_add_friends_prompt = 2131230839;
		public static final int tv_add_circle_prompt = 2131230840;
		public static final int tv_recently_login_time = 2131230841;
		public static final int tv_user_like_hint = 2131230842;

		public static final int nomal_inspection = 2131230843;

		public static final int disease_warning = 2131230844;

		public static final int numbles_analyse = 2131230845;

		public static final int filter_consult = 2131230846;

		public static final int appoint_service = 2131230847;
		public static final int appoint_servicename = 2131230848;
		public static final int appoint_price = 2131230849;
		public static final int caution = 2131230819;
		public static final int appoint_time = 2131230850;
		public static final int appoint_address = 2131230851;
		public static final int appoint_phone = 2131230852;
		public static final int appoint_hint = 2131230853;
		public static final int appoint_username = 2131230854;
		public static final int appoint_hintname = 2131230855;
		public static final int appoint_age = 2131230856;
		public static final int appoint_agecontent = 2131230858;
		public static final int appoint_sex = 2131230857;
		public static final int appoint_appoint_one_tv = 2131230859;
		public static final int appoint_appoint_two_tv = 2131230860;
		public static final int appoint_appoint_three_tv = 2131230861;
		public static final int appoint_appoint_agecontent = 2131230862;

		public static final int confirm_title = 2131230863;
		public static final int ensure = 2131230864;
		public static final int cancel = 2131230865;
		public static final int content_description_icon = 2131230866;
		public static final int refresh = 2131230867;
		public static final int processing = 2131230868;
		public static final int download = 2131230869;
		public static final int download_fail = 2131230870;
		public static final int cancel_install_msp = 2131230871;
		public static final int cancel_install_alipay = 2131230872;
		public static final int redo = 2131230873;
        public static final int install_msp = 2131230874;
        public static final int install_alipay = 2131230875;
        public static final int errcode_success = 2131230876;
        public static final int errcode_cancel = 2131230877;
        public static final int errcode_deny = 2131230878;
        public static final int errcode_unknown = 2131230879;

    public static final int app_tip=2131230880;


		public static final int getting_access_token = 2131230881;
		public static final int get_access_token_succ = 2131230882;
		public static final int get_access_token_fail = 2131230883;
		public static final int getting_prepayid = 2131230884;
		public static final int paying = 2131230885;
		public static final int get_prepayid_succ = 2131230886;
		public static final int get_prepayid_fail = 2131230887;

		public static final int launch_from_wx = 2131230888;
		public static final int pay_result_callback_msg = 2131230889;
		public static final int pay_result_tip = 2131230890;

		public static final int consult_basicmessage = 2131230891;
		public static final int consult_healthmessage = 2131230892;
		public static final int consult_title = 2131230893;
		public static final int consult_guan = 2131230894;
		public static final int consult_gao= 2131230895;
		public static final int consult_tang = 2131230896;
		public static final int consult_more = 2131230897;
		public static final int consult_issmoke = 2131230898;
		public static final int consult_change_content = 2131230899;
		public static final int pull_to_refresh_pull_label = 2131230900;
		public static final int pull_to_refresh_release_label= 2131230901;
		public static final int pull_to_refresh_refreshing_label = 2131230902;
		public static final int pull_to_refresh_tap_label = 2131230903;

		public static final int umeng_socialize_network_break_alert = 2131230904;
		public static final int umeng_socialize_comment =2131230905;
		public static final int umeng_socialize_comment_detail= 2131230906;
		public static final int umeng_socialize_back = 2131230907;
		public static final int umeng_socialize_near_At= 2131230908;
		public static final int umeng_socialize_friends = 2131230909;
		public static final int umeng_socialize_send = 2131230910;
		public static final int umeng_socialize_tip_blacklist = 2131230911;
		public static final int umeng_socialize_tip_loginfailed = 2131230912;
		public static final int umeng_socialize_msg_sec = 2131230913;
		public static final int umeng_socialize_msg_min = 2131230914;
		public static final int umeng_socialize_msg_hor = 2131230915;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131230916;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131230917;
		public static final int umeng_socialize_share_content = 2131230918;
		public static final int umeng_socialize_login_qq = 2131230919;
		public static final int umeng_socialize_login = 2131230920;
		public static final int umeng_socialize_text_choose_account = 2131230921;
		public static final int umeng_socialize_text_authorize = 2131230922;
		public static final int umeng_socialize_text_unauthorize = 2131230923;
		public static final int umeng_socialize_text_ucenter = 2131230924;
		public static final int umeng_socialize_text_login_fail = 2131230925;
		public static final int umeng_socialize_text_comment_hint = 2131230926;
		public static final int umeng_socialize_text_friend_list = 2131230927;
		public static final int umeng_socialize_text_visitor= 2131230928;
		public static final int umeng_socialize_text_tencent_no_connection = 2131230929;
		public static final int umeng_socialize_text_tencent_oauth_login_fail= 2131230930;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131230931;
		public static final int umeng_socialize_text_tencent_no_install = 2131230932;
		public static final int umeng_socialize_text_waitting= 2131230933;
		public static final int umeng_socialize_text_waitting_weixin = 2131230934;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131230935;
		public static final int umeng_socialize_text_waitting_yixin = 2131230936;
		public static final int umeng_socialize_text_waitting_yixin_circle= 2131230937;
		public static final int umeng_socialize_text_waitting_qq = 2131230938;
		public static final int umeng_socialize_text_waitting_qzone= 2131230939;
		public static final int umeng_socialize_text_waitting_redirect = 2131230940;
		public static final int umeng_socialize_text_waitting_message = 2131230941;
		public static final int umeng_socialize_text_loading_message = 2131230942;
		public static final int umeng_socialize_text_tencent_key= 2131230943;
		public static final int umeng_socialize_text_sina_key = 2131230944;
		public static final int umeng_socialize_text_qq_key= 2131230945;
		public static final int umeng_socialize_text_qq_zone_key= 2131230946;
		public static final int umeng_socialize_text_renren_key= 2131230947;
		public static final int umeng_socialize_text_douban_key= 2131230948;
		public static final int umeng_socialize_text_weixin_key= 2131230949;
		public static final int umeng_socialize_text_weixin_circle_key = 2131230950;
		public static final int umeng_socialize_text_add_custom_platform= 2131230951;
		public static final int umeng_example_home_btn_plus = 2131230952;
		public static final int umeng_socialize_text_waitting_share = 2131230953;
		public static final int umeng_socialize_content_hint = 2131230954;
		public static final int umeng_socialize_cancel_btn_str = 2131230955;
		public static final int umeng_socialize_send_btn_str = 2131230956;
		public static final int umeng_socialize_img_des = 2131230957;
		public static final int umeng_socialize_share = 2131230958;
		public static final int com_facebook_loading = 2131230959;



		/**
		 * mob
		 */
		public final static int ssdk_instapager_login_html = 2131230720;
		public final static int ssdk_oks_share = 2131230721;
		public final static int ssdk_oks_sharing = 2131230722;
		public final static int ssdk_oks_share_failed = 2131230723;
		public final static int ssdk_oks_share_completed = 2131230724;
		public final static int ssdk_oks_share_canceled = 2131230725;
		public final static int ssdk_oks_cancel = 2131230726;
		public final static int ssdk_oks_multi_share = 2131230727;
		public final static int ssdk_oks_confirm = 2131230728;
		public final static int ssdk_oks_contacts = 2131230729;
		public final static int ssdk_oks_pull_to_refresh = 2131230730;
		public final static int ssdk_oks_release_to_refresh = 2131230731;
		public final static int ssdk_oks_refreshing = 2131230732;
		public final static int ssdk_weibo_oauth_regiseter = 2131230733;
		public final static int ssdk_website = 2131230734;
		public final static int ssdk_weibo_upload_content = 2131230735;

		public final static int ssdk_wechat_client_inavailable = 2131230736;
		public final static int ssdk_google_plus_client_inavailable = 2131230737;
		public final static int ssdk_qq_client_inavailable = 2131230738;
		public final static int ssdk_pinterest_client_inavailable = 2131230739;
		public final static int ssdk_instagram_client_inavailable = 2131230740;
		public final static int ssdk_yixin_client_inavailable = 2131230741;
		public final static int ssdk_line_client_inavailable = 2131230742;
		public final static int ssdk_kakaotalk_client_inavailable = 2131230743;
		public final static int ssdk_kakaostory_client_inavailable = 2131230744;
		public final static int ssdk_whatsapp_client_inavailable = 2131230745;
		public final static int ssdk_laiwang_client_inavailable =  2131230746;
		public final static int ssdk_alipay_client_inavailable = 2131230747;
		public final static int ssdk_facebookmessenger_client_inavailable = 2131230748;

		public final static int ssdk_sinaweibo = 2131230749;
		public final static int ssdk_tencentweibo = 2131230750;
		public final static int ssdk_qzone = 2131230751;
		public final static int ssdk_wechat = 2131230752;
		public final static int ssdk_wechatmoments = 2131230753;
		public final static int ssdk_wechatfavorite = 2131230754;
		public final static int ssdk_facebook = 2131230755;
		public final static int ssdk_twitter = 2131230756;
		public final static int ssdk_renren = 2131230757;
		public final static int ssdk_kaixin = 2131230758;
		public final static int ssdk_email = 2131230759;
		public final static int ssdk_shortmessage = 2131230760;
		public final static int ssdk_sohumicroblog = 2131230761;
		public final static int ssdk_sohusuishenkan = 2131230762;
		public final static int ssdk_neteasemicroblog = 2131230763;
		public final static int ssdk_douban = 2131230764;
		public final static int ssdk_youdao = 2131230765;
		public final static int ssdk_evernote = 2131230766;
		public final static int ssdk_linkedin = 2131230767;
		public final static int ssdk_googleplus = 2131230768;
		public final static int ssdk_foursquare = 2131230769;
		public final static int ssdk_qq = 2131230770;
		public final static int ssdk_pinterest = 2131230771;
		public final static int ssdk_flickr = 2131230772;
		public final static int ssdk_tumblr = 2131230773;
		public final static int ssdk_dropbox = 2131230774;
		public final static int ssdk_vkontakte = 2131230775;
		public final static int ssdk_instagram = 2131230776;
		public final static int ssdk_yixin = 2131230777;
		public final static int ssdk_yixinmoments = 2131230778;
		public final static int ssdk_mingdao = 2131230779;
		public final static int ssdk_kakaotalk = 2131230780;
		public final static int ssdk_kakaostory = 2131230781;
		public final static int ssdk_line = 2131230782;
		public final static int ssdk_bluetooth = 2131230783;
		public final static int ssdk_whatsapp = 2131230784;
		public final static int ssdk_pocket = 2131230785;
		public final static int ssdk_instapaper = 2131230786;
        public final static int ssdk_instapaper_email = 2131230787;
        public final static int ssdk_instapaper_pwd = 2131230788;
        public final static int ssdk_instapaper_login = 2131230789;
        public final static int ssdk_instapaper_logining = 2131230790;
        public final static int ssdk_instapager_email_or_password_incorrect = 2131230791;
		public final static int ssdk_facebookmessenger = 2131230792;
		public final static int ssdk_laiwang = 2131230793;
		public final static int ssdk_laiwangmoments = 2131230794;
		public final static int ssdk_alipay = 2131230795;
		public final static int ssdk_alipaymoments = 2131230796;
		public final static int ssdk_plurk = 2131230797;
		public final static int ssdk_share_to_qzone = 2131230798;
		public final static int ssdk_share_to_qq = 2131230799;
		public final static int ssdk_share_to_facebook = 2131230800;
		public final static int ssdk_mingdao_share_content = 2131230801;
		public final static int ssdk_share_to_mingdao = 2131230802;
		public final static int ssdk_share_to_googleplus = 2131230803;
		public final static int ssdk_share_to_qzone_default = 2131230804;
		public final static int ssdk_use_login_button = 2131230805;
    }

	public static final class style {
		public final static int AppBaseTheme = 2131296256;

		public final static int AppTheme = 2131296257;
		public final static int horizontal_line_style = 2131296258;
		public final static int vertical_line_style = 2131296259;
		public final static int dotted_line_style = 2131296260;
		public final static int AlertDialog = 2131296261;
		public final static int NavPage = 2131296262;
		public final static int ShareDialog = 2131296263;
		public final static int DialogStyle = 2131296264;
		public final static int popwin_anim_style = 2131296265;
		public final static int applicationTheme = 2131296266;
		public final static int mySpinnerStyle = 2131296267;
		public final static int umeng_socialize_action_bar_itemlayout = 2131296268;
		public final static int umeng_socialize_action_bar_item_im =2131296269;
		public final static int umeng_socialize_action_bar_item_tv =2131296270;
		public final static int umeng_socialize_popup_dialog_anim= 2131296271;
		public final static int umeng_socialize_popup_dialog = 2131296272;
		public final static int umeng_socialize_dialog_animations = 2131296273;
		public final static int umeng_socialize_dialog_anim_fade = 2131296274;
		public final static int umeng_socialize_shareboard_animation = 2131296275;
		public final static int Theme_UMDialog =2131296276;
		public final static int Theme_UMDefault =2131296277;
		public final static int umeng_socialize_divider = 2131296278;
		public final static int umeng_socialize_list_item=2131296279;
		public final static int umeng_socialize_edit_padding = 2131296280;
    }

	public static final class styleable {
		public final static int[] roundedimageview = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int roundedimageview_border_thickness = 0;
		public static final int roundedimageview_border_inside_color = 1;
		public static final int roundedimageview_border_outside_color = 2;


		public static final int[] NumberPicker = {0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c};
		public static final int NumberPicker_normalTextColor = 0;
		public static final int NumberPicker_normalTextSize = 1;
		public static final int NumberPicker_selecredTextColor = 2;
		public static final int NumberPicker_selecredTextSize = 3;
		public static final int NumberPicker_unitHight = 4;
		public static final int NumberPicker_itemNumber = 5;
		public static final int NumberPicker_lineColor = 6;
		public static final int NumberPicker_maskHight = 7;
		public static final int NumberPicker_noEmpty = 8;
		public static final int NumberPicker_isEnable = 9;

		public final static int[] SwipeLayout = {0x7f01000d, 0x7f01000e};
		public static final int SwipeLayout_drag_edge = 0;
		public static final int SwipeLayout_show_mode = 1;

		public final static int[] ble_detection = {0x7f01000f, 0x7f010010};
		public static final int ble_detection_circle_width = 0;
		public final static int ble_detection_circle_start = 1;

		public final static int[] columnar_detection = {0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c};
		public static final int columnar_detection_view_height = 0;
		public static final int columnar_detection_view_width = 1;
		public static final int columnar_detection_ycoordinate_data = 2;
		public static final int columnar_detection_margin_left = 3;
		public static final int columnar_detection_interval_left_right = 4;
		public static final int columnar_detection_device_type = 5;
		public static final int columnar_detection_low_pressure_normal_limit = 6;//底线
		public static final int columnar_detection_low_pressure_warning_limit = 7;//警告
		public static final int columnar_detection_low_pressure_danger_limit = 8;//危险
		public static final int columnar_detection_normal_limit = 9;
		public static final int columnar_detection_warning_limit = 10;
		public static final int columnar_detection_danger_limit = 11;

    }

}
