package com.google.android.gms.appindexing;

public final class R
{

    private R()
    {
    }

    public static final class attr
    {

        public static final int buttonSize = 0x7f04007a;
        public static final int circleCrop = 0x7f0400af;
        public static final int colorScheme = 0x7f0400ce;
        public static final int imageAspectRatio = 0x7f04017e;
        public static final int imageAspectRatioAdjust = 0x7f04017f;
        public static final int scopeUris = 0x7f0402ea;

        private attr()
        {
        }

    }

    public static final class color
    {

        public static final int common_action_bar_splitter = 0x7f060060;
        public static final int common_google_signin_btn_text_dark = 0x7f060061;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060062;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060063;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060064;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060065;
        public static final int common_google_signin_btn_text_light = 0x7f060066;
        public static final int common_google_signin_btn_text_light_default = 0x7f060067;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060068;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060069;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06006a;
        public static final int common_plus_signin_btn_text_dark = 0x7f06006b;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f06006c;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f06006d;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f06006e;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f06006f;
        public static final int common_plus_signin_btn_text_light = 0x7f060070;
        public static final int common_plus_signin_btn_text_light_default = 0x7f060071;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f060072;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f060073;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f060074;

        private color()
        {
        }

    }

    public static final class drawable
    {

        public static final int common_full_open_on_phone = 0x7f080111;
        public static final int common_google_signin_btn_icon_dark = 0x7f080112;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f080113;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f080114;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080115;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f080116;
        public static final int common_google_signin_btn_icon_light = 0x7f080117;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f080118;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f080119;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f08011a;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f08011b;
        public static final int common_google_signin_btn_text_dark = 0x7f08011c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f08011d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f08011e;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f08011f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080120;
        public static final int common_google_signin_btn_text_light = 0x7f080121;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080122;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080123;
        public static final int common_google_signin_btn_text_light_normal = 0x7f080124;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080125;
        public static final int common_ic_googleplayservices = 0x7f080126;
        public static final int common_plus_signin_btn_icon_dark = 0x7f080128;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f080129;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f08012a;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f08012b;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f08012c;
        public static final int common_plus_signin_btn_icon_light = 0x7f08012d;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f08012e;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f08012f;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f080130;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f080131;
        public static final int common_plus_signin_btn_text_dark = 0x7f080132;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f080133;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f080134;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f080135;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f080136;
        public static final int common_plus_signin_btn_text_light = 0x7f080137;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f080138;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f080139;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f08013a;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f08013b;

        private drawable()
        {
        }

    }

    public static final class id
    {

        public static final int adjust_height = 0x7f090085;
        public static final int adjust_width = 0x7f090086;
        public static final int auto = 0x7f0900a0;
        public static final int dark = 0x7f090163;
        public static final int icon_only = 0x7f0902ac;
        public static final int light = 0x7f0903d7;
        public static final int match_parent = 0x7f0904d3;
        public static final int none = 0x7f09051e;
        public static final int normal = 0x7f09051f;
        public static final int standard = 0x7f090847;
        public static final int wide = 0x7f090c06;
        public static final int wrap_content = 0x7f090c0a;

        private id()
        {
        }

    }

    public static final class integer
    {

        public static final int google_play_services_version = 0x7f0a0009;

        private integer()
        {
        }

    }

    public static final class string
    {

        public static final int auth_google_play_services_client_facebook_display_name = 0x7f110095;
        public static final int auth_google_play_services_client_google_display_name = 0x7f110096;
        public static final int common_google_play_services_api_unavailable_text = 0x7f1100ba;
        public static final int common_google_play_services_enable_button = 0x7f1100bb;
        public static final int common_google_play_services_enable_text = 0x7f1100bc;
        public static final int common_google_play_services_enable_title = 0x7f1100bd;
        public static final int common_google_play_services_install_button = 0x7f1100be;
        public static final int common_google_play_services_install_text_phone = 0x7f1100bf;
        public static final int common_google_play_services_install_text_tablet = 0x7f1100c0;
        public static final int common_google_play_services_install_title = 0x7f1100c1;
        public static final int common_google_play_services_invalid_account_text = 0x7f1100c2;
        public static final int common_google_play_services_invalid_account_title = 0x7f1100c3;
        public static final int common_google_play_services_network_error_text = 0x7f1100c4;
        public static final int common_google_play_services_network_error_title = 0x7f1100c5;
        public static final int common_google_play_services_notification_ticker = 0x7f1100c6;
        public static final int common_google_play_services_restricted_profile_text = 0x7f1100c7;
        public static final int common_google_play_services_restricted_profile_title = 0x7f1100c8;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f1100c9;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f1100ca;
        public static final int common_google_play_services_unknown_issue = 0x7f1100cb;
        public static final int common_google_play_services_unsupported_text = 0x7f1100cc;
        public static final int common_google_play_services_unsupported_title = 0x7f1100cd;
        public static final int common_google_play_services_update_button = 0x7f1100ce;
        public static final int common_google_play_services_update_text = 0x7f1100cf;
        public static final int common_google_play_services_update_title = 0x7f1100d0;
        public static final int common_google_play_services_updating_text = 0x7f1100d1;
        public static final int common_google_play_services_updating_title = 0x7f1100d2;
        public static final int common_google_play_services_wear_update_text = 0x7f1100d3;
        public static final int common_open_on_phone = 0x7f1100d5;
        public static final int common_signin_button_text = 0x7f1100d6;
        public static final int common_signin_button_text_long = 0x7f1100d7;

        private string()
        {
        }

    }

    public static final class styleable
    {

        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int LoadingImageView[] = {
            R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int SignInButton[] = {
            R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris
        };

        private styleable()
        {
        }

    }
}
