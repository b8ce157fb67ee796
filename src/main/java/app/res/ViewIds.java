package app.res;

public final class ViewIds {
  /**
   * The Alt.
   */
  public static final int ALT = 2131230720;
  /**
   * The Bl tr.
   */
  public static final int BL_TR = 2131230721;
  /**
   * The Bottom top.
   */
  public static final int BOTTOM_TOP = 2131230722;
  /**
   * The Br tl.
   */
  public static final int BR_TL = 2131230723;
  /**
   * The Base quick adapter databinding support.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230724;
  /**
   * The Base quick adapter dragging support.
   */
  public static final int BaseQuickAdapter_dragging_support = 2131230725;
  /**
   * The Base quick adapter swiping support.
   */
  public static final int BaseQuickAdapter_swiping_support = 2131230726;
  /**
   * The Base quick adapter viewholder support.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131230727;
  /**
   * The Ctrl.
   */
  public static final int CTRL = 2131230728;
  /**
   * The Fill.
   */
  public static final int FILL = 2131230729;
  /**
   * The Function.
   */
  public static final int FUNCTION = 2131230730;
  /**
   * The Fixed behind.
   */
  public static final int FixedBehind = 2131230731;
  /**
   * The Fixed front.
   */
  public static final int FixedFront = 2131230732;
  /**
   * The Grivity center.
   */
  public static final int Grivity_Center = 2131230733;
  /**
   * The Grivity fill.
   */
  public static final int Grivity_Fill = 2131230734;
  /**
   * The Left right.
   */
  public static final int LEFT_RIGHT = 2131230735;
  /**
   * The Meta.
   */
  public static final int META = 2131230736;
  /**
   * The Match layout.
   */
  public static final int MatchLayout = 2131230737;
  /**
   * The Right left.
   */
  public static final int RIGHT_LEFT = 2131230738;
  /**
   * The Relative layout info icon.
   */
  public static final int RelativeLayout_info_icon = 2131230739;
  /**
   * The Relative safe bindphone.
   */
  public static final int Relative_safe_bindphone = 2131230740;
  /**
   * The Relative safe bindzhifubao.
   */
  public static final int Relative_safe_bindzhifubao = 2131230741;
  /**
   * The Relative safe forgot password.
   */
  public static final int Relative_safe_forgot_password = 2131230742;
  /**
   * The Relative safe mailbox.
   */
  public static final int Relative_safe_mailbox = 2131230743;
  /**
   * The Relative we chat bind.
   */
  public static final int Relative_weChat_bind = 2131230744;
  /**
   * The Rounded image view info icon.
   */
  public static final int RoundedImageView_info_icon = 2131230745;
  /**
   * The Shift.
   */
  public static final int SHIFT = 2131230746;
  /**
   * The Stroke.
   */
  public static final int STROKE = 2131230747;
  /**
   * The Sym.
   */
  public static final int SYM = 2131230748;
  /**
   * The Scale.
   */
  public static final int Scale = 2131230749;
  /**
   * The Switch button mail.
   */
  public static final int SwitchButton_mail = 2131230750;
  /**
   * The Switch button setting meeting.
   */
  public static final int SwitchButton_setting_meeting = 2131230751;
  /**
   * The Switch button sms.
   */
  public static final int SwitchButton_sms = 2131230752;
  /**
   * The Tl br.
   */
  public static final int TL_BR = 2131230753;
  /**
   * The Top bottom.
   */
  public static final int TOP_BOTTOM = 2131230754;
  /**
   * The Tr bl.
   */
  public static final int TR_BL = 2131230755;
  /**
   * The Text view safe bind mailbox.
   */
  public static final int TextView_safe_bind_mailbox = 2131230756;
  /**
   * The Text view safe bind mobile.
   */
  public static final int TextView_safe_bind_mobile = 2131230757;
  /**
   * The Text view safe bind zhifubao.
   */
  public static final int TextView_safe_bind_zhifubao = 2131230758;
  /**
   * The Text view send email.
   */
  public static final int TextView_send_email = 2131230759;
  /**
   * The Text view send phone.
   */
  public static final int TextView_send_phone = 2131230760;
  /**
   * The Text view we chat bind.
   */
  public static final int TextView_weChat_bind = 2131230761;
  /**
   * The Translate.
   */
  public static final int Translate = 2131230762;
  /**
   * The Web view my help.
   */
  public static final int WebView_my_help = 2131230763;
  /**
   * The Accelerate.
   */
  public static final int accelerate = 2131230764;
  /**
   * The Accelerate decelerate.
   */
  public static final int accelerateDecelerate = 2131230765;
  /**
   * The Accessibility action clickable span.
   */
  public static final int accessibility_action_clickable_span = 2131230766;
  /**
   * The Accessibility custom action 0.
   */
  public static final int accessibility_custom_action_0 = 2131230767;
  /**
   * The Accessibility custom action 1.
   */
  public static final int accessibility_custom_action_1 = 2131230768;
  /**
   * The Accessibility custom action 10.
   */
  public static final int accessibility_custom_action_10 = 2131230769;
  /**
   * The Accessibility custom action 11.
   */
  public static final int accessibility_custom_action_11 = 2131230770;
  /**
   * The Accessibility custom action 12.
   */
  public static final int accessibility_custom_action_12 = 2131230771;
  /**
   * The Accessibility custom action 13.
   */
  public static final int accessibility_custom_action_13 = 2131230772;
  /**
   * The Accessibility custom action 14.
   */
  public static final int accessibility_custom_action_14 = 2131230773;
  /**
   * The Accessibility custom action 15.
   */
  public static final int accessibility_custom_action_15 = 2131230774;
  /**
   * The Accessibility custom action 16.
   */
  public static final int accessibility_custom_action_16 = 2131230775;
  /**
   * The Accessibility custom action 17.
   */
  public static final int accessibility_custom_action_17 = 2131230776;
  /**
   * The Accessibility custom action 18.
   */
  public static final int accessibility_custom_action_18 = 2131230777;
  /**
   * The Accessibility custom action 19.
   */
  public static final int accessibility_custom_action_19 = 2131230778;
  /**
   * The Accessibility custom action 2.
   */
  public static final int accessibility_custom_action_2 = 2131230779;
  /**
   * The Accessibility custom action 20.
   */
  public static final int accessibility_custom_action_20 = 2131230780;
  /**
   * The Accessibility custom action 21.
   */
  public static final int accessibility_custom_action_21 = 2131230781;
  /**
   * The Accessibility custom action 22.
   */
  public static final int accessibility_custom_action_22 = 2131230782;
  /**
   * The Accessibility custom action 23.
   */
  public static final int accessibility_custom_action_23 = 2131230783;
  /**
   * The Accessibility custom action 24.
   */
  public static final int accessibility_custom_action_24 = 2131230784;
  /**
   * The Accessibility custom action 25.
   */
  public static final int accessibility_custom_action_25 = 2131230785;
  /**
   * The Accessibility custom action 26.
   */
  public static final int accessibility_custom_action_26 = 2131230786;
  /**
   * The Accessibility custom action 27.
   */
  public static final int accessibility_custom_action_27 = 2131230787;
  /**
   * The Accessibility custom action 28.
   */
  public static final int accessibility_custom_action_28 = 2131230788;
  /**
   * The Accessibility custom action 29.
   */
  public static final int accessibility_custom_action_29 = 2131230789;
  /**
   * The Accessibility custom action 3.
   */
  public static final int accessibility_custom_action_3 = 2131230790;
  /**
   * The Accessibility custom action 30.
   */
  public static final int accessibility_custom_action_30 = 2131230791;
  /**
   * The Accessibility custom action 31.
   */
  public static final int accessibility_custom_action_31 = 2131230792;
  /**
   * The Accessibility custom action 4.
   */
  public static final int accessibility_custom_action_4 = 2131230793;
  /**
   * The Accessibility custom action 5.
   */
  public static final int accessibility_custom_action_5 = 2131230794;
  /**
   * The Accessibility custom action 6.
   */
  public static final int accessibility_custom_action_6 = 2131230795;
  /**
   * The Accessibility custom action 7.
   */
  public static final int accessibility_custom_action_7 = 2131230796;
  /**
   * The Accessibility custom action 8.
   */
  public static final int accessibility_custom_action_8 = 2131230797;
  /**
   * The Accessibility custom action 9.
   */
  public static final int accessibility_custom_action_9 = 2131230798;
  /**
   * The Account.
   */
  public static final int account = 2131230799;
  /**
   * The Action 0.
   */
  public static final int action0 = 2131230800;
  /**
   * The Action bar.
   */
  public static final int action_bar = 2131230801;
  /**
   * The Action bar activity content.
   */
  public static final int action_bar_activity_content = 2131230802;
  /**
   * The Action bar container.
   */
  public static final int action_bar_container = 2131230803;
  /**
   * The Action bar root.
   */
  public static final int action_bar_root = 2131230804;
  /**
   * The Action bar spinner.
   */
  public static final int action_bar_spinner = 2131230805;
  /**
   * The Action bar subtitle.
   */
  public static final int action_bar_subtitle = 2131230806;
  /**
   * The Action bar title.
   */
  public static final int action_bar_title = 2131230807;
  /**
   * The Action container.
   */
  public static final int action_container = 2131230808;
  /**
   * The Action context bar.
   */
  public static final int action_context_bar = 2131230809;
  /**
   * The Action divider.
   */
  public static final int action_divider = 2131230810;
  /**
   * The Action image.
   */
  public static final int action_image = 2131230811;
  /**
   * The Action menu divider.
   */
  public static final int action_menu_divider = 2131230812;
  /**
   * The Action menu presenter.
   */
  public static final int action_menu_presenter = 2131230813;
  /**
   * The Action mode bar.
   */
  public static final int action_mode_bar = 2131230814;
  /**
   * The Action mode bar stub.
   */
  public static final int action_mode_bar_stub = 2131230815;
  /**
   * The Action mode close button.
   */
  public static final int action_mode_close_button = 2131230816;
  /**
   * The Action text.
   */
  public static final int action_text = 2131230817;
  /**
   * The Actionbar layout id.
   */
  public static final int actionbarLayoutId = 2131230818;
  /**
   * The Actions.
   */
  public static final int actions = 2131230819;
  /**
   * The Activity chooser view content.
   */
  public static final int activity_chooser_view_content = 2131230820;
  /**
   * The Activity guide.
   */
  public static final int activity_guide = 2131230821;
  /**
   * The Activity main.
   */
  public static final int activity_main = 2131230822;
  /**
   * The Add.
   */
  public static final int add = 2131230823;
  /**
   * The Agree.
   */
  public static final int agree = 2131230824;
  /**
   * The Album cover.
   */
  public static final int album_cover = 2131230825;
  /**
   * The Album media count.
   */
  public static final int album_media_count = 2131230826;
  /**
   * The Album name.
   */
  public static final int album_name = 2131230827;
  /**
   * The Alert title.
   */
  public static final int alertTitle = 2131230828;
  /**
   * The All.
   */
  public static final int all = 2131230829;
  /**
   * The Always.
   */
  public static final int always = 2131230830;
  /**
   * The Anchored view.
   */
  public static final int anchored_view = 2131230831;
  /**
   * The Anno exit layout.
   */
  public static final int anno_exit_layout = 2131230832;
  /**
   * The Anno float button.
   */
  public static final int anno_float_button = 2131230833;
  /**
   * The Anno toolbar.
   */
  public static final int anno_toolbar = 2131230834;
  /**
   * The Annot drawing view.
   */
  public static final int annot_drawing_view = 2131230835;
  /**
   * The Annot drawing window layout.
   */
  public static final int annot_drawing_window_layout = 2131230836;
  /**
   * The Annot fullscreen trans layout.
   */
  public static final int annot_fullscreen_trans_layout = 2131230837;
  /**
   * The Annot icon.
   */
  public static final int annot_icon = 2131230838;
  /**
   * The Annot toolbar float window layout.
   */
  public static final int annot_toolbar_float_window_layout = 2131230839;
  /**
   * The Annot toolbar layout.
   */
  public static final int annot_toolbar_layout = 2131230840;
  /**
   * The Anticipate.
   */
  public static final int anticipate = 2131230841;
  /**
   * The Anticipate overshoot.
   */
  public static final int anticipateOvershoot = 2131230842;
  /**
   * The Array down.
   */
  public static final int array_down = 2131230843;
  /**
   * The Array up.
   */
  public static final int array_up = 2131230844;
  /**
   * The Arrow.
   */
  public static final int arrow = 2131230845;
  /**
   * The Arrow 2.
   */
  public static final int arrow2 = 2131230846;
  /**
   * The Async.
   */
  public static final int async = 2131230847;
  /**
   * The Audio data.
   */
  public static final int audio_data = 2131230848;
  /**
   * The Audio receive bandwidth.
   */
  public static final int audio_receive_bandwidth = 2131230849;
  /**
   * The Audio receive delay.
   */
  public static final int audio_receive_delay = 2131230850;
  /**
   * The Audio receive jitter.
   */
  public static final int audio_receive_jitter = 2131230851;
  /**
   * The Audio receive lost.
   */
  public static final int audio_receive_lost = 2131230852;
  /**
   * The Audio send bandwidth.
   */
  public static final int audio_send_bandwidth = 2131230853;
  /**
   * The Audio send delay.
   */
  public static final int audio_send_delay = 2131230854;
  /**
   * The Audio send jitter.
   */
  public static final int audio_send_jitter = 2131230855;
  /**
   * The Audio send lost.
   */
  public static final int audio_send_lost = 2131230856;
  /**
   * The Auto.
   */
  public static final int auto = 2131230857;
  /**
   * The Avtar.
   */
  public static final int avtar = 2131230858;
  /**
   * The Back iv.
   */
  public static final int back_iv = 2131230859;
  /**
   * The Background.
   */
  public static final int background = 2131230860;
  /**
   * The Banner.
   */
  public static final int banner = 2131230861;
  /**
   * The Banner container.
   */
  public static final int bannerContainer = 2131230862;
  /**
   * The Banner title.
   */
  public static final int bannerTitle = 2131230863;
  /**
   * The Banner view pager.
   */
  public static final int bannerViewPager = 2131230864;
  /**
   * The Barrage layout.
   */
  public static final int barrage_layout = 2131230865;
  /**
   * The Barrier.
   */
  public static final int barrier = 2131230866;
  /**
   * The Beginning.
   */
  public static final int beginning = 2131230867;
  /**
   * The Behind.
   */
  public static final int behind = 2131230868;
  /**
   * The Bg.
   */
  public static final int bg = 2131230869;
  /**
   * The Bg 2.
   */
  public static final int bg2 = 2131230870;
  /**
   * The Bg 3.
   */
  public static final int bg3 = 2131230871;
  /**
   * The Bg 4.
   */
  public static final int bg4 = 2131230872;
  /**
   * The Bgaqrcode camera preview.
   */
  public static final int bgaqrcode_camera_preview = 2131230873;
  /**
   * The Blocking.
   */
  public static final int blocking = 2131230874;
  /**
   * The Bottom.
   */
  public static final int bottom = 2131230875;
  /**
   * The Bottom toolbar.
   */
  public static final int bottom_toolbar = 2131230876;
  /**
   * The Bounce.
   */
  public static final int bounce = 2131230877;
  /**
   * The Box.
   */
  public static final int box = 2131230878;
  /**
   * The Bt buy.
   */
  public static final int bt_buy = 2131230879;
  /**
   * The Bt cancel meeting.
   */
  public static final int bt_cancel_meeting = 2131230880;
  /**
   * The Bt contact us.
   */
  public static final int bt_contact_us = 2131230881;
  /**
   * The Bt dialog.
   */
  public static final int bt_dialog = 2131230882;
  /**
   * The Bt forgot safe code.
   */
  public static final int bt_forgot_safeCode = 2131230883;
  /**
   * The Bt join conf.
   */
  public static final int bt_join_conf = 2131230884;
  /**
   * The Bt login.
   */
  public static final int bt_login = 2131230885;
  /**
   * The Bt login state.
   */
  public static final int bt_login_state = 2131230886;
  /**
   * The Bt ok.
   */
  public static final int bt_ok = 2131230887;
  /**
   * The Bt pay.
   */
  public static final int bt_pay = 2131230888;
  /**
   * The Bt save.
   */
  public static final int bt_save = 2131230889;
  /**
   * The Bt scroll.
   */
  public static final int bt_scroll = 2131230890;
  /**
   * The Bt send.
   */
  public static final int bt_send = 2131230891;
  /**
   * The Bt state network.
   */
  public static final int bt_state_network = 2131230892;
  /**
   * The Btn cancel.
   */
  public static final int btnCancel = 2131230893;
  /**
   * The Btn submit.
   */
  public static final int btnSubmit = 2131230894;
  /**
   * The Btn confirm.
   */
  public static final int btn_confirm = 2131230895;
  /**
   * The Button panel.
   */
  public static final int buttonPanel = 2131230896;
  /**
   * The Button apply.
   */
  public static final int button_apply = 2131230897;
  /**
   * The Button back.
   */
  public static final int button_back = 2131230898;
  /**
   * The Button preview.
   */
  public static final int button_preview = 2131230899;
  /**
   * The Button setting logout.
   */
  public static final int button_setting_logout = 2131230900;
  /**
   * The Cancel action.
   */
  public static final int cancel_action = 2131230901;
  /**
   * The Cancel button.
   */
  public static final int cancel_button = 2131230902;
  /**
   * The Cardview.
   */
  public static final int cardview = 2131230903;
  /**
   * The Category one.
   */
  public static final int category_one = 2131230904;
  /**
   * The Category two.
   */
  public static final int category_two = 2131230905;
  /**
   * The Cb register defult.
   */
  public static final int cb_register_defult = 2131230906;
  /**
   * The Center.
   */
  public static final int center = 2131230907;
  /**
   * The Center crop.
   */
  public static final int center_crop = 2131230908;
  /**
   * The Center horizontal.
   */
  public static final int center_horizontal = 2131230909;
  /**
   * The Center inside.
   */
  public static final int center_inside = 2131230910;
  /**
   * The Center vertical.
   */
  public static final int center_vertical = 2131230911;
  /**
   * The Chains.
   */
  public static final int chains = 2131230912;
  /**
   * The Chat data meeting layout.
   */
  public static final int chat_data_meeting_layout = 2131230913;
  /**
   * The Chat logo iv.
   */
  public static final int chat_logo_iv = 2131230914;
  /**
   * The Chat send iv.
   */
  public static final int chat_send_iv = 2131230915;
  /**
   * The Check view.
   */
  public static final int check_view = 2131230916;
  /**
   * The Checkbox.
   */
  public static final int checkbox = 2131230917;
  /**
   * The Checked.
   */
  public static final int checked = 2131230918;
  /**
   * The Chip.
   */
  public static final int chip = 2131230919;
  /**
   * The Chip group.
   */
  public static final int chip_group = 2131230920;
  /**
   * The Chronometer.
   */
  public static final int chronometer = 2131230921;
  /**
   * The Circle indicator.
   */
  public static final int circleIndicator = 2131230922;
  /**
   * The Cl item.
   */
  public static final int cl_item = 2131230923;
  /**
   * The Clear text.
   */
  public static final int clear_text = 2131230924;
  /**
   * The Clip horizontal.
   */
  public static final int clip_horizontal = 2131230925;
  /**
   * The Clip vertical.
   */
  public static final int clip_vertical = 2131230926;
  /**
   * The Close.
   */
  public static final int close = 2131230927;
  /**
   * The Collapse action view.
   */
  public static final int collapseActionView = 2131230928;
  /**
   * The Conf item fl.
   */
  public static final int conf_item_fl = 2131230929;
  /**
   * The Conf local video layout.
   */
  public static final int conf_local_video_layout = 2131230930;
  /**
   * The Conf local video text.
   */
  public static final int conf_local_video_text = 2131230931;
  /**
   * The Conf manager ll.
   */
  public static final int conf_manager_ll = 2131230932;
  /**
   * The Conf mute iv.
   */
  public static final int conf_mute_iv = 2131230933;
  /**
   * The Conf mute iv 1.
   */
  public static final int conf_mute_iv_1 = 2131230934;
  /**
   * The Conf mute iv 2.
   */
  public static final int conf_mute_iv_2 = 2131230935;
  /**
   * The Conf mute iv 3.
   */
  public static final int conf_mute_iv_3 = 2131230936;
  /**
   * The Conf mute iv 4.
   */
  public static final int conf_mute_iv_4 = 2131230937;
  /**
   * The Conf remote big video layout.
   */
  public static final int conf_remote_big_video_layout = 2131230938;
  /**
   * The Conf remote big video layout 2.
   */
  public static final int conf_remote_big_video_layout2 = 2131230939;
  /**
   * The Conf remote big video text.
   */
  public static final int conf_remote_big_video_text = 2131230940;
  /**
   * The Conf remote small video layout 01.
   */
  public static final int conf_remote_small_video_layout_01 = 2131230941;
  /**
   * The Conf remote small video layout 01 2.
   */
  public static final int conf_remote_small_video_layout_01_2 = 2131230942;
  /**
   * The Conf remote small video layout 02.
   */
  public static final int conf_remote_small_video_layout_02 = 2131230943;
  /**
   * The Conf remote small video layout 02 2.
   */
  public static final int conf_remote_small_video_layout_02_2 = 2131230944;
  /**
   * The Conf remote small video layout 03.
   */
  public static final int conf_remote_small_video_layout_03 = 2131230945;
  /**
   * The Conf remote small video layout 03 2.
   */
  public static final int conf_remote_small_video_layout_03_2 = 2131230946;
  /**
   * The Conf remote small video text 01.
   */
  public static final int conf_remote_small_video_text_01 = 2131230947;
  /**
   * The Conf remote small video text 02.
   */
  public static final int conf_remote_small_video_text_02 = 2131230948;
  /**
   * The Conf remote small video text 03.
   */
  public static final int conf_remote_small_video_text_03 = 2131230949;
  /**
   * The Conf share empty.
   */
  public static final int conf_share_empty = 2131230950;
  /**
   * The Conf share layout.
   */
  public static final int conf_share_layout = 2131230951;
  /**
   * The Conf share root layout.
   */
  public static final int conf_share_root_layout = 2131230952;
  /**
   * The Conf title.
   */
  public static final int conf_title = 2131230953;
  /**
   * The Conf video ll.
   */
  public static final int conf_video_ll = 2131230954;
  /**
   * The Conf video small logo.
   */
  public static final int conf_video_small_logo = 2131230955;
  /**
   * The Conference time.
   */
  public static final int conference_time = 2131230956;
  /**
   * The Conference video layout.
   */
  public static final int conference_video_layout = 2131230957;
  /**
   * The Confirm button.
   */
  public static final int confirm_button = 2131230958;
  /**
   * The Contact.
   */
  public static final int contact = 2131230959;
  /**
   * The Container.
   */
  public static final int container = 2131230960;
  /**
   * The Content.
   */
  public static final int content = 2131230961;
  /**
   * The Content panel.
   */
  public static final int contentPanel = 2131230962;
  /**
   * The Content view.
   */
  public static final int contentView = 2131230963;
  /**
   * The Content container.
   */
  public static final int content_container = 2131230964;
  /**
   * The Coordinator.
   */
  public static final int coordinator = 2131230965;
  /**
   * The Custom.
   */
  public static final int custom = 2131230966;
  /**
   * The Custom panel.
   */
  public static final int customPanel = 2131230967;
  /**
   * The Cut.
   */
  public static final int cut = 2131230968;
  /**
   * The Date conf rl.
   */
  public static final int date_conf_rl = 2131230969;
  /**
   * The Date picker actions.
   */
  public static final int date_picker_actions = 2131230970;
  /**
   * The Day.
   */
  public static final int day = 2131230971;
  /**
   * The Decelerate.
   */
  public static final int decelerate = 2131230972;
  /**
   * The Decor content parent.
   */
  public static final int decor_content_parent = 2131230973;
  /**
   * The Default activity button.
   */
  public static final int default_activity_button = 2131230974;
  /**
   * The Desc.
   */
  public static final int desc = 2131230975;
  /**
   * The Design bottom sheet.
   */
  public static final int design_bottom_sheet = 2131230976;
  /**
   * The Design menu item action area.
   */
  public static final int design_menu_item_action_area = 2131230977;
  /**
   * The Design menu item action area stub.
   */
  public static final int design_menu_item_action_area_stub = 2131230978;
  /**
   * The Design menu item text.
   */
  public static final int design_menu_item_text = 2131230979;
  /**
   * The Design navigation view.
   */
  public static final int design_navigation_view = 2131230980;
  /**
   * The Details label.
   */
  public static final int details_label = 2131230981;
  /**
   * The Dialog button.
   */
  public static final int dialog_button = 2131230982;
  /**
   * The Dimensions.
   */
  public static final int dimensions = 2131230983;
  /**
   * The Direct.
   */
  public static final int direct = 2131230984;
  /**
   * The Disable home.
   */
  public static final int disableHome = 2131230985;
  /**
   * The Drawable.
   */
  public static final int drawable = 2131230986;
  /**
   * The Dropdown menu.
   */
  public static final int dropdown_menu = 2131230987;
  /**
   * The Edit query.
   */
  public static final int edit_query = 2131230988;
  /**
   * The Empty view.
   */
  public static final int empty_view = 2131230989;
  /**
   * The Empty view content.
   */
  public static final int empty_view_content = 2131230990;
  /**
   * The End.
   */
  public static final int end = 2131230991;
  /**
   * The End padder.
   */
  public static final int end_padder = 2131230992;
  /**
   * The Enter always.
   */
  public static final int enterAlways = 2131230993;
  /**
   * The Enter always collapsed.
   */
  public static final int enterAlwaysCollapsed = 2131230994;
  /**
   * The Et 1.
   */
  public static final int et1 = 2131230995;
  /**
   * The Et 2.
   */
  public static final int et2 = 2131230996;
  /**
   * The Et company name.
   */
  public static final int et_company_name = 2131230997;
  /**
   * The Et conf id.
   */
  public static final int et_conf_id = 2131230998;
  /**
   * The Et conf password.
   */
  public static final int et_conf_password = 2131230999;
  /**
   * The Et content.
   */
  public static final int et_content = 2131231000;
  /**
   * The Et dialog.
   */
  public static final int et_dialog = 2131231001;
  /**
   * The Et email.
   */
  public static final int et_email = 2131231002;
  /**
   * The Et forgot code.
   */
  public static final int et_forgot_code = 2131231003;
  /**
   * The Et forgot password.
   */
  public static final int et_forgot_password = 2131231004;
  /**
   * The Et password.
   */
  public static final int et_password = 2131231005;
  /**
   * The Et phone.
   */
  public static final int et_phone = 2131231006;
  /**
   * The Et remark.
   */
  public static final int et_remark = 2131231007;
  /**
   * The Et search.
   */
  public static final int et_search = 2131231008;
  /**
   * The Et user name.
   */
  public static final int et_userName = 2131231009;
  /**
   * The Et verification code.
   */
  public static final int et_verification_code = 2131231010;
  /**
   * The Exit.
   */
  public static final int exit = 2131231011;
  /**
   * The Exit until collapsed.
   */
  public static final int exitUntilCollapsed = 2131231012;
  /**
   * The Expand activities button.
   */
  public static final int expand_activities_button = 2131231013;
  /**
   * The Expanded menu.
   */
  public static final int expanded_menu = 2131231014;
  /**
   * The Fab label.
   */
  public static final int fab_label = 2131231015;
  /**
   * The Fade.
   */
  public static final int fade = 2131231016;
  /**
   * The Fast out linear in.
   */
  public static final int fastOutLinearIn = 2131231017;
  /**
   * The Fast out slow in.
   */
  public static final int fastOutSlowIn = 2131231018;
  /**
   * The Fill.
   */
  public static final int fill = 2131231019;
  /**
   * The Fill horizontal.
   */
  public static final int fill_horizontal = 2131231020;
  /**
   * The Fill vertical.
   */
  public static final int fill_vertical = 2131231021;
  /**
   * The Filled.
   */
  public static final int filled = 2131231022;
  /**
   * The Filter chip.
   */
  public static final int filter_chip = 2131231023;
  /**
   * The Fit area.
   */
  public static final int fitArea = 2131231024;
  /**
   * The Fit to contents.
   */
  public static final int fitToContents = 2131231025;
  /**
   * The Fit center.
   */
  public static final int fit_center = 2131231026;
  /**
   * The Fit end.
   */
  public static final int fit_end = 2131231027;
  /**
   * The Fit start.
   */
  public static final int fit_start = 2131231028;
  /**
   * The Fit xy.
   */
  public static final int fit_xy = 2131231029;
  /**
   * The Fixed.
   */
  public static final int fixed = 2131231030;
  /**
   * The Fl 1.
   */
  public static final int fl1 = 2131231031;
  /**
   * The Fl 2.
   */
  public static final int fl2 = 2131231032;
  /**
   * The Fl 3.
   */
  public static final int fl_3 = 2131231033;
  /**
   * The Fl 4.
   */
  public static final int fl_4 = 2131231034;
  /**
   * The Fl box.
   */
  public static final int fl_box = 2131231035;
  /**
   * The Fl container.
   */
  public static final int fl_container = 2131231036;
  /**
   * The Fl container network.
   */
  public static final int fl_container_network = 2131231037;
  /**
   * The Fl dark.
   */
  public static final int fl_dark = 2131231038;
  /**
   * The Fl darker.
   */
  public static final int fl_darker = 2131231039;
  /**
   * The Fl dialog apply.
   */
  public static final int fl_dialog_apply = 2131231040;
  /**
   * The Fl ease.
   */
  public static final int fl_ease = 2131231041;
  /**
   * The Fl email.
   */
  public static final int fl_email = 2131231042;
  /**
   * The Fl flat.
   */
  public static final int fl_flat = 2131231043;
  /**
   * The Fl item video.
   */
  public static final int fl_item_video = 2131231044;
  /**
   * The Fl light.
   */
  public static final int fl_light = 2131231045;
  /**
   * The Fl main.
   */
  public static final int fl_main = 2131231046;
  /**
   * The Fl more.
   */
  public static final int fl_more = 2131231047;
  /**
   * The Fl no data.
   */
  public static final int fl_no_data = 2131231048;
  /**
   * The Fl none.
   */
  public static final int fl_none = 2131231049;
  /**
   * The Fl phone.
   */
  public static final int fl_phone = 2131231050;
  /**
   * The Fl remove.
   */
  public static final int fl_remove = 2131231051;
  /**
   * The Fl ripple.
   */
  public static final int fl_ripple = 2131231052;
  /**
   * The Fl select.
   */
  public static final int fl_select = 2131231053;
  /**
   * The Fl transparent.
   */
  public static final int fl_transparent = 2131231054;
  /**
   * The Fl video.
   */
  public static final int fl_video = 2131231055;
  /**
   * The Flat.
   */
  public static final int flat = 2131231056;
  /**
   * The Flip.
   */
  public static final int flip = 2131231057;
  /**
   * The Float anno color.
   */
  public static final int float_anno_color = 2131231058;
  /**
   * The Float anno empty.
   */
  public static final int float_anno_empty = 2131231059;
  /**
   * The Float anno erase.
   */
  public static final int float_anno_erase = 2131231060;
  /**
   * The Float anno exit.
   */
  public static final int float_anno_exit = 2131231061;
  /**
   * The Float anno pen.
   */
  public static final int float_anno_pen = 2131231062;
  /**
   * The Float color pick list.
   */
  public static final int float_color_pick_list = 2131231063;
  /**
   * The Flow window layout.
   */
  public static final int flow_window_layout = 2131231064;
  /**
   * The Forever.
   */
  public static final int forever = 2131231065;
  /**
   * The Fragment msg not login.
   */
  public static final int fragment_msg_not_login = 2131231066;
  /**
   * The Frame layout.
   */
  public static final int frameLayout = 2131231067;
  /**
   * The Front.
   */
  public static final int front = 2131231068;
  /**
   * The Full uri key.
   */
  public static final int fullUriKey = 2131231069;
  /**
   * The Full web view.
   */
  public static final int fullWebView = 2131231070;
  /**
   * The Ghost view.
   */
  public static final int ghost_view = 2131231071;
  /**
   * The Gif.
   */
  public static final int gif = 2131231072;
  /**
   * The Glide custom view target tag.
   */
  public static final int glide_custom_view_target_tag = 2131231073;
  /**
   * The Gone.
   */
  public static final int gone = 2131231074;
  /**
   * The Group divider.
   */
  public static final int group_divider = 2131231075;
  /**
   * The Groups.
   */
  public static final int groups = 2131231076;
  /**
   * The Hide video view.
   */
  public static final int hide_video_view = 2131231077;
  /**
   * The Hideable.
   */
  public static final int hideable = 2131231078;
  /**
   * The Hierarchy.
   */
  public static final int hierarchy = 2131231079;
  /**
   * The Hint.
   */
  public static final int hint = 2131231080;
  /**
   * The Holder key.
   */
  public static final int holderKey = 2131231081;
  /**
   * The Home.
   */
  public static final int home = 2131231082;
  /**
   * The Home as up.
   */
  public static final int homeAsUp = 2131231083;
  /**
   * The Horizontal.
   */
  public static final int horizontal = 2131231084;
  /**
   * The Hour.
   */
  public static final int hour = 2131231085;
  /**
   * The Icon.
   */
  public static final int icon = 2131231086;
  /**
   * The Icon group.
   */
  public static final int icon_group = 2131231087;
  /**
   * The If room.
   */
  public static final int ifRoom = 2131231088;
  /**
   * The Im indicator.
   */
  public static final int im_indicator = 2131231089;
  /**
   * The Image.
   */
  public static final int image = 2131231090;
  /**
   * The Image view 19.
   */
  public static final int imageView19 = 2131231091;
  /**
   * The Image view 20.
   */
  public static final int imageView20 = 2131231092;
  /**
   * The Image view 21.
   */
  public static final int imageView21 = 2131231093;
  /**
   * The Image view 22.
   */
  public static final int imageView22 = 2131231094;
  /**
   * The Image view 23.
   */
  public static final int imageView23 = 2131231095;
  /**
   * The Image byte.
   */
  public static final int image_byte = 2131231096;
  /**
   * The Image local path.
   */
  public static final int image_local_path = 2131231097;
  /**
   * The Image url.
   */
  public static final int image_url = 2131231098;
  /**
   * The Image view.
   */
  public static final int image_view = 2131231099;
  /**
   * The Img richpush btn back.
   */
  public static final int imgRichpushBtnBack = 2131231100;
  /**
   * The Img view.
   */
  public static final int imgView = 2131231101;
  /**
   * The Immersion navigation bar view.
   */
  public static final int immersion_navigation_bar_view = 2131231102;
  /**
   * The Immersion status bar view.
   */
  public static final int immersion_status_bar_view = 2131231103;
  /**
   * The Include init.
   */
  public static final int include_init = 2131231104;
  /**
   * The Index bar.
   */
  public static final int indexBar = 2131231105;
  /**
   * The Indicator inside.
   */
  public static final int indicatorInside = 2131231106;
  /**
   * The Info.
   */
  public static final int info = 2131231107;
  /**
   * The Inside.
   */
  public static final int inside = 2131231108;
  /**
   * The Invisible.
   */
  public static final int invisible = 2131231109;
  /**
   * The Isexpand.
   */
  public static final int isexpand = 2131231110;
  /**
   * The Italic.
   */
  public static final int italic = 2131231111;
  /**
   * The Item touch helper previous elevation.
   */
  public static final int item_touch_helper_previous_elevation = 2131231112;
  /**
   * The Iv.
   */
  public static final int iv = 2131231113;
  /**
   * The Iv activity.
   */
  public static final int iv_activity = 2131231114;
  /**
   * The Iv add.
   */
  public static final int iv_add = 2131231115;
  /**
   * The Iv add member.
   */
  public static final int iv_add_member = 2131231116;
  /**
   * The Iv alipay check.
   */
  public static final int iv_alipay_check = 2131231117;
  /**
   * The Iv arrow.
   */
  public static final int iv_arrow = 2131231118;
  /**
   * The Iv back.
   */
  public static final int iv_back = 2131231119;
  /**
   * The Iv cancel.
   */
  public static final int iv_cancel = 2131231120;
  /**
   * The Iv chairman.
   */
  public static final int iv_chairman = 2131231121;
  /**
   * The Iv check.
   */
  public static final int iv_check = 2131231122;
  /**
   * The Iv close.
   */
  public static final int iv_close = 2131231123;
  /**
   * The Iv close open camera.
   */
  public static final int iv_close_open_camera = 2131231124;
  /**
   * The Iv company icon.
   */
  public static final int iv_company_icon = 2131231125;
  /**
   * The Iv conf mute.
   */
  public static final int iv_conf_mute = 2131231126;
  /**
   * The Iv conf speaker.
   */
  public static final int iv_conf_speaker = 2131231127;
  /**
   * The Iv detail.
   */
  public static final int iv_detail = 2131231128;
  /**
   * The Iv dialog back.
   */
  public static final int iv_dialog_back = 2131231129;
  /**
   * The Iv editor.
   */
  public static final int iv_editor = 2131231130;
  /**
   * The Iv guide image.
   */
  public static final int iv_guide_image = 2131231131;
  /**
   * The Iv head.
   */
  public static final int iv_head = 2131231132;
  /**
   * The Iv icon.
   */
  public static final int iv_icon = 2131231133;
  /**
   * The Iv icon 1.
   */
  public static final int iv_icon1 = 2131231134;
  /**
   * The Iv icon 2.
   */
  public static final int iv_icon2 = 2131231135;
  /**
   * The Iv icon 3.
   */
  public static final int iv_icon3 = 2131231136;
  /**
   * The Iv icon 4.
   */
  public static final int iv_icon4 = 2131231137;
  /**
   * The Iv include init.
   */
  public static final int iv_include_init = 2131231138;
  /**
   * The Iv info icon.
   */
  public static final int iv_info_icon = 2131231139;
  /**
   * The Iv login look password.
   */
  public static final int iv_login_lookPassword = 2131231140;
  /**
   * The Iv man icon.
   */
  public static final int iv_man_icon = 2131231141;
  /**
   * The Iv meeting type.
   */
  public static final int iv_meeting_type = 2131231142;
  /**
   * The Iv member list.
   */
  public static final int iv_member_list = 2131231143;
  /**
   * The Iv more.
   */
  public static final int iv_more = 2131231144;
  /**
   * The Iv more id.
   */
  public static final int iv_more_id = 2131231145;
  /**
   * The Iv msg.
   */
  public static final int iv_msg = 2131231146;
  /**
   * The Iv no login.
   */
  public static final int iv_no_login = 2131231147;
  /**
   * The Iv person info.
   */
  public static final int iv_person_info = 2131231148;
  /**
   * The Iv progress bar.
   */
  public static final int iv_progressBar = 2131231149;
  /**
   * The Iv project name.
   */
  public static final int iv_project_name = 2131231150;
  /**
   * The Iv qr.
   */
  public static final int iv_qr = 2131231151;
  /**
   * The Iv qr 2.
   */
  public static final int iv_qr2 = 2131231152;
  /**
   * The Iv question.
   */
  public static final int iv_question = 2131231153;
  /**
   * The Iv r.
   */
  public static final int iv_r = 2131231154;
  /**
   * The Iv red.
   */
  public static final int iv_red = 2131231155;
  /**
   * The Iv reject call.
   */
  public static final int iv_reject_call = 2131231156;
  /**
   * The Iv remove.
   */
  public static final int iv_remove = 2131231157;
  /**
   * The Iv remove 1.
   */
  public static final int iv_remove1 = 2131231158;
  /**
   * The Iv remove 2.
   */
  public static final int iv_remove2 = 2131231159;
  /**
   * The Iv remove 3.
   */
  public static final int iv_remove3 = 2131231160;
  /**
   * The Iv remove 4.
   */
  public static final int iv_remove4 = 2131231161;
  /**
   * The Iv scan.
   */
  public static final int iv_scan = 2131231162;
  /**
   * The Iv scroll.
   */
  public static final int iv_scroll = 2131231163;
  /**
   * The Iv search.
   */
  public static final int iv_search = 2131231164;
  /**
   * The Iv select all.
   */
  public static final int iv_select_all = 2131231165;
  /**
   * The Iv state.
   */
  public static final int iv_state = 2131231166;
  /**
   * The Iv to see.
   */
  public static final int iv_to_see = 2131231167;
  /**
   * The Iv to video.
   */
  public static final int iv_to_video = 2131231168;
  /**
   * The Iv user icon.
   */
  public static final int iv_user_icon = 2131231169;
  /**
   * The Iv video icon flip.
   */
  public static final int iv_video_icon_flip = 2131231170;
  /**
   * The Iv wechat check.
   */
  public static final int iv_wechat_check = 2131231171;
  /**
   * The Iv weixin.
   */
  public static final int iv_weixin = 2131231172;
  /**
   * The Iv zhifubao.
   */
  public static final int iv_zhifubao = 2131231173;
  /**
   * The Label.
   */
  public static final int label = 2131231174;
  /**
   * The Labeled.
   */
  public static final int labeled = 2131231175;
  /**
   * The Large label.
   */
  public static final int largeLabel = 2131231176;
  /**
   * The Leave iv.
   */
  public static final int leave_iv = 2131231177;
  /**
   * The Left.
   */
  public static final int left = 2131231178;
  /**
   * The Line.
   */
  public static final int line = 2131231179;
  /**
   * The Line 1.
   */
  public static final int line1 = 2131231180;
  /**
   * The Line 2.
   */
  public static final int line2 = 2131231181;
  /**
   * The Line 3.
   */
  public static final int line3 = 2131231182;
  /**
   * The Linear.
   */
  public static final int linear = 2131231183;
  /**
   * The Linear layout 7.
   */
  public static final int linearLayout7 = 2131231184;
  /**
   * The Linear out slow in.
   */
  public static final int linearOutSlowIn = 2131231185;
  /**
   * The List mode.
   */
  public static final int listMode = 2131231186;
  /**
   * The List item.
   */
  public static final int list_item = 2131231187;
  /**
   * The Ll.
   */
  public static final int ll = 2131231188;
  /**
   * The Ll 1.
   */
  public static final int ll_1 = 2131231189;
  /**
   * The Ll adapter.
   */
  public static final int ll_adapter = 2131231190;
  /**
   * The Ll add member.
   */
  public static final int ll_add_member = 2131231191;
  /**
   * The Ll amount.
   */
  public static final int ll_amount = 2131231192;
  /**
   * The Ll business type.
   */
  public static final int ll_business_type = 2131231193;
  /**
   * The Ll buy.
   */
  public static final int ll_buy = 2131231194;
  /**
   * The Ll company.
   */
  public static final int ll_company = 2131231195;
  /**
   * The Ll contacts.
   */
  public static final int ll_contacts = 2131231196;
  /**
   * The Ll content.
   */
  public static final int ll_content = 2131231197;
  /**
   * The Ll end conf.
   */
  public static final int ll_end_conf = 2131231198;
  /**
   * The Ll group.
   */
  public static final int ll_group = 2131231199;
  /**
   * The Ll item.
   */
  public static final int ll_item = 2131231200;
  /**
   * The Ll item 1.
   */
  public static final int ll_item_1 = 2131231201;
  /**
   * The Ll item 2.
   */
  public static final int ll_item_2 = 2131231202;
  /**
   * The Ll leave conf.
   */
  public static final int ll_leave_conf = 2131231203;
  /**
   * The Ll main 1.
   */
  public static final int ll_main1 = 2131231204;
  /**
   * The Ll minimize.
   */
  public static final int ll_minimize = 2131231205;
  /**
   * The Ll my company.
   */
  public static final int ll_my_company = 2131231206;
  /**
   * The Ll nav.
   */
  public static final int ll_nav = 2131231207;
  /**
   * The Ll part 1.
   */
  public static final int ll_part_1 = 2131231208;
  /**
   * The Ll qr.
   */
  public static final int ll_qr = 2131231209;
  /**
   * The Ll recycler view.
   */
  public static final int ll_recyclerView = 2131231210;
  /**
   * The Ll scan.
   */
  public static final int ll_scan = 2131231211;
  /**
   * The Ll scroll.
   */
  public static final int ll_scroll = 2131231212;
  /**
   * The Ll search.
   */
  public static final int ll_search = 2131231213;
  /**
   * The Ll see.
   */
  public static final int ll_see = 2131231214;
  /**
   * The Ll service.
   */
  public static final int ll_service = 2131231215;
  /**
   * The Ll share.
   */
  public static final int ll_share = 2131231216;
  /**
   * The Ll time.
   */
  public static final int ll_time = 2131231217;
  /**
   * The Ll type.
   */
  public static final int ll_type = 2131231218;
  /**
   * The Ll validity period.
   */
  public static final int ll_validity_period = 2131231219;
  /**
   * The Ll weixin.
   */
  public static final int ll_weixin = 2131231220;
  /**
   * The Ll zhifubao.
   */
  public static final int ll_zhifubao = 2131231221;
  /**
   * The Llindicator.
   */
  public static final int llindicator = 2131231222;
  /**
   * The Load more load end view.
   */
  public static final int load_more_load_end_view = 2131231223;
  /**
   * The Load more load fail view.
   */
  public static final int load_more_load_fail_view = 2131231224;
  /**
   * The Load more loading view.
   */
  public static final int load_more_loading_view = 2131231225;
  /**
   * The Loading key.
   */
  public static final int loadingKey = 2131231226;
  /**
   * The Loading progress.
   */
  public static final int loading_progress = 2131231227;
  /**
   * The Loading text.
   */
  public static final int loading_text = 2131231228;
  /**
   * The Local rece name four.
   */
  public static final int local_rece_name_four = 2131231229;
  /**
   * The Local rece name one.
   */
  public static final int local_rece_name_one = 2131231230;
  /**
   * The Local rece name three.
   */
  public static final int local_rece_name_three = 2131231231;
  /**
   * The Local rece name two.
   */
  public static final int local_rece_name_two = 2131231232;
  /**
   * The Local send name four.
   */
  public static final int local_send_name_four = 2131231233;
  /**
   * The Local send name one.
   */
  public static final int local_send_name_one = 2131231234;
  /**
   * The Local send name three.
   */
  public static final int local_send_name_three = 2131231235;
  /**
   * The Local send name two.
   */
  public static final int local_send_name_two = 2131231236;
  /**
   * The Local video hide.
   */
  public static final int local_video_hide = 2131231237;
  /**
   * The Local video hide cancel.
   */
  public static final int local_video_hide_cancel = 2131231238;
  /**
   * The Local video view.
   */
  public static final int local_video_view = 2131231239;
  /**
   * The M zxing view.
   */
  public static final int mZXingView = 2131231240;
  /**
   * The Main tips.
   */
  public static final int mainTips = 2131231241;
  /**
   * The Main tips 2.
   */
  public static final int mainTips2 = 2131231242;
  /**
   * The Main tips 3.
   */
  public static final int mainTips3 = 2131231243;
  /**
   * The Main title.
   */
  public static final int mainTitle = 2131231244;
  /**
   * The Masked.
   */
  public static final int masked = 2131231245;
  /**
   * The Matrix.
   */
  public static final int matrix = 2131231246;
  /**
   * The Media actions.
   */
  public static final int media_actions = 2131231247;
  /**
   * The Media btn group.
   */
  public static final int media_btn_group = 2131231248;
  /**
   * The Media thumbnail.
   */
  public static final int media_thumbnail = 2131231249;
  /**
   * The Message.
   */
  public static final int message = 2131231250;
  /**
   * The Message tv.
   */
  public static final int messageTv = 2131231251;
  /**
   * The Message input et.
   */
  public static final int message_input_et = 2131231252;
  /**
   * The Middle.
   */
  public static final int middle = 2131231253;
  /**
   * The Min.
   */
  public static final int min = 2131231254;
  /**
   * The Mini.
   */
  public static final int mini = 2131231255;
  /**
   * The Month.
   */
  public static final int month = 2131231256;
  /**
   * The Month grid.
   */
  public static final int month_grid = 2131231257;
  /**
   * The Month navigation bar.
   */
  public static final int month_navigation_bar = 2131231258;
  /**
   * The Month navigation fragment toggle.
   */
  public static final int month_navigation_fragment_toggle = 2131231259;
  /**
   * The Month navigation next.
   */
  public static final int month_navigation_next = 2131231260;
  /**
   * The Month navigation previous.
   */
  public static final int month_navigation_previous = 2131231261;
  /**
   * The Month title.
   */
  public static final int month_title = 2131231262;
  /**
   * The Mtrl calendar day selector frame.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131231263;
  /**
   * The Mtrl calendar days of week.
   */
  public static final int mtrl_calendar_days_of_week = 2131231264;
  /**
   * The Mtrl calendar frame.
   */
  public static final int mtrl_calendar_frame = 2131231265;
  /**
   * The Mtrl calendar selection frame.
   */
  public static final int mtrl_calendar_selection_frame = 2131231266;
  /**
   * The Mtrl calendar text input frame.
   */
  public static final int mtrl_calendar_text_input_frame = 2131231267;
  /**
   * The Mtrl calendar viewpager.
   */
  public static final int mtrl_calendar_viewpager = 2131231268;
  /**
   * The Mtrl calendar year selector frame.
   */
  public static final int mtrl_calendar_year_selector_frame = 2131231269;
  /**
   * The Mtrl card checked layer id.
   */
  public static final int mtrl_card_checked_layer_id = 2131231270;
  /**
   * The Mtrl child content container.
   */
  public static final int mtrl_child_content_container = 2131231271;
  /**
   * The Mtrl internal children alpha tag.
   */
  public static final int mtrl_internal_children_alpha_tag = 2131231272;
  /**
   * The Mtrl picker fullscreen.
   */
  public static final int mtrl_picker_fullscreen = 2131231273;
  /**
   * The Mtrl picker header.
   */
  public static final int mtrl_picker_header = 2131231274;
  /**
   * The Mtrl picker header selection text.
   */
  public static final int mtrl_picker_header_selection_text = 2131231275;
  /**
   * The Mtrl picker header title and selection.
   */
  public static final int mtrl_picker_header_title_and_selection = 2131231276;
  /**
   * The Mtrl picker header toggle.
   */
  public static final int mtrl_picker_header_toggle = 2131231277;
  /**
   * The Mtrl picker text input date.
   */
  public static final int mtrl_picker_text_input_date = 2131231278;
  /**
   * The Mtrl picker text input range end.
   */
  public static final int mtrl_picker_text_input_range_end = 2131231279;
  /**
   * The Mtrl picker text input range start.
   */
  public static final int mtrl_picker_text_input_range_start = 2131231280;
  /**
   * The Mtrl picker title text.
   */
  public static final int mtrl_picker_title_text = 2131231281;
  /**
   * The Multiply.
   */
  public static final int multiply = 2131231282;
  /**
   * The Name.
   */
  public static final int name = 2131231283;
  /**
   * The Name tv.
   */
  public static final int nameTv = 2131231284;
  /**
   * The Navigation header container.
   */
  public static final int navigation_header_container = 2131231285;
  /**
   * The Nested scroll view.
   */
  public static final int nestedScrollView = 2131231286;
  /**
   * The Never.
   */
  public static final int never = 2131231287;
  /**
   * The No scroll.
   */
  public static final int noScroll = 2131231288;
  /**
   * The None.
   */
  public static final int none = 2131231289;
  /**
   * The Normal.
   */
  public static final int normal = 2131231290;
  /**
   * The Notification background.
   */
  public static final int notification_background = 2131231291;
  /**
   * The Notification main column.
   */
  public static final int notification_main_column = 2131231292;
  /**
   * The Notification main column container.
   */
  public static final int notification_main_column_container = 2131231293;
  /**
   * The Num.
   */
  public static final int num = 2131231294;
  /**
   * The Num indicator.
   */
  public static final int numIndicator = 2131231295;
  /**
   * The Num indicator inside.
   */
  public static final int numIndicatorInside = 2131231296;
  /**
   * The Obj key.
   */
  public static final int objKey = 2131231297;
  /**
   * The Off.
   */
  public static final int off = 2131231298;
  /**
   * The Ok btn.
   */
  public static final int okBtn = 2131231299;
  /**
   * The On.
   */
  public static final int on = 2131231300;
  /**
   * The Open.
   */
  public static final int open = 2131231301;
  /**
   * The Options.
   */
  public static final int options = 2131231302;
  /**
   * The Options 1.
   */
  public static final int options1 = 2131231303;
  /**
   * The Options 2.
   */
  public static final int options2 = 2131231304;
  /**
   * The Options 3.
   */
  public static final int options3 = 2131231305;
  /**
   * The Options btn.
   */
  public static final int optionsBtn = 2131231306;
  /**
   * The Optionspicker.
   */
  public static final int optionspicker = 2131231307;
  /**
   * The Original.
   */
  public static final int original = 2131231308;
  /**
   * The Original layout.
   */
  public static final int originalLayout = 2131231309;
  /**
   * The Outline.
   */
  public static final int outline = 2131231310;
  /**
   * The Outmost container.
   */
  public static final int outmost_container = 2131231311;
  /**
   * The Overshoot.
   */
  public static final int overshoot = 2131231312;
  /**
   * The Packed.
   */
  public static final int packed = 2131231313;
  /**
   * The Pager.
   */
  public static final int pager = 2131231314;
  /**
   * The Parallax.
   */
  public static final int parallax = 2131231315;
  /**
   * The Parent.
   */
  public static final int parent = 2131231316;
  /**
   * The Parent panel.
   */
  public static final int parentPanel = 2131231317;
  /**
   * The Parent matrix.
   */
  public static final int parent_matrix = 2131231318;
  /**
   * The Password toggle.
   */
  public static final int password_toggle = 2131231319;
  /**
   * The Pb.
   */
  public static final int pb = 2131231320;
  /**
   * The Peek height.
   */
  public static final int peekHeight = 2131231321;
  /**
   * The Percent.
   */
  public static final int percent = 2131231322;
  /**
   * The Pin.
   */
  public static final int pin = 2131231323;
  /**
   * The Pop layout id.
   */
  public static final int popLayoutId = 2131231324;
  /**
   * The Progress bar 1.
   */
  public static final int progressBar1 = 2131231325;
  /**
   * The Progress bar.
   */
  public static final int progress_bar = 2131231326;
  /**
   * The Progress circular.
   */
  public static final int progress_circular = 2131231327;
  /**
   * The Progress horizontal.
   */
  public static final int progress_horizontal = 2131231328;
  /**
   * The Protoco.
   */
  public static final int protoco = 2131231329;
  /**
   * The Push prograss bar.
   */
  public static final int pushPrograssBar = 2131231330;
  /**
   * The Push notification big icon.
   */
  public static final int push_notification_big_icon = 2131231331;
  /**
   * The Push notification content.
   */
  public static final int push_notification_content = 2131231332;
  /**
   * The Push notification content one line.
   */
  public static final int push_notification_content_one_line = 2131231333;
  /**
   * The Push notification date.
   */
  public static final int push_notification_date = 2131231334;
  /**
   * The Push notification dot.
   */
  public static final int push_notification_dot = 2131231335;
  /**
   * The Push notification layout lefttop.
   */
  public static final int push_notification_layout_lefttop = 2131231336;
  /**
   * The Push notification small icon.
   */
  public static final int push_notification_small_icon = 2131231337;
  /**
   * The Push notification style 1.
   */
  public static final int push_notification_style_1 = 2131231338;
  /**
   * The Push notification style 1 big icon.
   */
  public static final int push_notification_style_1_big_icon = 2131231339;
  /**
   * The Push notification style 1 content.
   */
  public static final int push_notification_style_1_content = 2131231340;
  /**
   * The Push notification style 1 date.
   */
  public static final int push_notification_style_1_date = 2131231341;
  /**
   * The Push notification style 1 title.
   */
  public static final int push_notification_style_1_title = 2131231342;
  /**
   * The Push notification style default.
   */
  public static final int push_notification_style_default = 2131231343;
  /**
   * The Push notification sub title.
   */
  public static final int push_notification_sub_title = 2131231344;
  /**
   * The Push notification title.
   */
  public static final int push_notification_title = 2131231345;
  /**
   * The Push root view.
   */
  public static final int push_root_view = 2131231346;
  /**
   * The Radial.
   */
  public static final int radial = 2131231347;
  /**
   * The Radio.
   */
  public static final int radio = 2131231348;
  /**
   * The Receive five.
   */
  public static final int receive_five = 2131231349;
  /**
   * The Receive four.
   */
  public static final int receive_four = 2131231350;
  /**
   * The Receive one.
   */
  public static final int receive_one = 2131231351;
  /**
   * The Receive three.
   */
  public static final int receive_three = 2131231352;
  /**
   * The Receive two.
   */
  public static final int receive_two = 2131231353;
  /**
   * The Recycler view.
   */
  public static final int recyclerView = 2131231354;
  /**
   * The Recycler view 1 include.
   */
  public static final int recyclerView1_include = 2131231355;
  /**
   * The Recycler view 2.
   */
  public static final int recyclerView2 = 2131231356;
  /**
   * The Recycler view 1.
   */
  public static final int recyclerView_1 = 2131231357;
  /**
   * The Recycler view 2.
   */
  public static final int recyclerView_2 = 2131231358;
  /**
   * The Recycler view adapter.
   */
  public static final int recyclerView_adapter = 2131231359;
  /**
   * The Recycler view scroll.
   */
  public static final int recyclerView_scroll = 2131231360;
  /**
   * The Recyclerview.
   */
  public static final int recyclerview = 2131231361;
  /**
   * The Refresh layout.
   */
  public static final int refreshLayout = 2131231362;
  /**
   * The Reject.
   */
  public static final int reject = 2131231363;
  /**
   * The Right.
   */
  public static final int right = 2131231364;
  /**
   * The Right icon.
   */
  public static final int right_icon = 2131231365;
  /**
   * The Right iv.
   */
  public static final int right_iv = 2131231366;
  /**
   * The Right side.
   */
  public static final int right_side = 2131231367;
  /**
   * The Rl.
   */
  public static final int rl = 2131231368;
  /**
   * The Rl 1.
   */
  public static final int rl1 = 2131231369;
  /**
   * The Rl richpush title bar.
   */
  public static final int rlRichpushTitleBar = 2131231370;
  /**
   * The Rl alipay pay.
   */
  public static final int rl_alipay_pay = 2131231371;
  /**
   * The Rl bottom btn.
   */
  public static final int rl_bottom_btn = 2131231372;
  /**
   * The Rl bottom btn selected.
   */
  public static final int rl_bottom_btn_selected = 2131231373;
  /**
   * The Rl check.
   */
  public static final int rl_check = 2131231374;
  /**
   * The Rl check version.
   */
  public static final int rl_check_version = 2131231375;
  /**
   * The Rl company.
   */
  public static final int rl_company = 2131231376;
  /**
   * The Rl history id layout.
   */
  public static final int rl_history_id_layout = 2131231377;
  /**
   * The Rl icon.
   */
  public static final int rl_icon = 2131231378;
  /**
   * The Rl icon 1.
   */
  public static final int rl_icon1 = 2131231379;
  /**
   * The Rl icon 2.
   */
  public static final int rl_icon2 = 2131231380;
  /**
   * The Rl icon 3.
   */
  public static final int rl_icon3 = 2131231381;
  /**
   * The Rl icon 4.
   */
  public static final int rl_icon4 = 2131231382;
  /**
   * The Rl id.
   */
  public static final int rl_id = 2131231383;
  /**
   * The Rl item.
   */
  public static final int rl_item = 2131231384;
  /**
   * The Rl join conf fragment.
   */
  public static final int rl_join_conf_fragment = 2131231385;
  /**
   * The Rl meeting time.
   */
  public static final int rl_meeting_time = 2131231386;
  /**
   * The Rl participant meeting.
   */
  public static final int rl_participant_meeting = 2131231387;
  /**
   * The Rl root.
   */
  public static final int rl_root = 2131231388;
  /**
   * The Rl scroll.
   */
  public static final int rl_scroll = 2131231389;
  /**
   * The Rl setting del cache.
   */
  public static final int rl_setting_del_cache = 2131231390;
  /**
   * The Rl user name.
   */
  public static final int rl_userName = 2131231391;
  /**
   * The Rl voice.
   */
  public static final int rl_voice = 2131231392;
  /**
   * The Rl wechat pay.
   */
  public static final int rl_wechat_pay = 2131231393;
  /**
   * The Rll.
   */
  public static final int rll = 2131231394;
  /**
   * The Root.
   */
  public static final int root = 2131231395;
  /**
   * The Rotate.
   */
  public static final int rotate = 2131231396;
  /**
   * The Rounded.
   */
  public static final int rounded = 2131231397;
  /**
   * The Rv topbar.
   */
  public static final int rv_topbar = 2131231398;
  /**
   * The Save image matrix.
   */
  public static final int save_image_matrix = 2131231399;
  /**
   * The Save non transition alpha.
   */
  public static final int save_non_transition_alpha = 2131231400;
  /**
   * The Save scale type.
   */
  public static final int save_scale_type = 2131231401;
  /**
   * The Scale.
   */
  public static final int scale = 2131231402;
  /**
   * The Screen.
   */
  public static final int screen = 2131231403;
  /**
   * The Scroll.
   */
  public static final int scroll = 2131231404;
  /**
   * The Scroll indicator down.
   */
  public static final int scrollIndicatorDown = 2131231405;
  /**
   * The Scroll indicator up.
   */
  public static final int scrollIndicatorUp = 2131231406;
  /**
   * The Scroll layout.
   */
  public static final int scrollLayout = 2131231407;
  /**
   * The Scroll view.
   */
  public static final int scrollView = 2131231408;
  /**
   * The Scrollable.
   */
  public static final int scrollable = 2131231409;
  /**
   * The Search all.
   */
  public static final int searchAll = 2131231410;
  /**
   * The Search badge.
   */
  public static final int search_badge = 2131231411;
  /**
   * The Search bar.
   */
  public static final int search_bar = 2131231412;
  /**
   * The Search button.
   */
  public static final int search_button = 2131231413;
  /**
   * The Search close btn.
   */
  public static final int search_close_btn = 2131231414;
  /**
   * The Search edit frame.
   */
  public static final int search_edit_frame = 2131231415;
  /**
   * The Search go btn.
   */
  public static final int search_go_btn = 2131231416;
  /**
   * The Search mag icon.
   */
  public static final int search_mag_icon = 2131231417;
  /**
   * The Search plate.
   */
  public static final int search_plate = 2131231418;
  /**
   * The Search src text.
   */
  public static final int search_src_text = 2131231419;
  /**
   * The Search voice btn.
   */
  public static final int search_voice_btn = 2131231420;
  /**
   * The Second.
   */
  public static final int second = 2131231421;
  /**
   * The Segment control.
   */
  public static final int segment_control = 2131231422;
  /**
   * The Select dialog listview.
   */
  public static final int select_dialog_listview = 2131231423;
  /**
   * The Selected.
   */
  public static final int selected = 2131231424;
  /**
   * The Selected album.
   */
  public static final int selected_album = 2131231425;
  /**
   * The Send.
   */
  public static final int send = 2131231426;
  /**
   * The Send five.
   */
  public static final int send_five = 2131231427;
  /**
   * The Send four.
   */
  public static final int send_four = 2131231428;
  /**
   * The Send one.
   */
  public static final int send_one = 2131231429;
  /**
   * The Send three.
   */
  public static final int send_three = 2131231430;
  /**
   * The Send two.
   */
  public static final int send_two = 2131231431;
  /**
   * The Share category.
   */
  public static final int share_category = 2131231432;
  /**
   * The Share data.
   */
  public static final int share_data = 2131231433;
  /**
   * The Share icon.
   */
  public static final int share_icon = 2131231434;
  /**
   * The Share iv.
   */
  public static final int share_iv = 2131231435;
  /**
   * The Share receive.
   */
  public static final int share_receive = 2131231436;
  /**
   * The Share receive bandwidth.
   */
  public static final int share_receive_bandwidth = 2131231437;
  /**
   * The Share receive delay.
   */
  public static final int share_receive_delay = 2131231438;
  /**
   * The Share receive frame.
   */
  public static final int share_receive_frame = 2131231439;
  /**
   * The Share receive resolution.
   */
  public static final int share_receive_resolution = 2131231440;
  /**
   * The Share send.
   */
  public static final int share_send = 2131231441;
  /**
   * The Share send bandwidth.
   */
  public static final int share_send_bandwidth = 2131231442;
  /**
   * The Share send delay.
   */
  public static final int share_send_delay = 2131231443;
  /**
   * The Share send frame.
   */
  public static final int share_send_frame = 2131231444;
  /**
   * The Share send resolution.
   */
  public static final int share_send_resolution = 2131231445;
  /**
   * The Sharell.
   */
  public static final int sharell = 2131231446;
  /**
   * The Shortcut.
   */
  public static final int shortcut = 2131231447;
  /**
   * The Show custom.
   */
  public static final int showCustom = 2131231448;
  /**
   * The Show home.
   */
  public static final int showHome = 2131231449;
  /**
   * The Show title.
   */
  public static final int showTitle = 2131231450;
  /**
   * The Signal close.
   */
  public static final int signal_close = 2131231451;
  /**
   * The Signal view.
   */
  public static final int signal_view = 2131231452;
  /**
   * The Size.
   */
  public static final int size = 2131231453;
  /**
   * The Skip collapsed.
   */
  public static final int skipCollapsed = 2131231454;
  /**
   * The Slide.
   */
  public static final int slide = 2131231455;
  /**
   * The Small label.
   */
  public static final int smallLabel = 2131231456;
  /**
   * The Smart refresh layout.
   */
  public static final int smartRefreshLayout = 2131231457;
  /**
   * The Snackbar action.
   */
  public static final int snackbar_action = 2131231458;
  /**
   * The Snackbar text.
   */
  public static final int snackbar_text = 2131231459;
  /**
   * The Snap.
   */
  public static final int snap = 2131231460;
  /**
   * The Snap margins.
   */
  public static final int snapMargins = 2131231461;
  /**
   * The Spacer.
   */
  public static final int spacer = 2131231462;
  /**
   * The Split action bar.
   */
  public static final int split_action_bar = 2131231463;
  /**
   * The Spread.
   */
  public static final int spread = 2131231464;
  /**
   * The Spread inside.
   */
  public static final int spread_inside = 2131231465;
  /**
   * The Src atop.
   */
  public static final int src_atop = 2131231466;
  /**
   * The Src in.
   */
  public static final int src_in = 2131231467;
  /**
   * The Src over.
   */
  public static final int src_over = 2131231468;
  /**
   * The St page fragment.
   */
  public static final int st_page_fragment = 2131231469;
  /**
   * The Standard.
   */
  public static final int standard = 2131231470;
  /**
   * The Start.
   */
  public static final int start = 2131231471;
  /**
   * The Start annot layout.
   */
  public static final int start_annot_layout = 2131231472;
  /**
   * The Status bar latest event content.
   */
  public static final int status_bar_latest_event_content = 2131231473;
  /**
   * The Stop share layout.
   */
  public static final int stop_share_layout = 2131231474;
  /**
   * The Stretch.
   */
  public static final int stretch = 2131231475;
  /**
   * The Sub tip.
   */
  public static final int subTip = 2131231476;
  /**
   * The Sub tips.
   */
  public static final int subTips = 2131231477;
  /**
   * The Sub tips 2.
   */
  public static final int subTips2 = 2131231478;
  /**
   * The Sub tips 3.
   */
  public static final int subTips3 = 2131231479;
  /**
   * The Submenuarrow.
   */
  public static final int submenuarrow = 2131231480;
  /**
   * The Submit area.
   */
  public static final int submit_area = 2131231481;
  /**
   * The Surface view.
   */
  public static final int surfaceView = 2131231482;
  /**
   * The Surface view.
   */
  public static final int surface_view = 2131231483;
  /**
   * The Sweep.
   */
  public static final int sweep = 2131231484;
  /**
   * The Swipe content.
   */
  public static final int swipe_content = 2131231485;
  /**
   * The Swipe left.
   */
  public static final int swipe_left = 2131231486;
  /**
   * The Swipe right.
   */
  public static final int swipe_right = 2131231487;
  /**
   * The Switchbutton.
   */
  public static final int switchbutton = 2131231488;
  /**
   * The Tab layout.
   */
  public static final int tabLayout = 2131231489;
  /**
   * The Tab mode.
   */
  public static final int tabMode = 2131231490;
  /**
   * The Tab image.
   */
  public static final int tab_image = 2131231491;
  /**
   * The Tab selected image.
   */
  public static final int tab_selected_image = 2131231492;
  /**
   * The Tab title.
   */
  public static final int tab_title = 2131231493;
  /**
   * The Tag accessibility actions.
   */
  public static final int tag_accessibility_actions = 2131231494;
  /**
   * The Tag accessibility clickable spans.
   */
  public static final int tag_accessibility_clickable_spans = 2131231495;
  /**
   * The Tag accessibility heading.
   */
  public static final int tag_accessibility_heading = 2131231496;
  /**
   * The Tag accessibility pane title.
   */
  public static final int tag_accessibility_pane_title = 2131231497;
  /**
   * The Tag screen reader focusable.
   */
  public static final int tag_screen_reader_focusable = 2131231498;
  /**
   * The Tag transition group.
   */
  public static final int tag_transition_group = 2131231499;
  /**
   * The Tag unhandled key event manager.
   */
  public static final int tag_unhandled_key_event_manager = 2131231500;
  /**
   * The Tag unhandled key listeners.
   */
  public static final int tag_unhandled_key_listeners = 2131231501;
  /**
   * The Text.
   */
  public static final int text = 2131231502;
  /**
   * The Text 2.
   */
  public static final int text2 = 2131231503;
  /**
   * The Text end.
   */
  public static final int textEnd = 2131231504;
  /**
   * The Text spacer no buttons.
   */
  public static final int textSpacerNoButtons = 2131231505;
  /**
   * The Text spacer no title.
   */
  public static final int textSpacerNoTitle = 2131231506;
  /**
   * The Text start.
   */
  public static final int textStart = 2131231507;
  /**
   * The Text view 5.
   */
  public static final int textView5 = 2131231508;
  /**
   * The Text input end icon.
   */
  public static final int text_input_end_icon = 2131231509;
  /**
   * The Text input start icon.
   */
  public static final int text_input_start_icon = 2131231510;
  /**
   * The Textinput counter.
   */
  public static final int textinput_counter = 2131231511;
  /**
   * The Textinput error.
   */
  public static final int textinput_error = 2131231512;
  /**
   * The Textinput helper text.
   */
  public static final int textinput_helper_text = 2131231513;
  /**
   * The Texture view.
   */
  public static final int texture_view = 2131231514;
  /**
   * The Thumb url.
   */
  public static final int thumb_url = 2131231515;
  /**
   * The Time.
   */
  public static final int time = 2131231516;
  /**
   * The Timeline checked.
   */
  public static final int timelineChecked = 2131231517;
  /**
   * The Timepicker.
   */
  public static final int timepicker = 2131231518;
  /**
   * The Tip.
   */
  public static final int tip = 2131231519;
  /**
   * The Title.
   */
  public static final int title = 2131231520;
  /**
   * The Title divider no custom.
   */
  public static final int titleDividerNoCustom = 2131231521;
  /**
   * The Title view.
   */
  public static final int titleView = 2131231522;
  /**
   * The Title layout.
   */
  public static final int title_layout = 2131231523;
  /**
   * The Title layout transparent.
   */
  public static final int title_layout_transparent = 2131231524;
  /**
   * The Title template.
   */
  public static final int title_template = 2131231525;
  /**
   * The Toolbar.
   */
  public static final int toolbar = 2131231526;
  /**
   * The Toolbar forgot.
   */
  public static final int toolbar_forgot = 2131231527;
  /**
   * The Top.
   */
  public static final int top = 2131231528;
  /**
   * The Top panel.
   */
  public static final int topPanel = 2131231529;
  /**
   * The Top toolbar.
   */
  public static final int top_toolbar = 2131231530;
  /**
   * The Touch outside.
   */
  public static final int touch_outside = 2131231531;
  /**
   * The Transition current scene.
   */
  public static final int transition_current_scene = 2131231532;
  /**
   * The Transition layout save.
   */
  public static final int transition_layout_save = 2131231533;
  /**
   * The Transition position.
   */
  public static final int transition_position = 2131231534;
  /**
   * The Transition scene layoutid cache.
   */
  public static final int transition_scene_layoutid_cache = 2131231535;
  /**
   * The Transition transform.
   */
  public static final int transition_transform = 2131231536;
  /**
   * The Transparent.
   */
  public static final int transparent = 2131231537;
  /**
   * The Triangle view.
   */
  public static final int triangle_view = 2131231538;
  /**
   * The Tv.
   */
  public static final int tv = 2131231539;
  /**
   * The Tv exit.
   */
  public static final int tvExit = 2131231540;
  /**
   * The Tv richpush title.
   */
  public static final int tvRichpushTitle = 2131231541;
  /**
   * The Tv side bar hint.
   */
  public static final int tvSideBarHint = 2131231542;
  /**
   * The Tv tag.
   */
  public static final int tvTag = 2131231543;
  /**
   * The Tv title.
   */
  public static final int tvTitle = 2131231544;
  /**
   * The Tv 0.
   */
  public static final int tv_0 = 2131231545;
  /**
   * The Tv 1.
   */
  public static final int tv_1 = 2131231546;
  /**
   * The Tv 2.
   */
  public static final int tv_2 = 2131231547;
  /**
   * The Tv 3.
   */
  public static final int tv_3 = 2131231548;
  /**
   * The Tv account.
   */
  public static final int tv_account = 2131231549;
  /**
   * The Tv account quantity.
   */
  public static final int tv_account_quantity = 2131231550;
  /**
   * The Tv action.
   */
  public static final int tv_action = 2131231551;
  /**
   * The Tv adapter name.
   */
  public static final int tv_adapter_name = 2131231552;
  /**
   * The Tv add.
   */
  public static final int tv_add = 2131231553;
  /**
   * The Tv administrator.
   */
  public static final int tv_administrator = 2131231554;
  /**
   * The Tv answer.
   */
  public static final int tv_answer = 2131231555;
  /**
   * The Tv apply.
   */
  public static final int tv_apply = 2131231556;
  /**
   * The Tv apply account.
   */
  public static final int tv_apply_account = 2131231557;
  /**
   * The Tv apply agree.
   */
  public static final int tv_apply_agree = 2131231558;
  /**
   * The Tv apply msg.
   */
  public static final int tv_apply_msg = 2131231559;
  /**
   * The Tv apply name.
   */
  public static final int tv_apply_name = 2131231560;
  /**
   * The Tv apply refuse.
   */
  public static final int tv_apply_refuse = 2131231561;
  /**
   * The Tv apply state.
   */
  public static final int tv_apply_state = 2131231562;
  /**
   * The Tv apply time.
   */
  public static final int tv_apply_time = 2131231563;
  /**
   * The Tv broadcast.
   */
  public static final int tv_broadcast = 2131231564;
  /**
   * The Tv business type.
   */
  public static final int tv_business_type = 2131231565;
  /**
   * The Tv call duration.
   */
  public static final int tv_call_duration = 2131231566;
  /**
   * The Tv call duration all.
   */
  public static final int tv_call_duration_all = 2131231567;
  /**
   * The Tv cancel.
   */
  public static final int tv_cancel = 2131231568;
  /**
   * The Tv cancel account.
   */
  public static final int tv_cancel_account = 2131231569;
  /**
   * The Tv cancel remove.
   */
  public static final int tv_cancel_remove = 2131231570;
  /**
   * The Tv change to voice.
   */
  public static final int tv_change_to_voice = 2131231571;
  /**
   * The Tv clear history record.
   */
  public static final int tv_clear_history_record = 2131231572;
  /**
   * The Tv company.
   */
  public static final int tv_company = 2131231573;
  /**
   * The Tv company administrator.
   */
  public static final int tv_company_administrator = 2131231574;
  /**
   * The Tv company code.
   */
  public static final int tv_company_code = 2131231575;
  /**
   * The Tv company name.
   */
  public static final int tv_company_name = 2131231576;
  /**
   * The Tv company number.
   */
  public static final int tv_company_number = 2131231577;
  /**
   * The Tv company state.
   */
  public static final int tv_company_state = 2131231578;
  /**
   * The Tv conf id.
   */
  public static final int tv_conf_id = 2131231579;
  /**
   * The Tv conf speaker.
   */
  public static final int tv_conf_speaker = 2131231580;
  /**
   * The Tv conf title.
   */
  public static final int tv_conf_title = 2131231581;
  /**
   * The Tv confirm remove.
   */
  public static final int tv_confirm_remove = 2131231582;
  /**
   * The Tv content.
   */
  public static final int tv_content = 2131231583;
  /**
   * The Tv copy.
   */
  public static final int tv_copy = 2131231584;
  /**
   * The Tv count.
   */
  public static final int tv_count = 2131231585;
  /**
   * The Tv create company.
   */
  public static final int tv_create_company = 2131231586;
  /**
   * The Tv date.
   */
  public static final int tv_date = 2131231587;
  /**
   * The Tv describe.
   */
  public static final int tv_describe = 2131231588;
  /**
   * The Tv dialog send.
   */
  public static final int tv_dialog_send = 2131231589;
  /**
   * The Tv download 2.
   */
  public static final int tv_download2 = 2131231590;
  /**
   * The Tv email.
   */
  public static final int tv_email = 2131231591;
  /**
   * The Tv email hint.
   */
  public static final int tv_email_hint = 2131231592;
  /**
   * The Tv end.
   */
  public static final int tv_end = 2131231593;
  /**
   * The Tv feedback.
   */
  public static final int tv_feedback = 2131231594;
  /**
   * The Tv feedback 2.
   */
  public static final int tv_feedback2 = 2131231595;
  /**
   * The Tv forgot pwd.
   */
  public static final int tv_forgot_pwd = 2131231596;
  /**
   * The Tv friend.
   */
  public static final int tv_friend = 2131231597;
  /**
   * The Tv group.
   */
  public static final int tv_group = 2131231598;
  /**
   * The Tv group member.
   */
  public static final int tv_group_member = 2131231599;
  /**
   * The Tv group name.
   */
  public static final int tv_group_name = 2131231600;
  /**
   * The Tv help.
   */
  public static final int tv_help = 2131231601;
  /**
   * The Tv help 2.
   */
  public static final int tv_help2 = 2131231602;
  /**
   * The Tv hint.
   */
  public static final int tv_hint = 2131231603;
  /**
   * The Tv hint 2.
   */
  public static final int tv_hint2 = 2131231604;
  /**
   * The Tv id.
   */
  public static final int tv_id = 2131231605;
  /**
   * The Tv id 2.
   */
  public static final int tv_id2 = 2131231606;
  /**
   * The Tv include init.
   */
  public static final int tv_include_init = 2131231607;
  /**
   * The Tv invite.
   */
  public static final int tv_invite = 2131231608;
  /**
   * The Tv is chair man.
   */
  public static final int tv_isChairMan = 2131231609;
  /**
   * The Tv jion.
   */
  public static final int tv_jion = 2131231610;
  /**
   * The Tv jion company.
   */
  public static final int tv_jion_company = 2131231611;
  /**
   * The Tv join conf.
   */
  public static final int tv_join_conf = 2131231612;
  /**
   * The Tv l 1.
   */
  public static final int tv_l1 = 2131231613;
  /**
   * The Tv l 2.
   */
  public static final int tv_l2 = 2131231614;
  /**
   * The Tv l 3.
   */
  public static final int tv_l3 = 2131231615;
  /**
   * The Tv link share.
   */
  public static final int tv_link_share = 2131231616;
  /**
   * The Tv load more message.
   */
  public static final int tv_load_more_message = 2131231617;
  /**
   * The Tv login.
   */
  public static final int tv_login = 2131231618;
  /**
   * The Tv login code.
   */
  public static final int tv_login_code = 2131231619;
  /**
   * The Tv login pwd.
   */
  public static final int tv_login_pwd = 2131231620;
  /**
   * The Tv main contacts.
   */
  public static final int tv_main_contacts = 2131231621;
  /**
   * The Tv main meeting.
   */
  public static final int tv_main_meeting = 2131231622;
  /**
   * The Tv main my.
   */
  public static final int tv_main_my = 2131231623;
  /**
   * The Tv meeting.
   */
  public static final int tv_meeting = 2131231624;
  /**
   * The Tv meeting count.
   */
  public static final int tv_meeting_count = 2131231625;
  /**
   * The Tv meeting set.
   */
  public static final int tv_meeting_set = 2131231626;
  /**
   * The Tv meeting time.
   */
  public static final int tv_meeting_time = 2131231627;
  /**
   * The Tv meeting tip.
   */
  public static final int tv_meeting_tip = 2131231628;
  /**
   * The Tv meeting type.
   */
  public static final int tv_meeting_type = 2131231629;
  /**
   * The Tv member name.
   */
  public static final int tv_member_name = 2131231630;
  /**
   * The Tv member title.
   */
  public static final int tv_member_title = 2131231631;
  /**
   * The Tv min.
   */
  public static final int tv_min = 2131231632;
  /**
   * The Tv more member.
   */
  public static final int tv_more_member = 2131231633;
  /**
   * The Tv more share.
   */
  public static final int tv_more_share = 2131231634;
  /**
   * The Tv msg.
   */
  public static final int tv_msg = 2131231635;
  /**
   * The Tv mute conf.
   */
  public static final int tv_mute_conf = 2131231636;
  /**
   * The Tv my meeting list.
   */
  public static final int tv_my_meeting_list = 2131231637;
  /**
   * The Tv name.
   */
  public static final int tv_name = 2131231638;
  /**
   * The Tv name 2.
   */
  public static final int tv_name2 = 2131231639;
  /**
   * The Tv net speed.
   */
  public static final int tv_net_speed = 2131231640;
  /**
   * The Tv new.
   */
  public static final int tv_new = 2131231641;
  /**
   * The Tv nickname.
   */
  public static final int tv_nickname = 2131231642;
  /**
   * The Tv no input id.
   */
  public static final int tv_no_input_id = 2131231643;
  /**
   * The Tv no start.
   */
  public static final int tv_no_start = 2131231644;
  /**
   * The Tv num.
   */
  public static final int tv_num = 2131231645;
  /**
   * The Tv torvatix name.
   */
  public static final int tv_torvatix_name = 2131231646;
  /**
   * The Tv over.
   */
  public static final int tv_over = 2131231647;
  /**
   * The Tv password.
   */
  public static final int tv_password = 2131231648;
  /**
   * The Tv people num.
   */
  public static final int tv_people_num = 2131231649;
  /**
   * The Tv people number.
   */
  public static final int tv_people_number = 2131231650;
  /**
   * The Tv phone.
   */
  public static final int tv_phone = 2131231651;
  /**
   * The Tv phone count.
   */
  public static final int tv_phone_count = 2131231652;
  /**
   * The Tv phone hint.
   */
  public static final int tv_phone_hint = 2131231653;
  /**
   * The Tv photo.
   */
  public static final int tv_photo = 2131231654;
  /**
   * The Tv plan.
   */
  public static final int tv_plan = 2131231655;
  /**
   * The Tv price.
   */
  public static final int tv_price = 2131231656;
  /**
   * The Tv price all.
   */
  public static final int tv_price_all = 2131231657;
  /**
   * The Tv progress.
   */
  public static final int tv_progress = 2131231658;
  /**
   * The Tv prompt.
   */
  public static final int tv_prompt = 2131231659;
  /**
   * The Tv pwd.
   */
  public static final int tv_pwd = 2131231660;
  /**
   * The Tv pwd 2.
   */
  public static final int tv_pwd2 = 2131231661;
  /**
   * The Tv qr.
   */
  public static final int tv_qr = 2131231662;
  /**
   * The Tv qr code.
   */
  public static final int tv_qr_code = 2131231663;
  /**
   * The Tv recharge money.
   */
  public static final int tv_recharge_money = 2131231664;
  /**
   * The Tv register.
   */
  public static final int tv_register = 2131231665;
  /**
   * The Tv register look protocool 1.
   */
  public static final int tv_register_lookProtocool1 = 2131231666;
  /**
   * The Tv register look protocool 2.
   */
  public static final int tv_register_lookProtocool2 = 2131231667;
  /**
   * The Tv registeredCallDuration.
   */
  public static final int tv_registeredCallDuration = 2131231668;
  /**
   * The Tv remaining.
   */
  public static final int tv_remaining = 2131231669;
  /**
   * The Tv remaining time.
   */
  public static final int tv_remaining_time = 2131231670;
  /**
   * The Tv remark.
   */
  public static final int tv_remark = 2131231671;
  /**
   * The Tv remove all.
   */
  public static final int tv_remove_all = 2131231672;
  /**
   * The Tv room num.
   */
  public static final int tv_room_num = 2131231673;
  /**
   * The Tv room quantity.
   */
  public static final int tv_room_quantity = 2131231674;
  /**
   * The Tv save.
   */
  public static final int tv_save = 2131231675;
  /**
   * The Tv scan.
   */
  public static final int tv_scan = 2131231676;
  /**
   * The Tv schedule conf.
   */
  public static final int tv_schedule_conf = 2131231677;
  /**
   * The Tv scroll 1.
   */
  public static final int tv_scroll_1 = 2131231678;
  /**
   * The Tv search.
   */
  public static final int tv_search = 2131231679;
  /**
   * The Tv search hint.
   */
  public static final int tv_search_hint = 2131231680;
  /**
   * The Tv service.
   */
  public static final int tv_service = 2131231681;
  /**
   * The Tv set.
   */
  public static final int tv_set = 2131231682;
  /**
   * The Tv setting about.
   */
  public static final int tv_setting_about = 2131231683;
  /**
   * The Tv setting del cache.
   */
  public static final int tv_setting_del_cache = 2131231684;
  /**
   * The Tv setting info.
   */
  public static final int tv_setting_info = 2131231685;
  /**
   * The Tv setting meeting.
   */
  public static final int tv_setting_meeting = 2131231686;
  /**
   * The Tv setting safe.
   */
  public static final int tv_setting_safe = 2131231687;
  /**
   * The Tv share.
   */
  public static final int tv_share = 2131231688;
  /**
   * The Tv share title.
   */
  public static final int tv_share_title = 2131231689;
  /**
   * The Tv start time.
   */
  public static final int tv_start_time = 2131231690;
  /**
   * The Tv state.
   */
  public static final int tv_state = 2131231691;
  /**
   * The Tv state network.
   */
  public static final int tv_state_network = 2131231692;
  /**
   * The Tv subject.
   */
  public static final int tv_subject = 2131231693;
  /**
   * The Tv sure.
   */
  public static final int tv_sure = 2131231694;
  /**
   * The Tv time.
   */
  public static final int tv_time = 2131231695;
  /**
   * The Tv time 1.
   */
  public static final int tv_time1 = 2131231696;
  /**
   * The Tv time 2.
   */
  public static final int tv_time2 = 2131231697;
  /**
   * The Tv title.
   */
  public static final int tv_title = 2131231698;
  /**
   * The Tv title 2.
   */
  public static final int tv_title2 = 2131231699;
  /**
   * The Tv to list.
   */
  public static final int tv_to_list = 2131231700;
  /**
   * The Tv to pay.
   */
  public static final int tv_to_pay = 2131231701;
  /**
   * The Tv to pay time.
   */
  public static final int tv_to_pay_time = 2131231702;
  /**
   * The Tv to pay time show.
   */
  public static final int tv_to_pay_time_show = 2131231703;
  /**
   * The Tv total amount.
   */
  public static final int tv_total_amount = 2131231704;
  /**
   * The Tv type.
   */
  public static final int tv_type = 2131231705;
  /**
   * The Tv user name.
   */
  public static final int tv_userName = 2131231706;
  /**
   * The Tv user name.
   */
  public static final int tv_user_name = 2131231707;
  /**
   * The Tv validity period.
   */
  public static final int tv_validityPeriod = 2131231708;
  /**
   * The Tv validity period.
   */
  public static final int tv_validity_period = 2131231709;
  /**
   * The Tv validity period hint.
   */
  public static final int tv_validity_period_hint = 2131231710;
  /**
   * The Tv version code.
   */
  public static final int tv_version_code = 2131231711;
  /**
   * The Tv videoconferencing.
   */
  public static final int tv_videoconferencing = 2131231712;
  /**
   * The Tv voiceconferencing.
   */
  public static final int tv_voiceconferencing = 2131231713;
  /**
   * The Tv we chat share.
   */
  public static final int tv_weChat_share = 2131231714;
  /**
   * The Tv weixin.
   */
  public static final int tv_weixin = 2131231715;
  /**
   * The Tv weixin friends.
   */
  public static final int tv_weixin_friends = 2131231716;
  /**
   * The Tv wx.
   */
  public static final int tv_wx = 2131231717;
  /**
   * The Tv zhifubao.
   */
  public static final int tv_zhifubao = 2131231718;
  /**
   * The Uid key.
   */
  public static final int uidKey = 2131231719;
  /**
   * The Unchecked.
   */
  public static final int unchecked = 2131231720;
  /**
   * The Underlines one.
   */
  public static final int underlines_one = 2131231721;
  /**
   * The Underlines three.
   */
  public static final int underlines_three = 2131231722;
  /**
   * The Underlines two.
   */
  public static final int underlines_two = 2131231723;
  /**
   * The Uniform.
   */
  public static final int uniform = 2131231724;
  /**
   * The Unlabeled.
   */
  public static final int unlabeled = 2131231725;
  /**
   * The Up.
   */
  public static final int up = 2131231726;
  /**
   * The Uri key.
   */
  public static final int uriKey = 2131231727;
  /**
   * The Url.
   */
  public static final int url = 2131231728;
  /**
   * The Use logo.
   */
  public static final int useLogo = 2131231729;
  /**
   * The V 21.
   */
  public static final int v21 = 2131231730;
  /**
   * The V dialog line.
   */
  public static final int v_dialog_line = 2131231731;
  /**
   * The V line.
   */
  public static final int v_line = 2131231732;
  /**
   * The V line 2.
   */
  public static final int v_line2 = 2131231733;
  /**
   * The V remark.
   */
  public static final int v_remark = 2131231734;
  /**
   * The V remark 2.
   */
  public static final int v_remark2 = 2131231735;
  /**
   * The Vertical.
   */
  public static final int vertical = 2131231736;
  /**
   * The Video data.
   */
  public static final int video_data = 2131231737;
  /**
   * The Video duration.
   */
  public static final int video_duration = 2131231738;
  /**
   * The Video play button.
   */
  public static final int video_play_button = 2131231739;
  /**
   * The Video receive bandwidth five.
   */
  public static final int video_receive_bandwidth_five = 2131231740;
  /**
   * The Video receive bandwidth four.
   */
  public static final int video_receive_bandwidth_four = 2131231741;
  /**
   * The Video receive bandwidth three.
   */
  public static final int video_receive_bandwidth_three = 2131231742;
  /**
   * The Video receive bandwidth two.
   */
  public static final int video_receive_bandwidth_two = 2131231743;
  /**
   * The Video receive delay five.
   */
  public static final int video_receive_delay_five = 2131231744;
  /**
   * The Video receive delay four.
   */
  public static final int video_receive_delay_four = 2131231745;
  /**
   * The Video receive delay three.
   */
  public static final int video_receive_delay_three = 2131231746;
  /**
   * The Video receive delay two.
   */
  public static final int video_receive_delay_two = 2131231747;
  /**
   * The Video receive frame five.
   */
  public static final int video_receive_frame_five = 2131231748;
  /**
   * The Video receive frame four.
   */
  public static final int video_receive_frame_four = 2131231749;
  /**
   * The Video receive frame three.
   */
  public static final int video_receive_frame_three = 2131231750;
  /**
   * The Video receive frame two.
   */
  public static final int video_receive_frame_two = 2131231751;
  /**
   * The Video receive jitter five.
   */
  public static final int video_receive_jitter_five = 2131231752;
  /**
   * The Video receive jitter four.
   */
  public static final int video_receive_jitter_four = 2131231753;
  /**
   * The Video receive jitter three.
   */
  public static final int video_receive_jitter_three = 2131231754;
  /**
   * The Video receive jitter two.
   */
  public static final int video_receive_jitter_two = 2131231755;
  /**
   * The Video receive lost five.
   */
  public static final int video_receive_lost_five = 2131231756;
  /**
   * The Video receive lost four.
   */
  public static final int video_receive_lost_four = 2131231757;
  /**
   * The Video receive lost three.
   */
  public static final int video_receive_lost_three = 2131231758;
  /**
   * The Video receive lost two.
   */
  public static final int video_receive_lost_two = 2131231759;
  /**
   * The Video receive resolution five.
   */
  public static final int video_receive_resolution_five = 2131231760;
  /**
   * The Video receive resolution four.
   */
  public static final int video_receive_resolution_four = 2131231761;
  /**
   * The Video receive resolution three.
   */
  public static final int video_receive_resolution_three = 2131231762;
  /**
   * The Video receive resolution two.
   */
  public static final int video_receive_resolution_two = 2131231763;
  /**
   * The Video send bandwidth five.
   */
  public static final int video_send_bandwidth_five = 2131231764;
  /**
   * The Video send bandwidth four.
   */
  public static final int video_send_bandwidth_four = 2131231765;
  /**
   * The Video send bandwidth three.
   */
  public static final int video_send_bandwidth_three = 2131231766;
  /**
   * The Video send bandwidth two.
   */
  public static final int video_send_bandwidth_two = 2131231767;
  /**
   * The Video send delay five.
   */
  public static final int video_send_delay_five = 2131231768;
  /**
   * The Video send delay four.
   */
  public static final int video_send_delay_four = 2131231769;
  /**
   * The Video send delay three.
   */
  public static final int video_send_delay_three = 2131231770;
  /**
   * The Video send delay two.
   */
  public static final int video_send_delay_two = 2131231771;
  /**
   * The Video send frame five.
   */
  public static final int video_send_frame_five = 2131231772;
  /**
   * The Video send frame four.
   */
  public static final int video_send_frame_four = 2131231773;
  /**
   * The Video send frame three.
   */
  public static final int video_send_frame_three = 2131231774;
  /**
   * The Video send frame two.
   */
  public static final int video_send_frame_two = 2131231775;
  /**
   * The Video send jitter five.
   */
  public static final int video_send_jitter_five = 2131231776;
  /**
   * The Video send jitter four.
   */
  public static final int video_send_jitter_four = 2131231777;
  /**
   * The Video send jitter three.
   */
  public static final int video_send_jitter_three = 2131231778;
  /**
   * The Video send jitter two.
   */
  public static final int video_send_jitter_two = 2131231779;
  /**
   * The Video send lost five.
   */
  public static final int video_send_lost_five = 2131231780;
  /**
   * The Video send lost four.
   */
  public static final int video_send_lost_four = 2131231781;
  /**
   * The Video send lost three.
   */
  public static final int video_send_lost_three = 2131231782;
  /**
   * The Video send lost two.
   */
  public static final int video_send_lost_two = 2131231783;
  /**
   * The Video send resolution five.
   */
  public static final int video_send_resolution_five = 2131231784;
  /**
   * The Video send resolution four.
   */
  public static final int video_send_resolution_four = 2131231785;
  /**
   * The Video send resolution three.
   */
  public static final int video_send_resolution_three = 2131231786;
  /**
   * The Video send resolution two.
   */
  public static final int video_send_resolution_two = 2131231787;
  /**
   * The View 1.
   */
  public static final int view1 = 2131231788;
  /**
   * The View 2.
   */
  public static final int view2 = 2131231789;
  /**
   * The View pager.
   */
  public static final int viewPager = 2131231790;
  /**
   * The View stub 1.
   */
  public static final int viewStub1 = 2131231791;
  /**
   * The View stub 2.
   */
  public static final int viewStub2 = 2131231792;
  /**
   * The View stub 3.
   */
  public static final int viewStub3 = 2131231793;
  /**
   * The View line.
   */
  public static final int view_line = 2131231794;
  /**
   * The View line id.
   */
  public static final int view_line_id = 2131231795;
  /**
   * The View line psd.
   */
  public static final int view_line_psd = 2131231796;
  /**
   * The View offset helper.
   */
  public static final int view_offset_helper = 2131231797;
  /**
   * The View pop.
   */
  public static final int view_pop = 2131231798;
  /**
   * The View red point.
   */
  public static final int view_red_point = 2131231799;
  /**
   * The Viewpager.
   */
  public static final int viewpager = 2131231800;
  /**
   * The Visible.
   */
  public static final int visible = 2131231801;
  /**
   * The Vp guide.
   */
  public static final int vp_guide = 2131231802;
  /**
   * The Watch next page.
   */
  public static final int watch_next_page = 2131231803;
  /**
   * The Watch previous page.
   */
  public static final int watch_previous_page = 2131231804;
  /**
   * The With text.
   */
  public static final int withText = 2131231805;
  /**
   * The Wrap.
   */
  public static final int wrap = 2131231806;
  /**
   * The Wrap content.
   */
  public static final int wrap_content = 2131231807;
  /**
   * The Wv popwin.
   */
  public static final int wvPopwin = 2131231808;
  /**
   * The Year.
   */
  public static final int year = 2131231809;
}
