/*
 * Holds integer IDs for custom attribute resources, all under prefix 0x7f01; the low 16 bits are
 * the entry number, so GridLayout_columnCount at 0x7f010021 is entry 0x21, or 33. R$styleable
 * copies these values into its int arrays, so each ID here must equal the array element that the
 * matching R$styleable index selects. Java inlines static final int constants into the classes
 * that read them, so a changed value reaches those classes only once they are recompiled.
 */
package com.example.lupingshenqi;

public final class R$attr {
  /**
   * The six CircleFlowIndicatorStyle IDs use entries 0 to 5. For example, Gravity is 0x7f010005,
   * which is the element at index 5 of R$styleable.CircleFlowIndicatorStyle.
   */
  public static final int CircleFlowIndicatorStyle_Count = 0x7f010000;
  public static final int CircleFlowIndicatorStyle_Gravity = 0x7f010005;
  public static final int CircleFlowIndicatorStyle_Normal = 0x7f010001;
  public static final int CircleFlowIndicatorStyle_Radius = 0x7f010004;
  public static final int CircleFlowIndicatorStyle_Selected = 0x7f010002;
  public static final int CircleFlowIndicatorStyle_Selection = 0x7f010003;
  public static final int CustomProgressBar_ProgressHeight = 0x7f010007;
  public static final int CustomSeekBar_ProgressHeight = 0x7f010006;
  public static final int GridLayout_columnCount = 0x7f010021;
  public static final int GridLayout_horizontalSpacing = 0x7f01001c;
  public static final int GridLayout_horizontalSpacing_src = 0x7f01001d;
  public static final int GridLayout_rowCount = 0x7f010020;
  public static final int GridLayout_verticalSpacing = 0x7f01001e;
  public static final int GridLayout_verticalSpacing_src = 0x7f01001f;
  public static final int NoticeView_Src = 0x7f01000e;
  public static final int RatioImageView_X = 0x7f010008;
  public static final int RatioImageView_Y = 0x7f010009;
  public static final int ShaderImageView_BgColor = 0x7f01000a;
  public static final int ShaderImageView_BgWidth = 0x7f01000b;
  public static final int ShaderImageView_BorderColor = 0x7f01000c;
  public static final int ShaderImageView_BorderWidth = 0x7f01000d;
  public static final int TagsGridView_MaxRow = 0x7f010012;
  public static final int TagsGridView_horizontalSpacing = 0x7f010010;
  public static final int TagsGridView_verticalSpacing = 0x7f010011;
  /**
   * The unprefixed names are also attribute IDs. isChecked (0x7f01000f) is the only element of
   * R$styleable.MyCustomCheckBox, and max (0x7f010018) sits at index 5 of
   * R$styleable.CircleProgressBar.
   */
  public static final int isChecked = 0x7f01000f;
  public static final int max = 0x7f010018;
  public static final int roundColor = 0x7f010013;
  public static final int roundProgressColor = 0x7f010014;
  public static final int roundWidth = 0x7f010015;
  public static final int scale_x = 0x7f01001a;
  public static final int scale_y = 0x7f01001b;
  /**
   * textColor and textSize carry the app package byte 0x7f, so their values differ from any
   * platform attribute with the same name, whose IDs start 0x01. textColor (0x7f010016) is index 3
   * of R$styleable.CircleProgressBar.
   */
  public static final int textColor = 0x7f010016;
  public static final int textIsDisplayable = 0x7f010019;
  public static final int textSize = 0x7f010017;
}
