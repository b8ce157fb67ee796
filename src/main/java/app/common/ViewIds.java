/*
 * Re-exposes view identifiers from the generated R.id class as int constants with the same names,
 * so layout lookups, id assignments and tag keys elsewhere can use them without importing R.
 * Values are copied once, at class initialization; nothing here holds state or needs a call order.
 * A field refers only to the app's own resource, so a name that matches a platform id, such as
 * home or content, still denotes a different number from the android.R.id one.
 */
package app.common;

import com.quanetia.R;

/**
 * Each field must match an existing R.id entry by exact name; removing or renaming that id in
 * resources breaks compilation here, so both must change together.
 */
public final class ViewIds {

    /**
     * Resource ids are packed as 0xPPTTEEEE, with package, type and entry bytes; with the default
     * app package byte 0x7f every value here lies at or above 0x7f000000, while platform
     * android.R.id values carry package byte 0x01, so the two sets never coincide.
     */
    public static final int Grivity_Center = R.id.Grivity_Center;
    public static final int Grivity_Fill = R.id.Grivity_Fill;

    public static final int STROKE = R.id.STROKE;

    /**
     * Ids are not stable across builds, so never persist these numbers; store
     * Resources.getResourceEntryName(id) instead, which returns the bare name, for example
     * accelerate for this field.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int accelerateDecelerate = R.id.accelerateDecelerate;
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * findViewById returns null when no view under the searched root carries the id, and returns
     * the first match in depth-first order when several do, so a lookup depends on the view it is
     * called on.
     */
    public static final int activity_main = R.id.activity_main;
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int all = R.id.all;
    public static final int always = R.id.always;
    public static final int anchored_view = R.id.anchored_view;
    public static final int anticipate = R.id.anticipate;
    public static final int anticipateOvershoot = R.id.anticipateOvershoot;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int background = R.id.background;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int bannerTitle = R.id.bannerTitle;
    public static final int bannerViewPager = R.id.bannerViewPager;
    public static final int beginning = R.id.beginning;
    public static final int bgaqrcode_camera_preview = R.id.bgaqrcode_camera_preview;
    public static final int blocking = R.id.blocking;
    /**
     * Every @+id declaration with the same name, in any layout of the app or its libraries, maps
     * to this single entry, so different layouts that use bottom share one id.
     */
    public static final int bottom = R.id.bottom;
    public static final int bounce = R.id.bounce;
    public static final int box = R.id.box;
    public static final int bt_login_state = R.id.bt_login_state;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnSubmit = R.id.btnSubmit;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int center = R.id.center;
    public static final int center_crop = R.id.center_crop;
    public static final int center_inside = R.id.center_inside;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int circleIndicator = R.id.circleIndicator;
    public static final int collapseActionView = R.id.collapseActionView;
    /**
     * Automatic view-state saving keys each view's state by its id, so a view without an id saves
     * nothing, and two views sharing an id in one hierarchy overwrite each other's saved state.
     */
    public static final int container = R.id.container;
    /**
     * The activity's content root is android.R.id.content, a different number from this app-level
     * content id, so the two are not interchangeable.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int coordinator = R.id.coordinator;
    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;
    public static final int day = R.id.day;

    public static final int decelerate = R.id.decelerate;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int details_label = R.id.details_label;
    public static final int disableHome = R.id.disableHome;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fastOutLinearIn = R.id.fastOutLinearIn;
    public static final int fastOutSlowIn = R.id.fastOutSlowIn;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    public static final int fit_center = R.id.fit_center;
    public static final int fit_end = R.id.fit_end;
    public static final int fit_start = R.id.fit_start;
    public static final int fit_xy = R.id.fit_xy;
    public static final int fixed = R.id.fixed;
    /**
     * FILL and fill are separate resources with different ids, because resource names and Java
     * identifiers are case-sensitive; swapping one for the other still compiles but targets
     * another resource.
     */
    public static final int FILL = R.id.FILL;
    public static final int FixedBehind = R.id.FixedBehind;
    public static final int FixedFront = R.id.FixedFront;
    public static final int fl_box = R.id.fl_box;
    public static final int fl_dark = R.id.fl_dark;
    public static final int fl_darker = R.id.fl_darker;
    public static final int fl_ease = R.id.fl_ease;
    public static final int fl_flat = R.id.fl_flat;
    public static final int fl_light = R.id.fl_light;
    public static final int fl_main = R.id.fl_main;
    public static final int fl_none = R.id.fl_none;
    public static final int fl_ripple = R.id.fl_ripple;
    public static final int fl_transparent = R.id.fl_transparent;
    public static final int flat = R.id.flat;
    public static final int forever = R.id.forever;
    public static final int fragment_msg_not_login = R.id.fragment_msg_not_login;
    public static final int ghost_view = R.id.ghost_view;
    /**
     * View.setTag(int, Object) throws IllegalArgumentException unless the key is an application
     * resource id, so tag keys should come from constants like this one rather than from literal
     * numbers.
     */
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int group_divider = R.id.group_divider;
    /**
     * The toolbar's up button reports android.R.id.home to onOptionsItemSelected, so testing a
     * menu item's id against this app-level home field there does not match.
     */
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int horizontal = R.id.horizontal;
    public static final int hour = R.id.hour;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int immersion_navigation_bar_view = R.id.immersion_navigation_bar_view;
    public static final int immersion_status_bar_view = R.id.immersion_status_bar_view;
    public static final int indicatorInside = R.id.indicatorInside;
    public static final int info = R.id.info;
    public static final int inside = R.id.inside;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int iv_no_login = R.id.iv_no_login;

    public static final int label = R.id.label;
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int linearOutSlowIn = R.id.linearOutSlowIn;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;

    public static final int ll_content = R.id.ll_content;
    public static final int llindicator = R.id.llindicator;
    public static final int masked = R.id.masked;
    public static final int matrix = R.id.matrix;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int MatchLayout = R.id.MatchLayout;
    public static final int middle = R.id.middle;
    public static final int min = R.id.min;
    public static final int mini = R.id.mini;
    public static final int month = R.id.month;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int numIndicator = R.id.numIndicator;
    public static final int numIndicatorInside = R.id.numIndicatorInside;
    public static final int okBtn = R.id.okBtn;
    public static final int options1 = R.id.options1;
    public static final int options2 = R.id.options2;
    public static final int options3 = R.id.options3;
    public static final int optionspicker = R.id.optionspicker;
    public static final int outline = R.id.outline;
    public static final int outmost_container = R.id.outmost_container;
    public static final int overshoot = R.id.overshoot;
    public static final int parallax = R.id.parallax;
    public static final int parentPanel = R.id.parentPanel;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int pin = R.id.pin;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rll = R.id.rll;
    public static final int rv_topbar = R.id.rv_topbar;

    public static final int save_image_matrix = R.id.save_image_matrix;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_scale_type = R.id.save_scale_type;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_button = R.id.search_button;
    public static final int search_bar = R.id.search_bar;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int second = R.id.second;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int st_page_fragment = R.id.st_page_fragment;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int surface_view = R.id.surface_view;

    public static final int tabMode = R.id.tabMode;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * View.generateViewId produces values that do not collide with build-time ids, so ids created
     * in code can be mixed with these constants without clashes.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int texture_view = R.id.texture_view;
    public static final int time = R.id.time;
    public static final int timepicker = R.id.timepicker;
    public static final int tip = R.id.tip;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int titleView = R.id.titleView;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;


    /**
     * Translate and Scale keep the capitalised resource names exactly; a field whose case differs
     * from its R.id entry would not compile.
     */
    public static final int Translate = R.id.Translate;
    public static final int transparent = R.id.transparent;
    public static final int Scale = R.id.Scale;
    public static final int triangle_view = R.id.triangle_view;
    public static final int tvTitle = R.id.tvTitle;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int vertical = R.id.vertical;
    public static final int viewpager = R.id.viewpager;
    public static final int viewStub1 = R.id.viewStub1;
    public static final int viewStub2 = R.id.viewStub2;
    public static final int viewStub3 = R.id.viewStub3;

    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int visible = R.id.visible;
    public static final int withText = R.id.withText;
    public static final int wrap_content = R.id.wrap_content;
    /**
     * A constant existing here does not mean a given layout contains a view with this id; a new
     * field needs a matching id declaration in resources, and lookups still have to handle null.
     */
    public static final int year = R.id.year;
}
