/*
 * Holds the integer ID 0x7f050000 for the only raw resource, camera_click.
 */
package com.example.lupingshenqi;

public final class R$raw {
  public static final int camera_click = 0x7f050000;
}
