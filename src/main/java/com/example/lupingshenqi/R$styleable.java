/*
 * Pairs int arrays of R$attr IDs with index constants that give each attribute's position in its
 * array. Each index name joins the array name and the R$attr name. For example,
 * GridLayout_GridLayout_columnCount is 5, and element 5 of GridLayout is 0x7f010021, the value of
 * R$attr.GridLayout_columnCount. Within each array the IDs rise, so reordering an array without
 * updating its indexes would make a lookup read a different attribute.
 */
package com.example.lupingshenqi;

public final class R$styleable {
  /**
   * The elements are 0x7f010000 to 0x7f010005, so each index equals the attribute's entry number.
   * Gravity is index 5, and element 5 is 0x7f010005.
   */
  public static final int[] CircleFlowIndicatorStyle = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Count = 0;
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Gravity = 5;
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Normal = 1;
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Radius = 4;
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Selected = 2;
  public static final int CircleFlowIndicatorStyle_CircleFlowIndicatorStyle_Selection = 3;
  /**
   * roundColor, index 0, selects 0x7f010013, which is R$attr.roundColor. textIsDisplayable, index
   * 6, selects 0x7f010019, the last element. The index names here have no repeated prefix because
   * the R$attr names are unprefixed.
   */
  public static final int[] CircleProgressBar = { 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };
  public static final int CircleProgressBar_max = 5;
  public static final int CircleProgressBar_roundColor = 0;
  public static final int CircleProgressBar_roundProgressColor = 1;
  public static final int CircleProgressBar_roundWidth = 2;
  public static final int CircleProgressBar_textColor = 3;
  public static final int CircleProgressBar_textIsDisplayable = 6;
  public static final int CircleProgressBar_textSize = 4;
  /**
   * CustomProgressBar and CustomSeekBar each hold one ID, 0x7f010007 and 0x7f010006, so their only
   * index is 0.
   */
  public static final int[] CustomProgressBar = { 0x7f010007 };
  public static final int CustomProgressBar_CustomProgressBar_ProgressHeight = 0;
  public static final int[] CustomSeekBar = { 0x7f010006 };
  public static final int CustomSeekBar_CustomSeekBar_ProgressHeight = 0;
  public static final int[] GridLayout = { 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021 };
  public static final int GridLayout_GridLayout_columnCount = 5;
  public static final int GridLayout_GridLayout_horizontalSpacing = 0;
  public static final int GridLayout_GridLayout_horizontalSpacing_src = 1;
  public static final int GridLayout_GridLayout_rowCount = 4;
  public static final int GridLayout_GridLayout_verticalSpacing = 2;
  public static final int GridLayout_GridLayout_verticalSpacing_src = 3;
  /**
   * MyCustomCheckBox holds only R$attr.isChecked (0x7f01000f), so the index name is
   * MyCustomCheckBox_isChecked, with no doubled prefix.
   */
  public static final int[] MyCustomCheckBox = { 0x7f01000f };
  public static final int MyCustomCheckBox_isChecked = 0;
  public static final int[] NoticeView = { 0x7f01000e };
  public static final int NoticeView_NoticeView_Src = 0;
  /**
   * RatioImageView X and Y are indexes 0 and 1, selecting 0x7f010008 and 0x7f010009.
   */
  public static final int[] RatioImageView = { 0x7f010008, 0x7f010009 };
  public static final int RatioImageView_RatioImageView_X = 0;
  public static final int RatioImageView_RatioImageView_Y = 1;
  /**
   * ScaleImageView_scale_x is 0, selecting 0x7f01001a (R$attr.scale_x). scale_y is 1, selecting
   * 0x7f01001b.
   */
  public static final int[] ScaleImageView = { 0x7f01001a, 0x7f01001b };
  public static final int ScaleImageView_scale_x = 0;
  public static final int ScaleImageView_scale_y = 1;
  /**
   * The ShaderImageView indexes 0 to 3 map to 0x7f01000a to 0x7f01000d in the order BgColor,
   * BgWidth, BorderColor, BorderWidth.
   */
  public static final int[] ShaderImageView = { 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
  public static final int ShaderImageView_ShaderImageView_BgColor = 0;
  public static final int ShaderImageView_ShaderImageView_BgWidth = 1;
  public static final int ShaderImageView_ShaderImageView_BorderColor = 2;
  public static final int ShaderImageView_ShaderImageView_BorderWidth = 3;
  /**
   * TagsGridView_TagsGridView_MaxRow is 2 and selects 0x7f010012, the last element. The two
   * spacing attributes are at indexes 0 and 1.
   */
  public static final int[] TagsGridView = { 0x7f010010, 0x7f010011, 0x7f010012 };
  public static final int TagsGridView_TagsGridView_MaxRow = 2;
  public static final int TagsGridView_TagsGridView_horizontalSpacing = 0;
  public static final int TagsGridView_TagsGridView_verticalSpacing = 1;
}
