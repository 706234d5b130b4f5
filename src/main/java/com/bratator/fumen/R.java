package com.bratator.fumen;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int close_enter_anim = 2130968600;
        public static final int close_exit_anim = 2130968601;
        public static final int enter_anim = 2130968606;
        public static final int enter_from_bottom = 2130968607;
        public static final int exit_anim = 2130968608;
        public static final int exit_from_bottom = 2130968609;
        public static final int pop_from_bottom_anim_in = 2130968614;
        public static final int pop_from_bottom_anim_out = 2130968615;
        public static final int slide_in_left = 2130968616;
        public static final int slide_in_right = 2130968617;
        public static final int slide_out_left = 2130968618;
        public static final int slide_out_right = 2130968619;

        private anim() {
        }
    }

    public static final class attr {
        public static final int banner_auto_play = 2130772053;
        public static final int banner_interval = 2130772054;
        public static final int banner_loop = 2130772055;
        public static final int banner_orientation = 2130772056;
        public static final int border_inside_color = 2130772074;
        public static final int border_outside_color = 2130772075;
        public static final int border_thickness = 2130772076;
        public static final int colorTextAccent = 2130772223;
        public static final int colorTextAssisted = 2130772224;
        public static final int colorTextPrimary = 2130772225;
        public static final int colorTextSecondary = 2130772226;
        public static final int colorThemeAccent = 2130772227;
        public static final int colorThemeAssisted = 2130772228;
        public static final int colorThemeDivider = 2130772229;
        public static final int colorThemePrimary = 2130772230;
        public static final int grid_col = 2130772446;
        public static final int grid_row = 2130772447;
        public static final int height_ratio = 2130772452;
        public static final int height_to_width_ratio = 2130772453;
        public static final int il_indicator_flow = 2130772482;
        public static final int il_indicator_height = 2130772483;
        public static final int il_indicator_margin = 2130772484;
        public static final int il_indicator_selected = 2130772485;
        public static final int il_indicator_shape = 2130772486;
        public static final int il_indicator_unselected = 2130772487;
        public static final int il_indicator_width = 2130772488;
        public static final int isIndicator = 2130772501;
        public static final int is_height_fix_drawable_size_ratio = 2130772505;
        public static final int is_width_fix_drawable_size_ratio = 2130772506;
        public static final int labelBackground = 2130772544;
        public static final int labelTextColor = 2130772547;
        public static final int labelTextPaddingBottom = 2130772548;
        public static final int labelTextPaddingLeft = 2130772549;
        public static final int labelTextPaddingRight = 2130772550;
        public static final int labelTextPaddingTop = 2130772551;
        public static final int labelTextSize = 2130772552;
        public static final int left_bottom_radius = 2130772622;
        public static final int left_top_radius = 2130772623;
        public static final int lineMargin = 2130772628;
        public static final int maxLines = 2130772697;
        public static final int maxSelect = 2130772698;
        public static final int minSelect = 2130772706;
        public static final int picture_editDrawable = 2130772781;
        public static final int picture_horizontalPadding = 2130772782;
        public static final int picture_insertBackground = 2130772783;
        public static final int picture_insertDrawable = 2130772784;
        public static final int picture_maxCount = 2130772785;
        public static final int picture_pictureRatio = 2130772786;
        public static final int picture_pictureRound = 2130772787;
        public static final int picture_pictureViewLayout = 2130772788;
        public static final int picture_rowCount = 2130772789;
        public static final int picture_supportInsert = 2130772790;
        public static final int picture_verticalPadding = 2130772791;
        public static final int piv_divider = 2130772792;
        public static final int piv_dividerWidth = 2130772793;
        public static final int piv_itemBackground = 2130772794;
        public static final int piv_itemLength = 2130772795;
        public static final int piv_itemPadding = 2130772796;
        public static final int piv_itemSrc = 2130772797;
        public static final int refresh_statusMode = 2130772828;
        public static final int refresh_viewHeader = 2130772829;
        public static final int refresh_viewStatus = 2130772830;
        public static final int right_bottom_radius = 2130772839;
        public static final int right_top_radius = 2130772840;
        public static final int round_radius = 2130772844;
        public static final int selectType = 2130772859;
        public static final int star_empty = 2130772907;
        public static final int star_full = 2130772908;
        public static final int star_half = 2130772909;
        public static final int star_indicator = 2130772910;
        public static final int star_init_score = 2130772911;
        public static final int stat_num = 2130772917;
        public static final int tag_row_space = 2130772977;
        public static final int tag_tag_space = 2130772978;
        public static final int toolbarActionTextColor = 2130773070;
        public static final int toolbarActionTextSize = 2130773071;
        public static final int toolbarBackImage = 2130773072;
        public static final int toolbarBackground = 2130773073;
        public static final int toolbarTitleTextColor = 2130773078;
        public static final int toolbarTitleTextSize = 2130773079;
        public static final int width_to_height_ratio = 2130773125;
        public static final int wordMargin = 2130773136;

        private attr() {
        }
    }

    public static final class color {
        public static final int ThemeColor = 2131099648;
        public static final int black = 2131099682;
        public static final int c100fof_cd4d4d4 = 2131099695;
        public static final int c_000000 = 2131099696;
        public static final int c_ffffff = 2131099697;
        public static final int cffd605_101f0f = 2131099702;
        public static final int colorAccent = 2131099704;
        public static final int colorPrimary = 2131099705;
        public static final int colorPrimaryDark = 2131099706;
        public static final int colorTextAccent = 2131099707;
        public static final int colorTextAssist = 2131099708;
        public static final int colorTextHint = 2131099709;
        public static final int colorTextInessential = 2131099710;
        public static final int colorTextPrimary = 2131099711;
        public static final int colorTextSecondary = 2131099712;
        public static final int colorThemeAssisted = 2131099713;
        public static final int colorThemeDivider = 2131099714;
        public static final int colorThemePrimary = 2131099715;
        public static final int colorWhite = 2131099716;
        public static final int font_color = 2131099822;
        public static final int purple_200 = 2131100313;
        public static final int purple_500 = 2131100314;
        public static final int purple_700 = 2131100315;
        public static final int teal_200 = 2131100329;
        public static final int teal_700 = 2131100330;
        public static final int tran = 2131100336;
        public static final int white = 2131100337;
        public static final int white_100f0f = 2131100338;
        public static final int window_background = 2131100339;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimenTextAssisted = 2131165344;
        public static final int dimenTextMark = 2131165345;
        public static final int dimenTextPrimary = 2131165346;
        public static final int dimenTextSecondary = 2131165347;
        public static final int dimenThemeDivider = 2131165348;
        public static final int jz_start_button_w_h_fullscreen = 2131165399;
        public static final int jz_start_button_w_h_normal = 2131165400;
        public static final int jz_start_button_w_h_normal_ag = 2131165401;
        public static final int statusBarHeight = 2131165812;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_delete = 2131230815;
        public static final int bg_detail_menu_list = 2131230816;
        public static final int bg_dialog = 2131230817;
        public static final int bg_goods = 2131230818;
        public static final int bg_goods_lable = 2131230819;
        public static final int bg_last = 2131230820;
        public static final int bg_look_history = 2131230821;
        public static final int bg_manku_category = 2131230822;
        public static final int bg_next = 2131230823;
        public static final int bg_recharge = 2131230824;
        public static final int bg_seekbar = 2131230825;
        public static final int bg_shujia_guide = 2131230826;
        public static final int bg_sign = 2131230827;
        public static final int bg_signed_button = 2131230828;
        public static final int bg_status_reload = 2131230829;
        public static final int bg_tab_video_episodes = 2131230830;
        public static final int bg_thumb = 2131230831;
        public static final int bg_tip = 2131230832;
        public static final int bg_transparent_50_r10 = 2131230833;
        public static final int bg_un_signed_button = 2131230834;
        public static final int bg_upgrade_download = 2131230835;
        public static final int bg_upgrade_version_name = 2131230836;
        public static final int bg_video_button = 2131230837;
        public static final int btn_upgrade_download = 2131230846;
        public static final int default_circle = 2131230889;
        public static final int default_image = 2131230890;
        public static final int default_round = 2131230891;
        public static final int ic_fumen_faxian = 2131230985;
        public static final int ic_fumen_home = 2131230986;
        public static final int ic_fumen_manku = 2131230987;
        public static final int ic_fumen_shujia = 2131230988;
        public static final int ic_launcher_background = 2131230991;
        public static final int ic_launcher_foreground = 2131230992;
        public static final int jz_add_volume = 2131231004;
        public static final int jz_back_normal = 2131231005;
        public static final int jz_back_pressed = 2131231006;
        public static final int jz_back_tiny_normal = 2131231007;
        public static final int jz_back_tiny_pressed = 2131231008;
        public static final int jz_backward_icon = 2131231009;
        public static final int jz_battery_level_10 = 2131231010;
        public static final int jz_battery_level_100 = 2131231011;
        public static final int jz_battery_level_30 = 2131231012;
        public static final int jz_battery_level_50 = 2131231013;
        public static final int jz_battery_level_70 = 2131231014;
        public static final int jz_battery_level_90 = 2131231015;
        public static final int jz_bottom_bg = 2131231016;
        public static final int jz_bottom_progress = 2131231017;
        public static final int jz_bottom_seek_poster = 2131231018;
        public static final int jz_bottom_seek_progress = 2131231019;
        public static final int jz_brightness_video = 2131231020;
        public static final int jz_click_back_selector = 2131231021;
        public static final int jz_click_back_tiny_selector = 2131231022;
        public static final int jz_click_pause_selector = 2131231023;
        public static final int jz_click_play_selector = 2131231024;
        public static final int jz_click_replay_selector = 2131231025;
        public static final int jz_close_volume = 2131231026;
        public static final int jz_dialog_progress = 2131231027;
        public static final int jz_dialog_progress_bg = 2131231028;
        public static final int jz_enlarge = 2131231029;
        public static final int jz_forward_icon = 2131231030;
        public static final int jz_loading = 2131231031;
        public static final int jz_loading_bg = 2131231032;
        public static final int jz_pause_normal = 2131231033;
        public static final int jz_pause_pressed = 2131231034;
        public static final int jz_play_normal = 2131231035;
        public static final int jz_play_pressed = 2131231036;
        public static final int jz_restart_normal = 2131231037;
        public static final int jz_restart_pressed = 2131231038;
        public static final int jz_retry = 2131231039;
        public static final int jz_seek_poster_normal = 2131231040;
        public static final int jz_seek_poster_pressed = 2131231041;
        public static final int jz_shrink = 2131231042;
        public static final int jz_title_bg = 2131231043;
        public static final int player_ag_bg_retry = 2131231094;
        public static final int player_ag_bottom_progress = 2131231095;
        public static final int player_ag_bottom_seek_progress = 2131231096;
        public static final int player_ag_lock = 2131231097;

        private drawable() {
        }
    }

    public static final class id {
        public static final int MULTI = 2131361798;
        public static final int NONE = 2131361799;
        public static final int SINGLE = 2131361805;
        public static final int SINGLE_IRREVOCABLY = 2131361806;
        public static final int auto = 2131361879;
        public static final int back = 2131361884;
        public static final int back_tiny = 2131361885;
        public static final int banner = 2131361886;
        public static final int battery_level = 2131361889;
        public static final int battery_time_layout = 2131361890;
        public static final int bottom_progress = 2131361895;
        public static final int bottom_seek_progress = 2131361896;
        public static final int brightness_progressbar = 2131361900;
        public static final int circular = 2131361930;
        public static final int clarity = 2131361931;
        public static final int current = 2131361957;
        public static final int divider = 2131361982;
        public static final int duration_image_tip = 2131361992;
        public static final int duration_progressbar = 2131361993;
        public static final int edSearch = 2131361997;
        public static final int episodes = 2131362009;
        public static final int fast_forward = 2131362061;
        public static final int flContent = 2131362075;
        public static final int frameLayout = 2131362080;
        public static final int fullscreen = 2131362081;
        public static final int hide = 2131362094;
        public static final int horizontal = 2131362100;
        public static final int iv = 2131362115;
        public static final int ivBack = 2131362116;
        public static final int ivBanner = 2131362117;
        public static final int ivCancel = 2131362118;
        public static final int ivLoading = 2131362119;
        public static final int ivLock = 2131362120;
        public static final int ivPause = 2131362121;
        public static final int ivStatus = 2131362122;
        public static final int ivToolbarLeft = 2131362123;
        public static final int ivToolbarRight = 2131362124;
        public static final int ivbg = 2131362125;
        public static final int layout_bottom = 2131362131;
        public static final int layout_top = 2131362132;
        public static final int llAction = 2131362141;
        public static final int llAdsBannerContainer = 2131362142;
        public static final int llClose = 2131362143;
        public static final int llContent = 2131362144;
        public static final int llFaxian = 2131362145;
        public static final int llGmail = 2131362146;
        public static final int llGoodsList = 2131362147;
        public static final int llHome = 2131362148;
        public static final int llLishi = 2131362149;
        public static final int llManku = 2131362150;
        public static final int llMingxi = 2131362151;
        public static final int llRecharge = 2131362152;
        public static final int llRecharge1 = 2131362153;
        public static final int llRoot = 2131362154;
        public static final int llShujia = 2131362155;
        public static final int llSign = 2131362156;
        public static final int llState = 2131362157;
        public static final int loading = 2131362158;
        public static final int lock = 2131362159;
        public static final int mPlayer = 2131362160;
        public static final int next_bottom = 2131362228;
        public static final int next_set = 2131362229;
        public static final int noScrollViewPager = 2131362231;
        public static final int picture_view_id = 2131362260;
        public static final int playAndPauseView = 2131362262;
        public static final int player_newLoading = 2131362263;
        public static final int player_notNetWork_content = 2131362264;
        public static final int player_notNetWork_layout = 2131362265;
        public static final int player_notNetWork_retry = 2131362266;
        public static final int poster = 2131362269;
        public static final int progressView = 2131362270;
        public static final int quick_retreat = 2131362274;
        public static final int rectangle = 2131362277;
        public static final int recyclerView = 2131362279;
        public static final int refreshLayout = 2131362281;
        public static final int replay_text = 2131362282;
        public static final int retry_btn = 2131362283;
        public static final int retry_layout = 2131362284;
        public static final int rootView = 2131362291;
        public static final int rvBooks = 2131362294;
        public static final int rvCategory = 2131362295;
        public static final int screen = 2131362300;
        public static final int seekBar = 2131362316;
        public static final int show = 2131362322;
        public static final int start = 2131362347;
        public static final int start_bottom = 2131362351;
        public static final int start_layout = 2131362352;
        public static final int stateImage = 2131362353;
        public static final int stateTv = 2131362354;
        public static final int statusbarutil_fake_status_bar_view = 2131362358;
        public static final int statusbarutil_translucent_view = 2131362359;
        public static final int surface_container = 2131362364;
        public static final int tab_video_episodes_tv = 2131362367;
        public static final int tagSpec = 2131362368;
        public static final int tag_key_data = 2131362373;
        public static final int tag_key_position = 2131362374;
        public static final int title = 2131362407;
        public static final int top_back = 2131362414;
        public static final int total = 2131362416;
        public static final int tv = 2131362426;
        public static final int tvAll = 2131362427;
        public static final int tvBeishu = 2131362428;
        public static final int tvCancel = 2131362429;
        public static final int tvChar = 2131362430;
        public static final int tvCheck = 2131362431;
        public static final int tvConfirm = 2131362432;
        public static final int tvContent = 2131362433;
        public static final int tvCurrent = 2131362434;
        public static final int tvDelete = 2131362435;
        public static final int tvLast = 2131362436;
        public static final int tvMenu = 2131362437;
        public static final int tvMessage = 2131362438;
        public static final int tvMore = 2131362439;
        public static final int tvNext = 2131362440;
        public static final int tvNick = 2131362441;
        public static final int tvReload = 2131362442;
        public static final int tvSearch = 2131362443;
        public static final int tvSign = 2131362444;
        public static final int tvStatus = 2131362445;
        public static final int tvTests = 2131362446;
        public static final int tvTitle = 2131362447;
        public static final int tvToolbarLeft = 2131362448;
        public static final int tvToolbarRight = 2131362449;
        public static final int tvUpgrade = 2131362450;
        public static final int tvVersion = 2131362451;
        public static final int tvYuanjia = 2131362452;
        public static final int tv_brightness = 2131362453;
        public static final int tv_current = 2131362454;
        public static final int tv_duration = 2131362455;
        public static final int tv_select_parts = 2131362456;
        public static final int tv_speed = 2131362457;
        public static final int tv_volume = 2131362458;
        public static final int vertical = 2131362465;
        public static final int videoView = 2131362466;
        public static final int video_control_layout = 2131362467;
        public static final int video_current_time = 2131362468;
        public static final int video_item = 2131362471;
        public static final int video_quality_wrapper_area = 2131362473;
        public static final int viewPager = 2131362474;
        public static final int volume_image_tip = 2131362481;
        public static final int volume_progressbar = 2131362482;
        public static final int webView = 2131362483;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_details = 2131558428;
        public static final int activity_goods = 2131558429;
        public static final int activity_home = 2131558430;
        public static final int activity_lishi = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_mingxi = 2131558435;
        public static final int activity_read_details = 2131558436;
        public static final int activity_search = 2131558437;
        public static final int activity_sign = 2131558438;
        public static final int activity_upgrade = 2131558439;
        public static final int activity_video_details = 2131558440;
        public static final int activity_web = 2131558441;
        public static final int dialog_alert = 2131558466;
        public static final int dialog_loading = 2131558467;
        public static final int dialog_menu = 2131558468;
        public static final int fragment_faxian = 2131558479;
        public static final int fragment_home = 2131558480;
        public static final int fragment_manku = 2131558481;
        public static final int fragment_shoucang = 2131558484;
        public static final int fragment_shujia = 2131558485;
        public static final int fragment_tuijian = 2131558486;
        public static final int include_toolbar = 2131558487;
        public static final int item_catalog = 2131558488;
        public static final int item_faxian_key_word = 2131558489;
        public static final int item_goods = 2131558490;
        public static final int item_home_ads = 2131558491;
        public static final int item_home_banner = 2131558492;
        public static final int item_home_banner_index = 2131558493;
        public static final int item_home_bookitem_1 = 2131558494;
        public static final int item_home_bookitem_2 = 2131558495;
        public static final int item_home_books = 2131558496;
        public static final int item_lishi_refresh = 2131558497;
        public static final int item_list = 2131558498;
        public static final int item_loading_basic_list = 2131558499;
        public static final int item_manku_books = 2131558500;
        public static final int item_manku_category = 2131558501;
        public static final int item_mingxi = 2131558502;
        public static final int item_picture = 2131558503;
        public static final int item_refresh_basic_list = 2131558504;
        public static final int item_shoucang = 2131558505;
        public static final int item_shoucang_refresh = 2131558506;
        public static final int item_sign = 2131558507;
        public static final int item_tuijian = 2131558508;
        public static final int jz_dialog_brightness = 2131558509;
        public static final int jz_dialog_progress = 2131558510;
        public static final int jz_dialog_volume = 2131558511;
        public static final int jz_layout_clarity = 2131558512;
        public static final int jz_layout_clarity_item = 2131558513;
        public static final int jz_layout_std = 2131558514;
        public static final int layout_ag_video = 2131558515;
        public static final int layout_common_viewpager = 2131558516;
        public static final int page_state = 2131558588;
        public static final int refresh_basic_header = 2131558590;
        public static final int refresh_basic_status = 2131558591;
        public static final int tab_video_episodes = 2131558596;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ag_btn_back_off_15s = 2131623936;
        public static final int ag_btn_fast_forward_15s = 2131623937;
        public static final int ag_btn_locking = 2131623938;
        public static final int ag_btn_locking_pre = 2131623939;
        public static final int ag_btn_movie_next = 2131623940;
        public static final int ag_btn_movie_play = 2131623941;
        public static final int ag_btn_movie_play_bottom = 2131623942;
        public static final int ag_btn_movie_stop_bottom = 2131623943;
        public static final int ag_btn_movie_suspend = 2131623944;
        public static final int ag_btn_movie_unll_next = 2131623945;
        public static final int ag_nav_return_1 = 2131623946;
        public static final int ag_throwing_screen = 2131623947;
        public static final int bg_ads = 2131623948;
        public static final int bg_main = 2131623949;
        public static final int bg_main_tiandi = 2131623950;
        public static final int bg_mine_header = 2131623951;
        public static final int bg_share = 2131623952;
        public static final int ic_back_black = 2131623953;
        public static final int ic_back_white = 2131623954;
        public static final int ic_cancel_upgrade = 2131623955;
        public static final int ic_close = 2131623956;
        public static final int ic_default_books = 2131623957;
        public static final int ic_default_header = 2131623958;
        public static final int ic_faxian_douzaikan = 2131623959;
        public static final int ic_faxian_search = 2131623960;
        public static final int ic_fuli = 2131623961;
        public static final int ic_fumen_faxian_nor = 2131623962;
        public static final int ic_fumen_faxian_sel = 2131623963;
        public static final int ic_fumen_home_nor = 2131623964;
        public static final int ic_fumen_home_sel = 2131623965;
        public static final int ic_fumen_manku_nor = 2131623966;
        public static final int ic_fumen_manku_sel = 2131623967;
        public static final int ic_fumen_shujia_nor = 2131623968;
        public static final int ic_fumen_shujia_sel = 2131623969;
        public static final int ic_gmail = 2131623970;
        public static final int ic_goog_pay = 2131623971;
        public static final int ic_home_books_group = 2131623972;
        public static final int ic_home_books_group_righht = 2131623973;
        public static final int ic_jb_mingxi = 2131623974;
        public static final int ic_loading = 2131623975;
        public static final int ic_manku_all_books = 2131623976;
        public static final int ic_placeholder = 2131623977;
        public static final int ic_record = 2131623978;
        public static final int ic_share_front = 2131623979;
        public static final int ic_share_qq = 2131623980;
        public static final int ic_share_wechat = 2131623981;
        public static final int ic_shoucang = 2131623982;
        public static final int ic_shujia_guide = 2131623983;
        public static final int ic_sign = 2131623984;
        public static final int ic_signed = 2131623985;
        public static final int ic_thumb = 2131623986;
        public static final int ic_un_sign = 2131623987;
        public static final int ic_vip = 2131623988;
        public static final int ic_yue = 2131623989;
        public static final int ic_yuedu = 2131623990;
        public static final int icon_ads = 2131623991;
        public static final int icon_logo = 2131623992;
        public static final int icon_logo_tiandi = 2131623993;
        public static final int img_data_empty = 2131623994;
        public static final int img_data_error = 2131623995;
        public static final int img_network_error = 2131623996;
        public static final int img_refresh_status = 2131623997;
        public static final int img_upgrade = 2131623998;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int cancel = 2131820584;
        public static final int chognzhi = 2131820589;
        public static final int click_to_restart = 2131820591;
        public static final int complete = 2131820633;
        public static final int confirm = 2131820634;
        public static final int confirm_to_cancel_upgrade = 2131820635;
        public static final int dajiadouzaikan = 2131820636;
        public static final int data_empty = 2131820637;
        public static final int delete = 2131820638;
        public static final int download_failure_click_to_retry = 2131820639;
        public static final int download_success_click_to_install = 2131820640;
        public static final int facebook_app_id = 2131820706;
        public static final int facebook_client_token = 2131820707;
        public static final int fb_login_protocol_scheme = 2131820708;
        public static final int format_download_progress = 2131820710;
        public static final int fuli = 2131820711;
        public static final int gengduo = 2131820712;
        public static final int gerenzhongxin = 2131820713;
        public static final int guankanjilu = 2131820714;
        public static final int guankanlishi = 2131820715;
        public static final int huoqujifen = 2131820717;
        public static final int jixuyuedu = 2131820720;
        public static final int job_lijiqiandao = 2131820721;
        public static final int job_mingriqiandao = 2131820722;
        public static final int kefuyouxiang = 2131820723;
        public static final int kuaiqukanduanjuba = 2131820724;
        public static final int lijiyuedu = 2131820726;
        public static final int load_complete = 2131820727;
        public static final int loading_dot = 2131820728;
        public static final int meiyouxiayijil = 2131820764;
        public static final int network_request_error = 2131820802;
        public static final int nihaishadoumeikanne = 2131820803;
        public static final int no_url = 2131820804;
        public static final int pindao = 2131820811;
        public static final int please_check_your_network = 2131820812;
        public static final int pull_to_refresh = 2131820813;
        public static final int qiandao = 2131820814;
        public static final int qingshurusousuoneirong = 2131820815;
        public static final int qingxuanzechongzhijine = 2131820816;
        public static final int quit = 2131820817;
        public static final int refresh_complete = 2131820818;
        public static final int release_to_refresh = 2131820819;
        public static final int reload = 2131820820;
        public static final int remensousuo = 2131820821;
        public static final int replay = 2131820822;
        public static final int shangyiji = 2131820824;
        public static final int shoucang = 2131820825;
        public static final int shouye = 2131820826;
        public static final int sousuo = 2131820827;
        public static final int tips_not_wifi = 2131820829;
        public static final int tips_not_wifi_cancel = 2131820830;
        public static final int tips_not_wifi_confirm = 2131820831;
        public static final int tuichu = 2131820832;
        public static final int tuijianguankan = 2131820833;
        public static final int video_loading_failed = 2131820834;
        public static final int video_menu_loading_failed = 2131820835;
        public static final int xiayiji = 2131820836;
        public static final int xuanji = 2131820837;
        public static final int yishoucang = 2131820838;
        public static final int yuemingxi = 2131820839;
        public static final int zhanghu = 2131820840;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityAnim = 2131886080;
        public static final int AnimationBottom = 2131886089;
        public static final int AppTheme = 2131886090;
        public static final int CustomBottomSheetDialogTheme = 2131886355;
        public static final int CustomBottomSheetStyle = 2131886356;
        public static final int DialogLoadingTheme = 2131886357;
        public static final int DialogTransparentTheme = 2131886358;
        public static final int DialogTransparentTheme_Bottom = 2131886359;
        public static final int Theme_Novel = 2131886747;
        public static final int Theme_SplashScreen = 2131886748;
        public static final int UpgradeTheme = 2131886851;
        public static final int ViewDividerHorizontal = 2131886852;
        public static final int ViewDividerVertical = 2131886853;
        public static final int home_menu = 2131887210;
        public static final int jz_popup_toast_anim = 2131887211;
        public static final int jz_style_dialog_progress = 2131887212;
        public static final int pop_animation = 2131887213;
        public static final int weight_view = 2131887215;

        private style() {
        }
    }

    public static final class styleable {
        public static final int Banner_banner_auto_play = 0;
        public static final int Banner_banner_interval = 1;
        public static final int Banner_banner_loop = 2;
        public static final int Banner_banner_orientation = 3;
        public static final int Banner_height_ratio = 4;
        public static final int CircleImageView_border_inside_color = 0;
        public static final int CircleImageView_border_outside_color = 1;
        public static final int CircleImageView_border_thickness = 2;
        public static final int GridLayoutView_grid_col = 0;
        public static final int GridLayoutView_grid_row = 1;
        public static final int IndicatorLayout_il_indicator_flow = 0;
        public static final int IndicatorLayout_il_indicator_height = 1;
        public static final int IndicatorLayout_il_indicator_margin = 2;
        public static final int IndicatorLayout_il_indicator_selected = 3;
        public static final int IndicatorLayout_il_indicator_shape = 4;
        public static final int IndicatorLayout_il_indicator_unselected = 5;
        public static final int IndicatorLayout_il_indicator_width = 6;
        public static final int LabelsView_isIndicator = 0;
        public static final int LabelsView_labelBackground = 1;
        public static final int LabelsView_labelTextColor = 2;
        public static final int LabelsView_labelTextPaddingBottom = 3;
        public static final int LabelsView_labelTextPaddingLeft = 4;
        public static final int LabelsView_labelTextPaddingRight = 5;
        public static final int LabelsView_labelTextPaddingTop = 6;
        public static final int LabelsView_labelTextSize = 7;
        public static final int LabelsView_lineMargin = 8;
        public static final int LabelsView_maxLines = 9;
        public static final int LabelsView_maxSelect = 10;
        public static final int LabelsView_minSelect = 11;
        public static final int LabelsView_selectType = 12;
        public static final int LabelsView_wordMargin = 13;
        public static final int PasswordInputView_piv_divider = 0;
        public static final int PasswordInputView_piv_dividerWidth = 1;
        public static final int PasswordInputView_piv_itemBackground = 2;
        public static final int PasswordInputView_piv_itemLength = 3;
        public static final int PasswordInputView_piv_itemPadding = 4;
        public static final int PasswordInputView_piv_itemSrc = 5;
        public static final int PictureLayout_picture_editDrawable = 0;
        public static final int PictureLayout_picture_horizontalPadding = 1;
        public static final int PictureLayout_picture_insertBackground = 2;
        public static final int PictureLayout_picture_insertDrawable = 3;
        public static final int PictureLayout_picture_maxCount = 4;
        public static final int PictureLayout_picture_pictureRatio = 5;
        public static final int PictureLayout_picture_pictureRound = 6;
        public static final int PictureLayout_picture_pictureViewLayout = 7;
        public static final int PictureLayout_picture_rowCount = 8;
        public static final int PictureLayout_picture_supportInsert = 9;
        public static final int PictureLayout_picture_verticalPadding = 10;
        public static final int RatioImageView_height_to_width_ratio = 0;
        public static final int RatioImageView_is_height_fix_drawable_size_ratio = 1;
        public static final int RatioImageView_is_width_fix_drawable_size_ratio = 2;
        public static final int RatioImageView_left_bottom_radius = 3;
        public static final int RatioImageView_left_top_radius = 4;
        public static final int RatioImageView_right_bottom_radius = 5;
        public static final int RatioImageView_right_top_radius = 6;
        public static final int RatioImageView_round_radius = 7;
        public static final int RatioImageView_width_to_height_ratio = 8;
        public static final int RefreshLayout_refresh_statusMode = 0;
        public static final int RefreshLayout_refresh_viewHeader = 1;
        public static final int RefreshLayout_refresh_viewStatus = 2;
        public static final int StarView_star_empty = 0;
        public static final int StarView_star_full = 1;
        public static final int StarView_star_half = 2;
        public static final int StarView_star_indicator = 3;
        public static final int StarView_star_init_score = 4;
        public static final int StarView_stat_num = 5;
        public static final int TagLayoutView_tag_row_space = 0;
        public static final int TagLayoutView_tag_tag_space = 1;
        public static final int[] Banner = new int[]{R.attr.banner_auto_play, R.attr.banner_interval, R.attr.banner_loop, R.attr.banner_orientation, R.attr.height_ratio};
        public static final int[] CircleImageView = new int[]{R.attr.border_inside_color, R.attr.border_outside_color, R.attr.border_thickness};
        public static final int[] GridLayoutView = new int[]{R.attr.grid_col, R.attr.grid_row};
        public static final int[] IndicatorLayout = new int[]{R.attr.il_indicator_flow, R.attr.il_indicator_height, R.attr.il_indicator_margin, R.attr.il_indicator_selected, R.attr.il_indicator_shape, R.attr.il_indicator_unselected, R.attr.il_indicator_width};
        public static final int[] LabelsView = new int[]{R.attr.isIndicator, R.attr.labelBackground, R.attr.labelTextColor, R.attr.labelTextPaddingBottom, R.attr.labelTextPaddingLeft, R.attr.labelTextPaddingRight, R.attr.labelTextPaddingTop, R.attr.labelTextSize, R.attr.lineMargin, R.attr.maxLines, R.attr.maxSelect, R.attr.minSelect, R.attr.selectType, R.attr.wordMargin};
        public static final int[] PasswordInputView = new int[]{R.attr.piv_divider, R.attr.piv_dividerWidth, R.attr.piv_itemBackground, R.attr.piv_itemLength, R.attr.piv_itemPadding, R.attr.piv_itemSrc};
        public static final int[] PictureLayout = new int[]{R.attr.picture_editDrawable, R.attr.picture_horizontalPadding, R.attr.picture_insertBackground, R.attr.picture_insertDrawable, R.attr.picture_maxCount, R.attr.picture_pictureRatio, R.attr.picture_pictureRound, R.attr.picture_pictureViewLayout, R.attr.picture_rowCount, R.attr.picture_supportInsert, R.attr.picture_verticalPadding};
        public static final int[] RatioImageView = new int[]{R.attr.height_to_width_ratio, R.attr.is_height_fix_drawable_size_ratio, R.attr.is_width_fix_drawable_size_ratio, R.attr.left_bottom_radius, R.attr.left_top_radius, R.attr.right_bottom_radius, R.attr.right_top_radius, R.attr.round_radius, R.attr.width_to_height_ratio};
        public static final int[] RefreshLayout = new int[]{R.attr.refresh_statusMode, R.attr.refresh_viewHeader, R.attr.refresh_viewStatus};
        public static final int[] StarView = new int[]{R.attr.star_empty, R.attr.star_full, R.attr.star_half, R.attr.star_indicator, R.attr.star_init_score, R.attr.stat_num};
        public static final int[] TagLayoutView = new int[]{R.attr.tag_row_space, R.attr.tag_tag_space};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2132017152;
        public static final int network_config = 2132017153;

        private xml() {
        }
    }
}
