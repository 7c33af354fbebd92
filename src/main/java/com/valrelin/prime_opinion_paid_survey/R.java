package com.valrelin.prime_opinion_paid_survey;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class id {
        public static final int actionAboutApp = 2131361841;
        public static final int actionSearch = 2131361844;
        public static final int bottomBanner = 2131361975;
        public static final int btnUpdate = 2131361985;
        public static final int content = 2131362014;
        public static final int imageView = 2131362125;
        public static final int imgLogo = 2131362127;
        public static final int progress = 2131362273;
        public static final int progressBar = 2131362274;
        public static final int recyclerView = 2131362280;
        public static final int rl_native_ad = 2131362291;
        public static final int topBanner = 2131362413;
        public static final int tvAppName = 2131362424;
        public static final int tvMessageUpdate = 2131362425;
        public static final int tvSubtitle = 2131362426;
        public static final int tvTitle = 2131362427;
        public static final int tvVersion = 2131362428;

        private id() {
        }
    }

    public static final class color {
        public static final int color_card_surface = 2131099702;
        public static final int color_text_secondary = 2131100494;
        public static final int color_background_light = 2131100492;
        public static final int color_divider = 2131099798;
        public static final int color_subtitle = 2131099799;
        public static final int background_title_subtitle_item_list = 2131099707;
        public static final int color_accent_soft = 2131099802;
        public static final int colorOnPrimary = 2131099729;
        public static final int colorOnSecondary = 2131099730;
        public static final int colorPrimary = 2131099731;
        public static final int colorPrimaryVariant = 2131099733;
        public static final int colorSecondary = 2131099734;
        public static final int colorSecondaryVariant = 2131099735;
        public static final int color_text_primary = 2131099816;
        public static final int color_hint = 2131099817;
        public static final int color_error = 2131099818;
        public static final int color_overlay = 2131099819;
        public static final int color_tint = 2131099820;
        public static final int color_ripple = 2131100389;
        public static final int color_border = 2131100457;
        public static final int color_icon = 2131100458;
        public static final int color_shadow = 2131100470;
        public static final int color_badge = 2131100471;
        public static final int color_highlight = 2131100474;
        public static final int color_card_stroke = 2131100489;
        public static final int color_link = 2131100490;
        public static final int color_progress = 2131100491;
        public static final int color_status_bar = 2131100495;
        public static final int color_pressed = 2131100496;

        private color() {
        }
    }

    public static final class drawable {
        public static final int drawable_app_icon = 2131230979;
        public static final int ic_launcher_background = 2131231026;
        public static final int ic_launcher_foreground = 2131231027;
        public static final int drawable_card_frame = 2131231111;
        public static final int drawable_arrow_next = 2131231114;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int layout_item_card = 2131558447;
        public static final int layout_native_ad = 2131558465;
        public static final int layout_header = 2131558469;
        public static final int layout_dialog_update = 2131558470;
        public static final int layout_item_app = 2131558543;
        public static final int layout_list = 2131558544;
        public static final int layout_loading = 2131558561;
        public static final int layout_main = 2131558562;
        public static final int layout_splash = 2131558563;
        public static final int layout_toolbar = 2131558564;
        public static final int layout_settings = 2131558569;
        public static final int layout_survey_card = 2131558570;
        public static final int layout_item_banner = 2131558571;
        public static final int layout_web = 2131558572;
        public static final int layout_empty = 2131558573;
        public static final int ynchsln = 2131558574;
        public static final int activity_home = 2131558575;
        public static final int dlfamwyvyrfq = 2131558576;
        public static final int activity_content_detail = 2131558577;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131689473;

        private menu() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951698;
        public static final int string_start = 2131951703;
        public static final int string_privacy_text = 2131951740;
        public static final int string_terms = 2131951741;
        public static final int string_cancel = 2131951745;
        public static final int string_reward_hint = 2131951752;
        public static final int string_survey_intro = 2131951753;
        public static final int string_ad_label = 2131951754;
        public static final int string_update_message = 2131951756;
        public static final int string_skip = 2131951758;
        public static final int string_loading = 2131951760;
        public static final int string_rate_prompt = 2131951761;
        public static final int string_retry = 2131951766;
        public static final int string_open = 2131951804;
        public static final int string_share = 2131951867;
        public static final int string_empty_state = 2131951871;
        public static final int string_error_network = 2131951881;
        public static final int string_ok = 2131951890;
        public static final int string_next = 2131951891;
        public static final int string_back = 2131951892;
        public static final int string_help = 2131951893;
        public static final int string_reward_claim = 2131951908;
        public static final int string_notice = 2131951909;
        public static final int string_privacy_policy = 2131951910;
        public static final int string_survey_title = 2131951911;
        public static final int string_install = 2131951912;
        public static final int string_rating = 2131951913;
        public static final int string_subscribe = 2131951914;
        public static final int string_exit_confirm = 2131951915;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017194;
        public static final int NoActionBar = 2132017491;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_config = 2132148227;

        private xml() {
        }
    }
}
