package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130903086;
        public static int font = 2130903295;
        public static int fontProviderAuthority = 2130903297;
        public static int fontProviderCerts = 2130903298;
        public static int fontProviderFetchStrategy = 2130903300;
        public static int fontProviderFetchTimeout = 2130903301;
        public static int fontProviderPackage = 2130903302;
        public static int fontProviderQuery = 2130903303;
        public static int fontStyle = 2130903305;
        public static int fontVariationSettings = 2130903306;
        public static int fontWeight = 2130903307;
        public static int ttcIndex = 2130903643;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034300;
        public static int notification_icon_bg_color = 2131034301;
        public static int ripple_material_light = 2131034312;
        public static int secondary_text_default_material_light = 2131034314;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099758;
        public static int compat_button_inset_vertical_material = 2131099759;
        public static int compat_button_padding_horizontal_material = 2131099760;
        public static int compat_button_padding_vertical_material = 2131099761;
        public static int compat_control_corner_material = 2131099762;
        public static int compat_notification_large_icon_max_height = 2131099763;
        public static int compat_notification_large_icon_max_width = 2131099764;
        public static int notification_action_icon_size = 2131099792;
        public static int notification_action_text_size = 2131099793;
        public static int notification_big_circle_margin = 2131099794;
        public static int notification_content_margin_start = 2131099795;
        public static int notification_large_icon_height = 2131099796;
        public static int notification_large_icon_width = 2131099797;
        public static int notification_main_column_padding_top = 2131099798;
        public static int notification_media_narrow_margin = 2131099799;
        public static int notification_right_icon_size = 2131099800;
        public static int notification_right_side_padding_top = 2131099801;
        public static int notification_small_icon_background_padding = 2131099802;
        public static int notification_small_icon_size_as_large = 2131099803;
        public static int notification_subtext_size = 2131099804;
        public static int notification_top_pad = 2131099805;
        public static int notification_top_pad_large_text = 2131099806;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131165561;
        public static int notification_bg = 2131165562;
        public static int notification_bg_low = 2131165563;
        public static int notification_bg_low_normal = 2131165564;
        public static int notification_bg_low_pressed = 2131165565;
        public static int notification_bg_normal = 2131165566;
        public static int notification_bg_normal_pressed = 2131165567;
        public static int notification_icon_background = 2131165568;
        public static int notification_template_icon_bg = 2131165570;
        public static int notification_template_icon_low_bg = 2131165571;
        public static int notification_tile_bg = 2131165572;
        public static int notify_panel_notification_icon_bg = 2131165573;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131296312;
        public static int action_divider = 2131296314;
        public static int action_image = 2131296315;
        public static int action_text = 2131296322;
        public static int actions = 2131296323;
        public static int async = 2131296360;
        public static int blocking = 2131296375;
        public static int chronometer = 2131296402;
        public static int forever = 2131296472;
        public static int icon = 2131296488;
        public static int icon_group = 2131296489;
        public static int info = 2131296499;
        public static int italic = 2131296511;
        public static int line1 = 2131296521;
        public static int line3 = 2131296522;
        public static int normal = 2131296735;
        public static int notification_background = 2131296737;
        public static int notification_main_column = 2131296738;
        public static int notification_main_column_container = 2131296739;
        public static int right_icon = 2131296773;
        public static int right_side = 2131296774;
        public static int tag_transition_group = 2131296838;
        public static int tag_unhandled_key_event_manager = 2131296839;
        public static int tag_unhandled_key_listeners = 2131296840;
        public static int text = 2131296842;
        public static int text2 = 2131296843;
        public static int time = 2131296847;
        public static int title = 2131296848;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361797;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131492976;
        public static int notification_action_tombstone = 2131492977;
        public static int notification_template_custom_big = 2131492984;
        public static int notification_template_icon_group = 2131492985;
        public static int notification_template_part_chronometer = 2131492989;
        public static int notification_template_part_time = 2131492990;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131755235;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131820791;
        public static int TextAppearance_Compat_Notification_Info = 2131820792;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820794;
        public static int TextAppearance_Compat_Notification_Time = 2131820797;
        public static int TextAppearance_Compat_Notification_Title = 2131820799;
        public static int Widget_Compat_NotificationActionContainer = 2131820913;
        public static int Widget_Compat_NotificationActionText = 2131820914;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903086, 2130903335};

        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamily = {2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302,
                2130903303, 2130903304};

        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903295, 2130903305,
                2130903306, 2130903307, 2130903643};

        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};

        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
