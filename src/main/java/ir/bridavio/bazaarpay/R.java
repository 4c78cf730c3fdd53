package ir.bridavio.bazaarpay;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int item_animation_fall_down = 2130772018;

    public static int recycler_view_fall_down = 2130772036;

    public static int slide_down = 2130772037;

    public static int slide_down_login = 2130772038;

    public static int slide_up = 2130772039;

    public static int slide_up_login = 2130772040;

    private anim() {
    }
  }

  public static final class attr {
    public static int bazaarpayButtonTheme = 2130968703;

    public static int bazaarpayButtonType = 2130968704;

    public static int gravity = 2130969190;

    public static int loadingButtonTint = 2130969392;

    public static int loadingColor = 2130969393;

    public static int loadingSize = 2130969394;

    public static int progressType = 2130969656;

    public static int rightIcon = 2130969682;

    public static int showLoading = 2130969736;

    public static int sizeMode = 2130969764;

    public static int text = 2130969868;

    public static int textColor = 2130969913;

    private attr() {
    }
  }

  public static final class bool {
    public static int enable_preference_theme_dialog = 2131034114;

    public static int enable_preference_theme_item = 2131034115;

    private bool() {
    }
  }

  public static final class color {
    public static int bazaarpay_app_brand_light = 2131099721;

    public static int bazaarpay_app_brand_primary = 2131099722;

    public static int bazaarpay_app_brand_secondary = 2131099723;

    public static int bazaarpay_black_divider = 2131099724;

    public static int bazaarpay_black_hint = 2131099725;

    public static int bazaarpay_black_primary = 2131099726;

    public static int bazaarpay_black_secondary = 2131099727;

    public static int bazaarpay_color_disable = 2131099728;

    public static int bazaarpay_color_divider = 2131099729;

    public static int bazaarpay_color_hint = 2131099730;

    public static int bazaarpay_color_primary = 2131099731;

    public static int bazaarpay_divider_0 = 2131099732;

    public static int bazaarpay_divider_1 = 2131099733;

    public static int bazaarpay_error_dark = 2131099734;

    public static int bazaarpay_error_light = 2131099735;

    public static int bazaarpay_error_primary = 2131099736;

    public static int bazaarpay_grey_10 = 2131099737;

    public static int bazaarpay_grey_100 = 2131099738;

    public static int bazaarpay_grey_20 = 2131099739;

    public static int bazaarpay_grey_200 = 2131099740;

    public static int bazaarpay_grey_30 = 2131099741;

    public static int bazaarpay_grey_300 = 2131099742;

    public static int bazaarpay_grey_40 = 2131099743;

    public static int bazaarpay_grey_400 = 2131099744;

    public static int bazaarpay_grey_50 = 2131099745;

    public static int bazaarpay_grey_500 = 2131099746;

    public static int bazaarpay_grey_60 = 2131099747;

    public static int bazaarpay_grey_600 = 2131099748;

    public static int bazaarpay_grey_70 = 2131099749;

    public static int bazaarpay_grey_700 = 2131099750;

    public static int bazaarpay_grey_80 = 2131099751;

    public static int bazaarpay_grey_800 = 2131099752;

    public static int bazaarpay_grey_850 = 2131099753;

    public static int bazaarpay_grey_90 = 2131099754;

    public static int bazaarpay_grey_900 = 2131099755;

    public static int bazaarpay_grey_900_transparent = 2131099756;

    public static int bazaarpay_grey_surface = 2131099757;

    public static int bazaarpay_icon_default_color = 2131099758;

    public static int bazaarpay_icon_hint_color = 2131099759;

    public static int bazaarpay_icon_light_color = 2131099760;

    public static int bazaarpay_icon_primary_color = 2131099761;

    public static int bazaarpay_icon_secondary_color = 2131099762;

    public static int bazaarpay_info = 2131099763;

    public static int bazaarpay_info_background = 2131099764;

    public static int bazaarpay_ripple_color = 2131099765;

    public static int bazaarpay_success = 2131099766;

    public static int bazaarpay_surface_color_0 = 2131099767;

    public static int bazaarpay_surface_color_0_transparent = 2131099768;

    public static int bazaarpay_surface_color_2 = 2131099769;

    public static int bazaarpay_text_hint = 2131099770;

    public static int bazaarpay_text_hint_color = 2131099771;

    public static int bazaarpay_text_light_color = 2131099772;

    public static int bazaarpay_text_primary = 2131099773;

    public static int bazaarpay_text_secondary = 2131099774;

    public static int bazaarpay_text_secondary_light_color = 2131099775;

    public static int bazaarpay_transparent = 2131099776;

    public static int bazaarpay_viewpager_indicator_selected_color = 2131099777;

    public static int bazaarpay_viewpager_indicator_unselected_color = 2131099778;

    public static int bazaarpay_warning = 2131099779;

    public static int bazaarpay_white_divider = 2131099780;

    public static int bazaarpay_white_hint = 2131099781;

    public static int bazaarpay_white_primary = 2131099782;

    public static int bazaarpay_white_primary_transparent = 2131099783;

    public static int bazaarpay_white_secondary = 2131099784;

    public static int grayish_blue_light = 2131099881;

    public static int selector_primary_button = 2131100548;

    public static int selector_primary_button_white = 2131100549;

    private color() {
    }
  }

  public static final class dimen {
    public static int bazaar_button_corner_radius = 2131166026;

    public static int bazaar_button_icon_size = 2131166027;

    public static int bazaar_button_large_height = 2131166028;

    public static int bazaar_button_loading_size = 2131166029;

    public static int bazaar_button_margin = 2131166030;

    public static int bazaar_button_medium_height = 2131166031;

    public static int bazaar_button_small_height = 2131166032;

    public static int bazaar_button_stroke_width = 2131166033;

    public static int bazaarpay_actionBarSize = 2131166034;

    public static int bazaarpay_badge_tag_corner_radius = 2131166035;

    public static int bazaarpay_body1 = 2131166036;

    public static int bazaarpay_body2 = 2131166037;

    public static int bazaarpay_button = 2131166038;

    public static int bazaarpay_button_video_play_min_width = 2131166039;

    public static int bazaarpay_caption = 2131166040;

    public static int bazaarpay_central_image_size = 2131166041;

    public static int bazaarpay_default_button_height = 2131166042;

    public static int bazaarpay_default_components_height = 2131166043;

    public static int bazaarpay_default_corner_radius_double = 2131166044;

    public static int bazaarpay_default_margin = 2131166045;

    public static int bazaarpay_default_margin_double = 2131166046;

    public static int bazaarpay_default_margin_double_half = 2131166047;

    public static int bazaarpay_default_margin_double_half_quarter = 2131166048;

    public static int bazaarpay_default_margin_duodecuple = 2131166049;

    public static int bazaarpay_default_margin_half = 2131166050;

    public static int bazaarpay_default_margin_half_quarter = 2131166051;

    public static int bazaarpay_default_margin_octant = 2131166052;

    public static int bazaarpay_default_margin_one_half = 2131166053;

    public static int bazaarpay_default_margin_quadruple = 2131166054;

    public static int bazaarpay_default_margin_quarter = 2131166055;

    public static int bazaarpay_default_margin_quintuple = 2131166056;

    public static int bazaarpay_default_margin_triple = 2131166057;

    public static int bazaarpay_headline1 = 2131166058;

    public static int bazaarpay_headline2 = 2131166059;

    public static int bazaarpay_image_rounded_corner = 2131166060;

    public static int bazaarpay_loading_size = 2131166061;

    public static int bazaarpay_match_constraint = 2131166062;

    public static int bazaarpay_medium_button_width = 2131166063;

    public static int bazaarpay_overline = 2131166064;

    public static int bazaarpay_payment_error_view_padding = 2131166065;

    public static int bazaarpay_peek_height = 2131166066;

    public static int bazaarpay_round_corner_radius = 2131166067;

    public static int bazaarpay_small_button_width = 2131166068;

    public static int bazaarpay_small_font_size = 2131166069;

    public static int bazaarpay_subtitle1 = 2131166070;

    public static int bazaarpay_subtitle2 = 2131166071;

    public static int bazaarpay_title2_font_size = 2131166072;

    public static int bazaarpay_title_large = 2131166073;

    public static int bazaarpay_title_medium = 2131166074;

    public static int bazaarpay_title_small = 2131166075;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int background_green_10_radius_8 = 2131230905;

    public static int background_grey_10_radius_8 = 2131230906;

    public static int background_info_radius_4 = 2131230907;

    public static int background_warning_radius_4 = 2131230908;

    public static int bg_sample_app = 2131230935;

    public static int border_round_8 = 2131230952;

    public static int border_round_green = 2131230953;

    public static int border_round_top_only_green = 2131230954;

    public static int ic_arrows = 2131231087;

    public static int ic_chevron_right = 2131231106;

    public static int ic_clear = 2131231107;

    public static int ic_close_icon_secondary_24dp = 2131231115;

    public static int ic_contract = 2131231119;

    public static int ic_default_payment_old = 2131231126;

    public static int ic_direct_debit_onboarding_image = 2131231127;

    public static int ic_edit = 2131231132;

    public static int ic_error_outline_icon_primary_24dp_old = 2131231136;

    public static int ic_fail = 2131231139;

    public static int ic_info = 2131231152;

    public static int ic_logo_placeholder = 2131231164;

    public static int ic_logo_with_border = 2131231165;

    public static int ic_on_boarding = 2131231181;

    public static int ic_plus_phone_old = 2131231186;

    public static int ic_point_16dp = 2131231187;

    public static int ic_profile = 2131231190;

    public static int ic_report_icon_secondary_64dp_old = 2131231207;

    public static int ic_round_arrow_back_icon_secondary_24dp_old = 2131231214;

    public static int ic_signal_wifi_off_icon_primary_24dp_old = 2131231221;

    public static int ic_subscribe = 2131231233;

    public static int ic_success = 2131231237;

    public static int ic_user_account_icon_secondary_24dp_old = 2131231251;

    public static int ic_wallet_outline = 2131231253;

    public static int layer_list_appbar_lifted_background = 2131231270;

    public static int layer_list_button_flat_secondary_pressed = 2131231271;

    public static int progress_drawable = 2131231349;

    public static int selector_appbar_background = 2131231351;

    public static int selector_button_borderless = 2131231352;

    public static int selector_button_fab = 2131231353;

    public static int selector_button_flat_fullsize = 2131231354;

    public static int selector_button_flat_light = 2131231355;

    public static int selector_button_flat_login = 2131231356;

    public static int selector_button_flat_primary = 2131231357;

    public static int selector_button_flat_secondary = 2131231358;

    public static int shape_badge_tag = 2131231359;

    public static int shape_button_fab = 2131231360;

    public static int shape_button_flat = 2131231361;

    public static int shape_button_flat_fullsize = 2131231362;

    public static int shape_button_flat_light_selected = 2131231363;

    public static int shape_button_flat_login = 2131231364;

    public static int shape_button_flat_primary = 2131231365;

    public static int shape_button_flat_secondary = 2131231366;

    public static int shape_button_flat_secondary_ripple = 2131231367;

    public static int shape_gray_round_radius = 2131231368;

    public static int shape_gray_round_radius_small = 2131231369;

    public static int shape_round_bottom_only = 2131231370;

    public static int shape_round_gray = 2131231371;

    public static int shape_round_top_only = 2131231372;

    private drawable() {
    }
  }

  public static final class font {
    public static int medium = 2131296262;

    public static int regular = 2131296263;

    public static int yekanbakh_medium = 2131296265;

    public static int yekanbakh_regular = 2131296266;

    private font() {
    }
  }

  public static final class ViewIds {
    public static int END = 2131361796;

    public static int NORMAL_PROGRESS = 2131361800;

    public static int SPRITE_PROGRESS = 2131361806;

    public static int START = 2131361807;

    public static int acceptButton = 2131361815;

    public static int actionButton = 2131361850;

    public static int action_directDebitOnBoardingFragment_to_nationalIdFragment = 2131361864;

    public static int action_nationalIdFragment_to_directDebitBankListFragment = 2131361881;

    public static int action_paymentMethodsFragment_to_directDebitOnBoardingFragment = 2131361883;

    public static int action_paymentMethodsFragment_to_paymentDynamicCreditFragment = 2131361884;

    public static int action_paymentMethodsFragment_to_postpaidTermsFragment = 2131361885;

    public static int action_registerFragment_to_verifyOtpFragment = 2131361894;

    public static int action_startPaymentFragment_to_directDebitOnBoardingFragment = 2131361898;

    public static int action_startPaymentFragment_to_directPayContractFragment = 2131361899;

    public static int action_startPaymentFragment_to_paymentDynamicCreditFragment = 2131361900;

    public static int action_startPaymentFragment_to_paymentMethodsFragment = 2131361901;

    public static int action_startPaymentFragment_to_registerFragment = 2131361902;

    public static int action_verifyOtpFragment_to_directPayContractFragment = 2131361917;

    public static int action_verifyOtpFragment_to_paymentDynamicCreditFragment = 2131361918;

    public static int action_verifyOtpFragment_to_paymentMethodsFragment = 2131361919;

    public static int app = 2131361939;

    public static int appBarLayout = 2131361940;

    public static int approveButton = 2131361941;

    public static int backButton = 2131361951;

    public static int balanceTextView = 2131361953;

    public static int bankNameTextView = 2131361961;

    public static int bazaarLogo = 2131361964;

    public static int bazaar_pay_background = 2131361965;

    public static int bazaarpay_nav_graph = 2131361966;

    public static int bottomBarrier = 2131361975;

    public static int bottomDivider = 2131361976;

    public static int bottomSheetMessage = 2131361978;

    public static int callButton = 2131362010;

    public static int cancelButton = 2131362013;

    public static int changeAccountAction = 2131362027;

    public static int changeAccountBox = 2131362028;

    public static int changeAccountLayout = 2131362029;

    public static int close = 2131362044;

    public static int commitButtonDivider = 2131362049;

    public static int contained = 2131362066;

    public static int contained_grey = 2131362067;

    public static int container = 2131362068;

    public static int content = 2131362069;

    public static int contentBarrier = 2131362070;

    public static int contentContainer = 2131362071;

    public static int contentGroup = 2131362072;

    public static int creditScrollView = 2131362080;

    public static int dealerIconImageView = 2131362090;

    public static int dealerInfoTextView = 2131362091;

    public static int description = 2131362099;

    public static int descriptionTextView = 2131362100;

    public static int directDebitBankListFragment = 2131362109;

    public static int directDebitIcon = 2131362110;

    public static int directDebitNationalIdFragment = 2131362111;

    public static int directDebitOnBoardingFragment = 2131362112;

    public static int directDebitOnBoardingList = 2131362113;

    public static int directDebitOnboardingSubtitle = 2131362114;

    public static int directDebitOnboardingTitle = 2131362115;

    public static int directPayContractFragment = 2131362116;

    public static int disabled = 2131362121;

    public static int divider = 2131362123;

    public static int dynamicCreditBack = 2131362135;

    public static int dynamicCreditBalance = 2131362136;

    public static int dynamicCreditPayOrEnterTitle = 2131362137;

    public static int dynamicCreditRecyclerView = 2131362138;

    public static int dynamicCreditSubTitle = 2131362139;

    public static int dynamicCreditTitle = 2131362140;

    public static int dynamicCreditTitleDivider = 2131362141;

    public static int dynamicCreditWarning = 2131362142;

    public static int editPhoneContainer = 2131362149;

    public static int emptyView = 2131362154;

    public static int errorBox = 2131362166;

    public static int errorTextView = 2131362167;

    public static int errorView = 2131362168;

    public static int forceLoginViewTitle = 2131362253;

    public static int guideline2 = 2131362282;

    public static int icon = 2131362294;

    public static int icon1 = 2131362295;

    public static int icon2 = 2131362296;

    public static int icon3 = 2131362297;

    public static int iconImageView = 2131362298;

    public static int imageMerchant = 2131362305;

    public static int imageMerchantInfo = 2131362306;

    public static int imageView = 2131362307;

    public static int large = 2131362362;

    public static int loading = 2131362387;

    public static int loadingContainer = 2131362388;

    public static int loginButton = 2131362390;

    public static int logoDivider = 2131362391;

    public static int logoutButton = 2131362392;

    public static int logoutFragment = 2131362393;

    public static int medium = 2131362425;

    public static int merchantInfo = 2131362426;

    public static int merchantMessageContainer = 2131362427;

    public static int messageTextView = 2131362429;

    public static int nationalIdEditText = 2131362470;

    public static int nationalIdInput = 2131362471;

    public static int nav_host_fragment_bazaar_pay = 2131362474;

    public static int neutral = 2131362483;

    public static int nextButton = 2131362487;

    public static int notFoundText = 2131362493;

    public static int open_logout = 2131362507;

    public static int open_paymentThankYouPageFragment = 2131362508;

    public static int open_payment_methods = 2131362509;

    public static int open_signin = 2131362510;

    public static int option_description = 2131362511;

    public static int option_root = 2131362512;

    public static int otpErrorText = 2131362513;

    public static int outline = 2131362514;

    public static int payButton = 2131362527;

    public static int paymentDynamicCreditFragment = 2131362528;

    public static int paymentGatewaysRecyclerView = 2131362529;

    public static int paymentMethodsFragment = 2131362530;

    public static int paymentOptionBottomDivider = 2131362531;

    public static int paymentOptionClose = 2131362532;

    public static int paymentOptionInfo = 2131362533;

    public static int paymentOptionTitle = 2131362534;

    public static int paymentOptionTitleDivider = 2131362535;

    public static int paymentPriceView = 2131362536;

    public static int paymentThankYouPageFragment = 2131362537;

    public static int paymentTitle = 2131362538;

    public static int phoneEditText = 2131362543;

    public static int phoneInputLayout = 2131362544;

    public static int pointDescriptionTextView = 2131362547;

    public static int postpaidTermsFragment = 2131362551;

    public static int priceBeforeDiscountView = 2131362555;

    public static int priceEditText = 2131362556;

    public static int priceInputLayout = 2131362557;

    public static int privacyAndTerms = 2131362558;

    public static int proceedBtn = 2131362559;

    public static int productNameTextView = 2131362560;

    public static int radioButton = 2131362566;

    public static int recyclerCoordinator = 2131362570;

    public static int recyclerView = 2131362571;

    public static int registerFragment = 2131362572;

    public static int resendCodeButton = 2131362578;

    public static int resendText = 2131362579;

    public static int retryButton = 2131362581;

    public static int root = 2131362588;

    public static int scrollView = 2131362602;

    public static int secondsTextView = 2131362631;

    public static int selectOptionTitle = 2131362633;

    public static int small = 2131362651;

    public static int startPaymentFragment = 2131362681;

    public static int statusIconImageView = 2131362686;

    public static int subtitle = 2131362697;

    public static int subtitle1 = 2131362698;

    public static int subtitle2 = 2131362699;

    public static int subtitle3 = 2131362700;

    public static int subtitleTextView = 2131362701;

    public static int successButton = 2131362702;

    public static int title = 2131362742;

    public static int title1 = 2131362743;

    public static int title2 = 2131362744;

    public static int title3 = 2131362745;

    public static int titleBarrier = 2131362746;

    public static int titleBarrier1 = 2131362747;

    public static int titleBarrier2 = 2131362748;

    public static int titleBarrier3 = 2131362749;

    public static int titleDivider = 2131362750;

    public static int titleTextView = 2131362752;

    public static int toolbar = 2131362755;

    public static int toolbarBack = 2131362756;

    public static int toolbarTitle = 2131362757;

    public static int topImageView = 2131362759;

    public static int transparent = 2131362769;

    public static int txtDescription = 2131362828;

    public static int txtMerchantDescription = 2131362829;

    public static int txtMerchantTitle = 2131362830;

    public static int txtTitle = 2131362831;

    public static int userAccountPhone = 2131362837;

    public static int verificationCodeEditText = 2131362847;

    public static int verificationMessageTextView = 2131362848;

    public static int verifyOtpFragment = 2131362849;

    public static int verticalGuideline = 2131362851;

    public static int video = 2131362853;

    public static int viewMerchantInfo = 2131362855;

    public static int waitingProgressBar = 2131362867;

    public static int warningBox = 2131362868;

    private ViewIds() {
    }
  }

  public static final class layout {
    public static int activity_bazaar_pay = 2131558428;

    public static int fragment_direct_debit_bank_list = 2131558493;

    public static int fragment_direct_debit_on_boarding = 2131558494;

    public static int fragment_direct_pay_contract = 2131558495;

    public static int fragment_logout = 2131558497;

    public static int fragment_national_id = 2131558499;

    public static int fragment_payment_dynamic_credit = 2131558501;

    public static int fragment_payment_options = 2131558502;

    public static int fragment_postpaid_terms = 2131558503;

    public static int fragment_register = 2131558505;

    public static int fragment_thank_you_page = 2131558511;

    public static int fragment_verify_otp = 2131558513;

    public static int item_bank_list = 2131558517;

    public static int item_bank_list_header = 2131558518;

    public static int item_direct_debit_onboarding = 2131558519;

    public static int item_payment_dynamic_credit = 2131558520;

    public static int item_payment_option = 2131558521;

    public static int layout_change_accont = 2131558524;

    public static int layout_edit_phone = 2131558525;

    public static int view_current_balance = 2131558610;

    public static int view_direct_debit_onboarding_items = 2131558611;

    public static int view_error_general = 2131558612;

    public static int view_error_network = 2131558613;

    public static int view_error_not_found = 2131558614;

    public static int view_merchant_info = 2131558616;

    public static int view_not_login = 2131558617;

    public static int view_payment_info = 2131558618;

    public static int view_point_description = 2131558619;

    private layout() {
    }
  }

  public static final class navigation {
    public static int bazaarpay_nav_graph = 2131820545;

    private navigation() {
    }
  }

  public static final class plurals {
    public static int bazaarpay_seconds = 2131886080;

    private plurals() {
    }
  }

  public static final class string {
    public static int bazaaarpay_change_account_title = 2132017183;

    public static int bazaarpay_accept_postpaid_terms = 2132017184;

    public static int bazaarpay_bank_list_header_1 = 2132017185;

    public static int bazaarpay_bank_list_header_2 = 2132017186;

    public static int bazaarpay_cancel = 2132017187;

    public static int bazaarpay_cancel_direct_pay = 2132017188;

    public static int bazaarpay_change_account = 2132017189;

    public static int bazaarpay_commit = 2132017190;

    public static int bazaarpay_commit_with_countdown = 2132017191;

    public static int bazaarpay_complete_payment = 2132017192;

    public static int bazaarpay_credit_pay = 2132017193;

    public static int bazaarpay_data_not_found = 2132017194;

    public static int bazaarpay_dd_auto_renew = 2132017195;

    public static int bazaarpay_dd_auto_renew_dsc = 2132017196;

    public static int bazaarpay_dd_disable = 2132017197;

    public static int bazaarpay_dd_disable_dsc = 2132017198;

    public static int bazaarpay_dd_enable = 2132017199;

    public static int bazaarpay_dd_enable_dsc = 2132017200;

    public static int bazaarpay_dd_guide_title = 2132017201;

    public static int bazaarpay_dd_start = 2132017202;

    public static int bazaarpay_dd_subtitle = 2132017203;

    public static int bazaarpay_direct_debit_bank_list = 2132017204;

    public static int bazaarpay_direct_pay_title = 2132017205;

    public static int bazaarpay_directdebit_signup = 2132017206;

    public static int bazaarpay_dynamic_credit_exceed_amount = 2132017207;

    public static int bazaarpay_dynamic_credit_not_enough = 2132017208;

    public static int bazaarpay_dynamic_text_price_placeholder = 2132017209;

    public static int bazaarpay_edit = 2132017210;

    public static int bazaarpay_enable_direct_pay = 2132017211;

    public static int bazaarpay_enter_bank_page = 2132017212;

    public static int bazaarpay_enter_bazaar_pay = 2132017213;

    public static int bazaarpay_enter_edit_mobile = 2132017214;

    public static int bazaarpay_enter_national_id = 2132017215;

    public static int bazaarpay_enter_otp_message = 2132017216;

    public static int bazaarpay_enter_phone_number = 2132017217;

    public static int bazaarpay_error_server_connection_failure = 2132017218;

    public static int bazaarpay_error_server_connection_failure_short = 2132017219;

    public static int bazaarpay_gateway_payment_failed = 2132017220;

    public static int bazaarpay_header_select_bank_title = 2132017221;

    public static int bazaarpay_increase_balance = 2132017222;

    public static int bazaarpay_invalid_national_id_error = 2132017223;

    public static int bazaarpay_login = 2132017224;

    public static int bazaarpay_logout_message = 2132017225;

    public static int bazaarpay_merchant_message = 2132017226;

    public static int bazaarpay_national_id_description = 2132017227;

    public static int bazaarpay_national_id_hint = 2132017228;

    public static int bazaarpay_national_id_title = 2132017229;

    public static int bazaarpay_next = 2132017230;

    public static int bazaarpay_no = 2132017231;

    public static int bazaarpay_no_internet_connection = 2132017232;

    public static int bazaarpay_no_internet_connection_short = 2132017233;

    public static int bazaarpay_number_placeholder = 2132017234;

    public static int bazaarpay_pay = 2132017235;

    public static int bazaarpay_payment_done_confirm = 2132017236;

    public static int bazaarpay_payment_done_message = 2132017237;

    public static int bazaarpay_payment_failed = 2132017238;

    public static int bazaarpay_payment_gateway_not_available = 2132017239;

    public static int bazaarpay_payment_option_title = 2132017240;

    public static int bazaarpay_postpaid_activation = 2132017241;

    public static int bazaarpay_postpaid_terms = 2132017242;

    public static int bazaarpay_postpaid_terms_title = 2132017243;

    public static int bazaarpay_price_placeholder = 2132017244;

    public static int bazaarpay_price_placeholder_seperator = 2132017245;

    public static int bazaarpay_privacy_and_terms_login = 2132017246;

    public static int bazaarpay_proceed = 2132017247;

    public static int bazaarpay_rate_limit_exceeded = 2132017248;

    public static int bazaarpay_resend_after = 2132017249;

    public static int bazaarpay_resend_after_without_time = 2132017250;

    public static int bazaarpay_resend_verification_sms = 2132017251;

    public static int bazaarpay_return_to_payment = 2132017252;

    public static int bazaarpay_select_enter_dynamic_credit_title = 2132017253;

    public static int bazaarpay_select_payment_option = 2132017254;

    public static int bazaarpay_send_code_by_call = 2132017255;

    public static int bazaarpay_set_national_id = 2132017256;

    public static int bazaarpay_skip = 2132017257;

    public static int bazaarpay_start_activation = 2132017258;

    public static int bazaarpay_submit_and_continue = 2132017259;

    public static int bazaarpay_title_activity_bazaar_pay = 2132017260;

    public static int bazaarpay_title_current_balance = 2132017261;

    public static int bazaarpay_title_force_login = 2132017262;

    public static int bazaarpay_try_again = 2132017263;

    public static int bazaarpay_user_phone_number_hint = 2132017264;

    public static int bazaarpay_verification_code_hint = 2132017265;

    public static int bazaarpay_waiting_for_verification_sms = 2132017266;

    public static int bazaarpay_wrong_phone_number = 2132017267;

    public static int bazaarpay_yes = 2132017268;

    private string() {
    }
  }

  public static final class style {
    public static int Bazaar = 2132082977;

    public static int BazaarPayTheme = 2132083040;

    public static int BazaarPayTheme_AppBarOverlay = 2132083041;

    public static int BazaarPayTheme_NoActionBar = 2132083042;

    public static int BazaarPayTheme_PopupOverlay = 2132083043;

    public static int Bazaar_BottomSheet_EnterExitAnimation = 2132082978;

    public static int Bazaar_BottomSheet_Round = 2132082979;

    public static int Bazaar_Button = 2132082980;

    public static int Bazaar_Button_Borderless = 2132082981;

    public static int Bazaar_Button_Borderless_Colored = 2132082982;

    public static int Bazaar_Button_Fab = 2132082983;

    public static int Bazaar_Button_Flat = 2132082984;

    public static int Bazaar_Button_Flat_Primary = 2132082985;

    public static int Bazaar_Button_Flat_Primary_SmallText = 2132082986;

    public static int Bazaar_Button_White = 2132082987;

    public static int Bazaar_ForegroundContainerRipple = 2132082988;

    public static int Bazaar_HorizontalDivider = 2132082989;

    public static int Bazaar_HorizontalDivider_White = 2132082990;

    public static int Bazaar_Image = 2132082991;

    public static int Bazaar_Image_Avatar = 2132082992;

    public static int Bazaar_Image_Avatar_AppDetail = 2132082993;

    public static int Bazaar_Image_Avatar_AppDetail_Legacy = 2132082994;

    public static int Bazaar_Image_Avatar_Payment = 2132082995;

    public static int Bazaar_Image_Icon = 2132082996;

    public static int Bazaar_Image_Icon_Bazaar = 2132082997;

    public static int Bazaar_Image_Icon_Rate = 2132082998;

    public static int Bazaar_Image_Icon_Review = 2132082999;

    public static int Bazaar_Image_Icon_WithBoundary = 2132083000;

    public static int Bazaar_Image_PromoAppIcon = 2132083001;

    public static int Bazaar_Image_ShieldIcon = 2132083002;

    public static int Bazaar_Image_ShieldIcon_Small = 2132083003;

    public static int Bazaar_Image_Toolbar = 2132083004;

    public static int Bazaar_Image_Toolbar_ClearTint = 2132083005;

    public static int Bazaar_Image_Toolbar_ClearTint_Icon = 2132083006;

    public static int Bazaar_Image_Toolbar_Icon = 2132083007;

    public static int Bazaar_InstallProgress = 2132083008;

    public static int Bazaar_InstallProgress_AppDetails = 2132083009;

    public static int Bazaar_InstallProgress_List = 2132083010;

    public static int Bazaar_RoundRippleEffect = 2132083011;

    public static int Bazaar_Text = 2132083012;

    public static int Bazaar_TextInput = 2132083037;

    public static int Bazaar_Text_Body = 2132083013;

    public static int Bazaar_Text_Body1 = 2132083014;

    public static int Bazaar_Text_Body1_Regular = 2132083015;

    public static int Bazaar_Text_Body2 = 2132083016;

    public static int Bazaar_Text_Body2_Rate = 2132083017;

    public static int Bazaar_Text_Caption = 2132083018;

    public static int Bazaar_Text_Caption_Info = 2132083019;

    public static int Bazaar_Text_Caption_Name = 2132083020;

    public static int Bazaar_Text_Caption_PrimaryVitrin = 2132083021;

    public static int Bazaar_Text_Experimental = 2132083022;

    public static int Bazaar_Text_Headline1 = 2132083023;

    public static int Bazaar_Text_Headline2 = 2132083024;

    public static int Bazaar_Text_Medium = 2132083025;

    public static int Bazaar_Text_Medium_Colored = 2132083026;

    public static int Bazaar_Text_Medium_Heading1 = 2132083027;

    public static int Bazaar_Text_Medium_Subtitle = 2132083028;

    public static int Bazaar_Text_Overline = 2132083029;

    public static int Bazaar_Text_Subtitle1 = 2132083030;

    public static int Bazaar_Text_Subtitle2 = 2132083031;

    public static int Bazaar_Text_Subtitle2_Green = 2132083032;

    public static int Bazaar_Text_Subtitle2_Green_Small = 2132083033;

    public static int Bazaar_Text_Title_Large = 2132083034;

    public static int Bazaar_Text_Title_Medium = 2132083035;

    public static int Bazaar_Text_Title_Small = 2132083036;

    public static int Bazaar_VerticalDivider = 2132083038;

    public static int Bazaar_VerticalDivider_White = 2132083039;

    public static int ChipLayoutStyle = 2132083059;

    public static int DialogInline = 2132083061;

    public static int TabLayoutStyle = 2132083221;

    public static int Theme_Bazaar = 2132083391;

    public static int Theme_Bazaar_BottomNavigationText = 2132083392;

    public static int Theme_Bazaar_BottomSheetDialog_Primary = 2132083393;

    public static int Theme_Bazaar_Dialog = 2132083394;

    public static int Theme_Bazaar_DialogSlideAnimation = 2132083395;

    public static int Theme_Bazaar_Primary = 2132083396;

    public static int Theme_Bazaar_Primary_Transparent = 2132083397;

    public static int Theme_Bazaar_VideoActivity = 2132083398;

    public static int Theme_V23_Bazaar_Primary = 2132083481;

    public static int Theme_V27_Bazaar_BottomSheetDialog_Primary = 2132083482;

    public static int Theme_V27_Bazaar_Primary = 2132083483;

    public static int WindowAnimationTransition = 2132083995;

    public static int pickerTheme = 2132084001;

    private style() {
    }
  }

  public static final class styleable {
    public static int BazaarButton_bazaarpayButtonTheme = 0;

    public static int BazaarButton_bazaarpayButtonType = 1;

    public static int BazaarButton_rightIcon = 2;

    public static int BazaarButton_showLoading = 3;

    public static int BazaarButton_sizeMode = 4;

    public static int BazaarButton_text = 5;

    public static int LoadingButton_loadingButtonTint = 0;

    public static int LoadingButton_loadingSize = 1;

    public static int LoadingButton_progressType = 2;

    public static int LoadingButton_showLoading = 3;

    public static int LoadingButton_text = 4;

    public static int LoadingButton_textColor = 5;

    public static int LocalAwareTextView_gravity = 0;

    public static int SpinKitView_loadingColor = 0;

    public static int[] BazaarButton = new int[]{
        2130968703,
        2130968704,
        2130969682,
        2130969736,
        2130969764,
        2130969868
    };

    public static int[] LoadingButton = new int[]{
        2130969392,
        2130969394,
        2130969656,
        2130969736,
        2130969868,
        2130969913
    };

    public static int[] LocalAwareTextView = new int[]{
        2130969190
    };

    public static int[] SpinKitView = new int[]{
        2130969393
    };

    private styleable() {
    }
  }
}
