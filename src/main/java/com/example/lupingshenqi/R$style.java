/*
 * Holds integer IDs for style resources under prefix 0x7f0b, with entries 0x00 to 0x0f.
 */
package com.example.lupingshenqi;

public final class R$style {
  /**
   * AppBaseTheme is entry 0, AppTheme 1 and AppNotitle 2, so the listed order here differs from ID
   * order.
   */
  public static final int AppBaseTheme = 0x7f0b0000;
  public static final int AppNotitle = 0x7f0b0002;
  public static final int AppTheme = 0x7f0b0001;
  public static final int CustomCheckboxTheme2 = 0x7f0b0007;
  public static final int PostTheme = 0x7f0b0003;
  public static final int act_dialog = 0x7f0b0009;
  public static final int dbsq_ratingbar_style = 0x7f0b0008;
  public static final int diaobao_dialog2 = 0x7f0b0006;
  public static final int find_item_title_style = 0x7f0b000a;
  /**
   * The tools_ styles run 0x0b to 0x0f: tools_layout, then title, content and img, then
   * tools_radio_style.
   */
  public static final int tools_layout = 0x7f0b000b;
  public static final int tools_layout_content = 0x7f0b000d;
  public static final int tools_layout_img = 0x7f0b000e;
  public static final int tools_layout_title = 0x7f0b000c;
  public static final int tools_radio_style = 0x7f0b000f;
  public static final int usercenter_item = 0x7f0b0004;
  public static final int usercenter_menu_item = 0x7f0b0005;
}
