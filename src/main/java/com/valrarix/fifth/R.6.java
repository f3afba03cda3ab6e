package com.valrarix.fifth;

public final class R {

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
