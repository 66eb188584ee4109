/*
 * Holds integer IDs for dimension resources under prefix 0x7f08, with entries 0 to 2.
 */
package com.example.lupingshenqi;

public final class R$dimen {
  public static final int layout_title_height = 0x7f080000;
  public static final int layout_title_item_height = 0x7f080001;
  public static final int video_dub_notice_textsize = 0x7f080002;
}
