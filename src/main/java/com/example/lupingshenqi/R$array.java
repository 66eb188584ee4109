/*
 * Holds integer IDs for array resources, all under prefix 0x7f06, with entry numbers 0 to 3.
 */
package com.example.lupingshenqi;

public final class R$array {
  public static final int hardware_acceleration = 0x7f060003;
  public static final int hardware_acceleration_2 = 0x7f060002;
  public static final int screenshot_display_mode = 0x7f060001;
  public static final int sharpness_setting = 0x7f060000;
}
