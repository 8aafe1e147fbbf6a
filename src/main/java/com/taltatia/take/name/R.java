package com.taltatia.take.name;

public final class R {

    private R() {
    }

    public static final class anim {

        public static final int dialog_enter_anim = 2130771998;

        public static final int dialog_exit_anim = 2130771999;

        public static final int topic_anim = 2130772018;

        public static final int topic_anim1 = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int bdColor = 2130903143;

        public static final int bdWidth = 2130903144;

        public static final int bkColor = 2130903156;

        public static final int checkColor = 2130903212;

        public static final int checkImg = 2130903213;

        public static final int checkSelect = 2130903217;

        public static final int checkSize = 2130903218;

        public static final int checkText = 2130903219;

        public static final int childNum = 2130903231;

        public static final int grid_column_space = 2130903540;

        public static final int grid_max_height = 2130903541;

        public static final int grid_width_percent = 2130903542;

        public static final int img_rec_add_text = 2130903581;

        public static final int img_rec_max_image = 2130903582;

        public static final int img_rec_span_count = 2130903583;

        public static final int load_back_color = 2130903741;

        public static final int load_show = 2130903742;

        public static final int my_bottom_color = 2130903853;

        public static final int my_bottom_image_size = 2130903854;

        public static final int my_bottom_msg_left = 2130903855;

        public static final int my_bottom_select_color = 2130903856;

        public static final int my_bottom_text_size = 2130903857;

        public static final int page_button = 2130903925;

        public static final int page_hide_back = 2130903926;

        public static final int page_msg_show = 2130903927;

        public static final int page_mt_text = 2130903928;

        public static final int page_right_img = 2130903929;

        public static final int page_title = 2130903930;

        public static final int round = 2130904405;

        public static final int rowSpace = 2130904407;

        public static final int tab_ava = 2130904584;

        public static final int tab_back = 2130904585;

        public static final int tab_icon = 2130904586;

        public static final int tab_text = 2130904587;

        public static final int textCenterLine = 2130904635;

        public static final int textLineSpace = 2130904648;

        public static final int textLineWidth = 2130904649;

        public static final int upIconSize = 2130904726;

        public static final int upSpace = 2130904727;

        public static final int upSrc = 2130904728;

        public static final int upText = 2130904729;

        public static final int upTextColor = 2130904730;

        public static final int upTextSize = 2130904731;

        public static final int ver_color = 2130904735;

        public static final int ver_line_space = 2130904736;

        public static final int ver_max_height = 2130904737;

        public static final int ver_size = 2130904738;

        public static final int ver_style = 2130904739;

        public static final int ver_text = 2130904740;

        public static final int video_hint = 2130904743;

        public static final int video_max_time = 2130904744;

        public static final int video_tip = 2130904745;

        public static final int video_top_back = 2130904746;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_grey = 2131034141;

        public static final int app_grey1 = 2131034142;
        public static final int black = 2131034147;

        public static final int button_en = 2131034163;

        public static final int button_no = 2131034166;

        public static final int colorAccent = 2131034172;

        public static final int colorDefaultTheme = 2131034175;

        public static final int colorPrimary = 2131034177;

        public static final int colorPrimaryDark = 2131034178;

        public static final int default_hone = 2131034186;

        public static final int default_xian = 2131034187;

        public static final int ic_launcher_background = 2131034236;

        public static final int menu_button = 2131034659;


        public static final int poetry1 = 2131034713;


        public static final int purple_200 = 2131034722;

        public static final int purple_500 = 2131034723;

        public static final int purple_700 = 2131034724;


        public static final int select_bai_grey = 2131034775;

        public static final int select_dianzhan = 2131034776;


        public static final int teal_200 = 2131034783;

        public static final int teal_700 = 2131034784;

        public static final int text_color = 2131034788;

        public static final int text_gray_color = 2131034789;

        public static final int white = 2131034792;

        private color() {
        }
    }

    public static final class dimen {


        public static final int app_margin_space = 2131099730;


        public static final int order_size = 2131100216;

        public static final int ping_font = 2131100217;
        public static final int text_size = 2131100252;

        public static final int text_xiao = 2131100253;

        public static final int zhi_font = 2131100262;

        public static final int zhi_size = 2131100263;

        public static final int zhi_width = 2131100264;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int answer_select = 2131165270;


        public static final int app_back_draw = 2131165271;


        public static final int bg_anjian_toast = 2131165274;

        public static final int bord_round_default_xiao = 2131165275;

        public static final int border_default_1 = 2131165276;

        public static final int border_search_round = 2131165277;

        public static final int bottom_back_msg = 2131165278;

        public static final int bottom_grey_xian = 2131165279;

        public static final int button_enable = 2131165288;

        public static final int change_dengnong = 2131165289;

        public static final int checkbox_radio_dui = 2131165290;

        public static final int dialog_radius_gray_top = 2131165296;

        public static final int dialog_radius_top = 2131165297;

        public static final int fenge_left_1 = 2131165298;

        public static final int ic_ai_xing_1 = 2131165299;

        public static final int ic_back_row = 2131165300;


        public static final int ic_color_cursor = 2131165302;

        public static final int ic_dengnong_1 = 2131165303;

        public static final int ic_dengnong_2 = 2131165304;

        public static final int ic_dialog_loading_bg = 2131165305;

        public static final int ic_dianzhan_select = 2131165306;

        public static final int ic_hon_delete = 2131165307;

        public static final int ic_hua = 2131165308;

        public static final int ic_hua_1 = 2131165309;

        public static final int ic_icon_chouqian = 2131165310;

        public static final int ic_icon_dianzhan = 2131165311;

        public static final int ic_icon_dianzhan_grey = 2131165312;


        public static final int ic_launcher_foreground = 2131165314;


        public static final int ic_nick_yuan = 2131165322;

        public static final int ic_page_fail_1 = 2131165323;

        public static final int ic_page_no_more = 2131165324;

        public static final int ic_recory_list = 2131165325;

        public static final int ic_shangx_xia = 2131165326;

        public static final int ic_shuaxing_bai = 2131165327;

        public static final int ic_success = 2131165328;

        public static final int ic_tab_bagua = 2131165329;

        public static final int ic_tab_bagua1 = 2131165330;

        public static final int ic_tab_baobao = 2131165331;

        public static final int ic_tab_baobao1 = 2131165332;

        public static final int ic_tab_home = 2131165333;

        public static final int ic_tab_home1 = 2131165334;

        public static final int ic_tab_my = 2131165335;

        public static final int ic_tab_my1 = 2131165336;

        public static final int ic_vactor_arrow_bai_right = 2131165337;

        public static final int ic_vactor_arrow_xiao_right = 2131165338;

        public static final int ic_vactor_dui_bai = 2131165339;

        public static final int ic_vactor_image_fail = 2131165340;

        public static final int ic_vactor_tan_hao = 2131165341;

        public static final int ic_vactor_xcx_guan = 2131165342;

        public static final int ic_ying_liang = 2131165343;

        public static final int ic_zhan_kai = 2131165344;

        public static final int jb_default_1 = 2131165345;

        public static final int jb_default_2 = 2131165346;

        public static final int logo = 2131165347;

        public static final int menu_button = 2131165366;


        public static final int progressbar_bg = 2131165390;


        public static final int round_bg_da_bai = 2131165424;

        public static final int round_hui_da_16 = 2131165425;

        public static final int tab_shu = 2131165429;

        public static final int tab_shu_1 = 2131165430;

        public static final int wen_jian_jia = 2131165435;

        private drawable() {
        }
    }

    public static final class font {
        public static final int hanyizt = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_author = 2131296331;
        public static final int ad_con = 2131296332;

        public static final int ad_kan = 2131296333;

        public static final int ad_names = 2131296334;

        public static final int ad_title = 2131296335;

        public static final int content = 2131296404;

        public static final int dialog_cancel = 2131296430;

        public static final int dialog_grid = 2131296431;

        public static final int dialog_hint = 2131296432;

        public static final int dl_cancel = 2131296445;

        public static final int dl_content = 2131296446;

        public static final int dl_ok = 2131296447;

        public static final int dl_title = 2131296448;

        public static final int dp_birth = 2131296449;
        public static final int dp_content = 2131296450;

        public static final int dp_gender = 2131296451;

        public static final int dp_img = 2131296452;

        public static final int dp_like = 2131296453;

        public static final int dp_name = 2131296454;

        public static final int dp_title = 2131296455;

        public static final int image = 2131296536;

        public static final int item_image = 2131296551;

        public static final int item_kong = 2131296552;

        public static final int item_text = 2131296553;

        public static final int iv_animal = 2131296555;

        public static final int iv_back = 2131296556;

        public static final int iv_banner = 2131296557;

        public static final int iv_bar = 2131296558;

        public static final int iv_bar_left = 2131296559;

        public static final int iv_bei = 2131296560;

        public static final int iv_birth = 2131296561;

        public static final int iv_bo = 2131296562;

        public static final int iv_boy = 2131296563;

        public static final int iv_button = 2131296564;

        public static final int iv_cancel = 2131296565;

        public static final int iv_cey = 2131296566;

        public static final int iv_choose = 2131296567;

        public static final int iv_close = 2131296568;

        public static final int iv_collect = 2131296569;

        public static final int iv_cons = 2131296570;

        public static final int iv_container = 2131296571;

        public static final int iv_delete = 2131296572;

        public static final int iv_desc = 2131296573;

        public static final int iv_drawer = 2131296574;

        public static final int iv_emotion_fa = 2131296575;

        public static final int iv_finish = 2131296576;

        public static final int iv_fixed = 2131296577;

        public static final int iv_ge = 2131296578;

        public static final int iv_girl = 2131296579;

        public static final int iv_grid = 2131296580;

        public static final int iv_have_birth = 2131296581;

        public static final int iv_have_layout = 2131296582;

        public static final int iv_history = 2131296583;

        public static final int iv_hua_ti = 2131296584;

        public static final int iv_idea = 2131296585;

        public static final int iv_img = 2131296586;

        public static final int iv_jin_fa = 2131296587;

        public static final int iv_key = 2131296588;

        public static final int iv_loading = 2131296589;

        public static final int iv_menu = 2131296590;

        public static final int iv_more = 2131296591;

        public static final int iv_msg = 2131296592;

        public static final int iv_name = 2131296593;

        public static final int iv_navigation = 2131296594;

        public static final int iv_new = 2131296595;

        public static final int iv_no = 2131296596;

        public static final int iv_no_birth = 2131296597;

        public static final int iv_ok = 2131296598;

        public static final int iv_ping = 2131296599;

        public static final int iv_ping_fa = 2131296600;

        public static final int iv_progress = 2131296601;

        public static final int iv_qun = 2131296602;

        public static final int iv_recycler = 2131296603;

        public static final int iv_refresh = 2131296604;

        public static final int iv_san = 2131296605;

        public static final int iv_sc = 2131296606;

        public static final int iv_sc_fa = 2131296607;

        public static final int iv_scroll = 2131296608;

        public static final int iv_search = 2131296609;

        public static final int iv_service = 2131296610;

        public static final int iv_shang = 2131296611;

        public static final int iv_shi = 2131296612;

        public static final int iv_sj = 2131296613;

        public static final int iv_song_lv = 2131296614;

        public static final int iv_space = 2131296615;

        public static final int iv_ss = 2131296616;

        public static final int iv_surname = 2131296617;

        public static final int iv_tabs = 2131296618;

        public static final int iv_tan = 2131296619;

        public static final int iv_tang_lv = 2131296620;

        public static final int iv_text = 2131296621;

        public static final int iv_time = 2131296622;

        public static final int iv_title = 2131296623;

        public static final int iv_to_ai = 2131296624;

        public static final int iv_to_get = 2131296625;

        public static final int iv_tone1 = 2131296626;

        public static final int iv_tone2 = 2131296627;

        public static final int iv_tools = 2131296628;

        public static final int iv_ts = 2131296629;

        public static final int iv_wx1 = 2131296630;

        public static final int iv_wx2 = 2131296631;

        public static final int iv_yuyi = 2131296632;

        public static final int iv_zan = 2131296633;

        public static final int loading_icon = 2131296649;

        public static final int lv_img = 2131296650;

        public static final int lv_text = 2131296651;

        public static final int msg = 2131296687;

        public static final int pd_author = 2131296755;

        public static final int pd_back = 2131296756;

        public static final int pd_con = 2131296757;

        public static final int pd_con1 = 2131296758;

        public static final int pd_tit = 2131296759;
        public static final int pd_tit1 = 2131296760;

        public static final int pin1 = 2131296764;

        public static final int pin2 = 2131296765;

        public static final int progress_wheel = 2131296770;

        public static final int tab_ava = 2131296882;

        public static final int tab_hint = 2131296883;

        public static final int tab_img = 2131296884;

        public static final int tab_layout = 2131296885;
        public static final int tab_msg = 2131296886;

        public static final int tab_relative = 2131296887;
        public static final int tab_right = 2131296888;

        public static final int tab_text = 2131296889;

        public static final int tag_name_index = 2131296894;

        public static final int tag_name_value = 2131296895;

        public static final int text = 2131296909;

        public static final int toast_linear = 2131296932;

        public static final int tool_back = 2131296934;

        public static final int tool_button = 2131296935;

        public static final int tool_frame = 2131296936;

        public static final int tool_mt = 2131296937;

        public static final int tool_right_img = 2131296938;

        public static final int tool_title = 2131296939;

        public static final int tv_msg = 2131296953;

        public static final int tv_qq = 2131296954;

        public static final int up_img = 2131296963;

        public static final int up_text = 2131296964;

        public static final int view_pager = 2131296969;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_down = 2131492892;

        public static final int activity_home = 2131492893;

        public static final int activity_home_person = 2131492894;

        public static final int activity_name_collect = 2131492895;

        public static final int activity_name_history = 2131492896;

        public static final int activity_name_list = 2131492897;

        public static final int activity_news_list = 2131492898;

        public static final int activity_placard_fb = 2131492899;

        public static final int activity_poetry_bjx = 2131492900;

        public static final int activity_poetry_list = 2131492901;

        public static final int activity_splash = 2131492902;

        public static final int activity_web_app = 2131492903;

        public static final int adapter_name_collect_item = 2131492904;

        public static final int adapter_name_list_item = 2131492905;

        public static final int adapter_news_list = 2131492906;

        public static final int adapter_poetry_list_item = 2131492907;

        public static final int adapter_tab_hua = 2131492908;

        public static final int adapter_tab_placard = 2131492909;

        public static final int dialog_app_update = 2131492926;

        public static final int dialog_app_update_toast = 2131492927;

        public static final int dialog_normal = 2131492928;

        public static final int dialog_task_bottom = 2131492929;

        public static final int fragment_tab_book = 2131492934;

        public static final int fragment_tab_home = 2131492935;

        public static final int fragment_tab_hua = 2131492936;

        public static final int fragment_tab_my = 2131492937;
        public static final int fragment_tab_placard = 2131492938;

        public static final int fragment_tab_predict = 2131492939;

        public static final int layout_bottom_navigation_item = 2131492940;

        public static final int layout_check_text_view = 2131492941;

        public static final int layout_dialog_loading = 2131492942;
        public static final int layout_first_grid_item = 2131492943;

        public static final int layout_msg_bar = 2131492944;

        public static final int layout_my_list_tab = 2131492945;

        public static final int layout_name_ping = 2131492946;

        public static final int layout_toast = 2131492947;
        public static final int layout_up_da_down_item = 2131492948;

        public static final int loading_view = 2131492949;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg2 = 2131623936;

        public static final int bjx = 2131623937;

        public static final int ic_launcher = 2131623938;

        public static final int ic_launcher_foreground = 2131623939;

        public static final int ic_launcher_round = 2131623940;

        public static final int iw_upgrade_bom = 2131623941;

        public static final int iw_upgrade_top = 2131623942;

        public static final int mizhige = 2131623943;


        public static final int poetry2 = 2131623944;

        public static final int shuming1 = 2131623945;

        public static final int shuming2 = 2131623946;

        public static final int shuming3 = 2131623947;

        public static final int shuming4 = 2131623948;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;

        public static final int app_name_en = 2131755037;

        public static final int app_xie = 2131755038;

        public static final int name_ming = 2131755137;

        public static final int name_xing = 2131755138;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820555;

        public static final int BottomDialog = 2131820819;

        public static final int ButtonSubmit = 2131820822;

        public static final int Launcher = 2131820836;

        public static final int LoadingDialogStyle = 2131820839;

        public static final int Theme_TakeName = 2131821233;

        public static final int dialogWindowAnim = 2131821682;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] BottomNavigationView = new int[]{
                16843072, 2130903600, 2130903853, 2130903854, 2130903855,
                2130903856, 2130903857
        };

        public static final int[] CheckTextView = new int[]{
                2130903212, 2130903213, 2130903217, 2130903218, 2130903219
        };

        public static final int[] GridView = new int[]{
                2130903231, 2130903540, 2130903541, 2130903542, 2130904407
        };

        public static final int[] ImageRecyclerView = new int[]{
                2130903581, 2130903582, 2130903583
        };

        public static final int[] LoadingLayout = new int[]{
                2130903741, 2130903742
        };

        public static final int[] MyListTabView = new int[]{
                2130904584, 2130904585, 2130904586, 2130904587
        };

        public static final int[] PageBarView = new int[]{
                2130903925, 2130903926, 2130903927, 2130903928, 2130903929,
                2130903930
        };

        public static final int[] RounTextView = new int[]{
                2130903143, 2130903144, 2130903156, 2130904405, 2130904635,
                2130904648, 2130904649
        };

        public static final int[] UpDownItemView = new int[]{
                2130904726, 2130904727, 2130904728, 2130904729, 2130904730,
                2130904731
        };

        public static final int[] VerticalText = new int[]{
                2130904735, 2130904736, 2130904737, 2130904738, 2130904739,
                2130904740
        };
        public static final int[] VideoChooseView = new int[]{
                2130904743, 2130904744, 2130904745, 2130904746
        };

        public static final int BottomNavigationView_android_minHeight = 0;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 1;

        public static final int BottomNavigationView_my_bottom_color = 2;

        public static final int BottomNavigationView_my_bottom_image_size = 3;

        public static final int BottomNavigationView_my_bottom_msg_left = 4;

        public static final int BottomNavigationView_my_bottom_select_color = 5;

        public static final int BottomNavigationView_my_bottom_text_size = 6;

        public static final int CheckTextView_checkColor = 0;

        public static final int CheckTextView_checkImg = 1;

        public static final int CheckTextView_checkSelect = 2;

        public static final int CheckTextView_checkSize = 3;

        public static final int CheckTextView_checkText = 4;

        public static final int GridView_childNum = 0;

        public static final int GridView_grid_column_space = 1;

        public static final int GridView_grid_max_height = 2;

        public static final int GridView_grid_width_percent = 3;

        public static final int GridView_rowSpace = 4;

        public static final int ImageRecyclerView_img_rec_add_text = 0;

        public static final int ImageRecyclerView_img_rec_max_image = 1;

        public static final int ImageRecyclerView_img_rec_span_count = 2;

        public static final int LoadingLayout_load_back_color = 0;

        public static final int LoadingLayout_load_show = 1;

        public static final int MyListTabView_tab_ava = 0;

        public static final int MyListTabView_tab_back = 1;

        public static final int MyListTabView_tab_icon = 2;

        public static final int MyListTabView_tab_text = 3;

        public static final int PageBarView_page_button = 0;

        public static final int PageBarView_page_hide_back = 1;

        public static final int PageBarView_page_msg_show = 2;

        public static final int PageBarView_page_mt_text = 3;

        public static final int PageBarView_page_right_img = 4;

        public static final int PageBarView_page_title = 5;

        public static final int RounTextView_bdColor = 0;

        public static final int RounTextView_bdWidth = 1;

        public static final int RounTextView_bkColor = 2;

        public static final int RounTextView_round = 3;

        public static final int RounTextView_textCenterLine = 4;

        public static final int RounTextView_textLineSpace = 5;

        public static final int RounTextView_textLineWidth = 6;

        public static final int UpDownItemView_upIconSize = 0;

        public static final int UpDownItemView_upSpace = 1;

        public static final int UpDownItemView_upSrc = 2;

        public static final int UpDownItemView_upText = 3;

        public static final int UpDownItemView_upTextColor = 4;

        public static final int UpDownItemView_upTextSize = 5;

        public static final int VerticalText_ver_color = 0;

        public static final int VerticalText_ver_line_space = 1;

        public static final int VerticalText_ver_max_height = 2;

        public static final int VerticalText_ver_size = 3;

        public static final int VerticalText_ver_style = 4;

        public static final int VerticalText_ver_text = 5;

        public static final int VideoChooseView_video_hint = 0;

        public static final int VideoChooseView_video_max_time = 1;

        public static final int VideoChooseView_video_tip = 2;

        public static final int VideoChooseView_video_top_back = 3;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int file_paths1 = 2131951616;
        public static final int network_security_config = 2131951617;

        private xml() {
        }
    }
}
