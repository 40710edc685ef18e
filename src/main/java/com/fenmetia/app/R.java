package com.fenmetia.app;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230915;
        public static int ic_launcher_foreground = 2131230916;
        private drawable() {}
    }

    public static final class id {
        public static int qr_capture_back = 2131361993;
        public static int qr_capture_toolbar = 2131361994;
        public static int zxing_barcode_scanner = 2131362073;
        private id() {}
    }

    public static final class layout {
        public static int activity_qr_capture = 2131558428;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
        private mipmap() {}
    }

    public static final class string {
        public static int about = 2131820571;
        public static int account = 2131820572;
        public static int account_appeal = 2131820573;
        public static int action_decline_short = 2131820574;
        public static int add = 2131820575;
        public static int add_contact = 2131820576;
        public static int agree_and_continue = 2131820577;
        public static int app_name = 2131820579;
        public static int appeal_desc_hint = 2131820581;
        public static int approve = 2131820582;
        public static int attend = 2131820583;
        public static int back = 2131820584;
        public static int back_to_login = 2131820585;
        public static int bio = 2131820586;
        public static int cancel = 2131820594;
        public static int chat = 2131820595;
        public static int chats = 2131820596;
        public static int cleaning_ellipsis = 2131820597;
        public static int clear = 2131820598;
        public static int clear_cache = 2131820599;
        public static int close = 2131820600;
        public static int code_sent_to = 2131820603;
        public static int complete_login = 2131820622;
        public static int confirm = 2131820623;
        public static int confirm_new_password = 2131820624;
        public static int confirm_password = 2131820625;
        public static int consent_and = 2131820626;
        public static int consent_prefix = 2131820627;
        public static int consent_privacy_policy = 2131820628;
        public static int consent_terms_of_service = 2131820629;
        public static int contacts = 2131820630;
        public static int conversation_settings = 2131820631;
        public static int copy_all = 2131820632;
        public static int create = 2131820633;
        public static int decline_and_exit = 2131820634;
        public static int delete = 2131820638;
        public static int delete_account = 2131820639;
        public static int delete_account_action = 2131820640;
        public static int delete_account_confirm_desc = 2131820641;
        public static int delete_contact = 2131820642;
        public static int delete_for_everyone = 2131820643;
        public static int disable_2fa = 2131820644;
        public static int disable_2fa_desc = 2131820645;
        public static int drafts = 2131820646;
        public static int edit = 2131820648;
        public static int edit_message = 2131820649;
        public static int edit_profile = 2131820650;
        public static int email = 2131820651;
        public static int email_optional = 2131820652;
        public static int email_or_username = 2131820653;
        public static int enable = 2131820654;
        public static int enable_2fa = 2131820655;
        public static int enter_new_content = 2131820656;
        public static int enter_verification_code = 2131820657;
        public static int err_http_400 = 2131820658;
        public static int err_http_401 = 2131820659;
        public static int err_http_403 = 2131820660;
        public static int err_http_404 = 2131820661;
        public static int err_http_409 = 2131820662;
        public static int err_http_410 = 2131820663;
        public static int err_http_415 = 2131820664;
        public static int err_http_423 = 2131820665;
        public static int err_http_429 = 2131820666;
        public static int err_http_502 = 2131820667;
        public static int err_http_503 = 2131820668;
        public static int err_http_5xx = 2131820669;
        public static int err_invalid_phone = 2131820670;
        public static int err_login_failed = 2131820671;
        public static int err_network = 2131820672;
        public static int err_nickname_length = 2131820673;
        public static int err_one_tap_failed = 2131820674;
        public static int err_one_tap_unavailable = 2131820675;
        public static int err_password_mismatch = 2131820676;
        public static int err_register_failed = 2131820677;
        public static int err_request_failed = 2131820678;
        public static int err_reset_password_failed = 2131820679;
        public static int err_send_code_failed = 2131820680;
        public static int err_sms_send_failed = 2131820681;
        public static int err_username_charset = 2131820682;
        public static int err_username_length = 2131820683;
        public static int err_verify_failed = 2131820684;
        public static int event_start_hint = 2131820685;
        public static int export_chat = 2131820739;
        public static int export_my_data = 2131820740;
        public static int export_my_data_gdpr = 2131820741;
        public static int exporting_ellipsis = 2131820742;
        public static int favorite = 2131820743;
        public static int favorites = 2131820744;
        public static int forgot_password_hint = 2131820746;
        public static int forgot_password_q = 2131820747;
        public static int forgot_password_title = 2131820748;
        public static int forward = 2131820749;
        public static int friend_requests = 2131820750;
        public static int generate_export_file = 2131820751;
        public static int group_announcement = 2131820752;
        public static int group_chat = 2131820753;
        public static int group_checkin = 2131820754;
        public static int group_events = 2131820755;
        public static int group_invite_qr = 2131820756;
        public static int group_name_optional = 2131820757;
        public static int group_settings = 2131820758;
        public static int invite_code_hint = 2131820761;
        public static int invite_code_optional = 2131820762;
        public static int invite_qr = 2131820763;
        public static int join_group_request = 2131820764;
        public static int lang_en = 2131820765;
        public static int lang_follow_system = 2131820766;
        public static int lang_vi = 2131820767;
        public static int lang_zh = 2131820768;
        public static int language = 2131820769;
        public static int location_optional = 2131820779;
        public static int login = 2131820780;
        public static int login_devices = 2131820781;
        public static int logout = 2131820782;
        public static int logout_all_other_devices = 2131820783;
        public static int me = 2131820840;
        public static int messages = 2131820841;
        public static int mock_code_notice = 2131820842;
        public static int moments = 2131820843;
        public static int my_qr_code = 2131820844;
        public static int new_event = 2131820846;
        public static int new_friends = 2131820847;
        public static int new_password = 2131820848;
        public static int nickname = 2131820849;
        public static int nickname_optional = 2131820850;
        public static int no_account = 2131820851;
        public static int no_conversations = 2131820852;
        public static int notifications = 2131820854;
        public static int one_tap_register = 2131820857;
        public static int open_file = 2131820858;
        public static int or_register_with_sms = 2131820859;
        public static int password = 2131820860;
        public static int password_hint = 2131820861;
        public static int pending = 2131820862;
        public static int phone = 2131820863;
        public static int phone_hint_china = 2131820864;
        public static int phone_number = 2131820865;
        public static int pick_forward_target = 2131820866;
        public static int privacy = 2131820867;
        public static int privacy_policy = 2131820868;
        public static int privacy_settings = 2131820869;
        public static int publish = 2131820870;
        public static int publish_moment = 2131820871;
        public static int recall = 2131820874;
        public static int region = 2131820875;
        public static int region_placeholder = 2131820876;
        public static int register = 2131820877;
        public static int register_with_sms = 2131820878;
        public static int reminders = 2131820879;
        public static int remove = 2131820880;
        public static int remove_admin = 2131820881;
        public static int reply = 2131820882;
        public static int resend_code = 2131820883;
        public static int reset_password = 2131820884;
        public static int reset_password_success = 2131820885;
        public static int reset_password_success_hint = 2131820886;
        public static int role_management = 2131820887;
        public static int save = 2131820888;
        public static int say_something = 2131820889;
        public static int search = 2131820890;
        public static int send = 2131820893;
        public static int send_sms_code = 2131820894;
        public static int send_verification_code = 2131820895;
        public static int sending = 2131820896;
        public static int sent = 2131820897;
        public static int set_as_admin = 2131820898;
        public static int settings = 2131820899;
        public static int share = 2131820900;
        public static int share_or_save = 2131820901;
        public static int sms_code = 2131820902;
        public static int sms_code_6digit = 2131820903;
        public static int sms_countdown_seconds = 2131820904;
        public static int start_export = 2131820905;
        public static int status_offline = 2131820907;
        public static int storage = 2131820908;
        public static int submit_appeal = 2131820909;
        public static int submitting = 2131820910;
        public static int tab_me = 2131820913;
        public static int teen_mode = 2131820914;
        public static int teen_mode_off = 2131820915;
        public static int teen_mode_on = 2131820916;
        public static int terms_of_service = 2131820918;
        public static int title = 2131820919;
        public static int two_factor_auth = 2131820922;
        public static int two_factor_hint = 2131820923;
        public static int username = 2131820924;
        public static int username_or_id = 2131820925;
        public static int verification_code = 2131820926;
        public static int video = 2131820927;
        public static int video_call = 2131820928;
        public static int voice = 2131820929;
        public static int voice_call = 2131820930;
        private string() {}
    }

    public static final class style {
        public static int Theme_IMChat = 2131886393;
        private style() {}
    }

    public static final class xml {
        public static int data_extraction_rules = 2132017152;
        public static int file_paths = 2132017153;
        public static int network_security_config = 2132017154;
        private xml() {}
    }
}
