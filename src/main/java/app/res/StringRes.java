/*
 * Maps string names to fixed int ids through public static final fields. Their literal values rise
 * as the names rise in character-code order, from 2131820544 for abc_action_bar_home_description
 * to 2131820840 for write_your_answer_here. Unlike a plain counter, the run has holes: some
 * neighbouring names differ by two, three or four. An id can therefore only be found by its name,
 * never by adding an offset to a nearby one. All values are compile-time constants, so readers
 * keep the copies compiled into them until they are rebuilt.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new; it holds only static int fields.
 */
public abstract class StringRes {
  /**
   * Start of the first unbroken block. It rises by one per line for 33 names, through
   * androidx_startup at 2131820544 + 32 = 2131820576, so abc_action_bar_up_description is
   * 2131820545.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  public static final int abc_action_bar_up_description = 2131820545;
  public static final int abc_action_menu_overflow_description = 2131820546;
  public static final int abc_action_mode_done = 2131820547;
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  public static final int abc_activitychooserview_choose_application = 2131820549;
  public static final int abc_capital_off = 2131820550;
  public static final int abc_capital_on = 2131820551;
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  public static final int abc_menu_function_shortcut_label = 2131820556;
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  public static final int abc_menu_space_shortcut_label = 2131820559;
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  public static final int abc_prepend_shortcut_label = 2131820561;
  /**
   * Order follows character codes, not words. abc_search_hint comes before the abc_searchview_
   * names because '_' is below 'v' at the character after "search", and the ids keep that same
   * order.
   */
  public static final int abc_search_hint = 2131820562;
  public static final int abc_searchview_description_clear = 2131820563;
  public static final int abc_searchview_description_query = 2131820564;
  public static final int abc_searchview_description_search = 2131820565;
  public static final int abc_searchview_description_submit = 2131820566;
  public static final int abc_searchview_description_voice = 2131820567;
  public static final int abc_shareactionprovider_share_with = 2131820568;
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  public static final int abc_toolbar_collapse_description = 2131820570;
  /**
   * adsdk2_privacy_policy sorts ahead of the adssdk_ names because its fourth character 'd' is
   * below 's'. That is why it gets 2131820571, one below adssdk_ad_providers.
   */
  public static final int adsdk2_privacy_policy = 2131820571;
  public static final int adssdk_ad_providers = 2131820572;
  public static final int adssdk_anuncio = 2131820573;
  public static final int adssdk_example_text = 2131820574;
  public static final int adssdk_privacy_policy = 2131820575;
  /**
   * Last id of the first block. The next name, app_basic_accept, is 2131820580, so 2131820577 to
   * 2131820579 belong to no field in this class.
   */
  public static final int androidx_startup = 2131820576;
  /**
   * Second block, which runs by one from here to app_crashed_contact_developers at 2131820580 + 14
   * = 2131820594.
   */
  public static final int app_basic_accept = 2131820580;
  public static final int app_basic_aceptar = 2131820581;
  public static final int app_basic_back = 2131820582;
  public static final int app_basic_cancelar = 2131820583;
  public static final int app_basic_licencias_codigo_abierto = 2131820584;
  public static final int app_basic_open_help = 2131820585;
  public static final int app_basic_otras_licencias = 2131820586;
  public static final int app_basic_setting = 2131820587;
  public static final int app_basic_thanks_coffee = 2131820588;
  public static final int app_basic_thanks_purchase = 2131820589;
  public static final int app_basic_thanks_purchase_description = 2131820590;
  public static final int app_basic_thanks_subscription = 2131820591;
  public static final int app_core_sdk_close = 2131820592;
  public static final int app_crashed = 2131820593;
  public static final int app_crashed_contact_developers = 2131820594;
  /**
   * A one-value hole comes before this field: app_crashed_contact_developers is 2131820594 and
   * this is 2131820596, so 2131820595 has no name here. From here the ids run unbroken to
   * 2131820610.
   */
  public static final int app_not_original = 2131820596;
  public static final int app_not_original_description = 2131820597;
  public static final int app_reopen = 2131820598;
  public static final int app_review_dialog_content = 2131820599;
  public static final int app_review_dialog_help = 2131820600;
  public static final int app_review_dialog_later = 2131820601;
  public static final int app_review_dialog_rate_now = 2131820602;
  public static final int app_review_dialog_title = 2131820603;
  /**
   * appbar_scrolling_view_behavior follows the app_ names because '_' is below 'b' at the fourth
   * character. The ids match: app_review_dialog_title is 2131820603 and this is 2131820604.
   */
  public static final int appbar_scrolling_view_behavior = 2131820604;
  public static final int bottom_sheet_behavior = 2131820605;
  public static final int bottomsheet_action_collapse = 2131820606;
  public static final int bottomsheet_action_expand = 2131820607;
  public static final int bottomsheet_action_expand_halfway = 2131820608;
  public static final int bottomsheet_drag_handle_clicked = 2131820609;
  public static final int bottomsheet_drag_handle_content_description = 2131820610;
  /**
   * button_postpone and button_update each follow a one-value hole (2131820611 and 2131820613).
   * These two neighbours are therefore 2 apart rather than 1.
   */
  public static final int button_postpone = 2131820612;
  public static final int button_update = 2131820614;
  /**
   * Third block, unbroken for 33 names, from 2131820615 here to copy_toast_msg at 2131820615 + 32
   * = 2131820647.
   */
  public static final int call_notification_answer_action = 2131820615;
  public static final int call_notification_answer_video_action = 2131820616;
  public static final int call_notification_decline_action = 2131820617;
  public static final int call_notification_hang_up_action = 2131820618;
  public static final int call_notification_incoming_text = 2131820619;
  public static final int call_notification_ongoing_text = 2131820620;
  public static final int call_notification_screening_text = 2131820621;
  public static final int character_counter_content_description = 2131820622;
  public static final int character_counter_overflowed_content_description = 2131820623;
  public static final int character_counter_pattern = 2131820624;
  public static final int clear_text_end_icon_content_description = 2131820625;
  /**
   * The common_google_play_services_ names form a stretch of 15 consecutive ids inside the third
   * block, 2131820626 to 2131820640.
   */
  public static final int common_google_play_services_enable_button = 2131820626;
  public static final int common_google_play_services_enable_text = 2131820627;
  public static final int common_google_play_services_enable_title = 2131820628;
  public static final int common_google_play_services_install_button = 2131820629;
  public static final int common_google_play_services_install_text = 2131820630;
  public static final int common_google_play_services_install_title = 2131820631;
  public static final int common_google_play_services_notification_channel_name = 2131820632;
  public static final int common_google_play_services_notification_ticker = 2131820633;
  public static final int common_google_play_services_unknown_issue = 2131820634;
  public static final int common_google_play_services_unsupported_text = 2131820635;
  public static final int common_google_play_services_update_button = 2131820636;
  public static final int common_google_play_services_update_text = 2131820637;
  public static final int common_google_play_services_update_title = 2131820638;
  public static final int common_google_play_services_updating_text = 2131820639;
  public static final int common_google_play_services_wear_update_text = 2131820640;
  public static final int common_open_on_phone = 2131820641;
  public static final int common_signin_button_text = 2131820642;
  public static final int common_signin_button_text_long = 2131820643;
  public static final int conceder_permiso = 2131820644;
  public static final int contact_developers = 2131820645;
  public static final int copy = 2131820646;
  public static final int copy_toast_msg = 2131820647;
  /**
   * Another one-value hole: copy_toast_msg is 2131820647 and this field is 2131820649. A short
   * block opens here and rises by one to fallback_menu_item_share_link at 2131820657.
   */
  public static final int error_a11y_label = 2131820649;
  public static final int error_icon_content_description = 2131820650;
  public static final int expand_button_title = 2131820651;
  public static final int exposed_dropdown_menu_content_description = 2131820652;
  public static final int fab_transformation_scrim_behavior = 2131820653;
  public static final int fab_transformation_sheet_behavior = 2131820654;
  public static final int fallback_menu_item_copy_link = 2131820655;
  public static final int fallback_menu_item_open_in_browser = 2131820656;
  public static final int fallback_menu_item_share_link = 2131820657;
  /**
   * Two values, 2131820658 and 2131820659, lie between fallback_menu_item_share_link and this
   * field at 2131820660. icon_content_description then takes the next value, 2131820661.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820660;
  public static final int icon_content_description = 2131820661;
  /**
   * A gap of two again (2131820662 and 2131820663) comes before this field at 2131820664. The four
   * license_app_ names then run by one from 2131820665 to 2131820668.
   */
  public static final int item_view_role_description = 2131820664;
  public static final int license_app_button = 2131820665;
  public static final int license_app_button_gallery = 2131820666;
  public static final int license_app_description = 2131820667;
  public static final int license_app_title = 2131820668;
  /**
   * Three values, 2131820669 to 2131820671, separate license_app_title from this field. From here
   * the ids rise by one without a break for 140 names, ending at promosdk_share_message with
   * 2131820672 + 139 = 2131820811.
   */
  public static final int lorem_ipsum_1 = 2131820672;
  public static final int lorem_ipsum_2 = 2131820673;
  public static final int lorem_ipsum_p = 2131820674;
  /**
   * m3_ names sort before material_ ones because '3' has a lower character code than 'a', and
   * their ids are lower for the same reason.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2131820675;
  public static final int m3_ref_typeface_brand_medium = 2131820676;
  public static final int m3_ref_typeface_brand_regular = 2131820677;
  public static final int m3_ref_typeface_plain_medium = 2131820678;
  public static final int m3_ref_typeface_plain_regular = 2131820679;
  public static final int m3_sys_motion_easing_emphasized = 2131820680;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820681;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820682;
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131820683;
  public static final int m3_sys_motion_easing_legacy = 2131820684;
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131820685;
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131820686;
  public static final int m3_sys_motion_easing_linear = 2131820687;
  public static final int m3_sys_motion_easing_standard = 2131820688;
  public static final int m3_sys_motion_easing_standard_accelerate = 2131820689;
  public static final int m3_sys_motion_easing_standard_decelerate = 2131820690;
  /**
   * The material_ names take 22 consecutive ids, from 2131820691 here to
   * material_timepicker_text_input_mode_description at 2131820712.
   */
  public static final int material_clock_display_divider = 2131820691;
  public static final int material_clock_toggle_content_description = 2131820692;
  public static final int material_hour_24h_suffix = 2131820693;
  public static final int material_hour_selection = 2131820694;
  public static final int material_hour_suffix = 2131820695;
  public static final int material_minute_selection = 2131820696;
  public static final int material_minute_suffix = 2131820697;
  public static final int material_motion_easing_accelerated = 2131820698;
  public static final int material_motion_easing_decelerated = 2131820699;
  public static final int material_motion_easing_emphasized = 2131820700;
  public static final int material_motion_easing_linear = 2131820701;
  public static final int material_motion_easing_standard = 2131820702;
  public static final int material_slider_range_end = 2131820703;
  public static final int material_slider_range_start = 2131820704;
  public static final int material_slider_value = 2131820705;
  public static final int material_timepicker_am = 2131820706;
  public static final int material_timepicker_clock_mode_description = 2131820707;
  public static final int material_timepicker_hour = 2131820708;
  public static final int material_timepicker_minute = 2131820709;
  public static final int material_timepicker_pm = 2131820710;
  public static final int material_timepicker_select_time = 2131820711;
  public static final int material_timepicker_text_input_mode_description = 2131820712;
  /**
   * mtrl_ follows material_ because 't' is above 'a' at the second character. The numbering
   * carries on by one from 2131820712 to 2131820713 with no hole.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820713;
  public static final int mtrl_checkbox_button_icon_path_checked = 2131820714;
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131820715;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131820716;
  public static final int mtrl_checkbox_button_icon_path_name = 2131820717;
  public static final int mtrl_checkbox_button_path_checked = 2131820718;
  public static final int mtrl_checkbox_button_path_group_name = 2131820719;
  public static final int mtrl_checkbox_button_path_name = 2131820720;
  public static final int mtrl_checkbox_button_path_unchecked = 2131820721;
  public static final int mtrl_checkbox_state_description_checked = 2131820722;
  public static final int mtrl_checkbox_state_description_indeterminate = 2131820723;
  public static final int mtrl_checkbox_state_description_unchecked = 2131820724;
  public static final int mtrl_chip_close_icon_content_description = 2131820725;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131820726;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820727;
  /**
   * The mtrl_picker_ names span 37 consecutive ids, 2131820728 to 2131820728 + 36 = 2131820764.
   */
  public static final int mtrl_picker_a11y_next_month = 2131820728;
  public static final int mtrl_picker_a11y_prev_month = 2131820729;
  public static final int mtrl_picker_announce_current_range_selection = 2131820730;
  public static final int mtrl_picker_announce_current_selection = 2131820731;
  public static final int mtrl_picker_announce_current_selection_none = 2131820732;
  public static final int mtrl_picker_cancel = 2131820733;
  public static final int mtrl_picker_confirm = 2131820734;
  public static final int mtrl_picker_date_header_selected = 2131820735;
  public static final int mtrl_picker_date_header_title = 2131820736;
  public static final int mtrl_picker_date_header_unselected = 2131820737;
  public static final int mtrl_picker_day_of_week_column_header = 2131820738;
  public static final int mtrl_picker_end_date_description = 2131820739;
  public static final int mtrl_picker_invalid_format = 2131820740;
  public static final int mtrl_picker_invalid_format_example = 2131820741;
  public static final int mtrl_picker_invalid_format_use = 2131820742;
  public static final int mtrl_picker_invalid_range = 2131820743;
  public static final int mtrl_picker_navigate_to_current_year_description = 2131820744;
  public static final int mtrl_picker_navigate_to_year_description = 2131820745;
  public static final int mtrl_picker_out_of_range = 2131820746;
  public static final int mtrl_picker_range_header_only_end_selected = 2131820747;
  public static final int mtrl_picker_range_header_only_start_selected = 2131820748;
  public static final int mtrl_picker_range_header_selected = 2131820749;
  public static final int mtrl_picker_range_header_title = 2131820750;
  public static final int mtrl_picker_range_header_unselected = 2131820751;
  public static final int mtrl_picker_save = 2131820752;
  public static final int mtrl_picker_start_date_description = 2131820753;
  public static final int mtrl_picker_text_input_date_hint = 2131820754;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820755;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820756;
  public static final int mtrl_picker_text_input_day_abbr = 2131820757;
  public static final int mtrl_picker_text_input_month_abbr = 2131820758;
  public static final int mtrl_picker_text_input_year_abbr = 2131820759;
  public static final int mtrl_picker_today_description = 2131820760;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820761;
  public static final int mtrl_picker_toggle_to_day_selection = 2131820762;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820763;
  public static final int mtrl_picker_toggle_to_year_selection = 2131820764;
  public static final int mtrl_switch_thumb_group_name = 2131820765;
  public static final int mtrl_switch_thumb_path_checked = 2131820766;
  public static final int mtrl_switch_thumb_path_morphing = 2131820767;
  public static final int mtrl_switch_thumb_path_name = 2131820768;
  public static final int mtrl_switch_thumb_path_pressed = 2131820769;
  public static final int mtrl_switch_thumb_path_unchecked = 2131820770;
  public static final int mtrl_switch_track_decoration_path = 2131820771;
  public static final int mtrl_switch_track_path = 2131820772;
  public static final int mtrl_timepicker_cancel = 2131820773;
  public static final int mtrl_timepicker_confirm = 2131820774;
  /**
   * Order by character code here: native_ comes before no_ because 'a' is below 'o'.
   * no_conceder_permiso comes before not_set because '_' is below 't', and not_set comes before
   * notifications_ because '_' is below 'i'. The ids 2131820775 to 2131820782 follow that order.
   */
  public static final int native_body = 2131820775;
  public static final int native_headline = 2131820776;
  public static final int native_media_view = 2131820777;
  public static final int no_conceder_permiso = 2131820778;
  public static final int not_set = 2131820779;
  public static final int notifications_permission_confirm = 2131820780;
  public static final int notifications_permission_decline = 2131820781;
  public static final int notifications_permission_title = 2131820782;
  /**
   * The eight offline_ names take 2131820783 to 2131820790, still inside the long unbroken block.
   */
  public static final int offline_dialog_image_description = 2131820783;
  public static final int offline_dialog_text = 2131820784;
  public static final int offline_notification_title = 2131820785;
  public static final int offline_notification_title_with_advertiser = 2131820786;
  public static final int offline_opt_in_confirm = 2131820787;
  public static final int offline_opt_in_decline = 2131820788;
  public static final int offline_opt_in_message = 2131820789;
  public static final int offline_opt_in_title = 2131820790;
  public static final int password_toggle_content_description = 2131820791;
  public static final int path_password_eye = 2131820792;
  public static final int path_password_eye_mask_strike_through = 2131820793;
  public static final int path_password_eye_mask_visible = 2131820794;
  public static final int path_password_strike_through = 2131820795;
  /**
   * permiso_ sorts after path_ because 'e' is above 'a' at the second character. Following
   * path_password_strike_through at 2131820795, the four permiso_ fields take 2131820796 to
   * 2131820799.
   */
  public static final int permiso_autoarranque = 2131820796;
  public static final int permiso_autoarranque_explicacion = 2131820797;
  public static final int permiso_energia = 2131820798;
  public static final int permiso_energia_explicacion = 2131820799;
  public static final int preference_copied = 2131820800;
  /**
   * The promosdk_ names close the long block, and promosdk_share_message at 2131820811 is its last
   * value.
   */
  public static final int promosdk_canjear = 2131820801;
  public static final int promosdk_canjear_codigo_promocional = 2131820802;
  public static final int promosdk_code_expired = 2131820803;
  public static final int promosdk_code_not_acumulative = 2131820804;
  public static final int promosdk_codigo_already_redeemed = 2131820805;
  public static final int promosdk_codigo_invalido = 2131820806;
  public static final int promosdk_codigo_valido = 2131820807;
  public static final int promosdk_introducir_codigo = 2131820808;
  public static final int promosdk_share = 2131820809;
  public static final int promosdk_share_desc = 2131820810;
  public static final int promosdk_share_message = 2131820811;
  public static final int s1 = 2131820815;
  public static final int s2 = 2131820816;
  public static final int s3 = 2131820817;
  public static final int s4 = 2131820818;
  public static final int s5 = 2131820819;
  public static final int s6 = 2131820820;
  public static final int s7 = 2131820821;
  /**
   * Part of a block that begins at 2131820815 after a three-value hole (2131820812 to 2131820814).
   * It rises by one to summary_collapsed_preference_list at 2131820815 + 15 = 2131820830.
   */
  public static final int search_menu_title = 2131820822;
  public static final int searchbar_scrolling_view_behavior = 2131820823;
  public static final int searchview_clear_text_content_description = 2131820824;
  public static final int searchview_navigation_content_description = 2131820825;
  public static final int send_feedback = 2131820826;
  public static final int side_sheet_accessibility_pane_title = 2131820827;
  public static final int side_sheet_behavior = 2131820828;
  public static final int status_bar_notification_info_overflow = 2131820829;
  public static final int summary_collapsed_preference_list = 2131820830;
  /**
   * A one-value hole at 2131820831 comes first. The update_app_ names and both v7_preference_
   * fields then run by one from 2131820832 to 2131820835.
   */
  public static final int update_app_description = 2131820832;
  public static final int update_app_title = 2131820833;
  public static final int v7_preference_off = 2131820834;
  public static final int v7_preference_on = 2131820835;
  /**
   * Three values, 2131820836 to 2131820838, lie before this field at 2131820839.
   * write_your_answer_here follows at 2131820840, the highest id in the class.
   */
  public static final int watermark_label_prefix = 2131820839;
  public static final int write_your_answer_here = 2131820840;
}
