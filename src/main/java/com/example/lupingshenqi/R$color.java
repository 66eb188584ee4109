/*
 * Holds integer IDs for color resources, all under prefix 0x7f07. Entry numbers do not follow the
 * listed order, so a value cannot be inferred from its position: black is entry 0x10 while
 * common_border, listed later, is entry 0x25.
 */
package com.example.lupingshenqi;

public final class R$color {
  public static final int black = 0x7f070010;
  public static final int color_gray_text = 0x7f070023;
  public static final int color_vertical_separator_lines = 0x7f070022;
  public static final int common_background = 0x7f07000c;
  public static final int common_basic_color = 0x7f070014;
  public static final int common_bg = 0x7f070017;
  public static final int common_blue = 0x7f070003;
  public static final int common_border = 0x7f070025;
  public static final int common_dialog_intput_text_color = 0x7f07001e;
  public static final int common_divider = 0x7f07001a;
  public static final int common_post_content_color = 0x7f07001f;
  public static final int common_red_light = 0x7f07000a;
  /**
   * letter_list_select_bg is listed among the common_ names but has entry 0x0b, between
   * common_red_light at 0x0a and common_background at 0x0c.
   */
  public static final int letter_list_select_bg = 0x7f07000b;
  public static final int common_text_gray = 0x7f070015;
  public static final int common_text_gray_select = 0x7f070016;
  public static final int common_textcolor = 0x7f070019;
  public static final int common_title_background = 0x7f07000d;
  /**
   * common_tools_btn (0x7f070001) and common_tools_btn_pre (0x7f070002) share names with
   * R$drawable constants whose values start 0x7f02. The class a caller reads from decides which
   * resource type it gets.
   */
  public static final int common_tools_btn = 0x7f070001;
  public static final int common_tools_btn_pre = 0x7f070002;
  public static final int common_tools_problem = 0x7f070009;
  public static final int common_tools_tutorial = 0x7f070008;
  public static final int common_translucence_deep = 0x7f070006;
  public static final int common_translucence_lighter = 0x7f070007;
  /**
   * common_transparent (0x7f070000) and transparent (0x7f070012) are separate entries, so a change
   * to one color does not affect code that references the other.
   */
  public static final int common_transparent = 0x7f070000;
  public static final int common_user_menu_divider = 0x7f07001d;
  public static final int common_user_menu_item_pressed = 0x7f07001c;
  public static final int common_user_menu_bg = 0x7f07001b;
  public static final int common_yellow_nor = 0x7f070004;
  public static final int common_yellow_pre = 0x7f070005;
  public static final int grey = 0x7f070011;
  public static final int red = 0x7f07000e;
  public static final int white = 0x7f07000f;
  public static final int video_control_seekbar_currenttime = 0x7f070018;
  public static final int notice_divider = 0x7f070024;
  public static final int screenshot_lucency = 0x7f070021;
  public static final int shape_square_image = 0x7f070020;

  /**
   * translucent is entry 0x13, one above transparent at 0x12.
   */
  public static final int translucent = 0x7f070013;
  public static final int transparent = 0x7f070012;
}
