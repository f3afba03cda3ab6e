package com.valrarix.fifth;

public final class R {

	public static final class drawable {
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

	}

}
