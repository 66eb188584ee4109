/*
 * Holds integer IDs for views under prefix 0x7f09. Unlike R$drawable and R$layout, entry numbers
 * do not follow name order: action_menu_setting is 0x7f090000, while action_menu_search, listed
 * first, is 0x7f090001. The highest listed entry is 0x7f090139, for settings_localvideo_path. Many
 * names repeat names in R$layout or R$drawable, but each class has its own type byte, so a shared
 * name never means a shared value.
 */
package com.example.lupingshenqi;

public final class R$id {
  /**
   * The action_menu_ IDs take entries 0x00 to 0x03. eidt is spelled as shown.
   */
  public static final int action_menu_search = 0x7f090001;
  public static final int action_menu_setting = 0x7f090000;
  public static final int action_menu_video_eidt = 0x7f090002;
  public static final int action_menu_video_upload = 0x7f090003;
  /**
   * comperation is spelled as shown. The four IDs are content 0x0c, qq 0x0d, email 0x0e and web
   * 0x0f, so alphabetical listing puts email before qq even though qq has the lower value.
   */
  public static final int activity_business_comperation_content = 0x7f09000c;
  public static final int activity_business_comperation_email = 0x7f09000e;
  public static final int activity_business_comperation_qq = 0x7f09000d;
  public static final int activity_business_comperation_web = 0x7f09000f;
  /**
   * activity_choice_game_ IDs span 0x10 to 0x15. activity_choice_game_layout_title here is
   * 0x7f090015, while R$layout has a layout with the same name at 0x7f030005.
   */
  public static final int activity_choice_game_content = 0x7f090010;
  public static final int activity_choice_game_layout_game_icon = 0x7f090013;
  public static final int activity_choice_game_layout_game_name = 0x7f090014;
  public static final int activity_choice_game_layout_letter_listview = 0x7f090012;
  public static final int activity_choice_game_layout_listview = 0x7f090011;
  public static final int activity_choice_game_layout_title = 0x7f090015;
  /**
   * The getback IDs span 0x19 to 0x23 and end with password_submit at 0x23. Each input pairs with
   * the entry after it: account 0x19 with account_clear 0x1a, and new_password 0x1f with
   * show_new_password 0x20.
   */
  public static final int activity_getback_layout_account = 0x7f090019;
  public static final int activity_getback_layout_account_clear = 0x7f09001a;
  public static final int activity_getback_layout_code = 0x7f09001b;
  public static final int activity_getback_layout_code_clear = 0x7f09001d;
  public static final int activity_getback_layout_get_code = 0x7f09001c;
  public static final int activity_getback_layout_new_password = 0x7f09001f;
  public static final int activity_getback_layout_new_password_again = 0x7f090021;
  public static final int activity_getback_layout_password = 0x7f09001e;
  public static final int activity_getback_layout_password_submit = 0x7f090023;
  public static final int activity_getback_layout_show_new_password = 0x7f090020;
  public static final int activity_getback_layout_show_new_password_again = 0x7f090022;
  public static final int activity_local_video_choice_path_name = 0x7f090024;
  /**
   * The activity_main_ IDs are header_layout 0x3b, settings 0x3c, open_btn 0x3d, open_floating
   * 0x3e, open_notice 0x3f, screen_shot 0x40, video 0x41 and tutorial 0x42.
   */
  public static final int activity_main_header_layout = 0x7f09003b;
  public static final int activity_main_open_btn = 0x7f09003d;
  public static final int activity_main_open_floating = 0x7f09003e;
  public static final int activity_main_open_notice = 0x7f09003f;
  public static final int activity_main_screen_shot = 0x7f090040;
  public static final int activity_main_settings = 0x7f09003c;
  public static final int activity_main_tutorial = 0x7f090042;
  public static final int activity_main_video = 0x7f090041;
  /**
   * my_screenshots content and listview are 0x26 and 0x27. The user_screenshots_item IDs continue
   * at 0x28 to 0x2e.
   */
  public static final int activity_my_screenshots_content = 0x7f090026;
  public static final int activity_my_screenshots_listview = 0x7f090027;
  /**
   * normal_problem content and expandablelistview are 0x2f and 0x30. layout_phone_root follows at
   * 0x31.
   */
  public static final int activity_normal_problem_content = 0x7f09002f;
  public static final int activity_normal_problem_expandablelistview = 0x7f090030;
  /**
   * activity_user_permission is the view ID 0x7f090043. R$layout.activity_user_permission,
   * 0x7f030012, is a different value.
   */
  public static final int activity_user_permission = 0x7f090043;
  public static final int activity_user_screenshots_item_content = 0x7f090028;
  public static final int activity_user_screenshots_item_delete = 0x7f09002e;
  public static final int activity_user_screenshots_item_icon = 0x7f090029;
  public static final int activity_user_screenshots_item_menu_layout = 0x7f09002c;
  public static final int activity_user_screenshots_item_name = 0x7f09002a;
  public static final int activity_user_screenshots_item_open = 0x7f09002d;
  public static final int activity_user_screenshots_item_size = 0x7f09002b;
  /**
   * from_external is 0x46, one below content at 0x47 and listview at 0x48.
   */
  public static final int activity_video_choice_content = 0x7f090047;
  public static final int activity_video_choice_from_external = 0x7f090046;
  public static final int activity_video_choice_listview = 0x7f090048;
  /**
   * actvitiy is spelled as shown. path, cancel, mkdir and sure are 0x4a to 0x4d.
   */
  public static final int actvitiy_local_video_path = 0x7f09004a;
  public static final int actvitiy_local_video_path_cancel = 0x7f09004b;
  public static final int actvitiy_local_video_path_mkdir = 0x7f09004c;
  public static final int actvitiy_local_video_path_sure = 0x7f09004d;
  /**
   * auto_star_content is 0x08. It belongs to a low block with txt_version_name 0x07, layout_main
   * 0x09, list_game 0x0a and custom_letter_view 0x0b.
   */
  public static final int auto_star_content = 0x7f090008;
  public static final int btn_commit = 0x7f090018;
  /**
   * btn_share (0x124) and button_download (0x122) are among the highest IDs. They sit beside
   * txt_root_size 0x121 and txt_request_scr_prompt 0x123.
   */
  public static final int btn_share = 0x7f090124;
  public static final int button_download=0x7f090122;
  /**
   * center, left and right are 0x04, 0x05 and 0x06, just after the action_menu_ block.
   */
  public static final int center = 0x7f090004;
  public static final int check_next = 0x7f090073;
  public static final int check_update_content = 0x7f09006c;
  public static final int check_update_progressbar = 0x7f090070;
  public static final int custom_letter_view = 0x7f09000b;
  /**
   * The dialog_ IDs are spread from dialog_title at 0x4e to dialog_default_video_path at 0x6b, so
   * nearby names can have distant values: dialog_camera is 0x68 while dialog_close is 0x56.
   */
  public static final int dialog_camera = 0x7f090068;
  public static final int dialog_choice_game_notice = 0x7f09004f;
  public static final int dialog_close = 0x7f090056;
  public static final int dialog_content = 0x7f090050;
  public static final int dialog_current_video_path = 0x7f09006a;
  public static final int dialog_default_video_path = 0x7f09006b;
  /**
   * The QQ suffix is uppercase and must be written that way. The feedback IDs are QQ 0x51, phone
   * 0x52, email 0x53 and content 0x54.
   */
  public static final int dialog_feedback_QQ = 0x7f090051;
  public static final int dialog_feedback_content = 0x7f090054;
  public static final int dialog_feedback_email = 0x7f090053;
  public static final int dialog_feedback_phone = 0x7f090052;
  public static final int dialog_input_clear = 0x7f090058;
  public static final int dialog_input_count = 0x7f090067;
  public static final int dialog_input_directory_name = 0x7f090057;
  /**
   * Each password input is followed by its show_ ID: original 0x60/0x61, new 0x62/0x63, second
   * 0x64/0x65. nickname 0x5f and signature 0x66 surround them.
   */
  public static final int dialog_input_nickname = 0x7f09005f;
  public static final int dialog_input_original_password = 0x7f090060;
  public static final int dialog_input_signature=0x7f090066;
  public static final int dialog_input_second_password = 0x7f090064;
  public static final int dialog_input_new_password = 0x7f090062;
  public static final int dialog_notice_view = 0x7f090059;
  public static final int dialog_photo_album = 0x7f090069;
  public static final int dialog_screenshots_close = 0x7f09005a;
  public static final int dialog_screenshots_share_layout = 0x7f09005b;
  public static final int dialog_show_new_password = 0x7f090063;
  public static final int dialog_show_original_password = 0x7f090061;
  public static final int dialog_show_second_password = 0x7f090065;
  public static final int dialog_sure = 0x7f090055;
  public static final int dialog_title = 0x7f09004e;
  public static final int edit_connect = 0x7f090017;
  public static final int edit_content = 0x7f090016;
  /**
   * floating_icon here is 0x7f090077, and R$layout.floating_icon is 0x7f03002c. Code must pick the
   * class matching the kind of resource it needs.
   */
  public static final int floating_icon = 0x7f090077;
  /**
   * floating_menu_ IDs run 0x78 to 0x86: return 78, clean 79, speed 7a, record 7b, pic 7c, msg 7d,
   * home 7e, record_time 7f, start_record 80, stop_record 81, sub 82, num 83, add 84, speed_start
   * 85, speed_stop 86.
   */
  public static final int floating_menu_add = 0x7f090084;
  public static final int floating_menu_clean = 0x7f090079;
  public static final int floating_menu_home = 0x7f09007e;
  public static final int floating_menu_msg = 0x7f09007d;
  public static final int floating_menu_num = 0x7f090083;
  public static final int floating_menu_pic = 0x7f09007c;
  public static final int floating_menu_record = 0x7f09007b;
  public static final int floating_menu_record_time = 0x7f09007f;
  public static final int floating_menu_return = 0x7f090078;
  public static final int floating_menu_speed = 0x7f09007a;
  public static final int floating_menu_speed_start = 0x7f090085;
  public static final int floating_menu_speed_stop = 0x7f090086;
  public static final int floating_menu_start_record = 0x7f090080;
  public static final int floating_menu_stop_record = 0x7f090081;
  public static final int floating_menu_sub = 0x7f090082;
  /**
   * fragment_checking_video content is 0x90 and checking_listview is 0x91.
   */
  public static final int fragment_checking_video_checking_listview = 0x7f090091;
  public static final int fragment_checking_video_content = 0x7f090090;
  /**
   * fragment_floating_using_course_1 to _7 are consecutive 0x92 to 0x98, so course_n is 0x91 plus
   * n: course_4 is 0x95.
   */
  public static final int fragment_floating_using_course_1 = 0x7f090092;
  public static final int fragment_floating_using_course_2 = 0x7f090093;
  public static final int fragment_floating_using_course_3 = 0x7f090094;
  public static final int fragment_floating_using_course_4 = 0x7f090095;
  public static final int fragment_floating_using_course_5 = 0x7f090096;
  public static final int fragment_floating_using_course_6 = 0x7f090097;
  public static final int fragment_floating_using_course_7 = 0x7f090098;
  /**
   * The fragment_local_video_ page IDs are linearlayout 0x99, header_notice 0x9a, change 0x9b,
   * path 0x9c, content 0x9d and path_listview 0x9e. The item IDs sit earlier, at 0x87 to 0x8f.
   */
  public static final int fragment_local_video_change = 0x7f09009b;
  public static final int fragment_local_video_content = 0x7f09009d;
  public static final int fragment_local_video_header_notice = 0x7f09009a;
  public static final int fragment_local_video_item_content_layout = 0x7f090087;
  public static final int fragment_local_video_item_delete = 0x7f09008f;
  /**
   * item_dub is 0x9f, after path_listview at 0x9e, instead of next to the other item IDs at 0x87
   * to 0x8f.
   */
  public static final int fragment_local_video_item_dub=0x7f09009f;
  public static final int fragment_local_video_item_icon = 0x7f090088;
  public static final int fragment_local_video_item_menu_layout = 0x7f09008b;
  public static final int fragment_local_video_item_name = 0x7f090089;
  public static final int fragment_local_video_item_play = 0x7f09008d;
  public static final int fragment_local_video_item_share = 0x7f09008e;
  public static final int fragment_local_video_item_size = 0x7f09008a;
  public static final int fragment_local_video_item_upload = 0x7f09008c;
  public static final int fragment_local_video_linearlayout = 0x7f090099;
  public static final int fragment_local_video_path = 0x7f09009c;
  public static final int fragment_local_video_path_listview = 0x7f09009e;
  /**
   * The my_download_game_item IDs span 0xac to 0xc0. menu_ed_2 (0xb8) and menu_ed_tv2 (0xb9) are
   * lower than menu_ed_1 (0xba) and menu_ed_tv1 (0xbb).
   */
  public static final int fragment_my_download_game_item_content = 0x7f0900ac;
  public static final int fragment_my_download_game_item_ed_layout = 0x7f0900b5;
  public static final int fragment_my_download_game_item_ed_name = 0x7f0900b6;
  public static final int fragment_my_download_game_item_ed_notice = 0x7f0900b7;
  public static final int fragment_my_download_game_item_icon = 0x7f0900ad;
  public static final int fragment_my_download_game_item_ing_layout = 0x7f0900ae;
  public static final int fragment_my_download_game_item_ing_name = 0x7f0900af;
  public static final int fragment_my_download_game_item_ing_notice = 0x7f0900b0;
  public static final int fragment_my_download_game_item_ing_point = 0x7f0900b4;
  public static final int fragment_my_download_game_item_ing_progress = 0x7f0900b3;
  public static final int fragment_my_download_game_item_ing_progress_layout = 0x7f0900b2;
  public static final int fragment_my_download_game_item_ing_wait = 0x7f0900b1;
  public static final int fragment_my_download_game_item_menu = 0x7f0900bc;
  public static final int fragment_my_download_game_item_menu_1 = 0x7f0900bd;
  public static final int fragment_my_download_game_item_menu_2 = 0x7f0900bf;
  public static final int fragment_my_download_game_item_menu_ed_1 = 0x7f0900ba;
  public static final int fragment_my_download_game_item_menu_ed_2 = 0x7f0900b8;
  public static final int fragment_my_download_game_item_menu_ed_tv1 = 0x7f0900bb;
  public static final int fragment_my_download_game_item_menu_ed_tv2 = 0x7f0900b9;
  public static final int fragment_my_download_game_item_menu_tv1 = 0x7f0900be;
  public static final int fragment_my_download_game_item_menu_tv2 = 0x7f0900c0;
  /**
   * The my_download_video_item IDs span 0xa0 to 0xab: content a0, icon a1, name a2, point a3, wait
   * a4, progress a5, notice a6, menu a7 to tv2 ab.
   */
  public static final int fragment_my_download_video_item_content = 0x7f0900a0;
  public static final int fragment_my_download_video_item_icon = 0x7f0900a1;
  public static final int fragment_my_download_video_item_menu = 0x7f0900a7;
  public static final int fragment_my_download_video_item_menu_1 = 0x7f0900a8;
  public static final int fragment_my_download_video_item_menu_2 = 0x7f0900aa;
  public static final int fragment_my_download_video_item_menu_tv1 = 0x7f0900a9;
  public static final int fragment_my_download_video_item_menu_tv2 = 0x7f0900ab;
  public static final int fragment_my_download_video_item_name = 0x7f0900a2;
  public static final int fragment_my_download_video_item_notice = 0x7f0900a6;
  public static final int fragment_my_download_video_item_point = 0x7f0900a3;
  public static final int fragment_my_download_video_item_progress = 0x7f0900a5;
  public static final int fragment_my_download_video_item_wait = 0x7f0900a4;
  /**
   * fragment_notice_using_course_icon_1 to _7 are 0xc1 to 0xc7. layout_notice_title follows at
   * 0xc8.
   */
  public static final int fragment_notice_using_course_icon_1 = 0x7f0900c1;
  public static final int fragment_notice_using_course_icon_2 = 0x7f0900c2;
  public static final int fragment_notice_using_course_icon_3 = 0x7f0900c3;
  public static final int fragment_notice_using_course_icon_4 = 0x7f0900c4;
  public static final int fragment_notice_using_course_icon_5 = 0x7f0900c5;
  public static final int fragment_notice_using_course_icon_6 = 0x7f0900c6;
  public static final int fragment_notice_using_course_icon_7 = 0x7f0900c7;
  /**
   * pc_tools content and listview are 0xc9 and 0xca, and phone_tools are 0xcb and 0xcc.
   * tab_video_need_edit (0xcd) and tab_video_need_record (0xce) come next.
   */
  public static final int fragment_pc_tools_content = 0x7f0900c9;
  public static final int fragment_pc_tools_listview = 0x7f0900ca;
  public static final int fragment_phone_tools_content = 0x7f0900cb;
  public static final int fragment_phone_tools_listview = 0x7f0900cc;
  /**
   * The reject_video IDs span 0xcf to 0xd8. layout_user_menu_item_divider (0xd7) falls between
   * item_delete (0xd6) and item_modity (0xd8).
   */
  public static final int fragment_reject_video_content = 0x7f0900cf;
  public static final int fragment_reject_video_item_content = 0x7f0900d0;
  public static final int fragment_reject_video_item_delete = 0x7f0900d6;
  public static final int fragment_reject_video_item_icon = 0x7f0900d1;
  public static final int fragment_reject_video_item_menu_layout = 0x7f0900d5;
  public static final int fragment_reject_video_item_modity = 0x7f0900d8;
  public static final int fragment_reject_video_item_name = 0x7f0900d2;
  public static final int fragment_reject_video_item_reason = 0x7f0900d3;
  public static final int fragment_reject_video_item_time = 0x7f0900d4;
  /**
   * The uploaded_video IDs span 0xd9 to 0xe0: content d9, listview da, item icon db through item
   * download e0.
   */
  public static final int fragment_uploaded_video_content = 0x7f0900d9;
  public static final int fragment_uploaded_video_item_download = 0x7f0900e0;
  public static final int fragment_uploaded_video_item_game_name = 0x7f0900dd;
  public static final int fragment_uploaded_video_item_icon = 0x7f0900db;
  public static final int fragment_uploaded_video_item_name = 0x7f0900dc;
  public static final int fragment_uploaded_video_item_video_play_times = 0x7f0900df;
  public static final int fragment_uploaded_video_item_video_time = 0x7f0900de;
  public static final int fragment_uploaded_video_listview = 0x7f0900da;
  /**
   * fragment_view_pager is 0x49. It sits between activity_video_choice_listview (0x48) and
   * actvitiy_local_video_path (0x4a).
   */
  public static final int fragment_view_pager = 0x7f090049;
  /**
   * great_update is 0x6e. Nearby IDs include layout_bottom 0x6d, show_progressbar 0x6f,
   * check_update_progressbar 0x70, progress_value 0x71, txt_floatting_prompt 0x72, check_next 0x73
   * and tv_count_down 0x74.
   */
  public static final int great_update = 0x7f09006e;
  /**
   * image_weixin_friend_circle has the lowest of the three share IDs, 0x5c, then image_qq_friend
   * 0x5d and image_weixin_friend 0x5e.
   */
  public static final int image_qq_friend = 0x7f09005d;
  public static final int image_weixin_friend = 0x7f09005e;
  public static final int image_weixin_friend_circle = 0x7f09005c;
  /**
   * img_close 0x38, layout_relative 0x39 and img_screenshot 0x3a form one block after
   * tv_common_title_bar_title at 0x37.
   */
  public static final int img_close = 0x7f090038;
  public static final int img_game_icon = 0x7f0900e4;
  public static final int img_pc_root_line = 0x7f090036;
  public static final int img_phone_root_line = 0x7f090033;
  public static final int img_root_icon = 0x7f09011b;
  public static final int img_screenshot = 0x7f09003a;
  /**
   * These img_setting_ IDs share names with R$drawable entries. For example, img_setting_screen
   * here is 0x131, while the drawable img_setting_screenshot is 0x7f02003c.
   */
  public static final int img_setting_float = 0x7f090135;
  public static final int img_setting_screen = 0x7f090131;
  public static final int img_setting_video = 0x7f090129;
  /**
   * The settings IDs run from img_setting_video_record 0x125 through switch_record_volumn 0x126,
   * switch_touch_track 0x127, layout_video_clear 0x128 and the video, method, screen and float
   * rows, ending at settings_localvideo_path 0x139.
   */
  public static final int img_setting_video_record = 0x7f090125;
  public static final int img_video_method = 0x7f09012d;
  public static final int layout_autostart = 0x7f090134;
  public static final int layout_bottom = 0x7f09006d;
  /**
   * layout_content e7, layout_listview e8 and layout_footerview e9 are view IDs. layout_listview
   * and layout_footerview also name layouts in R$layout (0x7f030042 and 0x7f030041).
   */
  public static final int layout_content = 0x7f0900e7;
  public static final int layout_footerview = 0x7f0900e9;
  public static final int layout_framelayout = 0x7f090025;
  /**
   * loading_layout (0xea) is listed among the layout_ names. Its loading_layout_* children take
   * 0xeb to 0xf1, with network_error last at 0xf1.
   */
  public static final int loading_layout = 0x7f0900ea;
  public static final int layout_letter = 0x7f0900e1;
  public static final int layout_listview = 0x7f0900e8;
  public static final int layout_main = 0x7f090009;
  /**
   * layout_media_status_ IDs span 0xf2 to 0xf8: status f2, wait_buffer f3, loading_url_layout f4,
   * net_unlink_layout f5, retry f6, link_fail f7, play f8.
   */
  public static final int layout_media_status = 0x7f0900f2;
  public static final int layout_media_status_link_fail = 0x7f0900f7;
  public static final int layout_media_status_loading_url_layout = 0x7f0900f4;
  public static final int layout_media_status_loading_wait_buffer = 0x7f0900f3;
  public static final int layout_media_status_net_unlink_layout = 0x7f0900f5;
  public static final int layout_media_status_net_unlink_retry = 0x7f0900f6;
  public static final int layout_media_status_play = 0x7f0900f8;
  /**
   * layout_menu_icon (0xf9) and layout_menu_text (0xfa) also name layouts in R$layout (0x7f030045
   * and 0x7f030046).
   */
  public static final int layout_menu_icon = 0x7f0900f9;
  public static final int layout_menu_text = 0x7f0900fa;
  public static final int layout_normal_problem_feedback = 0x7f0900fb;
  public static final int layout_normal_problem_item_content = 0x7f0900fc;
  public static final int layout_normal_problem_title = 0x7f0900fd;
  public static final int layout_notice_title = 0x7f0900c8;
  public static final int layout_pc_root = 0x7f090034;
  public static final int layout_phone_root = 0x7f090031;
  public static final int layout_relative = 0x7f090039;
  /**
   * layout_reply_emoji_gridview (0xfe) and layout_reply_emoji_item (0xff) also name layouts,
   * 0x7f03004c and 0x7f03004d.
   */
  public static final int layout_reply_emoji_gridview = 0x7f0900fe;
  public static final int layout_reply_emoji_item = 0x7f0900ff;
  public static final int layout_screen = 0x7f090130;
  /**
   * The search input IDs are split: input 0x100, input_clear 0x101, input_layout 0x106. The last
   * sits inside the title group.
   */
  public static final int layout_search_input = 0x7f090100;
  public static final int layout_search_input_clear = 0x7f090101;
  public static final int layout_search_input_layout = 0x7f090106;
  public static final int layout_star = 0x7f09011d;
  /**
   * The title IDs span 0x102 to 0x107: layout_title_layout 102, layout_title 103, back 104, menu
   * 105, then layout_title_title at 107.
   */
  public static final int layout_title = 0x7f090103;
  public static final int layout_title_back = 0x7f090104;
  public static final int layout_title_layout = 0x7f090102;
  public static final int layout_title_menu = 0x7f090105;
  public static final int layout_title_title = 0x7f090107;
  public static final int layout_user_menu_item_divider = 0x7f0900d7;
  public static final int layout_video_clear = 0x7f090128;
  public static final int layout_video_method = 0x7f09012c;
  public static final int left = 0x7f090005;
  public static final int list_game = 0x7f09000a;
  public static final int loading_layout_fail = 0x7f0900ef;
  public static final int loading_layout_fail_more = 0x7f0900f0;
  public static final int loading_layout_loading = 0x7f0900eb;
  public static final int loading_layout_network_error = 0x7f0900f1;
  public static final int loading_layout_nodata = 0x7f0900ec;
  public static final int loading_layout_nodata_more = 0x7f0900ee;
  public static final int loading_layout_nodata_tv = 0x7f0900ed;
  /**
   * notice_menu_ IDs run 0x108 to 0x116, in the order home, clean, speed, record, record_return,
   * record_time, start and stop record, speed_return, speed_sub, speed_num, speed_add,
   * speed_start, speed_stop.
   */
  public static final int notice_menu_clean = 0x7f090109;
  public static final int notice_menu_home = 0x7f090108;
  public static final int notice_menu_pic = 0x7f09010c;
  public static final int notice_menu_record = 0x7f09010b;
  public static final int notice_menu_record_return = 0x7f09010d;
  public static final int notice_menu_record_time = 0x7f09010e;
  public static final int notice_menu_speed = 0x7f09010a;
  public static final int notice_menu_speed_add = 0x7f090114;
  public static final int notice_menu_speed_num = 0x7f090113;
  public static final int notice_menu_speed_return = 0x7f090111;
  public static final int notice_menu_speed_start = 0x7f090115;
  public static final int notice_menu_speed_stop = 0x7f090116;
  public static final int notice_menu_speed_sub = 0x7f090112;
  public static final int notice_menu_start_record = 0x7f09010f;
  public static final int notice_menu_stop_record = 0x7f090110;
  /**
   * The notification_push_game_layout IDs are icon 0x117, title 0x118, content 0x119 and time
   * 0x11a.
   */
  public static final int notification_push_game_layout_content = 0x7f090119;
  public static final int notification_push_game_layout_icon = 0x7f090117;
  public static final int notification_push_game_layout_time = 0x7f09011a;
  public static final int notification_push_game_layout_title = 0x7f090118;
  public static final int progress_value = 0x7f090071;
  /**
   * This view ID (0x7f09011e) shares its name with R$drawable.ratting_bar (0x7f020080).
   */
  public static final int ratting_bar = 0x7f09011e;
  public static final int right = 0x7f090006;
  /**
   * settings_local_video_change is 0x136, then img 0x137, arrow 0x138 and settings_localvideo_path
   * 0x139.
   */
  public static final int settings_local_video_change = 0x7f090136;
  public static final int settings_local_video_change_arrow = 0x7f090138;
  public static final int settings_local_video_change_img = 0x7f090137;
  public static final int settings_localvideo_path = 0x7f090139;
  public static final int show_progressbar = 0x7f09006f;
  public static final int switch_button = 0x7f0900e6;
  public static final int switch_record_volumn = 0x7f090126;
  public static final int switch_touch_track = 0x7f090127;
  public static final int tab_video_need_edit = 0x7f0900cd;
  public static final int tab_video_need_record = 0x7f0900ce;
  /**
   * tv_common_title_bar_title is 0x37. It sits between img_phone_root_line's group and img_close
   * at 0x38.
   */
  public static final int tv_common_title_bar_title = 0x7f090037;
  public static final int tv_count_down = 0x7f090074;
  public static final int tv_letter_text = 0x7f0900e2;
  /**
   * txt_floating_using is 0x44 and txt_notice_using is 0x45, just after activity_user_permission
   * at 0x43.
   */
  public static final int txt_floating_using = 0x7f090044;
  public static final int txt_floatting_prompt = 0x7f090072;
  public static final int txt_game_name = 0x7f0900e5;
  public static final int txt_loading = 0x7f090076;
  public static final int txt_notice_using = 0x7f090045;
  public static final int txt_pc_root = 0x7f090035;
  public static final int txt_phone_root = 0x7f090032;
  public static final int txt_request_scr_prompt = 0x7f090123;
  public static final int txt_root_desc = 0x7f09011f;
  /**
   * txt_root_layout_name (0x120) and txt_root_size (0x121) follow txt_root_desc (0x11f).
   * txt_root_name is lower, at 0x11c, next to img_root_icon at 0x11b.
   */
  public static final int txt_root_layout_name = 0x7f090120;
  public static final int txt_root_name = 0x7f09011c;
  public static final int txt_root_size = 0x7f090121;
  public static final int txt_screen_current_setting = 0x7f090133;
  public static final int txt_setting_screen_title = 0x7f090132;
  public static final int txt_setting_video_title = 0x7f09012a;
  public static final int txt_version_name = 0x7f090007;
  public static final int txt_video_current_method = 0x7f09012f;
  public static final int txt_video_current_setting = 0x7f09012b;
  public static final int txt_video_method_title = 0x7f09012e;
  /**
   * view_divider is 0xe3. It sits in the block layout_letter e1, tv_letter_text e2, img_game_icon
   * e4, txt_game_name e5 and switch_button e6.
   */
  public static final int view_divider = 0x7f0900e3;
}
