/*
 * Holds integer IDs for layout resources under prefix 0x7f03. Entries rise by one down the list,
 * which runs in name order, from activity_about at 0x7f030000 to settings at 0x7f03005b. As an
 * example, activity_about splits into package byte 0x7f, type byte 0x03 and entry 0. Several names
 * repeat view IDs in R$id, but the type byte keeps their values apart.
 */
package com.example.lupingshenqi;

public final class R$layout {
  public static final int activity_about = 0x7f030000;
  public static final int activity_auto_start = 0x7f030001;
  public static final int activity_business_comperation = 0x7f030002;
  /**
   * activity_choice_game_layout (0x03) comes before its _game (0x04) and _title (0x05) variants.
   * R$id.activity_choice_game_layout_title is 0x7f090015, not 0x7f030005.
   */
  public static final int activity_choice_game_layout = 0x7f030003;
  public static final int activity_choice_game_layout_game = 0x7f030004;
  public static final int activity_choice_game_layout_title = 0x7f030005;
  public static final int activity_feed_back = 0x7f030006;
  public static final int activity_getback_password_layout = 0x7f030007;
  public static final int activity_getback_password_submit_layout = 0x7f030008;
  public static final int activity_local_video_choice_path_item = 0x7f030009;
  public static final int activity_my_downloads = 0x7f03000a;
  public static final int activity_my_screenshots = 0x7f03000b;
  public static final int activity_my_screenshots_item = 0x7f03000c;
  public static final int activity_my_videos = 0x7f03000d;
  public static final int activity_normal_problem = 0x7f03000e;
  public static final int activity_root_tools = 0x7f03000f;
  public static final int activity_screenshot = 0x7f030010;
  public static final int activity_tools_layout = 0x7f030011;
  /**
   * activity_user_permission is 0x7f030012 here and 0x7f090043 as a view ID in R$id.
   */
  public static final int activity_user_permission = 0x7f030012;
  public static final int activity_using_cursor = 0x7f030013;
  public static final int activity_video_choice_layout = 0x7f030014;
  public static final int activity_viewpager = 0x7f030015;
  /**
   * actvitiy is spelled as shown. Because "actv" sorts after "acti", this entry (0x16) comes after
   * activity_viewpager (0x15).
   */
  public static final int actvitiy_local_video_choice_path = 0x7f030016;
  /**
   * The dialog_ layouts take 0x17 to 0x26. dialog_share (0x1e) is followed by dialog_share_item
   * (0x1f).
   */
  public static final int dialog_base_title_layout = 0x7f030017;
  public static final int dialog_choice_game = 0x7f030018;
  public static final int dialog_delete_file_layout = 0x7f030019;
  public static final int dialog_feedback_contact_layout = 0x7f03001a;
  public static final int dialog_mkdir = 0x7f03001b;
  public static final int dialog_notice = 0x7f03001c;
  public static final int dialog_screenshots = 0x7f03001d;
  public static final int dialog_share = 0x7f03001e;
  public static final int dialog_share_item = 0x7f03001f;
  public static final int dialog_single_btn = 0x7f030020;
  public static final int dialog_two_btn = 0x7f030021;
  public static final int dialog_update_nickname = 0x7f030022;
  public static final int dialog_update_password = 0x7f030023;
  public static final int dialog_update_signature = 0x7f030024;
  public static final int dialog_update_user_icon = 0x7f030025;
  public static final int dialog_update_video_path = 0x7f030026;
  /**
   * The dlg_ layouts take 0x27 to 0x2b and sort after every dialog_ name because "dl" follows
   * "di".
   */
  public static final int dlg_check_great_update = 0x7f030027;
  public static final int dlg_check_update = 0x7f030028;
  public static final int dlg_floatting_setting = 0x7f030029;
  public static final int dlg_get_root_permission = 0x7f03002a;
  public static final int dlg_loading = 0x7f03002b;
  /**
   * floating_icon to floating_speed take 0x2c to 0x30. floating_icon also names the view ID
   * 0x7f090077 in R$id.
   */
  public static final int floating_icon = 0x7f03002c;
  public static final int floating_line = 0x7f03002d;
  public static final int floating_menu = 0x7f03002e;
  public static final int floating_record = 0x7f03002f;
  public static final int floating_speed = 0x7f030030;
  /**
   * The fragment_ layouts run 0x31 to 0x3e. Item layouts sit right after their page layouts, such
   * as fragment_local_video (0x34) and fragment_local_video_item (0x35).
   */
  public static final int fragment_check_video_item = 0x7f030031;
  public static final int fragment_checking_video = 0x7f030032;
  public static final int fragment_floating_using_course = 0x7f030033;
  public static final int fragment_local_video = 0x7f030034;
  public static final int fragment_local_video_item = 0x7f030035;
  public static final int fragment_my_download_video_item = 0x7f030036;
  public static final int fragment_my_downloading_game_item = 0x7f030037;
  public static final int fragment_notice_using_course = 0x7f030038;
  public static final int fragment_pc_tools = 0x7f030039;
  public static final int fragment_phone_tools = 0x7f03003a;
  public static final int fragment_reject_video = 0x7f03003b;
  public static final int fragment_reject_video_item = 0x7f03003c;
  public static final int fragment_uploaded_video = 0x7f03003d;
  public static final int fragment_uploaded_video_item = 0x7f03003e;
  public static final int game_list_item = 0x7f03003f;
  /**
   * The layout_ entries take 0x40 to 0x50. Several share names with R$id values, such as
   * layout_footerview, 0x7f030041 here and 0x7f0900e9 there.
   */
  public static final int layout_expandablelistview = 0x7f030040;
  public static final int layout_footerview = 0x7f030041;
  public static final int layout_listview = 0x7f030042;
  public static final int layout_loading = 0x7f030043;
  public static final int layout_media_status = 0x7f030044;
  public static final int layout_menu_icon = 0x7f030045;
  public static final int layout_menu_text = 0x7f030046;
  public static final int layout_normal_footerview = 0x7f030047;
  public static final int layout_normal_problem_item = 0x7f030048;
  public static final int layout_normal_problem_title_item = 0x7f030049;
  public static final int layout_notice_title = 0x7f03004a;
  public static final int layout_point = 0x7f03004b;
  public static final int layout_reply_emoji_gridview = 0x7f03004c;
  public static final int layout_reply_emoji_item = 0x7f03004d;
  public static final int layout_search_input_1 = 0x7f03004e;
  public static final int layout_title = 0x7f03004f;
  public static final int layout_user_menu_item_divider = 0x7f030050;
  public static final int line = 0x7f030051;
  /**
   * notice_menu, notice_record and notice_speed (0x52 to 0x54) use the same suffixes as
   * floating_menu, floating_record and floating_speed (0x2e to 0x30).
   */
  public static final int notice_menu = 0x7f030052;
  public static final int notice_record = 0x7f030053;
  public static final int notice_speed = 0x7f030054;
  public static final int notification_push_game_layout = 0x7f030055;
  public static final int pc_root_list_item = 0x7f030056;
  public static final int phone_root_list_item = 0x7f030057;
  /**
   * request_scr_permission (0x58) and request_screenshot_permission (0x59) are different layouts.
   * "scr_" sorts before "scre" because the underscore comes before the letter e.
   */
  public static final int request_scr_permission = 0x7f030058;
  public static final int request_screenshot_permission = 0x7f030059;
  public static final int screenshot_social_contact_but = 0x7f03005a;
  /**
   * settings has the highest layout entry, 0x5b (91).
   */
  public static final int settings = 0x7f03005b;
}
