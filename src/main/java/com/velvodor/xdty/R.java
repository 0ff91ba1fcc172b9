package com.velvodor.xdty;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int array_chang_city = 2130903040;
        public static final int array_chang_type = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int dtlCaptureTop = 2130968871;
        public static final int dtlCollapseOffset = 2130968872;
        public static final int dtlDragContentView = 2130968873;
        public static final int dtlOpen = 2130968874;
        public static final int dtlOverDrag = 2130968875;
        public static final int dtlTopView = 2130968876;
        public static final int leftImage = 2130969107;
        public static final int proportion = 2130969268;
        public static final int rightImage = 2130969284;
        public static final int selectDrawable = 2130969310;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_main_edit_layout_circle = 2131099681;
        public static final int black = 2131099682;
        public static final int bottom_popup_window = 2131099683;
        public static final int c_3971CF = 2131099692;
        public static final int c_FB9833 = 2131099693;
        public static final int c_FDC609 = 2131099694;
        public static final int colorAccent = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int colorPrimaryDark = 2131099702;
        public static final int colorPrimary_click = 2131099703;
        public static final int detail_text = 2131099742;
        public static final int disable = 2131099747;
        public static final int dot_gray = 2131099748;
        public static final int dot_green = 2131099749;
        public static final int green_dark = 2131099754;
        public static final int img_bg = 2131099757;
        public static final int item_main_text_normal = 2131099758;
        public static final int item_main_text_select = 2131099759;
        public static final int logistics_line = 2131099760;
        public static final int main_button_text = 2131099761;
        public static final int main_hint_text = 2131099762;
        public static final int main_solid = 2131099763;
        public static final int main_stoke = 2131099764;
        public static final int main_text = 2131099765;
        public static final int main_unselect = 2131099766;
        public static final int red = 2131099863;
        public static final int switch_off = 2131099870;
        public static final int switch_on = 2131099871;
        public static final int transparent = 2131099882;
        public static final int vm_line = 2131099883;
        public static final int web_progress = 2131099884;
        public static final int web_secondary_progress = 2131099885;
        public static final int white = 2131099886;
        public static final int windowBackground = 2131099887;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int divider_span = 2131165330;
        public static final int edit_circle_padding_left = 2131165331;
        public static final int edit_circle_padding_top = 2131165332;
        public static final int edit_circle_text_size = 2131165333;
        public static final int main_button_padding_left = 2131165347;
        public static final int main_button_padding_top = 2131165348;
        public static final int main_button_radius = 2131165349;
        public static final int main_button_text_size = 2131165350;
        public static final int main_edit_radius = 2131165351;
        public static final int main_radius = 2131165352;
        public static final int main_tab_text_size = 2131165353;
        public static final int main_text_size = 2131165354;
        public static final int main_text_small_size = 2131165355;
        public static final int one_and_a_half_grid_unit = 2131165601;
        public static final int star_max_height = 2131165602;
        public static final int star_min_height = 2131165603;
        public static final int three_grid_unit = 2131165617;
        public static final int title_site_size = 2131165618;
        public static final int title_size = 2131165619;
        public static final int viewpager_light_dot_size = 2131165628;
        public static final int x22 = 2131165629;
        public static final int x24 = 2131165630;
        public static final int x26 = 2131165631;
        public static final int x28 = 2131165632;
        public static final int x30 = 2131165633;
        public static final int x32 = 2131165634;
        public static final int x34 = 2131165635;
        public static final int x36 = 2131165636;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_check_box = 2131230807;
        public static final int bg_foot = 2131230808;
        public static final int bg_head = 2131230809;
        public static final int bg_head_solid = 2131230810;
        public static final int bg_like = 2131230811;
        public static final int bg_main_button_primary = 2131230812;
        public static final int bg_main_edit_layout = 2131230813;
        public static final int bg_main_edit_layout_circle = 2131230814;
        public static final int bg_main_layout = 2131230815;
        public static final int bg_primary_white = 2131230816;
        public static final int bg_primary_white_not_stroke = 2131230817;
        public static final int bg_viewpager_light = 2131230818;
        public static final int check_box_select = 2131230827;
        public static final int check_box_unselect = 2131230828;
        public static final int dot_red = 2131230834;
        public static final int dot_select = 2131230835;
        public static final int dot_unselect = 2131230836;
        public static final int health_tanshi = 2131230837;
        public static final int ic_launcher = 2131230840;
        public static final int icon_about = 2131230847;
        public static final int icon_address = 2131230848;
        public static final int icon_back = 2131230849;
        public static final int icon_clean_cache = 2131230850;
        public static final int icon_def_avatar = 2131230851;
        public static final int icon_def_img = 2131230852;
        public static final int icon_edit_account = 2131230853;
        public static final int icon_edit_clean = 2131230854;
        public static final int icon_edit_password = 2131230855;
        public static final int icon_edit_password_hide = 2131230856;
        public static final int icon_empty = 2131230857;
        public static final int icon_error = 2131230858;
        public static final int icon_foot = 2131230859;
        public static final int icon_hot = 2131230860;
        public static final int icon_like = 2131230861;
        public static final int icon_like_red = 2131230862;
        public static final int icon_loading = 2131230863;
        public static final int icon_meme = 2131230864;
        public static final int icon_modifypwd = 2131230865;
        public static final int icon_phone = 2131230866;
        public static final int icon_protol = 2131230867;
        public static final int icon_recommend = 2131230868;
        public static final int icon_tab_chang = 2131230869;
        public static final int icon_tab_chang_select = 2131230870;
        public static final int icon_tab_chang_unselect = 2131230871;
        public static final int icon_tab_index = 2131230872;
        public static final int icon_tab_index_select = 2131230873;
        public static final int icon_tab_index_unselect = 2131230874;
        public static final int icon_tab_me = 2131230875;
        public static final int icon_tab_me_select = 2131230876;
        public static final int icon_tab_me_unselect = 2131230877;
        public static final int icon_tab_yue = 2131230878;
        public static final int icon_tab_yue_select = 2131230879;
        public static final int icon_tab_yue_unselect = 2131230880;
        public static final int icon_to = 2131230881;
        public static final int icon_type_select = 2131230882;
        public static final int like = 2131230883;
        public static final int login_bg = 2131230896;
        public static final int logo = 2131230897;
        public static final int rating_star = 2131230933;
        public static final int rating_star_highlight = 2131230934;
        public static final int ratingbar_drawable = 2131230935;
        public static final int recycele_divider_span = 2131230936;
        public static final int recycele_divider_span_line = 2131230937;
        public static final int recycele_divider_span_white = 2131230938;
        public static final int text_main = 2131230940;
        public static final int unlike = 2131230943;
        public static final int web_view_progress = 2131230944;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_web_view = 2131296351;
        public static final int buttonEmpty = 2131296373;
        public static final int buttonEmptyViewStub = 2131296374;
        public static final int buttonError = 2131296375;
        public static final int buttonErrorViewStub = 2131296376;
        public static final int buttonLoading = 2131296377;
        public static final int buttonLoadingViewStub = 2131296378;
        public static final int ce_login_account = 2131296382;
        public static final int dp_dialog_date_picker = 2131296434;
        public static final int et_dialog_edit = 2131296451;
        public static final int imageViewLoading = 2131296498;
        public static final int img_view_pager = 2131296499;
        public static final int iv_item_chang_hot = 2131296505;
        public static final int layout_detail_recommend = 2131296511;
        public static final int layout_empty = 2131296512;
        public static final int layout_foot_content = 2131296513;
        public static final int layout_fragmant_main_me_foot = 2131296514;
        public static final int layout_fragmant_main_me_like = 2131296515;
        public static final int layout_fragment_main_me_about = 2131296516;
        public static final int layout_fragment_main_me_avatar = 2131296517;
        public static final int layout_fragment_main_me_clean_cache = 2131296518;
        public static final int layout_fragment_main_me_me = 2131296519;
        public static final int layout_fragment_main_me_protrol = 2131296520;
        public static final int layout_fragment_main_me_pwd = 2131296521;
        public static final int layout_item_chang = 2131296522;
        public static final int layout_item_foot = 2131296523;
        public static final int layout_item_foot_grid = 2131296524;
        public static final int layout_item_like = 2131296525;
        public static final int layout_item_yue = 2131296526;
        public static final int layout_main = 2131296527;
        public static final int layout_main_frame = 2131296528;
        public static final int layout_main_tap = 2131296529;
        public static final int layout_title = 2131296530;
        public static final int layout_user_info_avatar = 2131296531;
        public static final int layout_user_info_phone = 2131296532;
        public static final int pb_web_view = 2131296625;
        public static final int pe_login_password = 2131296626;
        public static final int pe_modify_pwd_check_password = 2131296627;
        public static final int pe_modify_pwd_new_password = 2131296628;
        public static final int pe_modify_pwd_password = 2131296629;
        public static final int rv_bottom_popup_window = 2131296648;
        public static final int sdv_fragment_main_me_avatar = 2131296659;
        public static final int sdv_item_chang = 2131296660;
        public static final int sdv_item_foot = 2131296661;
        public static final int sdv_item_like = 2131296662;
        public static final int sdv_item_yue = 2131296663;
        public static final int sdv_user_info_avatar = 2131296664;
        public static final int sp_main_chang_city = 2131296689;
        public static final int sp_main_chang_type = 2131296690;
        public static final int space_fragment_main = 2131296691;
        public static final int textViewMessage = 2131296738;
        public static final int tv_bottom_popup_window_cancel = 2131296764;
        public static final int tv_detail_address = 2131296765;
        public static final int tv_detail_contact = 2131296766;
        public static final int tv_detail_keyword = 2131296767;
        public static final int tv_detail_name = 2131296768;
        public static final int tv_detail_score = 2131296769;
        public static final int tv_detail_score_str = 2131296770;
        public static final int tv_detail_star = 2131296771;
        public static final int tv_detail_tel = 2131296772;
        public static final int tv_dialog_edit_msg = 2131296773;
        public static final int tv_dialog_edit_negative = 2131296774;
        public static final int tv_dialog_edit_positive = 2131296775;
        public static final int tv_dialog_msg = 2131296776;
        public static final int tv_dialog_negative = 2131296777;
        public static final int tv_dialog_positive = 2131296778;
        public static final int tv_fragmant_main_me_username = 2131296779;
        public static final int tv_fragment_main_me_logout = 2131296780;
        public static final int tv_item_bottom_popup_window = 2131296781;
        public static final int tv_item_chang_address = 2131296782;
        public static final int tv_item_chang_name = 2131296783;
        public static final int tv_item_chang_score = 2131296784;
        public static final int tv_item_chang_score_str = 2131296785;
        public static final int tv_item_chang_star = 2131296786;
        public static final int tv_item_chang_type = 2131296787;
        public static final int tv_item_foot_address = 2131296788;
        public static final int tv_item_foot_name = 2131296789;
        public static final int tv_item_foot_score = 2131296790;
        public static final int tv_item_foot_score_str = 2131296791;
        public static final int tv_item_foot_star = 2131296792;
        public static final int tv_item_foot_tel = 2131296793;
        public static final int tv_item_foot_time = 2131296794;
        public static final int tv_item_like_address = 2131296795;
        public static final int tv_item_like_name = 2131296796;
        public static final int tv_item_like_score = 2131296797;
        public static final int tv_item_like_score_str = 2131296798;
        public static final int tv_item_like_star = 2131296799;
        public static final int tv_item_like_tel = 2131296800;
        public static final int tv_item_yue_address = 2131296801;
        public static final int tv_item_yue_name = 2131296802;
        public static final int tv_item_yue_status = 2131296803;
        public static final int tv_item_yue_tel = 2131296804;
        public static final int tv_item_yue_time = 2131296805;
        public static final int tv_login_login = 2131296806;
        public static final int tv_login_return = 2131296807;
        public static final int tv_main_chang = 2131296808;
        public static final int tv_main_index = 2131296809;
        public static final int tv_main_me = 2131296810;
        public static final int tv_main_yue = 2131296811;
        public static final int tv_modify_pwd_confirm = 2131296812;
        public static final int tv_title = 2131296813;
        public static final int tv_title_left = 2131296814;
        public static final int tv_title_num = 2131296815;
        public static final int tv_title_right = 2131296816;
        public static final int tv_user_info_phone = 2131296817;
        public static final int view_main_line = 2131296823;
        public static final int vp_detail_banner = 2131296830;
        public static final int vp_fragment_main_index_index_banner = 2131296831;
        public static final int xrv_detail = 2131296836;
        public static final int xrv_foot = 2131296837;
        public static final int xrv_fragment_main_chang = 2131296838;
        public static final int xrv_fragment_main_index_chang = 2131296839;
        public static final int xrv_fragment_main_yue = 2131296840;
        public static final int xrv_like = 2131296841;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_chang_detail = 2131492893;
        public static final int activity_foot = 2131492894;
        public static final int activity_like = 2131492895;
        public static final int activity_login = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_modify_password = 2131492898;
        public static final int activity_slide = 2131492899;
        public static final int activity_user_info = 2131492900;
        public static final int activity_web_view = 2131492901;
        public static final int button_empty = 2131492902;
        public static final int button_error = 2131492903;
        public static final int button_loading = 2131492904;
        public static final int dialog_date_picker = 2131492921;
        public static final int dialog_draw_confirm = 2131492922;
        public static final int dialog_draw_edit = 2131492923;
        public static final int fragment_main_chang = 2131492924;
        public static final int fragment_main_index = 2131492925;
        public static final int fragment_main_me = 2131492926;
        public static final int fragment_main_yue = 2131492927;
        public static final int image_view_pager = 2131492928;
        public static final int item_bottom_popup_window = 2131492929;
        public static final int item_chang = 2131492930;
        public static final int item_foot = 2131492931;
        public static final int item_foot_grid = 2131492932;
        public static final int item_like = 2131492933;
        public static final int item_spinner = 2131492934;
        public static final int item_yue = 2131492935;
        public static final int layout_bottom_popuo_window = 2131492936;
        public static final int layout_main = 2131492937;
        public static final int layout_main_index_head = 2131492938;
        public static final int layout_title = 2131492939;
        public static final int view_empty = 2131493011;
        public static final int view_error = 2131493012;
        public static final int view_loading = 2131493013;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623963;
        public static final int empty_button = 2131623972;
        public static final int empty_message = 2131623973;
        public static final int error_button = 2131623974;
        public static final int error_message = 2131623976;
        public static final int loading_button = 2131623996;
        public static final int loading_message = 2131623998;
        public static final int network_error_message = 2131624054;
        public static final int quit_app = 2131624061;
        public static final int server_error_message = 2131624065;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131689480;
        public static final int SwitchCompat_Control = 2131689767;
        public static final int confirmDialog = 2131690195;
        public static final int edit_horizontal_scroll = 2131690196;
        public static final int edit_horizontal_scroll_circle = 2131690197;
        public static final int main_button = 2131690198;
        public static final int normal_checkbox_style = 2131690199;
        public static final int normal_spinner_style = 2131690200;
        public static final int normal_textview_style = 2131690201;
        public static final int pre_detail_tips = 2131690202;
        public static final int pre_detail_title = 2131690203;
        public static final int setting_item_style = 2131690204;
        public static final int tab_layout_text_appearance = 2131690205;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CtrlEditText_leftImage = 0;
        public static final int CtrlEditText_rightImage = 1;
        public static final int[] CtrlEditText = {2130969107, 2130969284};
        public static final int DragTopLayout_dtlCaptureTop = 0;
        public static final int DragTopLayout_dtlCollapseOffset = 1;
        public static final int DragTopLayout_dtlDragContentView = 2;
        public static final int DragTopLayout_dtlOpen = 3;
        public static final int DragTopLayout_dtlOverDrag = 4;
        public static final int DragTopLayout_dtlTopView = 5;
        public static final int[] DragTopLayout = {2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876};
        public static final int Proportion_proportion = 0;
        public static final int[] Proportion = {2130969268};
        public static final int ViewPagerLight_selectDrawable = 0;
        public static final int[] ViewPagerLight = {2130969310};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131820544;
        public static final int provider_paths = 2131820545;

        private xml() {
        }
    }
}
