/*
 * Holds integer IDs for drawable resources under prefix 0x7f02. Entry numbers rise by one down the
 * list, which runs in name order, from about at 0x7f020000 to watermark at 0x7f020103. As an
 * example, tick is 0x7f0200ab: package byte 0x7f, type byte 0x02, entry 0xab (171). Names that
 * also appear in other R classes carry a different type byte there, so equal names never give
 * equal values.
 */
package com.example.lupingshenqi;

public final class R$drawable {
  public static final int about = 0x7f020000;
  public static final int arrow_one = 0x7f020001;
  /**
   * bg_frame_ has only normal (0x02) and pressed (0x03). bg_one_ and bg_two_ follow the same
   * pattern at 0x05/0x06 and 0x0a/0x0b. bg_three_ adds a third entry, selector, at 0x09.
   */
  public static final int bg_frame_normal = 0x7f020002;
  public static final int bg_frame_pressed = 0x7f020003;
  public static final int bg_grey = 0x7f020004;
  public static final int bg_one_normal = 0x7f020005;
  public static final int bg_one_pressed = 0x7f020006;
  public static final int bg_three_normal = 0x7f020007;
  public static final int bg_three_pressed = 0x7f020008;
  public static final int bg_three_selector = 0x7f020009;
  public static final int bg_two_normal = 0x7f02000a;
  public static final int bg_two_pressed = 0x7f02000b;
  /**
   * The name mentions a text color, but the value carries the drawable type byte 0x02, not the
   * 0x07 used in R$color. It must be passed where a drawable ID is expected.
   */
  public static final int black_2_common_basic_text_color = 0x7f02000c;
  public static final int btn_close = 0x7f02000d;
  public static final int btn_nav_back = 0x7f02000e;
  public static final int button_clickable_selector = 0x7f02000f;
  /**
   * selctor is spelled as shown; references must use that exact name. Like the entry before it,
   * its value has the drawable type byte despite the text_color wording.
   */
  public static final int button_clickable_text_color_selctor = 0x7f020010;
  public static final int button_four_normal = 0x7f020011;
  public static final int button_frame = 0x7f020012;
  public static final int button_frame_default = 0x7f020013;
  public static final int button_frame_press = 0x7f020014;
  /**
   * button_one_ has four entries in a row: normal 0x15, pressed 0x16, select 0x17 and selector
   * 0x18.
   */
  public static final int button_one_normal = 0x7f020015;
  public static final int button_one_pressed = 0x7f020016;
  public static final int button_one_select = 0x7f020017;
  public static final int button_one_selector = 0x7f020018;
  public static final int chose_default = 0x7f020019;
  public static final int chose_pressed = 0x7f02001a;
  public static final int circle = 0x7f02001b;
  /**
   * These two names also exist in R$color as 0x7f070001 and 0x7f070002. The 0x7f02001c and
   * 0x7f02001d here are different resources.
   */
  public static final int common_tools_btn = 0x7f02001c;
  public static final int common_tools_btn_pre = 0x7f02001d;
  public static final int common_tools_btn_selector = 0x7f02001e;
  /**
   * common_tools_check_selector (0x1f) comes right after common_tools_btn_selector (0x1e) in name
   * order.
   */
  public static final int common_tools_check_selector = 0x7f02001f;
  public static final int community_at_user_nor = 0x7f020020;
  public static final int community_at_user_pre = 0x7f020021;
  public static final int contact_normal = 0x7f020022;
  public static final int contact_pressed = 0x7f020023;
  public static final int dialog_bg = 0x7f020024;
  /**
   * edu1 to edu5 are consecutive entries 0x25 to 0x29, so edu3 is 0x7f020027.
   */
  public static final int edu1 = 0x7f020025;
  public static final int edu2 = 0x7f020026;
  public static final int edu3 = 0x7f020027;
  public static final int edu4 = 0x7f020028;
  public static final int edu5 = 0x7f020029;
  public static final int feedback_dialog_button_selector = 0x7f02002a;
  public static final int find_item_title_text_color = 0x7f02002b;
  public static final int fragment_tools_radiobutton_selector = 0x7f02002c;
  /**
   * full_screen_micr1 to full_screen_micr4 take entries 0x2d to 0x30.
   * microphone_full_screen_animation is a separate entry at 0x5d.
   */
  public static final int full_screen_micr1 = 0x7f02002d;
  public static final int full_screen_micr2 = 0x7f02002e;
  public static final int full_screen_micr3 = 0x7f02002f;
  public static final int full_screen_micr4 = 0x7f020030;
  /**
   * home_gongju, its _pre variant and its _selector variant are entries 0x31, 0x32 and 0x33.
   */
  public static final int home_gongju = 0x7f020031;
  public static final int home_gongju_pre = 0x7f020032;
  public static final int home_gongju_selector = 0x7f020033;
  public static final int icon = 0x7f020034;
  public static final int icon_down = 0x7f020035;
  public static final int icon_press = 0x7f020036;
  public static final int icon_scan = 0x7f020037;
  public static final int icon_time = 0x7f020038;
  public static final int icon_video = 0x7f020039;
  /**
   * The img_setting_ names also appear in R$id. For example, img_setting_float is 0x7f02003a here
   * and 0x7f090135 as a view ID, and the two values are not interchangeable.
   */
  public static final int img_setting_float = 0x7f02003a;
  public static final int img_setting_gpu = 0x7f02003b;
  public static final int img_setting_screenshot = 0x7f02003c;
  public static final int img_setting_video = 0x7f02003d;
  public static final int img_setting_video_record = 0x7f02003e;
  /**
   * img_switch_off (0x3f) precedes img_switch_on (0x40) because the names sort that way.
   */
  public static final int img_switch_off = 0x7f02003f;
  public static final int img_switch_on = 0x7f020040;
  public static final int input = 0x7f020041;
  /**
   * The land_ group spans entries 0x42 to 0x5b. In name order, land_2_ sorts before land_button_
   * because the digit 2 comes before the letter b.
   */
  public static final int land_2_getback_password_selector = 0x7f020042;
  public static final int land_2_regist = 0x7f020043;
  public static final int land_2_regist_pressed = 0x7f020044;
  public static final int land_2_regist_selector = 0x7f020045;
  public static final int land_button_normal = 0x7f020046;
  public static final int land_button_pressed = 0x7f020047;
  public static final int land_button_selector = 0x7f020048;
  public static final int land_code_normal = 0x7f020049;
  public static final int land_code_pressed = 0x7f02004a;
  public static final int land_code_selector = 0x7f02004b;
  public static final int land_forget = 0x7f02004c;
  public static final int land_forget_pressed = 0x7f02004d;
  public static final int land_icon_again = 0x7f02004e;
  public static final int land_icon_code = 0x7f02004f;
  public static final int land_icon_name = 0x7f020050;
  public static final int land_icon_secret = 0x7f020051;
  public static final int land_icon_user = 0x7f020052;
  public static final int land_input_normal = 0x7f020053;
  public static final int land_input_pressed = 0x7f020054;
  public static final int land_input_selector = 0x7f020055;
  public static final int land_redbutton_normal = 0x7f020056;
  public static final int land_redbutton_pressed = 0x7f020057;
  public static final int land_redbutton_selector = 0x7f020058;
  public static final int land_secret_nosee = 0x7f020059;
  public static final int land_secret_see = 0x7f02005a;
  public static final int land_secret_see_selector = 0x7f02005b;
  public static final int local_video = 0x7f02005c;
  /**
   * This entry is 0x5d, far from full_screen_micr1 to full_screen_micr4 at 0x2d to 0x30, because
   * entries follow name order.
   */
  public static final int microphone_full_screen_animation = 0x7f02005d;
  public static final int mine_go = 0x7f02005e;
  public static final int mine_stop = 0x7f02005f;
  /**
   * mine_video_normal_1/2 (0x60, 0x61) and mine_video_pressed_1/2 (0x62, 0x63) pair with
   * selector_mine_video_1 and selector_mine_video_2 at 0x90 and 0x91.
   */
  public static final int mine_video_normal_1 = 0x7f020060;
  public static final int mine_video_normal_2 = 0x7f020061;
  public static final int mine_video_pressed_1 = 0x7f020062;
  public static final int mine_video_pressed_2 = 0x7f020063;
  public static final int msg_room_bg = 0x7f020064;
  public static final int nav_back_normal = 0x7f020065;
  public static final int nav_back_pressed = 0x7f020066;
  public static final int nav_close_default = 0x7f020067;
  public static final int nav_close_pressed = 0x7f020068;
  public static final int nav_publish_normal = 0x7f020069;
  public static final int noavatar_small = 0x7f02006a;
  /**
   * notice_1 to notice_4 are consecutive entries 0x6b to 0x6e.
   */
  public static final int notice_1 = 0x7f02006b;
  public static final int notice_2 = 0x7f02006c;
  public static final int notice_3 = 0x7f02006d;
  public static final int notice_4 = 0x7f02006e;
  public static final int notification_progress_bg = 0x7f02006f;
  public static final int orange_frame_normal = 0x7f020070;
  public static final int orange_frame_pressed = 0x7f020071;
  public static final int orange_frame_selector = 0x7f020072;
  /**
   * The player_ group runs from 0x73 to 0x7c. The back_landscape and tolandscape names each have
   * three entries: 0x74 to 0x76 and 0x77 to 0x79.
   */
  public static final int player_bright_big = 0x7f020073;
  public static final int player_btn_back_landscape = 0x7f020074;
  public static final int player_btn_back_landscape_selected = 0x7f020075;
  public static final int player_btn_back_landscape_selector = 0x7f020076;
  public static final int player_btn_tolandscape = 0x7f020077;
  public static final int player_btn_tolandscape_selected = 0x7f020078;
  public static final int player_btn_tolandscape_selector = 0x7f020079;
  public static final int player_quality_bg = 0x7f02007a;
  public static final int player_seekbar_landscape_progress = 0x7f02007b;
  public static final int player_sound_big = 0x7f02007c;
  public static final int pop_bg = 0x7f02007d;
  public static final int rating_off = 0x7f02007e;
  public static final int rating_on = 0x7f02007f;
  /**
   * ratting_bar is spelled as shown and also names a view ID, 0x7f09011e in R$id. This drawable is
   * 0x7f020080.
   */
  public static final int ratting_bar = 0x7f020080;
  /**
   * rec_tool_check through rec_tool_video take entries 0x81 to 0x87, with rec_tool_checked at 0x82
   * right after rec_tool_check.
   */
  public static final int rec_tool_check = 0x7f020081;
  public static final int rec_tool_checked = 0x7f020082;
  public static final int rec_tool_problems = 0x7f020083;
  public static final int rec_tool_screenshots = 0x7f020084;
  public static final int rec_tool_set = 0x7f020085;
  public static final int rec_tool_tutorial = 0x7f020086;
  public static final int rec_tool_video = 0x7f020087;
  /**
   * request_scr_per is a drawable at 0x88. R$layout has request_scr_permission at 0x7f030058,
   * which is a different resource.
   */
  public static final int request_scr_per = 0x7f020088;
  public static final int screenshot_dialog_bg = 0x7f020089;
  public static final int screenshot_share_button = 0x7f02008a;
  public static final int seach_close = 0x7f02008b;
  /**
   * The selector_ entries run from 0x8c to 0x95 in name order.
   */
  public static final int selector_checkbox2 = 0x7f02008c;
  public static final int selector_common_btn_bg_light = 0x7f02008d;
  public static final int selector_common_user_menu = 0x7f02008e;
  public static final int selector_common_yellow = 0x7f02008f;
  public static final int selector_mine_video_1 = 0x7f020090;
  public static final int selector_mine_video_2 = 0x7f020091;
  public static final int selector_normal_problem_item = 0x7f020092;
  public static final int selector_root_tools = 0x7f020093;
  public static final int selector_share_btn_bg_light = 0x7f020094;
  public static final int selector_white_2_gray = 0x7f020095;
  /**
   * set_business_email, set_business_qq and set_business_web take 0x96 to 0x98. set_cross triples
   * follow at 0x99 to 0x9b.
   */
  public static final int set_business_email = 0x7f020096;
  public static final int set_business_qq = 0x7f020097;
  public static final int set_business_web = 0x7f020098;
  public static final int set_cross = 0x7f020099;
  public static final int set_cross_pre = 0x7f02009a;
  public static final int set_cross_selector = 0x7f02009b;
  /**
   * set_file is a single entry at 0x9c. It sits between the set_cross triple (0x99 to 0x9b) and
   * the set_new_folder triple (0x9d to 0x9f).
   */
  public static final int set_file = 0x7f02009c;
  public static final int set_new_folder = 0x7f02009d;
  public static final int set_new_folder_pre = 0x7f02009e;
  public static final int set_new_folder_selector = 0x7f02009f;
  /**
   * set_tick, set_tick_pre and set_tick_selector are 0xa0 to 0xa2. set_touch follows at 0xa3.
   */
  public static final int set_tick = 0x7f0200a0;
  public static final int set_tick_pre = 0x7f0200a1;
  public static final int set_tick_selector = 0x7f0200a2;
  public static final int set_touch = 0x7f0200a3;
  public static final int shape_rectangular_image = 0x7f0200a4;
  public static final int shape_square_corner_image = 0x7f0200a5;
  /**
   * share_qq_friend, share_weixin_friend and share_weixin_friend_circle are 0xa6 to 0xa8. The view
   * IDs image_qq_friend and similar in R$id are separate values starting 0x7f09.
   */
  public static final int share_qq_friend = 0x7f0200a6;
  public static final int share_weixin_friend = 0x7f0200a7;
  public static final int share_weixin_friend_circle = 0x7f0200a8;
  public static final int speed_text_color_selector = 0x7f0200a9;
  public static final int start_floating = 0x7f0200aa;
  public static final int tick = 0x7f0200ab;
  /**
   * Names with a digit before the underscore sort first. tool_add1_pressed (0xac) and
   * tool_add1_selector (0xad) come before tool_add_default (0xae), tool_add_pressed (0xaf) and
   * tool_add_selector (0xb0).
   */
  public static final int tool_add1_pressed = 0x7f0200ac;
  public static final int tool_add1_selector = 0x7f0200ad;
  public static final int tool_add_default = 0x7f0200ae;
  public static final int tool_add_pressed = 0x7f0200af;
  public static final int tool_add_selector = 0x7f0200b0;
  public static final int tool_bg = 0x7f0200b1;
  public static final int tool_button = 0x7f0200b2;
  public static final int tool_change_default = 0x7f0200b3;
  public static final int tool_change_pressed = 0x7f0200b4;
  public static final int tool_change_selector = 0x7f0200b5;
  public static final int tool_clean_default = 0x7f0200b6;
  public static final int tool_clean_pressed = 0x7f0200b7;
  public static final int tool_clean_selector = 0x7f0200b8;
  /**
   * tool_dian is a single entry at 0xb9. Several other single-name tool_ entries follow at 0xba to
   * 0xc1, interleaved with the triples by name order.
   */
  public static final int tool_dian = 0x7f0200b9;
  public static final int tool_download = 0x7f0200ba;
  public static final int tool_fh = 0x7f0200bb;
  public static final int tool_home_default = 0x7f0200bc;
  public static final int tool_home_pressed = 0x7f0200bd;
  public static final int tool_home_selector = 0x7f0200be;
  public static final int tool_ht = 0x7f0200bf;
  public static final int tool_ksjs = 0x7f0200c0;
  public static final int tool_kslz = 0x7f0200c1;
  /**
   * tool_liao_ is a triple at 0xc2 to 0xc4. tool_line (0xc5) and tool_logo_list (0xc6) come next.
   */
  public static final int tool_liao_default = 0x7f0200c2;
  public static final int tool_liao_pressed = 0x7f0200c3;
  public static final int tool_liao_selector = 0x7f0200c4;
  public static final int tool_line = 0x7f0200c5;
  public static final int tool_logo_list = 0x7f0200c6;
  public static final int tool_lzsp = 0x7f0200c7;
  public static final int tool_pic_default = 0x7f0200c8;
  public static final int tool_pic_pressed = 0x7f0200c9;
  public static final int tool_pic_selector = 0x7f0200ca;
  /**
   * The tool_plus1_ and tool_plus_ entries repeat the tool_add layout: 0xcb and 0xcc, then 0xcd to
   * 0xcf.
   */
  public static final int tool_plus1_pressed = 0x7f0200cb;
  public static final int tool_plus1_selector = 0x7f0200cc;
  public static final int tool_plus_default = 0x7f0200cd;
  public static final int tool_plus_pressed = 0x7f0200ce;
  public static final int tool_plus_selector = 0x7f0200cf;
  public static final int tool_qchc = 0x7f0200d0;
  public static final int tool_qj = 0x7f0200d1;
  /**
   * The tool_rec, tool_return, tool_start, tool_stop and tool_video triples occupy 0xd2 to 0xe0,
   * three entries each.
   */
  public static final int tool_rec_default = 0x7f0200d2;
  public static final int tool_rec_pressed = 0x7f0200d3;
  public static final int tool_rec_selector = 0x7f0200d4;
  public static final int tool_return_default = 0x7f0200d5;
  public static final int tool_return_pressed = 0x7f0200d6;
  public static final int tool_return_selector = 0x7f0200d7;
  public static final int tool_start_default = 0x7f0200d8;
  public static final int tool_start_pressed = 0x7f0200d9;
  public static final int tool_start_selector = 0x7f0200da;
  public static final int tool_stop_default = 0x7f0200db;
  public static final int tool_stop_pressed = 0x7f0200dc;
  public static final int tool_stop_selector = 0x7f0200dd;
  public static final int tool_video_default = 0x7f0200de;
  public static final int tool_video_pressed = 0x7f0200df;
  public static final int tool_video_selector = 0x7f0200e0;
  /**
   * The last single-name tool_ entries run 0xe1 to 0xe5.
   */
  public static final int tool_wxz = 0x7f0200e1;
  public static final int tool_xzk = 0x7f0200e2;
  public static final int tool_yjjt = 0x7f0200e3;
  public static final int tool_yxbs = 0x7f0200e4;
  public static final int tool_zt = 0x7f0200e5;
  /**
   * underline_normal, underline_pressed and underline_selector are 0xe6 to 0xe8. video_add_
   * follows with the same pattern at 0xe9 to 0xeb.
   */
  public static final int underline_normal = 0x7f0200e6;
  public static final int underline_pressed = 0x7f0200e7;
  public static final int underline_selector = 0x7f0200e8;
  public static final int video_add_normal = 0x7f0200e9;
  public static final int video_add_pressed = 0x7f0200ea;
  public static final int video_add_selector = 0x7f0200eb;
  public static final int video_cancel = 0x7f0200ec;
  public static final int video_delet = 0x7f0200ed;
  /**
   * The video_dub_ entries are 0xee to 0xf1. The two progress_drawable names are at 0xf0 and 0xf1.
   */
  public static final int video_dub_bottom_progress_selector = 0x7f0200ee;
  public static final int video_dub_bottom_voice_selector = 0x7f0200ef;
  public static final int video_dub_progress_drawable_normal = 0x7f0200f0;
  public static final int video_dub_progress_drawable_selected = 0x7f0200f1;
  public static final int video_lookup = 0x7f0200f2;
  public static final int video_play = 0x7f0200f3;
  public static final int video_record = 0x7f0200f4;
  public static final int video_share = 0x7f0200f5;
  public static final int video_sign = 0x7f0200f6;
  public static final int video_sign_off = 0x7f0200f7;
  public static final int video_start = 0x7f0200f8;
  public static final int video_upload = 0x7f0200f9;
  public static final int video_upload_progress = 0x7f0200fa;
  /**
   * The six vider_ names sort after video_ because r follows o, and take 0xfb to 0x100.
   */
  public static final int vider_bbf = 0x7f0200fb;
  public static final int vider_bf = 0x7f0200fc;
  public static final int vider_js = 0x7f0200fd;
  public static final int vider_sd = 0x7f0200fe;
  public static final int vider_xz = 0x7f0200ff;
  public static final int vider_zt = 0x7f020100;
  /**
   * voice (0x101) and voice_off (0x102) are consecutive.
   */
  public static final int voice = 0x7f020101;
  public static final int voice_off = 0x7f020102;
  /**
   * watermark has the highest drawable entry, 0x103 (259). It is written without spaces around the
   * equals sign, but it is the same kind of int constant.
   */
  public static final int watermark=0x7f020103;
}
