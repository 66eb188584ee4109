/*
 * Holds integer IDs for animation resources, all under prefix 0x7f04, entries 0 to 2.
 */
package com.example.lupingshenqi;

public final class R$anim {
  public static final int push_none = 0x7f040000;
  public static final int push_up_in = 0x7f040001;
  public static final int push_up_out = 0x7f040002;
}
