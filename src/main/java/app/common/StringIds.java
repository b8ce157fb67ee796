/*
 * Re-exposes string resource identifiers from the generated R.string class as int constants with
 * the same names, so other code can refer to them without importing R. Each field holds only an
 * id. The text is looked up where it is used, for example with Context.getString or
 * TextView.setText(int), and so follows the current locale and configuration. Nothing here holds
 * state beyond class initialization.
 */
package app.common;

import com.quanetia.R;

/**
 * Each field must keep the exact name of an existing string resource; deleting or renaming that
 * resource makes this class fail to compile, so change both together.
 */
public final class StringIds {
    /**
     * Ids are assigned by the resource build step and can change between builds, so persist the
     * resource name, obtainable with Resources.getResourceEntryName, rather than this number.
     */
    public static final int mtrl_chip_close_icon_content_description=R.string.mtrl_chip_close_icon_content_description;
    public static final int character_counter_content_description=R.string.character_counter_content_description;
    /**
     * getString(id, args) formats the resolved text with String.format rules, while getString(id)
     * returns it unchanged; which form a caller uses decides whether placeholders are filled.
     */
    public static final int character_counter_pattern=R.string.character_counter_pattern;
    public static final int bottom_sheet_behavior=R.string.bottom_sheet_behavior;


    /**
     * Field order and grouping carry no meaning: each value is read by name from R.string, so
     * lines can be rearranged freely.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * Passing the int where a CharSequence is expected, as in String.valueOf(app_name), yields the
     * number itself, not the text; resolve it first or use an overload that takes a resource id.
     */
    public static final int app_name = R.string.app_name;
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
    public static final int fgh_mask_bottom = R.string.fgh_mask_bottom;
    public static final int fgh_mask_top_pull = R.string.fgh_mask_top_pull;
    public static final int fgh_mask_top_release = R.string.fgh_mask_top_release;
    public static final int fgh_text_game_over = R.string.fgh_text_game_over;
    public static final int fgh_text_loading = R.string.fgh_text_loading;
    public static final int fgh_text_loading_failed = R.string.fgh_text_loading_failed;
    public static final int fgh_text_loading_finish = R.string.fgh_text_loading_finish;
    public static final int hello_blank_fragment = R.string.hello_blank_fragment;
    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
    /**
     * Comparing two ids tells whether they name the same resource, not whether their texts match;
     * compare resolved strings when the wording matters.
     */
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    /**
     * A lookup for an id with no entry for the current configuration and no default throws
     * Resources.NotFoundException at lookup time, not when this class loads.
     */
    public static final int rationale_ask = R.string.rationale_ask;
    public static final int rationale_ask_again = R.string.rationale_ask_again;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int srl_component_falsify = R.string.srl_component_falsify;
    public static final int srl_content_empty = R.string.srl_content_empty;
    public static final int srl_footer_failed = R.string.srl_footer_failed;
    public static final int srl_footer_finish = R.string.srl_footer_finish;
    public static final int srl_footer_loading = R.string.srl_footer_loading;
    public static final int srl_footer_nothing = R.string.srl_footer_nothing;
    public static final int srl_footer_pulling = R.string.srl_footer_pulling;
    public static final int srl_footer_refreshing = R.string.srl_footer_refreshing;
    public static final int srl_footer_release = R.string.srl_footer_release;
    public static final int srl_header_failed = R.string.srl_header_failed;
    public static final int srl_header_finish = R.string.srl_header_finish;
    public static final int srl_header_loading = R.string.srl_header_loading;
    public static final int srl_header_pulling = R.string.srl_header_pulling;
    public static final int srl_header_refreshing = R.string.srl_header_refreshing;
    public static final int srl_header_release = R.string.srl_header_release;
    public static final int srl_header_secondary = R.string.srl_header_secondary;
    public static final int srl_header_update = R.string.srl_header_update;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    public static final int title_settings_dialog = R.string.title_settings_dialog;
    /**
     * These constants hold the same values as R.string, so an id taken from either source compares
     * equal with ==.
     */
    public static final int pickerview_cancel = R.string.pickerview_cancel;
    public static final int pickerview_submit = R.string.pickerview_submit;
    public static final int pickerview_month = R.string.pickerview_month;
    public static final int pickerview_day = R.string.pickerview_day;
    public static final int pickerview_year = R.string.pickerview_year;
    public static final int pickerview_seconds = R.string.pickerview_seconds;
    public static final int pickerview_minutes = R.string.pickerview_minutes;
    public static final int pickerview_hours = R.string.pickerview_hours;

}
