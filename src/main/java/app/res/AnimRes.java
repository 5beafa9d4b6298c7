/*
 * Maps animation names to fixed int ids through public static final fields, which Java treats as
 * compile-time constants. The literal values start at 2130771968 and climb by exactly one per
 * line, in the same order as the names sort, ending at 2130772026 for slide_up_y_aparecer. The
 * last field is the exception: it takes its value from a field of a separate generated class, so
 * it is not part of that literal run.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated with new; every member is a static field and is
 * read as AnimRes.name.
 */
public abstract class AnimRes {
  /**
   * Base of the run. Every later literal equals this value plus its position below it, so
   * abc_fade_out is 2130771968 + 1 = 2130771969.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * Each literal here is a compile-time constant, so Java copies it into any class that reads it.
   * Changing a number therefore has no effect on readers that are already compiled until they are
   * rebuilt too.
   */
  public static final int app_basic_slide_left = 2130771980;
  public static final int app_basic_slide_left_back = 2130771981;
  public static final int app_basic_slide_right = 2130771982;
  public static final int app_basic_slide_right_back = 2130771983;
  public static final int app_dialog_slide_down = 2130771984;
  public static final int app_dialog_slide_up = 2130771985;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
  public static final int design_bottom_sheet_slide_in = 2130771998;
  public static final int design_bottom_sheet_slide_out = 2130771999;
  /**
   * Check on the run: design_snackbar_in sits 32 lines below abc_fade_in, so its value is
   * 2130771968 + 32 = 2130772000.
   */
  public static final int design_snackbar_in = 2130772000;
  public static final int design_snackbar_out = 2130772001;
  public static final int dialogo_slide_down = 2130772002;
  public static final int dialogo_slide_up = 2130772003;
  public static final int fragment_fast_out_extra_slow_in = 2130772004;
  public static final int linear_indeterminate_line1_head_interpolator = 2130772005;
  public static final int linear_indeterminate_line1_tail_interpolator = 2130772006;
  public static final int linear_indeterminate_line2_head_interpolator = 2130772007;
  public static final int linear_indeterminate_line2_tail_interpolator = 2130772008;
  public static final int m3_bottom_sheet_slide_in = 2130772009;
  public static final int m3_bottom_sheet_slide_out = 2130772010;
  public static final int m3_motion_fade_enter = 2130772011;
  public static final int m3_motion_fade_exit = 2130772012;
  public static final int m3_side_sheet_enter_from_left = 2130772013;
  public static final int m3_side_sheet_enter_from_right = 2130772014;
  public static final int m3_side_sheet_exit_to_left = 2130772015;
  public static final int m3_side_sheet_exit_to_right = 2130772016;
  public static final int mtrl_bottom_sheet_slide_in = 2130772017;
  public static final int mtrl_bottom_sheet_slide_out = 2130772018;
  public static final int mtrl_card_lowers_interpolator = 2130772019;
  public static final int search_animation = 2130772020;
  public static final int slide_left = 2130772021;
  public static final int slide_left_back = 2130772022;
  public static final int slide_right = 2130772023;
  public static final int slide_right_back = 2130772024;
  public static final int slide_up = 2130772025;
  /**
   * This is the last literal, 2130771968 + 58, for the 59 names from abc_fade_in down to here.
   * Count checks like this confirm that no value in the run is skipped or repeated.
   */
  public static final int slide_up_y_aparecer = 2130772026;
  /**
   * This is the highest value in the table. Values rise in the same order the names sort, so a
   * name added between two others would only keep that order if every later value were renumbered.
   */
  // Debian's aapt cannot give an anim 0x7F01003B (type 0x7F01 must be attr): the generated id.
  public static final int star_animation = es.renlarel.wallpapers.bricks.R.anim.star_animation;
}
