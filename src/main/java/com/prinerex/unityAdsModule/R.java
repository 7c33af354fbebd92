package com.prinerex.unityAdsModule;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int open = 2131231108;
        public static final int round = 2131231109;
        public static final int round_black = 2131231110;
        public static final int seek_oval_red = 2131231112;
        public static final int seekbar = 2131231113;
        public static final int sp_body_interstitial = 2131231115;
        public static final int sp_body_open = 2131231116;
        public static final int sp_button_open = 2131231117;
        public static final int sp_progress = 2131231118;
        public static final int sp_rectangle_line2 = 2131231119;
        public static final int stroke = 2131231120;
        public static final int wall_stuff_native = 2131231124;

        private drawable() {
        }
    }

    public static final class color {
        public static final int button_install = 2131099719;
        public static final int colorAccent = 2131099728;
        public static final int colorPrimary = 2131099731;
        public static final int colorPrimaryDark = 2131099732;
        public static final int color_banner_text_title = 2131099736;
        public static final int color_rating_dark = 2131099737;
        public static final int color_rating_light = 2131099738;
        public static final int color_youtube_gray = 2131099739;
        public static final int color_youtube_grayb = 2131099740;
        public static final int color_youtube_red_dark = 2131099741;
        public static final int color_youtube_red_light = 2131099742;
        public static final int gnt_ad_green = 2131099803;
        public static final int gnt_black = 2131099804;
        public static final int gnt_blue = 2131099805;
        public static final int gnt_gray = 2131099806;
        public static final int gnt_green = 2131099807;
        public static final int gnt_outline = 2131099808;
        public static final int gnt_red = 2131099809;
        public static final int gnt_test_background_color = 2131099810;
        public static final int gnt_test_background_color_2 = 2131099811;
        public static final int gnt_white = 2131099812;
        public static final int gray_dark = 2131099813;
        public static final int native_back = 2131100445;
        public static final int native_background = 2131100446;
        public static final int native_button = 2131100447;
        public static final int native_button_install = 2131100448;
        public static final int native_description = 2131100449;
        public static final int native_label_ads_background = 2131100450;
        public static final int native_stroke_background = 2131100451;
        public static final int native_text_button = 2131100452;
        public static final int native_title = 2131100453;
        public static final int white = 2131100493;

        private color() {
        }
    }
}
