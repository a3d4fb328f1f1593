package com.ixlevo.campusbus.app;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int bus_numbers=0x7f050000;
        public static final int bus_stop_numbers=0x7f050001;
        public static final int google_colors=0x7f050002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int type=0x7f010003;
        public static final int colors=0x7f010004;
        public static final int mapType=0x7f010005;
        public static final int cameraBearing=0x7f010006;
        public static final int cameraTargetLat=0x7f010007;
        public static final int cameraTargetLng=0x7f010008;
        public static final int cameraTilt=0x7f010009;
        public static final int cameraZoom=0x7f01000a;
        public static final int uiCompass=0x7f01000b;
        public static final int uiRotateGestures=0x7f01000c;
        public static final int uiScrollGestures=0x7f01000d;
        public static final int uiTiltGestures=0x7f01000e;
        public static final int uiZoomControls=0x7f01000f;
        public static final int uiZoomGestures=0x7f010010;
        public static final int useViewLifecycle=0x7f010011;
        public static final int zOrderOnTop=0x7f010012;
        public static final int column_count=0x7f010013;
        public static final int column_count_portrait=0x7f010014;
        public static final int column_count_landscape=0x7f010015;
        public static final int item_margin=0x7f010016;
        public static final int grid_paddingLeft=0x7f010017;
        public static final int grid_paddingRight=0x7f010018;
        public static final int grid_paddingTop=0x7f010019;
        public static final int grid_paddingBottom=0x7f01001a;
        public static final int theme=0x7f01001b;
        public static final int environment=0x7f01001c;
        public static final int fragmentStyle=0x7f01001d;
        public static final int fragmentMode=0x7f01001e;
        public static final int buyButtonHeight=0x7f01001f;
        public static final int buyButtonWidth=0x7f010020;
        public static final int buyButtonText=0x7f010021;
        public static final int buyButtonAppearance=0x7f010022;
        public static final int maskedWalletDetailsTextAppearance=0x7f010023;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010024;
        public static final int maskedWalletDetailsBackground=0x7f010025;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010026;
        public static final int maskedWalletDetailsButtonBackground=0x7f010027;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010028;
        public static final int maskedWalletDetailsLogoImageType=0x7f010029;
        public static final int card_list_item_dividerHeight=0x7f01002a;
        public static final int card_layout_resourceID=0x7f01002b;
        public static final int card_shadow_layout_resourceID=0x7f01002c;
        public static final int card_header_layout_resourceID=0x7f01002d;
        public static final int card_thumbnail_layout_resourceID=0x7f01002e;
        public static final int list_card_layout_resourceID=0x7f01002f;
    }
    public static final class color {
        public static final int blue=0x7f060000;
        public static final int card_activated=0x7f060001;
        public static final int card_activated_kitkat=0x7f060002;
        public static final int card_background=0x7f060003;
        public static final int card_backgroundExpand=0x7f060004;
        public static final int card_background_header=0x7f060005;
        public static final int card_base_cardwithlist_background_list_color=0x7f060006;
        public static final int card_base_cardwithlist_divider_color=0x7f060007;
        public static final int card_expand_title_color=0x7f060008;
        public static final int card_pressed=0x7f060009;
        public static final int card_pressed_kitkat=0x7f06000a;
        public static final int card_text_color_header=0x7f06000b;
        public static final int common_action_bar_splitter=0x7f06000c;
        public static final int common_signin_btn_dark_text_default=0x7f06000d;
        public static final int common_signin_btn_dark_text_disabled=0x7f06000e;
        public static final int common_signin_btn_dark_text_focused=0x7f06000f;
        public static final int common_signin_btn_dark_text_pressed=0x7f060010;
        public static final int common_signin_btn_default_background=0x7f060011;
        public static final int common_signin_btn_light_text_default=0x7f060012;
        public static final int common_signin_btn_light_text_disabled=0x7f060013;
        public static final int common_signin_btn_light_text_focused=0x7f060014;
        public static final int common_signin_btn_light_text_pressed=0x7f060015;
        public static final int green=0x7f060016;
        public static final int red=0x7f060017;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f060018;
        public static final int wallet_bright_foreground_holo_dark=0x7f060019;
        public static final int wallet_bright_foreground_holo_light=0x7f06001a;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f06001b;
        public static final int wallet_dim_foreground_holo_dark=0x7f06001c;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f06001d;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f06001e;
        public static final int wallet_highlighted_text_holo_dark=0x7f06001f;
        public static final int wallet_highlighted_text_holo_light=0x7f060020;
        public static final int wallet_hint_foreground_holo_dark=0x7f060021;
        public static final int wallet_hint_foreground_holo_light=0x7f060022;
        public static final int wallet_holo_blue_light=0x7f060023;
        public static final int wallet_link_text_light=0x7f060024;
        public static final int yellow=0x7f060025;
        public static final int common_signin_btn_text_dark=0x7f060026;
        public static final int common_signin_btn_text_light=0x7f060027;
        public static final int wallet_primary_text_holo_light=0x7f060028;
        public static final int wallet_secondary_text_holo_dark=0x7f060029;
    }
    public static final class drawable {
        public static final int activated_background_card=0x7f020000;
        public static final int activated_background_kitkat_card=0x7f020001;
        public static final int bg_black_round_rec=0x7f020002;
        public static final int bg_bus_color=0x7f020003;
        public static final int bubble_blue=0x7f020004;
        public static final int bubble_green=0x7f020005;
        public static final int bubble_orange=0x7f020006;
        public static final int bubble_purple=0x7f020007;
        public static final int bubble_red=0x7f020008;
        public static final int bubble_white=0x7f020009;
        public static final int card_background=0x7f02000a;
        public static final int card_drag=0x7f02000b;
        public static final int card_foreground_kitkat_selector=0x7f02000c;
        public static final int card_foreground_selector=0x7f02000d;
        public static final int card_kitkat_selector=0x7f02000e;
        public static final int card_menu_button_expand=0x7f02000f;
        public static final int card_menu_button_overflow=0x7f020010;
        public static final int card_menu_button_rounded_overflow=0x7f020011;
        public static final int card_multichoice_selector=0x7f020012;
        public static final int card_selector=0x7f020013;
        public static final int card_shadow=0x7f020014;
        public static final int card_undo=0x7f020015;
        public static final int common_signin_btn_icon_dark=0x7f020016;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020017;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020018;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020019;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001a;
        public static final int common_signin_btn_icon_focus_dark=0x7f02001b;
        public static final int common_signin_btn_icon_focus_light=0x7f02001c;
        public static final int common_signin_btn_icon_light=0x7f02001d;
        public static final int common_signin_btn_icon_normal_dark=0x7f02001e;
        public static final int common_signin_btn_icon_normal_light=0x7f02001f;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020020;
        public static final int common_signin_btn_icon_pressed_light=0x7f020021;
        public static final int common_signin_btn_text_dark=0x7f020022;
        public static final int common_signin_btn_text_disabled_dark=0x7f020023;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020024;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020025;
        public static final int common_signin_btn_text_disabled_light=0x7f020026;
        public static final int common_signin_btn_text_focus_dark=0x7f020027;
        public static final int common_signin_btn_text_focus_light=0x7f020028;
        public static final int common_signin_btn_text_light=0x7f020029;
        public static final int common_signin_btn_text_normal_dark=0x7f02002a;
        public static final int common_signin_btn_text_normal_light=0x7f02002b;
        public static final int common_signin_btn_text_pressed_dark=0x7f02002c;
        public static final int common_signin_btn_text_pressed_light=0x7f02002d;
        public static final int ic_bus_blue=0x7f02002e;
        public static final int ic_bus_circle=0x7f02002f;
        public static final int ic_bus_green=0x7f020030;
        public static final int ic_bus_line=0x7f020031;
        public static final int ic_bus_raw=0x7f020032;
        public static final int ic_bus_red=0x7f020033;
        public static final int ic_bus_stop=0x7f020034;
        public static final int ic_launcher=0x7f020035;
        public static final int ic_menu_expand_card_dark_normal=0x7f020036;
        public static final int ic_menu_expand_card_dark_pressed=0x7f020037;
        public static final int ic_menu_overflow_card_dark_normal=0x7f020038;
        public static final int ic_menu_overflow_card_dark_pressed=0x7f020039;
        public static final int ic_menu_overflow_card_rounded_dark_normal=0x7f02003a;
        public static final int ic_menu_overflow_card_rounded_dark_pressed=0x7f02003b;
        public static final int ic_plusone_medium_off_client=0x7f02003c;
        public static final int ic_plusone_small_off_client=0x7f02003d;
        public static final int ic_plusone_standard_off_client=0x7f02003e;
        public static final int ic_plusone_tall_off_client=0x7f02003f;
        public static final int ic_rating_empty=0x7f020040;
        public static final int ic_rating_filled=0x7f020041;
        public static final int ic_ratings=0x7f020042;
        public static final int ic_undobar_undo=0x7f020043;
        public static final int powered_by_google_dark=0x7f020044;
        public static final int powered_by_google_light=0x7f020045;
        public static final int pressed_background_card=0x7f020046;
        public static final int pressed_background_kitkat_card=0x7f020047;
        public static final int undobar=0x7f020048;
        public static final int undobar_button_focused=0x7f020049;
        public static final int undobar_button_pressed=0x7f02004a;
        public static final int undobar_divider=0x7f02004b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int bus_card_empty_height=0x7f080002;
        public static final int bus_timing_min_width=0x7f080003;
        public static final int bus_timing_padding=0x7f080004;
        public static final int card_background_default_radius=0x7f080005;
        public static final int card_base_cardwithlist_dividerHeight=0x7f080006;
        public static final int card_base_cardwithlist_layout_leftmargin=0x7f080007;
        public static final int card_base_cardwithlist_layout_rightmargin=0x7f080008;
        public static final int card_base_cardwithlist_list_margin_left=0x7f080009;
        public static final int card_base_cardwithlist_list_margin_top=0x7f08000a;
        public static final int card_base_empty_height=0x7f08000b;
        public static final int card_content_outer_view_margin_bottom=0x7f08000c;
        public static final int card_content_outer_view_margin_left=0x7f08000d;
        public static final int card_content_outer_view_margin_right=0x7f08000e;
        public static final int card_content_outer_view_margin_top=0x7f08000f;
        public static final int card_expand_layout_padding=0x7f080010;
        public static final int card_expand_simple_title_paddingLeft=0x7f080011;
        public static final int card_expand_simple_title_paddingRight=0x7f080012;
        public static final int card_expand_simple_title_text_size=0x7f080013;
        public static final int card_header_button_margin_right=0x7f080014;
        public static final int card_header_button_overflow_margin_right=0x7f080015;
        public static final int card_header_button_padding_bottom=0x7f080016;
        public static final int card_header_button_padding_left=0x7f080017;
        public static final int card_header_button_padding_right=0x7f080018;
        public static final int card_header_button_padding_top=0x7f080019;
        public static final int card_header_outer_view_margin_bottom=0x7f08001a;
        public static final int card_header_outer_view_margin_left=0x7f08001b;
        public static final int card_header_outer_view_margin_right=0x7f08001c;
        public static final int card_header_outer_view_margin_top=0x7f08001d;
        public static final int card_header_simple_title_margin_bottom=0x7f08001e;
        public static final int card_header_simple_title_margin_left=0x7f08001f;
        public static final int card_header_simple_title_margin_right=0x7f080020;
        public static final int card_header_simple_title_margin_top=0x7f080021;
        public static final int card_header_simple_title_text_size=0x7f080022;
        public static final int card_main_layout_view_margin_bottom=0x7f080023;
        public static final int card_main_layout_view_margin_left=0x7f080024;
        public static final int card_main_layout_view_margin_right=0x7f080025;
        public static final int card_main_layout_view_margin_top=0x7f080026;
        public static final int card_main_simple_title_margin_left=0x7f080027;
        public static final int card_main_simple_title_margin_top=0x7f080028;
        public static final int card_shadow_height=0x7f080029;
        public static final int card_shadow_view_margin_bottom=0x7f08002a;
        public static final int card_shadow_view_margin_left=0x7f08002b;
        public static final int card_shadow_view_margin_right=0x7f08002c;
        public static final int card_shadow_view_margin_top=0x7f08002d;
        public static final int card_thumbnail_height=0x7f08002e;
        public static final int card_thumbnail_width=0x7f08002f;
        public static final int favourite_right_margin=0x7f080030;
        public static final int grid_card_padding_bottom=0x7f080031;
        public static final int grid_card_padding_left=0x7f080032;
        public static final int grid_card_padding_right=0x7f080033;
        public static final int grid_card_padding_top=0x7f080034;
        public static final int list_card_padding_bottom=0x7f080035;
        public static final int list_card_padding_left=0x7f080036;
        public static final int list_card_padding_right=0x7f080037;
        public static final int list_card_padding_top=0x7f080038;
    }
    public static final class id {
        public static final int action_about=0x7f07004f;
        public static final int action_settings=0x7f070050;
        public static final int book_now=0x7f070011;
        public static final int bus_number_bus_stop=0x7f070029;
        public static final int bus_stop_actual_contents=0x7f070025;
        public static final int bus_stop_bus_eta=0x7f070024;
        public static final int bus_stop_bus_number=0x7f070023;
        public static final int bus_stop_line=0x7f070026;
        public static final int bus_stop_line_holder=0x7f070027;
        public static final int bus_stop_scroll_layout=0x7f070040;
        public static final int bus_stop_scrollview=0x7f07003f;
        public static final int bus_stop_stop_holder=0x7f070028;
        public static final int bus_stop_timing_list_view=0x7f070031;
        public static final int bus_stop_timing_progress=0x7f07002b;
        public static final int bus_stop_timing_stub=0x7f07002a;
        public static final int buyButton=0x7f07000b;
        public static final int buy_now=0x7f070010;
        public static final int buy_with_google=0x7f07000f;
        public static final int card_base_empty_cardwithlist_text=0x7f070020;
        public static final int card_children_simple_title=0x7f07001d;
        public static final int card_content_expand_layout=0x7f070032;
        public static final int card_expand_inner_simple_title=0x7f070048;
        public static final int card_header_button_expand=0x7f07001b;
        public static final int card_header_button_frame=0x7f070019;
        public static final int card_header_button_other=0x7f07001c;
        public static final int card_header_button_overflow=0x7f07001a;
        public static final int card_header_inner_frame=0x7f070018;
        public static final int card_header_inner_simple_title=0x7f070043;
        public static final int card_header_layout=0x7f07002f;
        public static final int card_inner_base_empty_cardwithlist=0x7f07004a;
        public static final int card_inner_base_main_cardwithlist=0x7f070044;
        public static final int card_inner_base_progressbar_cardwithlist=0x7f07004b;
        public static final int card_inner_list_empty=0x7f070045;
        public static final int card_inner_list_progress=0x7f070046;
        public static final int card_main_content_layout=0x7f07002c;
        public static final int card_main_inner_simple_title=0x7f070049;
        public static final int card_main_layout=0x7f07002e;
        public static final int card_overlap=0x7f070033;
        public static final int card_shadow_layout=0x7f07002d;
        public static final int card_shadow_view=0x7f07001e;
        public static final int card_thumb_and_content_layout=0x7f070034;
        public static final int card_thumbnail_image=0x7f07001f;
        public static final int card_thumbnail_layout=0x7f070035;
        public static final int classic=0x7f070012;
        public static final int fav_toggle=0x7f070047;
        public static final int folding_circles=0x7f070000;
        public static final int grayscale=0x7f070013;
        public static final int holo_dark=0x7f070006;
        public static final int holo_light=0x7f070007;
        public static final int hybrid=0x7f070005;
        public static final int imageView=0x7f070039;
        public static final int item_bus_stop_name=0x7f070021;
        public static final int item_bus_stop_number=0x7f070022;
        public static final int list_cardId=0x7f070030;
        public static final int list_card_undobar=0x7f07004c;
        public static final int list_card_undobar_button=0x7f07004e;
        public static final int list_card_undobar_message=0x7f07004d;
        public static final int map=0x7f07003e;
        public static final int match_parent=0x7f07000d;
        public static final int monochrome=0x7f070014;
        public static final int myAdView=0x7f070017;
        public static final int pager=0x7f070016;
        public static final int production=0x7f070008;
        public static final int sandbox=0x7f070009;
        public static final int satellite=0x7f070003;
        public static final int section_label=0x7f07003d;
        public static final int selectionDetails=0x7f07000c;
        public static final int strict_sandbox=0x7f07000a;
        public static final int terrain=0x7f070004;
        public static final int test_test=0x7f070041;
        public static final int test_tv=0x7f070042;
        public static final int text=0x7f070015;
        public static final int textView=0x7f07003a;
        public static final int textView2=0x7f07003c;
        public static final int textView3=0x7f07003b;
        public static final int undobar=0x7f070036;
        public static final int undobar_button=0x7f070038;
        public static final int undobar_message=0x7f070037;
        public static final int wrap_content=0x7f07000e;
        public static final int none=0x7f070001;
        public static final int normal=0x7f070002;
    }
    public static final class integer {
        public static final int default_type=0x7f090000;
        public static final int google_play_services_version=0x7f090001;
        public static final int list_card_undobar_hide_delay=0x7f090002;
    }
    public static final class layout {
        public static final int activity_bus=0x7f030000;
        public static final int activity_swipes=0x7f030001;
        public static final int base_header_layout=0x7f030002;
        public static final int base_list_expandable_children_layout=0x7f030003;
        public static final int base_shadow_layout=0x7f030004;
        public static final int base_thumbnail_layout=0x7f030005;
        public static final int base_withlist_empty=0x7f030006;
        public static final int base_withlist_progress=0x7f030007;
        public static final int bus_stop_layout=0x7f030008;
        public static final int bus_stop_timing_item=0x7f030009;
        public static final int bus_timing_item=0x7f03000a;
        public static final int card_base_layout=0x7f03000b;
        public static final int card_bus_item=0x7f03000c;
        public static final int card_bus_item_wrapper=0x7f03000d;
        public static final int card_bus_timing=0x7f03000e;
        public static final int card_empty_inner_list=0x7f03000f;
        public static final int card_layout=0x7f030010;
        public static final int card_overlay_layout=0x7f030011;
        public static final int card_thumbnail_layout=0x7f030012;
        public static final int card_thumbnail_overlay_layout=0x7f030013;
        public static final int card_undo_layout=0x7f030014;
        public static final int fragment_about=0x7f030015;
        public static final int fragment_bus=0x7f030016;
        public static final int fragment_bus_list=0x7f030017;
        public static final int fragment_intro=0x7f030018;
        public static final int fragment_swipes=0x7f030019;
        public static final int individual_bus_item_header=0x7f03001a;
        public static final int individual_bus_stop_item=0x7f03001b;
        public static final int individual_bus_stop_item_header=0x7f03001c;
        public static final int inner_base_expand=0x7f03001d;
        public static final int inner_base_header=0x7f03001e;
        public static final int inner_base_main=0x7f03001f;
        public static final int inner_base_main_cardwithlist=0x7f030020;
        public static final int layout_empty_list=0x7f030021;
        public static final int list_card_layout=0x7f030022;
        public static final int list_card_thumbnail_layout=0x7f030023;
        public static final int list_card_undo_message=0x7f030024;
        public static final int text_bubble=0x7f030025;
    }
    public static final class menu {
        public static final int bus=0x7f0d0000;
        public static final int swipes=0x7f0d0001;
    }
    public static final class plurals {
        public static final int card_selected_items=0x7f0a0000;
        public static final int list_card_undo_items=0x7f0a0001;
    }
    public static final class string {
        public static final int about=0x7f0b0000;
        public static final int action_settings=0x7f0b0001;
        public static final int app_name=0x7f0b0002;
        public static final int app_ver=0x7f0b0003;
        public static final int auth_client_needs_enabling_title=0x7f0b0036;
        public static final int auth_client_needs_installation_title=0x7f0b0037;
        public static final int auth_client_needs_update_title=0x7f0b0038;
        public static final int auth_client_play_services_err_notification_msg=0x7f0b0039;
        public static final int auth_client_requested_by_msg=0x7f0b003a;
        public static final int auth_client_using_bad_version_title=0x7f0b003b;
        public static final int bus_not_found=0x7f0b0004;
        public static final int card_empty_cardwithlist_text=0x7f0b0005;
        public static final int card_progressbar_cardwithlist_text=0x7f0b0006;
        public static final int close=0x7f0b0007;
        public static final int common_google_play_services_enable_button=0x7f0b0008;
        public static final int common_google_play_services_enable_text=0x7f0b0009;
        public static final int common_google_play_services_enable_title=0x7f0b000a;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f0b000b;
        public static final int common_google_play_services_install_button=0x7f0b000c;
        public static final int common_google_play_services_install_text_phone=0x7f0b000d;
        public static final int common_google_play_services_install_text_tablet=0x7f0b000e;
        public static final int common_google_play_services_install_title=0x7f0b000f;
        public static final int common_google_play_services_invalid_account_text=0x7f0b0010;
        public static final int common_google_play_services_invalid_account_title=0x7f0b0011;
        public static final int common_google_play_services_needs_enabling_title=0x7f0b0012;
        public static final int common_google_play_services_network_error_text=0x7f0b0013;
        public static final int common_google_play_services_network_error_title=0x7f0b0014;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f0b0015;
        public static final int common_google_play_services_notification_needs_update_title=0x7f0b0016;
        public static final int common_google_play_services_notification_ticker=0x7f0b0017;
        public static final int common_google_play_services_unknown_issue=0x7f0b0018;
        public static final int common_google_play_services_unsupported_date_text=0x7f0b0019;
        public static final int common_google_play_services_unsupported_text=0x7f0b001a;
        public static final int common_google_play_services_unsupported_title=0x7f0b001b;
        public static final int common_google_play_services_update_button=0x7f0b001c;
        public static final int common_google_play_services_update_text=0x7f0b001d;
        public static final int common_google_play_services_update_title=0x7f0b001e;
        public static final int common_signin_button_text=0x7f0b001f;
        public static final int common_signin_button_text_long=0x7f0b0020;
        public static final int created_by=0x7f0b0021;
        public static final int dialog_no=0x7f0b0022;
        public static final int dialog_yes=0x7f0b0023;
        public static final int first_notice_title=0x7f0b0024;
        public static final int intro_text=0x7f0b0025;
        public static final int list_card_undo_title=0x7f0b0026;
        public static final int location_off=0x7f0b0027;
        public static final int main_section=0x7f0b0028;
        public static final int map_not_within_bounds=0x7f0b0029;
        public static final int no_cards_found=0x7f0b002a;
        public static final int no_internet=0x7f0b002b;
        public static final int scale_percent=0x7f0b002c;
        public static final int title_activity_bus=0x7f0b002d;
        public static final int title_activity_swipes=0x7f0b002e;
        public static final int title_all_bus=0x7f0b002f;
        public static final int title_all_bus_stops=0x7f0b0030;
        public static final int title_bus_bookmarked=0x7f0b0031;
        public static final int title_section1=0x7f0b0032;
        public static final int title_section2=0x7f0b0033;
        public static final int title_section3=0x7f0b0034;
        public static final int wallet_buy_button_place_holder=0x7f0b0035;
    }
    public static final class style {
        public static final int AppTheme=0x7f0c0000;
        public static final int Bubble_TextAppearance_Dark=0x7f0c0001;
        public static final int Bubble_TextAppearance_Light=0x7f0c0002;
        public static final int ClusterIcon_TextAppearance=0x7f0c0003;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f0c0004;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f0c0005;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f0c0006;
        public static final int WalletFragmentDefaultStyle=0x7f0c0007;
        public static final int card=0x7f0c0008;
        public static final int card_base_simple_title=0x7f0c0009;
        public static final int card_bus_content_outer_layout=0x7f0c000a;
        public static final int card_content_outer_layout=0x7f0c000b;
        public static final int card_expand_simple_title=0x7f0c000c;
        public static final int card_header_button_base=0x7f0c000d;
        public static final int card_header_button_base_expand=0x7f0c000e;
        public static final int card_header_button_base_other=0x7f0c000f;
        public static final int card_header_button_base_overflow=0x7f0c0010;
        public static final int card_header_button_frame=0x7f0c0011;
        public static final int card_header_compound_view=0x7f0c0012;
        public static final int card_header_expand_simple_title=0x7f0c0013;
        public static final int card_header_outer_layout=0x7f0c0014;
        public static final int card_header_simple_title=0x7f0c0015;
        public static final int card_main_contentExpand=0x7f0c0016;
        public static final int card_main_contentExpand_inside=0x7f0c0017;
        public static final int card_main_layout=0x7f0c0018;
        public static final int card_main_layout_kitkat=0x7f0c0019;
        public static final int card_main_layout_expandinside=0x7f0c001a;
        public static final int card_main_layout_foreground=0x7f0c001b;
        public static final int card_main_layout_foreground_kitkat=0x7f0c001c;
        public static final int card_shadow_image=0x7f0c001d;
        public static final int card_shadow_outer_layout=0x7f0c001e;
        public static final int card_thumbnail_compound_view=0x7f0c001f;
        public static final int card_thumbnail_image=0x7f0c0020;
        public static final int card_thumbnail_outer_layout=0x7f0c0021;
        public static final int cardwithlist=0x7f0c0022;
        public static final int grid_card=0x7f0c0023;
        public static final int list_card=0x7f0c0024;
        public static final int list_card_base=0x7f0c0025;
        public static final int list_card_thumbnail=0x7f0c0026;
        public static final int list_card_UndoBar=0x7f0c0027;
        public static final int list_card_UndoBarButton=0x7f0c0028;
        public static final int list_card_UndoBarMessage=0x7f0c0029;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a AdsAttrs.
         * @see #AdsAttrs_adSize
         * @see #AdsAttrs_adSizes
         * @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001,
            0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        /**
         * Attributes that can be used with a ForegroundLinearLayout.
         * @see #ForegroundLinearLayout_android_foreground
         * @see #ForegroundLinearLayout_android_foregroundGravity
         * @see #ForegroundLinearLayout_android_foregroundInsidePadding
         */
        public static final int[] ForegroundLinearLayout={
            0x01010109, 0x01010200,
            0x0101042e
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#foreground}
         * attribute's value can be found in the {@link #ForegroundLinearLayout} array.
         *
         * @attr android:foreground
         */
        public static final int ForegroundLinearLayout_android_foreground=0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#foregroundGravity}
         * attribute's value can be found in the {@link #ForegroundLinearLayout} array.
         *
         * @attr android:foregroundGravity
         */
        public static final int ForegroundLinearLayout_android_foregroundGravity=1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#foregroundInsidePadding}
         * attribute's value can be found in the {@link #ForegroundLinearLayout} array.
         *
         * @attr android:foregroundInsidePadding
         */
        public static final int ForegroundLinearLayout_android_foregroundInsidePadding=2;
        /**
         * Attributes that can be used with a GoogleProgressBar.
         * @see #GoogleProgressBar_colors
         * @see #GoogleProgressBar_type
         */
        public static final int[] GoogleProgressBar={
            0x7f010003, 0x7f010004
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#colors}
         * attribute's value can be found in the {@link #GoogleProgressBar} array.
         *
         * @attr com.ixlevo.campusbus.app:colors
         */
        public static final int GoogleProgressBar_colors=1;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#type}
         * attribute's value can be found in the {@link #GoogleProgressBar} array.
         *
         * @attr com.ixlevo.campusbus.app:type
         */
        public static final int GoogleProgressBar_type=0;
        /**
         * Attributes that can be used with a MapAttrs.
         */
        public static final int[] MapAttrs={
            0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010,
            0x7f010011, 0x7f010012
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        /**
         * Attributes that can be used with a StaggeredGridView.
         * @see #StaggeredGridView_column_count
         * @see #StaggeredGridView_column_count_landscape
         * @see #StaggeredGridView_column_count_portrait
         * @see #StaggeredGridView_grid_paddingBottom
         * @see #StaggeredGridView_grid_paddingLeft
         * @see #StaggeredGridView_grid_paddingRight
         * @see #StaggeredGridView_grid_paddingTop
         * @see #StaggeredGridView_item_margin
         */
        public static final int[] StaggeredGridView={
            0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018,
            0x7f010019, 0x7f01001a
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#column_count}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:column_count
         */
        public static final int StaggeredGridView_column_count=0;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#column_count_landscape}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:column_count_landscape
         */
        public static final int StaggeredGridView_column_count_landscape=2;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#column_count_portrait}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:column_count_portrait
         */
        public static final int StaggeredGridView_column_count_portrait=1;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#grid_paddingBottom}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:grid_paddingBottom
         */
        public static final int StaggeredGridView_grid_paddingBottom=7;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#grid_paddingLeft}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:grid_paddingLeft
         */
        public static final int StaggeredGridView_grid_paddingLeft=4;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#grid_paddingRight}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:grid_paddingRight
         */
        public static final int StaggeredGridView_grid_paddingRight=5;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#grid_paddingTop}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:grid_paddingTop
         */
        public static final int StaggeredGridView_grid_paddingTop=6;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#item_margin}
         * attribute's value can be found in the {@link #StaggeredGridView} array.
         *
         * @attr com.ixlevo.campusbus.app:item_margin
         */
        public static final int StaggeredGridView_item_margin=3;
        /**
         * Attributes that can be used with a WalletFragmentOptions.
         * @see #WalletFragmentOptions_environment
         * @see #WalletFragmentOptions_fragmentMode
         * @see #WalletFragmentOptions_fragmentStyle
         * @see #WalletFragmentOptions_theme
         */
        public static final int[] WalletFragmentOptions={
            0x7f01001b, 0x7f01001c,
            0x7f01001d, 0x7f01001e
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#environment}
         * attribute's value can be found in the {@link #WalletFragmentOptions} array.
         * @attr com.ixlevo.campusbus.app:environment
         */
        public static final int WalletFragmentOptions_environment=1;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#fragmentMode}
         * attribute's value can be found in the {@link #WalletFragmentOptions} array.
         * @attr com.ixlevo.campusbus.app:fragmentMode
         */
        public static final int WalletFragmentOptions_fragmentMode=3;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#fragmentStyle}
         * attribute's value can be found in the {@link #WalletFragmentOptions} array.
         * @attr com.ixlevo.campusbus.app:fragmentStyle
         */
        public static final int WalletFragmentOptions_fragmentStyle=2;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#theme}
         * attribute's value can be found in the {@link #WalletFragmentOptions} array.
         * @attr com.ixlevo.campusbus.app:theme
         */
        public static final int WalletFragmentOptions_theme=0;
        /**
         * Attributes that can be used with a WalletFragmentStyle.
         * @see #WalletFragmentStyle_buyButtonAppearance
         * @see #WalletFragmentStyle_buyButtonHeight
         * @see #WalletFragmentStyle_buyButtonText
         * @see #WalletFragmentStyle_buyButtonWidth
         * @see #WalletFragmentStyle_maskedWalletDetailsBackground
         * @see #WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @see #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @see #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @see #WalletFragmentStyle_maskedWalletDetailsLogoImageType
         * @see #WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @see #WalletFragmentStyle_maskedWalletDetailsTextAppearance
         */
        public static final int[] WalletFragmentStyle={
            0x7f01001f, 0x7f010020,
            0x7f010021, 0x7f010022,
            0x7f010023, 0x7f010024,
            0x7f010025, 0x7f010026,
            0x7f010027, 0x7f010028,
            0x7f010029
        };
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#buyButtonAppearance}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:buyButtonAppearance
         */
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#buyButtonHeight}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:buyButtonHeight
         */
        public static final int WalletFragmentStyle_buyButtonHeight=0;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#buyButtonText}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:buyButtonText
         */
        public static final int WalletFragmentStyle_buyButtonText=2;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#buyButtonWidth}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:buyButtonWidth
         */
        public static final int WalletFragmentStyle_buyButtonWidth=1;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsBackground}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsBackground
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsButtonBackground}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsButtonBackground
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsButtonTextAppearance}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsButtonTextAppearance
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsHeaderTextAppearance}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsHeaderTextAppearance
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsLogoImageType}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsLogoTextColor}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsLogoTextColor
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        /**
         * <p>This symbol is the offset where the {@link com.ixlevo.campusbus.app.R.attr#maskedWalletDetailsTextAppearance}
         * attribute's value can be found in the {@link #WalletFragmentStyle} array.
         * @attr com.ixlevo.campusbus.app:maskedWalletDetailsTextAppearance
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
        public static final int[] card_listItem={
            0x7f01002a
        };
        public static final int card_listItem_card_list_item_dividerHeight=0;
        public static final int[] card_options={
            0x7f01002b, 0x7f01002c,
            0x7f01002d, 0x7f01002e,
            0x7f01002f
        };
        public static final int card_options_card_header_layout_resourceID=2;
        public static final int card_options_card_layout_resourceID=0;
        public static final int card_options_card_shadow_layout_resourceID=1;
        public static final int card_options_card_thumbnail_layout_resourceID=3;
        public static final int card_options_list_card_layout_resourceID=4;
    }
    public static final class xml {
        public static final int app_tracker=0x7f040000;
        public static final int global_tracker=0x7f040001;
    }
}
