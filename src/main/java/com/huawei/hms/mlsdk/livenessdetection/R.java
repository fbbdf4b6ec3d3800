package com.huawei.hms.mlsdk.livenessdetection;

public final class R {

    public static final class array {
        public static final int huawei_module_network_services = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static final int backcolor = 2130968654;
        public static final int showprocessfour = 2130969340;
        public static final int tcpv_animation_duration = 2130969457;
        public static final int tcpv_arc_background_color = 2130969458;
        public static final int tcpv_arc_end_color = 2130969459;
        public static final int tcpv_arc_start_color = 2130969460;
        public static final int tcpv_background_color = 2130969461;
        public static final int tcpv_blank_angle = 2130969462;
        public static final int tcpv_border_width = 2130969463;
        public static final int tcpv_hint_background_color = 2130969464;
        public static final int tcpv_hint_semicircle_rate = 2130969465;
        public static final int tcpv_hint_show = 2130969466;
        public static final int tcpv_hint_text = 2130969467;
        public static final int tcpv_hint_text_color = 2130969468;
        public static final int tcpv_hint_text_padding = 2130969469;
        public static final int tcpv_hint_text_size = 2130969470;
        public static final int tcpv_start_angle = 2130969471;
        public static final int tcpv_total_progress = 2130969472;

        private attr() {
        }
    }

    public static final class color {
        public static final int acrcolor = 2131099675;
        public static final int acrtextcolor = 2131099676;
        public static final int circlecolor = 2131099733;
        public static final int customviewtextcolor = 2131099769;
        public static final int dialogcolor = 2131099788;
        public static final int dialogcolorblue = 2131099789;
        public static final int emui_color_gray_1 = 2131099798;
        public static final int emui_color_gray_10 = 2131099799;
        public static final int emui_color_gray_7 = 2131099800;
        public static final int livenessbg = 2131099827;
        public static final int progresscolorblue = 2131099927;
        public static final int statecolor = 2131100019;
        public static final int textcolor = 2131100033;
        public static final int texttipcolor = 2131100034;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dialogbg = 2131231080;
        public static final int ic_back = 2131231159;
        public static final int mlkit_apk = 2131231567;

        private drawable() {
        }
    }

    public static final class id {
        public static final int IDpreview_view = 2131296269;
        public static final int content = 2131296578;
        public static final int customcircleprogressview = 2131296603;
        public static final int enable_service_text = 2131296690;
        public static final int fl_id = 2131296788;
        public static final int img_back = 2131296966;
        public static final int layout_back = 2131297225;
        public static final int masking_bottom = 2131297486;
        public static final int masking_left = 2131297487;
        public static final int masking_right = 2131297488;
        public static final int masking_top = 2131297489;
        public static final int message = 2131297497;
        public static final int mlkit_camera_auto_focus = 2131297502;
        public static final int mlkit_camera_ha_quit = 2131297503;
        public static final int mlkit_camera_picture_ha_begin = 2131297504;
        public static final int mlkit_camera_picture_ha_end = 2131297505;
        public static final int mlkit_camera_preview_ha_begin = 2131297506;
        public static final int mlkit_camera_preview_ha_end = 2131297507;
        public static final int mlkit_liveness_auto_focus = 2131297508;
        public static final int mlkit_liveness_decode = 2131297509;
        public static final int mlkit_liveness_decode_face_ok = 2131297510;
        public static final int mlkit_liveness_decode_failed = 2131297511;
        public static final int mlkit_liveness_decode_low_power = 2131297512;
        public static final int mlkit_liveness_decode_succeeded = 2131297513;
        public static final int mlkit_liveness_detect_face_faceRotation = 2131297514;
        public static final int mlkit_liveness_end_detect_liveness = 2131297515;
        public static final int mlkit_liveness_quit = 2131297516;
        public static final int mlkit_liveness_rec_failed = 2131297517;
        public static final int mlkit_liveness_restart_preview = 2131297518;
        public static final int mlkit_liveness_start_detect_face = 2131297519;
        public static final int mlkit_liveness_start_detect_liveness = 2131297520;
        public static final int mlkit_liveness_upload_detect_info = 2131297521;
        public static final int promptmessage = 2131297703;
        public static final int surfaceviewprogress = 2131298408;
        public static final int tool_bar = 2131298636;
        public static final int tv_title = 2131299092;
        public static final int twoButtonLayout = 2131299203;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492939;
        public static final int dialog_layout = 2131493143;
        public static final int mlkit_custom_detection_layout = 2131493351;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131820868;
        public static final int hms_bindfaildlg_message = 2131820869;
        public static final int hms_bindfaildlg_title = 2131820870;
        public static final int hms_confirm = 2131820871;
        public static final int hms_is_spoof = 2131820872;
        public static final int hms_spoof_hints = 2131820873;
        public static final int mlkit_liveness_detect_backIcon = 2131820934;
        public static final int mlkit_liveness_detect_dialogtips = 2131820935;
        public static final int mlkit_liveness_detect_dialogtipsnext = 2131820936;
        public static final int mlkit_liveness_detect_identifying = 2131820937;
        public static final int mlkit_liveness_detect_name = 2131820938;
        public static final int mlkit_liveness_detect_noface_is_detected = 2131820939;
        public static final int mlkit_liveness_detect_tips = 2131820940;
        public static final int networkkit_httpdns_domain = 2131820950;
        public static final int spec_ip_0 = 2131821640;
        public static final int spec_ip_1 = 2131821641;
        public static final int spec_ip_2 = 2131821642;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886283;
        public static final int Dialog = 2131886292;
        public static final int lightNoTitleTheme = 2131886701;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleProgressView = {R.attr.backcolor, R.attr.showprocessfour, R.attr.tcpv_animation_duration, R.attr.tcpv_arc_background_color, R.attr.tcpv_arc_end_color, R.attr.tcpv_arc_start_color, R.attr.tcpv_background_color, R.attr.tcpv_blank_angle, R.attr.tcpv_border_width, R.attr.tcpv_hint_background_color, R.attr.tcpv_hint_semicircle_rate, R.attr.tcpv_hint_show, R.attr.tcpv_hint_text, R.attr.tcpv_hint_text_color, R.attr.tcpv_hint_text_padding, R.attr.tcpv_hint_text_size, R.attr.tcpv_start_angle, R.attr.tcpv_total_progress};
        public static final int CircleProgressView_backcolor = 0;
        public static final int CircleProgressView_showprocessfour = 1;
        public static final int CircleProgressView_tcpv_animation_duration = 2;
        public static final int CircleProgressView_tcpv_arc_background_color = 3;
        public static final int CircleProgressView_tcpv_arc_end_color = 4;
        public static final int CircleProgressView_tcpv_arc_start_color = 5;
        public static final int CircleProgressView_tcpv_background_color = 6;
        public static final int CircleProgressView_tcpv_blank_angle = 7;
        public static final int CircleProgressView_tcpv_border_width = 8;
        public static final int CircleProgressView_tcpv_hint_background_color = 9;
        public static final int CircleProgressView_tcpv_hint_semicircle_rate = 10;
        public static final int CircleProgressView_tcpv_hint_show = 11;
        public static final int CircleProgressView_tcpv_hint_text = 12;
        public static final int CircleProgressView_tcpv_hint_text_color = 13;
        public static final int CircleProgressView_tcpv_hint_text_padding = 14;
        public static final int CircleProgressView_tcpv_hint_text_size = 15;
        public static final int CircleProgressView_tcpv_start_angle = 16;
        public static final int CircleProgressView_tcpv_total_progress = 17;

        private styleable() {
        }
    }

    private R() {
    }
}
