package es.quavoria.lleida;

public final class R {

    public static final class id {
        public static final int LinearLayout1 = 2131493010;
        public static final int accesibilityButton = 2131493211;
        public static final int action0 = 2131493282;
        public static final int action_alarm = 2131493478;
        public static final int action_back = 2131493479;
        public static final int action_bar = 2131492972;
        public static final int action_bar_activity_content = 2131492864;
        public static final int action_bar_container = 2131492971;
        public static final int action_bar_root = 2131492967;
        public static final int action_bar_spinner = 2131492865;
        public static final int action_bar_subtitle = 2131492944;
        public static final int action_bar_title = 2131492943;
        public static final int action_context_bar = 2131492973;
        public static final int action_divider = 2131493286;
        public static final int action_filter = 2131493472;
        public static final int action_goto = 2131493471;
        public static final int action_info = 2131493480;
        public static final int action_map = 2131493473;
        public static final int action_menu_divider = 2131492866;
        public static final int action_menu_presenter = 2131492867;
        public static final int action_mode_bar = 2131492969;
        public static final int action_mode_bar_stub = 2131492968;
        public static final int action_mode_close_button = 2131492945;
        public static final int action_movements = 2131493475;
        public static final int action_social = 2131493474;
        public static final int action_news = 2131493476;
        public static final int action_open = 2131493481;
        public static final int action_share = 2131493470;
        public static final int action_store_parking = 2131493477;
        public static final int actionLayout = 2131493193;
        public static final int activity_chooser_view_content = 2131492946;
        public static final int addButton = 2131493401;
        public static final int addMoneyButton = 2131493177;
        public static final int address = 2131493105;
        public static final int addressLayout = 2131493309;
        public static final int addressText1 = 2131493310;
        public static final int addressText2 = 2131493311;
        public static final int adjust_height = 2131492909;
        public static final int adjust_width = 2131492910;
        public static final int adress = 2131493205;
        public static final int adressText1 = 2131493204;
        public static final int alarmButton = 2131492998;
        public static final int alertTitle = 2131492956;
        public static final int alignBounds = 2131492894;
        public static final int alignMargins = 2131492895;
        public static final int always = 2131492914;
        public static final int ampm_hitspace = 2131493368;
        public static final int ampm_label = 2131493369;
        public static final int animator = 2131493008;
        public static final int authButton = 2131493243;
        public static final int authButtonRegister = 2131493247;
        public static final int automatic = 2131492938;
        public static final int averageRating = 2131493040;
        public static final int back = 2131493016;
        public static final int background = 2131493035;
        public static final int backgroundButton = 2131493071;
        public static final int backgroundImage = 2131493192;
        public static final int balance = 2131493080;
        public static final int balanceLayout = 2131493151;
        public static final int balanceText = 2131493153;
        public static final int bandText = 2131493339;
        public static final int bannerFaldon = 2131493074;
        public static final int beginning = 2131492907;
        public static final int bottom = 2131492896;
        public static final int bottom_separator = 2131493230;
        public static final int box_count = 2131492934;
        public static final int button = 2131492935;
        public static final int buttonDefaultNegative = 2131493259;
        public static final int buttonDefaultNeutral = 2131493258;
        public static final int buttonDefaultPositive = 2131493260;
        public static final int buttonPanel = 2131492962;
        public static final int buttonsLayout = 2131493212;
        public static final int callButton = 2131493214;
        public static final int callImgButton = 2131493058;
        public static final int cancel_action = 2131493283;
        public static final int cancel_button = 2131493025;
        public static final int categoriesLayout = 2131493189;
        public static final int categoryLayout = 2131493136;
        public static final int categorySpinner = 2131493357;
        public static final int center = 2131492879;
        public static final int center_horizontal = 2131492897;
        public static final int center_vertical = 2131492898;
        public static final int center_view = 2131493362;
        public static final int checkbox = 2131492964;
        public static final int chronometer = 2131493289;
        public static final int city = 2131493106;
        public static final int clear_search = 2131493453;
        public static final int clip_horizontal = 2131492899;
        public static final int clip_vertical = 2131492900;
        public static final int close = 2131493000;
        public static final int codeEditText = 2131493154;
        public static final int collapseActionView = 2131492915;
        public static final int com_facebook_body_frame = 2131493027;
        public static final int com_facebook_button_xout = 2131493029;
        public static final int com_facebook_device_auth_instructions = 2131493022;
        public static final int com_facebook_fragment_container = 2131493020;
        public static final int com_facebook_login_activity_progress_bar = 2131493026;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131493031;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131493030;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131493028;
        public static final int comment = 2131493039;
        public static final int commentButton = 2131493133;
        public static final int commentButtonsLayout = 2131493305;
        public static final int commentLayout = 2131493042;
        public static final int commentTitle = 2131493043;
        public static final int comments = 2131493158;
        public static final int commentsButton = 2131493208;
        public static final int companyButton = 2131493337;
        public static final int companysGridView = 2131493442;
        public static final int configButton = 2131493194;
        public static final int configLayout = 2131493045;
        public static final int confirmation_code = 2131493023;
        public static final int contactButtonsLayout = 2131493213;
        public static final int contactLabel = 2131493264;
        public static final int contactLayout = 2131493219;
        public static final int contact_body = 2131493057;
        public static final int contact_title = 2131493056;
        public static final int content = 2131493251;
        public static final int contentLayout = 2131492989;
        public static final int contentListView = 2131493256;
        public static final int contentListViewFrame = 2131493255;
        public static final int contentPanel = 2131492957;
        public static final int contentScrollView = 2131493250;
        public static final int content_frame = 2131493073;
        public static final int control = 2131493257;
        public static final int coupon = 2131492999;
        public static final int couponButton = 2131493141;
        public static final int couponText = 2131493075;
        public static final int currentLayout = 2131493459;
        public static final int currentTemperature = 2131493466;
        public static final int custom = 2131492961;
        public static final int customPanel = 2131492960;
        public static final int customViewFrame = 2131493253;
        public static final int date = 2131493038;
        public static final int dateDescriptionText = 2131492996;
        public static final int dateFrom = 2131493120;
        public static final int dateFromText = 2131493353;
        public static final int dateInfoLayout = 2131493352;
        public static final int dateLayout = 2131492995;
        public static final int dateLit = 2131493460;
        public static final int dateMovement = 2131493278;
        public static final int dateString = 2131493104;
        public static final int dateText = 2131493354;
        public static final int dateTo = 2131493103;
        public static final int date_keyboard = 2131492868;
        public static final int date_month_int = 2131492869;
        public static final int date_picker = 2131493081;
        public static final int date_picker_day = 2131493006;
        public static final int date_picker_header = 2131493002;
        public static final int date_picker_month = 2131493005;
        public static final int date_picker_month_and_day = 2131493004;
        public static final int date_picker_year = 2131493007;
        public static final int date_text = 2131493085;
        public static final int day_picker_selected_date_layout = 2131493003;
        public static final int decimal = 2131493301;
        public static final int decimal_separator = 2131493300;
        public static final int decor_content_parent = 2131492970;
        public static final int default_activity_button = 2131492949;
        public static final int delete = 2131493088;
        public static final int desc = 2131492987;
        public static final int descData = 2131493109;
        public static final int descLayout = 2131493308;
        public static final int descRoute = 2131493409;
        public static final int descText = 2131493108;
        public static final int description = 2131493149;
        public static final int descriptionRouteText = 2131493408;
        public static final int dialog = 2131492921;
        public static final int disableHome = 2131492885;
        public static final int discount = 2131493345;
        public static final int discountLayout = 2131493015;
        public static final int discountLit = 2131493017;
        public static final int discountText = 2131493348;
        public static final int discover_title = 2131493060;
        public static final int display_always = 2131492939;
        public static final int dist = 2131493435;
        public static final int distance = 2131493099;
        public static final int distanceButton = 2131492988;
        public static final int distanceLayout = 2131493072;
        public static final int distanceMapSeekBar = 2131493054;
        public static final int distancesLayout = 2131493098;
        public static final int divider = 2131493089;
        public static final int divider_1 = 2131493082;
        public static final int divider_2 = 2131493083;
        public static final int done = 2131493001;
        public static final int done_button = 2131493374;
        public static final int dropdown = 2131492922;
        public static final int edit_query = 2131492974;
        public static final int emailText = 2131493239;
        public static final int empty_item = 2131493100;
        public static final int end = 2131492880;
        public static final int endCount = 2131493389;
        public static final int endDate = 2131493391;
        public static final int endGroup = 2131493387;
        public static final int endSpinner = 2131493388;
        public static final int end_padder = 2131493293;
        public static final int error = 2131493303;
        public static final int eventButtons = 2131493112;
        public static final int eventContainer = 2131493111;
        public static final int eventDateButton = 2131493118;
        public static final int eventDateButtonPressed = 2131493117;
        public static final int eventDateContainer = 2131493116;
        public static final int eventDistanceButton = 2131493115;
        public static final int eventDistanceButtonPressed = 2131493114;
        public static final int eventDistanceContainer = 2131493113;
        public static final int eventsButton = 2131493068;
        public static final int expand_activities_button = 2131492947;
        public static final int expandableList = 2131493271;
        public static final int expanded_menu = 2131492963;
        public static final int expiration_picker = 2131493130;
        public static final int expiration_seperator = 2131493131;
        public static final int facebookButton = 2131493064;
        public static final int favButton = 2131493107;
        public static final int favoriteGridlayout = 2131493132;
        public static final int fbButton = 2131493182;
        public static final int feed = 2131493281;
        public static final int fill = 2131492901;
        public static final int fill_horizontal = 2131492902;
        public static final int fill_vertical = 2131492903;
        public static final int filterBackButton = 2131493342;
        public static final int filterButton = 2131493140;
        public static final int filterCat = 2131493360;
        public static final int filterGrid = 2131493156;
        public static final int filterGroup = 2131493358;
        public static final int filterLayout = 2131493135;
        public static final int first = 2131493170;
        public static final int firstLayout = 2131493078;
        public static final int firstRow = 2131493175;
        public static final int firstView = 2131493199;
        public static final int footerLayout = 2131493263;
        public static final int fore = 2131493455;
        public static final int foreground = 2131493019;
        public static final int fourth = 2131493173;
        public static final int freqSpinner = 2131493375;
        public static final int friendIdText = 2131493397;
        public static final int friendLabel = 2131493396;
        public static final int fullscreen = 2131492919;
        public static final int globalCategories = 2131493198;
        public static final int gridView = 2131493044;
        public static final int header = 2131493101;
        public static final int headerButtonBottomLayout = 2131493209;
        public static final int headerButtonLayout = 2131493206;
        public static final int headerButtonTopLayout = 2131493207;
        public static final int headerInfoLayout = 2131493351;
        public static final int headerLayout = 2131493102;
        public static final int headerTextLayout = 2131493202;
        public static final int hms_picker = 2131493160;
        public static final int hms_text = 2131493161;
        public static final int home = 2131492870;
        public static final int homeAsUp = 2131492886;
        public static final int homeScroll = 2131493186;
        public static final int home_header = 2131493159;
        public static final int horizontal = 2131492892;
        public static final int horizontal_scroll_view = 2131493297;
        public static final int hotelsButton = 2131493147;
        public static final int hour = 2131493121;
        public static final int hourButton = 2131492994;
        public static final int hourDescriptionText = 2131492993;
        public static final int hourLayout = 2131492992;
        public static final int hourText = 2131493323;
        public static final int hourTitleText = 2131493322;
        public static final int hour_space = 2131493363;
        public static final int hours = 2131493365;
        public static final int hours_label = 2131493163;
        public static final int hours_ones = 2131493162;
        public static final int hours_seperator = 2131493448;
        public static final int hours_tens = 2131493447;
        public static final int humidity = 2131493461;
        public static final int hybrid = 2131492911;
        public static final int icon = 2131492951;
        public static final int ifRoom = 2131492916;
        public static final int image = 2131492948;
        public static final int image1 = 2131493424;
        public static final int image2 = 2131493425;
        public static final int image3 = 2131493426;
        public static final int imageLayout = 2131492991;
        public static final int imageView = 2131493418;
        public static final int imageView2 = 2131493152;
        public static final int imageView3 = 2131493269;
        public static final int imageView4 = 2131493187;
        public static final int imgHeader = 2131493200;
        public static final int imgListHeader = 2131493123;
        public static final int indicator = 2131493129;
        public static final int indicator_container = 2131493231;
        public static final int info = 2131493292;
        public static final int infoButton = 2131493356;
        public static final int infoText = 2131493404;
        public static final int inline = 2131492937;
        public static final int insButton = 2131493184;
        public static final int interestLinks = 2131493228;
        public static final int interval = 2131493380;
        public static final int intervalGroup = 2131493378;
        public static final int intervalPostText = 2131493381;
        public static final int intervalPreText = 2131493379;
        public static final int item_touch_helper_previous_elevation = 2131492871;
        public static final int iv_photo = 2131493201;
        public static final int key_left = 2131493443;
        public static final int key_middle = 2131493444;
        public static final int key_right = 2131493445;
        public static final int keyboard_indicator = 2131493090;
        public static final int keyboard_pager = 2131493091;
        public static final int label = 2131493261;
        public static final int languageButton = 2131493046;
        public static final int languagesLayout = 2131493234;
        public static final int large = 2131492941;
        public static final int layarButton = 2131493236;
        public static final int layarTitle = 2131493235;
        public static final int layoutCategoryText = 2131493013;
        public static final int layoutListHeader = 2131493122;
        public static final int lblListBalance = 2131493127;
        public static final int lblListHeader = 2131493124;
        public static final int lblListHeaderSubtitle = 2131493128;
        public static final int lblListItem = 2131493126;
        public static final int left = 2131492904;
        public static final int line = 2131493373;
        public static final int line1 = 2131493287;
        public static final int line3 = 2131493291;
        public static final int linearLayout = 2131493347;
        public static final int linearLayout1 = 2131493331;
        public static final int linearLayout2 = 2131493456;
        public static final int linksLayout = 2131493227;
        public static final int listMode = 2131492882;
        public static final int listView = 2131493275;
        public static final int list_item = 2131492950;
        public static final int location = 2131493144;
        public static final int loginButton = 2131493242;
        public static final int loginLayout = 2131493238;
        public static final int logo = 2131493195;
        public static final int logoutButton = 2131493052;
        public static final int mailButton = 2131493215;
        public static final int mailImgButton = 2131493059;
        public static final int mailLayout = 2131493223;
        public static final int mailTitleText = 2131493224;
        public static final int main = 2131493148;
        public static final int map = 2131493249;
        public static final int margin = 2131492920;
        public static final int maxLayout = 2131493467;
        public static final int maxTemp = 2131493462;
        public static final int media_actions = 2131493285;
        public static final int menu_badge = 2131493077;
        public static final int menu_badge_icon = 2131493076;
        public static final int menu_frame = 2131493266;
        public static final int menu_frame2 = 2131493267;
        public static final int menu_layout = 2131493268;
        public static final int message = 2131493014;
        public static final int messenger_send_button = 2131493277;
        public static final int middle = 2131492908;
        public static final int minButton = 2131493399;
        public static final int minLayout = 2131493468;
        public static final int minMax = 2131493254;
        public static final int minTemp = 2131493465;
        public static final int minus_label = 2131493302;
        public static final int minutes = 2131493367;
        public static final int minutes_label = 2131493166;
        public static final int minutes_ones = 2131493165;
        public static final int minutes_space = 2131493366;
        public static final int minutes_tens = 2131493164;
        public static final int monederoInfoButton = 2131493180;
        public static final int monederoLayout = 2131493174;
        public static final int monederoTitle = 2131493157;
        public static final int moneyButton = 2131493142;
        public static final int month = 2131493086;
        public static final int monthGroup = 2131493384;
        public static final int month_text_view = 2131493009;
        public static final int moreButton = 2131493110;
        public static final int moreInfoButton = 2131493415;
        public static final int movementsButton = 2131493176;
        public static final int multiply = 2131492926;
        public static final int name = 2131493011;
        public static final int nameText = 2131493203;
        public static final int never = 2131492917;
        public static final int never_display = 2131492940;
        public static final int newPrice = 2131493346;
        public static final int next = 2131493233;
        public static final int nextPoiButton = 2131493413;
        public static final int nick = 2131493457;
        public static final int noDataText = 2131493134;
        public static final int none = 2131492887;
        public static final int normal = 2131492883;
        public static final int numSeatsLayout = 2131493316;
        public static final int numSeatsTitleText = 2131493317;
        public static final int numText = 2131493318;
        public static final int number = 2131493299;
        public static final int numberTitle = 2131493294;
        public static final int number_picker = 2131493295;
        public static final int number_text = 2131493298;
        public static final int number_view_container = 2131493296;
        public static final int numbers_key = 2131492872;
        public static final int obsText = 2131493329;
        public static final int obsTitleText = 2131493328;
        public static final int observationLayout = 2131493403;
        public static final int observationsLayout = 2131493327;
        public static final int observationsText = 2131493034;
        public static final int offlineButton = 2131493050;
        public static final int offlineLayout = 2131493048;
        public static final int offline_title = 2131493049;
        public static final int open_graph = 2131492931;
        public static final int options = 2131493377;
        public static final int ordenationGroup = 2131493143;
        public static final int otherContactDataText = 2131493220;
        public static final int page = 2131492932;
        public static final int parentPanel = 2131492953;
        public static final int passText = 2131493240;
        public static final int passwordText = 2131493394;
        public static final int peopleText = 2131493400;
        public static final int phone = 2131493330;
        public static final int phoneButton = 2131493265;
        public static final int phoneEditText = 2131493402;
        public static final int phoneText = 2131493393;
        public static final int phoneTitleText = 2131493222;
        public static final int phonesLayout = 2131493221;
        public static final int pinButton = 2131493185;
        public static final int placeButton = 2131493139;
        public static final int placesButton = 2131493069;
        public static final int poblation = 2131493333;
        public static final int poblationLayout = 2131493332;
        public static final int poiButton = 2131493138;
        public static final int poiButtons = 2131493334;
        public static final int poiDescRoute = 2131493416;
        public static final int poiDetailLayout = 2131493410;
        public static final int poiName = 2131493094;
        public static final int poiTitle = 2131493429;
        public static final int pointItem = 2131493125;
        public static final int positionLayout = 2131493312;
        public static final int positionText1 = 2131493314;
        public static final int positionText2 = 2131493315;
        public static final int positionTitleText = 2131493313;
        public static final int postEndCount = 2131493390;
        public static final int prevPoiButton = 2131493411;
        public static final int previewVideo = 2131493434;
        public static final int price = 2131493145;
        public static final int priceLayout = 2131493319;
        public static final int priceLit = 2131493018;
        public static final int priceNew = 2131493349;
        public static final int priceText = 2131493321;
        public static final int priceTitleText = 2131493320;
        public static final int progress = 2131493012;
        public static final int progressBarOffline = 2131493051;
        public static final int progress_bar = 2131493024;
        public static final int progress_circular = 2131492873;
        public static final int progress_horizontal = 2131492874;
        public static final int promo = 2131493338;
        public static final int promoButton = 2131493137;
        public static final int promoTitle = 2131493428;
        public static final int promotionButton = 2131493335;
        public static final int promotionInfo = 2131493427;
        public static final int promotionsButton = 2131493067;
        public static final int pushButton = 2131493047;
        public static final int quantityEditText = 2131493423;
        public static final int radio = 2131492966;
        public static final int rating = 2131493036;
        public static final int ratingBar = 2131493032;
        public static final int ratingLayout = 2131493095;
        public static final int ratingText = 2131493033;
        public static final int recommendButton = 2131493066;
        public static final int recoverPassButton = 2131493241;
        public static final int refreshButton = 2131493274;
        public static final int registerButton = 2131493246;
        public static final int registerTitle = 2131493245;
        public static final int repeatMonthlyByNthDayOfMonth = 2131493385;
        public static final int repeatMonthlyByNthDayOfTheWeek = 2131493386;
        public static final int repeatPassText = 2131493395;
        public static final int repeat_switch = 2131493376;
        public static final int reservationLayout = 2131493304;
        public static final int reservationTextView = 2131493398;
        public static final int restaurantButton = 2131493146;
        public static final int right = 2131492905;
        public static final int root = 2131493252;
        public static final int rootLayout = 2131493119;
        public static final int routeDetailLayout = 2131493405;
        public static final int routeNameText = 2131493406;
        public static final int routePoiDescription = 2131493417;
        public static final int routePoiTitle = 2131493414;
        public static final int routePosition = 2131493412;
        public static final int satellite = 2131492912;
        public static final int savingText = 2131493280;
        public static final int screen = 2131492927;
        public static final int scrollView = 2131492958;
        public static final int scrollView2 = 2131493150;
        public static final int searchBox = 2131493452;
        public static final int searchButton = 2131493420;
        public static final int searchLayout = 2131493419;
        public static final int searchMapButton = 2131493421;
        public static final int searchText = 2131493197;
        public static final int search_badge = 2131492976;
        public static final int search_bar = 2131492975;
        public static final int search_button = 2131492977;
        public static final int search_close_btn = 2131492982;
        public static final int search_edit_frame = 2131492978;
        public static final int search_go_btn = 2131492984;
        public static final int search_mag_icon = 2131492979;
        public static final int search_plate = 2131492980;
        public static final int search_src_text = 2131492981;
        public static final int search_voice_btn = 2131492985;
        public static final int second = 2131493171;
        public static final int secondLayout = 2131493079;
        public static final int secondRow = 2131493178;
        public static final int seconds_label = 2131493169;
        public static final int seconds_ones = 2131493168;
        public static final int seconds_tens = 2131493167;
        public static final int sectionLayout = 2131493340;
        public static final int select_dialog_listview = 2131492986;
        public static final int selected_view = 2131492875;
        public static final int sendButton = 2131493155;
        public static final int sendButtonLayout = 2131493306;
        public static final int sendFriendButton = 2131493179;
        public static final int separator = 2131493364;
        public static final int set_button = 2131493084;
        public static final int shortcut = 2131492965;
        public static final int showAll = 2131493359;
        public static final int showAllButton = 2131493344;
        public static final int showCommentDialog = 2131493041;
        public static final int showCustom = 2131492888;
        public static final int showHome = 2131492889;
        public static final int showTitle = 2131492890;
        public static final int skip = 2131493232;
        public static final int slide = 2131493092;
        public static final int slideIndicator = 2131493093;
        public static final int slideLayout = 2131493350;
        public static final int slidingmenumain = 2131493430;
        public static final int small = 2131492942;
        public static final int socialLayout = 2131493181;
        public static final int spinner_item = 2131493392;
        public static final int splashBackground = 2131493431;
        public static final int splashOverlay = 2131493432;
        public static final int split_action_bar = 2131492876;
        public static final int src_atop = 2131492928;
        public static final int src_in = 2131492929;
        public static final int src_over = 2131492930;
        public static final int standard = 2131492936;
        public static final int start = 2131492881;
        public static final int startRouteButton = 2131493407;
        public static final int staticSections = 2131493276;
        public static final int status_bar_latest_event_content = 2131493284;
        public static final int stopsGridView = 2131493422;
        public static final int subcategoriesGridView = 2131493191;
        public static final int subcategories_layout = 2131493190;
        public static final int subcategoryLayout = 2131493341;
        public static final int subfilterGrid = 2131493343;
        public static final int submit_area = 2131492983;
        public static final int subtitle = 2131493053;
        public static final int suggestionLayout = 2131493217;
        public static final int suggestionTitle = 2131493218;
        public static final int tabMode = 2131492884;
        public static final int tabsIndicator = 2131493096;
        public static final int tabsPager = 2131493097;
        public static final int taxis_company_button = 2131493438;
        public static final int taxis_company_button_pressed = 2131493437;
        public static final int taxis_main_list_button_agenda_container = 2131493439;
        public static final int taxis_main_list_button_places_container = 2131493436;
        public static final int taxis_stops_button = 2131493441;
        public static final int taxis_stops_button_pressed = 2131493440;
        public static final int telephoneLayout = 2131493324;
        public static final int telephoneText = 2131493326;
        public static final int telephoneTitleText = 2131493325;
        public static final int terrain = 2131492913;
        public static final int text = 2131492877;
        public static final int text2 = 2131493290;
        public static final int textSpacerNoButtons = 2131492959;
        public static final int textView = 2131493021;
        public static final int textView1 = 2131493463;
        public static final int textView2 = 2131493464;
        public static final int third = 2131493172;
        public static final int time = 2131493288;
        public static final int timeButton = 2131492997;
        public static final int time_display = 2131493361;
        public static final int time_display_background = 2131493371;
        public static final int time_offset = 2131493450;
        public static final int time_picker = 2131493372;
        public static final int time_picker_dialog = 2131493370;
        public static final int time_zone = 2131493449;
        public static final int timeline = 2131493451;
        public static final int timer_time_text = 2131493446;
        public static final int timezonelist = 2131493454;
        public static final int title = 2131492952;
        public static final int titleFrame = 2131493262;
        public static final int titleText = 2131492990;
        public static final int title_template = 2131492955;
        public static final int top = 2131492906;
        public static final int topLayout = 2131493272;
        public static final int topPanel = 2131492954;
        public static final int trashButtonLayout = 2131493307;
        public static final int triangle = 2131492924;
        public static final int twButton = 2131493183;
        public static final int twButtonRegister = 2131493248;
        public static final int twitterButton = 2131493065;
        public static final int typeRadio = 2131493336;
        public static final int underline = 2131492925;
        public static final int unknown = 2131492933;
        public static final int up = 2131492878;
        public static final int useLogo = 2131492891;
        public static final int user = 2131493037;
        public static final int validateButton = 2131493355;
        public static final int value = 2131493279;
        public static final int vertical = 2131492893;
        public static final int videoItemlayout = 2131493458;
        public static final int videoLayout = 2131493433;
        public static final int view = 2131493273;
        public static final int view2 = 2131493270;
        public static final int view_flipper = 2131493188;
        public static final int view_pager = 2131493229;
        public static final int voteButton = 2131493063;
        public static final int weatherButton = 2131493196;
        public static final int webButton = 2131493061;
        public static final int webCiudadButton = 2131493062;
        public static final int webLayout = 2131493225;
        public static final int webTitleText = 2131493226;
        public static final int webView = 2131493469;
        public static final int weekGroup = 2131493382;
        public static final int weekGroup2 = 2131493383;
        public static final int whatsButton = 2131493216;
        public static final int wifiButton = 2131493210;
        public static final int withText = 2131492918;
        public static final int workButton = 2131493070;
        public static final int wrapLoginButtonLayout = 2131493244;
        public static final int wrapLoginLayout = 2131493237;
        public static final int wrap_contact = 2131493055;
        public static final int wrap_content = 2131492923;
        public static final int year_label = 2131493087;
    }

    /*
     * Holds a fixed table of named int constants, one per color name, with no methods and no mutable
     * state, so no call order matters. Values start at 2131361792 and rise by exactly one per field
     * down the file, giving 232 distinct numbers that end at 2131362023. The fields fall into two
     * runs, each sorted by character code, and the numbering carries straight on from the first run
     * into the second. Every field is a compile-time constant, so the Java language has code that
     * reads one take a copy of its number when that code is built.
     */
    /**
     * Being final, the class cannot be subclassed. It declares no constructor, so the default one
     * exists, but an instance would carry no state because every field is static, so the constants are
     * read through the class name.
     */
    public static final class color {
        /**
         * The first run starts here and ends at white with 2131361998: 207 fields, since 2131361998
         * minus 2131361792 is 206 and the first value counts too. Inserting a name inside a run would
         * shift every later number by one to keep the one-per-field step. Already-built code still
         * holding the old copied numbers would then point at a different name.
         */
        public static final int abc_input_method_navigation_guard = 2131361792;
        public static final int abc_search_url_text_normal = 2131361793;
        public static final int abc_search_url_text_pressed = 2131361794;
        public static final int abc_search_url_text_selected = 2131361795;
        /**
         * Pairs ending _dark and _light sit next to each other with the dark one first, so their
         * numbers differ by one. Here 2131361796 is the first value plus four, making this the fifth
         * field.
         */
        public static final int accent_material_dark = 2131361796;
        public static final int accent_material_light = 2131361797;
        public static final int action_bar_background = 2131361798;
        public static final int action_bar_subtitle_color = 2131361799;
        public static final int action_bar_title_color = 2131361800;
        public static final int ampm_text_color = 2131361801;
        public static final int background_floating_material_dark = 2131361802;
        public static final int background_floating_material_light = 2131361803;
        public static final int background_material_dark = 2131361804;
        public static final int background_material_light = 2131361805;
        public static final int balance_back = 2131361806;
        public static final int black = 2131361807;
        public static final int black_border_button = 2131361808;
        public static final int black_transparent = 2131361809;
        /**
         * Ordering is by character code, not by case-folded letters. bpBlue comes before
         * bpBlue_focused because a prefix sorts first, and bpDark_gray comes before bpDarker_blue
         * because the underscore has a lower code than a lowercase e.
         */
        public static final int bpBlue = 2131361810;
        public static final int bpBlue_focused = 2131361811;
        public static final int bpDark_gray = 2131361812;
        public static final int bpDarker_blue = 2131361813;
        public static final int bpLight_gray = 2131361814;
        public static final int bpLine_background = 2131361815;
        public static final int bpLine_dark = 2131361816;
        public static final int bpRed = 2131361817;
        public static final int bpRed_focused = 2131361818;
        public static final int bpTransparent = 2131361819;
        public static final int bpTransparent_black = 2131361820;
        public static final int bpWhite = 2131361821;
        public static final int bright_foreground_disabled_material_dark = 2131361822;
        public static final int bright_foreground_disabled_material_light = 2131361823;
        public static final int bright_foreground_inverse_material_dark = 2131361824;
        public static final int bright_foreground_inverse_material_light = 2131361825;
        public static final int bright_foreground_material_dark = 2131361826;
        public static final int bright_foreground_material_light = 2131361827;
        public static final int button_material_dark = 2131361828;
        public static final int button_material_light = 2131361829;
        public static final int button_text = 2131361830;
        public static final int calendar_header = 2131361831;
        public static final int calendar_selected_date_text = 2131361832;
        public static final int cardview_dark_background = 2131361833;
        public static final int cardview_light_background = 2131361834;
        public static final int cardview_shadow_end_color = 2131361835;
        public static final int cardview_shadow_start_color = 2131361836;
        public static final int category_foreground_color = 2131361837;
        public static final int category_title_background_color = 2131361838;
        public static final int circle_background = 2131361839;
        /**
         * The com_facebook_ names form one contiguous block of 18 fields in this run, from 2131361840
         * through 2131361857, held together only because the sort compares whole names.
         */
        public static final int com_facebook_blue = 2131361840;
        public static final int com_facebook_button_background_color = 2131361841;
        public static final int com_facebook_button_background_color_disabled = 2131361842;
        public static final int com_facebook_button_background_color_focused = 2131361843;
        public static final int com_facebook_button_background_color_focused_disabled = 2131361844;
        public static final int com_facebook_button_background_color_pressed = 2131361845;
        public static final int com_facebook_button_background_color_selected = 2131361846;
        public static final int com_facebook_button_border_color_focused = 2131361847;
        public static final int com_facebook_button_login_silver_background_color = 2131361848;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131361849;
        public static final int com_facebook_button_send_background_color = 2131361850;
        public static final int com_facebook_button_send_background_color_pressed = 2131361851;
        public static final int com_facebook_device_auth_text = 2131361852;
        public static final int com_facebook_likeboxcountview_border_color = 2131361853;
        public static final int com_facebook_likeboxcountview_text_color = 2131361854;
        public static final int com_facebook_likeview_text_color = 2131361855;
        public static final int com_facebook_messenger_blue = 2131361856;
        public static final int com_facebook_share_button_text_color = 2131361857;
        public static final int common_action_bar_splitter = 2131361858;
        /**
         * Within this block, dark_ entries come before default_ and default_ before light_, since at
         * the second letter a precedes e. That puts the nine fields at 2131361859 through 2131361867.
         */
        public static final int common_signin_btn_dark_text_default = 2131361859;
        public static final int common_signin_btn_dark_text_disabled = 2131361860;
        public static final int common_signin_btn_dark_text_focused = 2131361861;
        public static final int common_signin_btn_dark_text_pressed = 2131361862;
        public static final int common_signin_btn_default_background = 2131361863;
        public static final int common_signin_btn_light_text_default = 2131361864;
        public static final int common_signin_btn_light_text_disabled = 2131361865;
        public static final int common_signin_btn_light_text_focused = 2131361866;
        public static final int common_signin_btn_light_text_pressed = 2131361867;
        public static final int date_picker_text_normal = 2131361868;
        public static final int date_picker_view_animator = 2131361869;
        public static final int default_button_background_dark = 2131361870;
        public static final int default_button_background_light = 2131361871;
        public static final int default_button_background_pressed_dark = 2131361872;
        public static final int default_button_background_pressed_light = 2131361873;
        public static final int default_circle_indicator_fill_color = 2131361874;
        public static final int default_circle_indicator_page_color = 2131361875;
        public static final int default_circle_indicator_stroke_color = 2131361876;
        public static final int default_divider_color_dark = 2131361877;
        public static final int default_divider_color_light = 2131361878;
        public static final int default_keyboard_indicator_color_dark = 2131361879;
        public static final int default_keyboard_indicator_color_light = 2131361880;
        public static final int default_line_indicator_selected_color = 2131361881;
        public static final int default_line_indicator_unselected_color = 2131361882;
        public static final int default_text_color_holo_dark = 2131361883;
        public static final int default_text_color_holo_dark_disabled = 2131361884;
        public static final int default_text_color_holo_light = 2131361885;
        public static final int default_text_color_holo_light_disabled = 2131361886;
        public static final int default_title_indicator_footer_color = 2131361887;
        public static final int default_title_indicator_selected_color = 2131361888;
        public static final int default_title_indicator_text_color = 2131361889;
        public static final int default_underline_indicator_selected_color = 2131361890;
        public static final int dialog_background_color = 2131361891;
        public static final int dim_foreground_disabled_material_dark = 2131361892;
        public static final int dim_foreground_disabled_material_light = 2131361893;
        public static final int dim_foreground_material_dark = 2131361894;
        public static final int dim_foreground_material_light = 2131361895;
        public static final int discount_text_color = 2131361896;
        public static final int done_disabled_dark = 2131361897;
        public static final int done_text_color_dark_disabled = 2131361898;
        public static final int done_text_color_dark_normal = 2131361899;
        public static final int done_text_color_disabled = 2131361900;
        public static final int done_text_color_normal = 2131361901;
        public static final int edittext_stroke = 2131361902;
        public static final int edittext_text_color = 2131361903;
        public static final int fb_button_color = 2131361904;
        public static final int filter_background = 2131361905;
        public static final int general_text_color = 2131361906;
        public static final int green_arrow = 2131361907;
        public static final int green_divider = 2131361908;
        public static final int grey_background_button = 2131361909;
        public static final int grey_background_color = 2131361910;
        public static final int grey_border_button = 2131361911;
        public static final int grey_text = 2131361912;
        public static final int grey_text_button = 2131361913;
        public static final int grids_background = 2131361914;
        public static final int highlighted_text_material_dark = 2131361915;
        public static final int highlighted_text_material_light = 2131361916;
        public static final int hint_foreground_material_dark = 2131361917;
        public static final int hint_foreground_material_light = 2131361918;
        public static final int hint_options_menu = 2131361919;
        public static final int light_blue = 2131361920;
        public static final int link_text_material_dark = 2131361921;
        public static final int link_text_material_light = 2131361922;
        public static final int main_background = 2131361923;
        public static final int main_background_button = 2131361924;
        public static final int main_background_button_pressed = 2131361925;
        public static final int main_text = 2131361926;
        /**
         * Numeric suffixes are compared as characters, which here happens to put 800, 900 and 950 in
         * rising order. Under the same rule a suffix such as 1000 would sort before 200.
         */
        public static final int material_blue_grey_800 = 2131361927;
        public static final int material_blue_grey_900 = 2131361928;
        public static final int material_blue_grey_950 = 2131361929;
        public static final int material_deep_teal_200 = 2131361930;
        public static final int material_deep_teal_500 = 2131361931;
        public static final int md_btn_selected = 2131361932;
        public static final int md_btn_selected_dark = 2131361933;
        public static final int md_divider_black = 2131361934;
        public static final int md_divider_white = 2131361935;
        public static final int md_edittext_error = 2131361936;
        public static final int md_material_blue_600 = 2131361937;
        public static final int md_material_blue_800 = 2131361938;
        /**
         * Uppercase letters have lower codes than the underscore, so menuButtonColor at 2131361939
         * comes before menu_background_color at 2131361940. The same rule puts primaryDark ahead of
         * primary_dark_material_dark a few lines below.
         */
        public static final int menuButtonColor = 2131361939;
        public static final int menu_background_color = 2131361940;
        public static final int menu_focus_background_color = 2131361941;
        public static final int menu_search_background_color = 2131361942;
        public static final int menu_text_color = 2131361943;
        public static final int neutral_pressed = 2131361944;
        public static final int news_back = 2131361945;
        public static final int numbers_text_color = 2131361946;
        public static final int primary = 2131361947;
        public static final int primaryDark = 2131361948;
        public static final int primary_dark_material_dark = 2131361949;
        public static final int primary_dark_material_light = 2131361950;
        public static final int primary_material_dark = 2131361951;
        public static final int primary_material_light = 2131361952;
        public static final int primary_text_default_material_dark = 2131361953;
        public static final int primary_text_default_material_light = 2131361954;
        public static final int primary_text_disabled_material_dark = 2131361955;
        public static final int primary_text_disabled_material_light = 2131361956;
        public static final int promotion_text_discount = 2131361957;
        public static final int promotion_text_discount_background = 2131361958;
        public static final int promotion_text_new_price = 2131361959;
        public static final int promotion_text_price = 2131361960;
        public static final int promotion_text_subtitle = 2131361961;
        public static final int promotion_text_title = 2131361962;
        public static final int recurrence_bubble_text_normal = 2131361963;
        public static final int recurrence_picker_background = 2131361964;
        public static final int red_arrow = 2131361965;
        public static final int ripple_material_dark = 2131361966;
        public static final int ripple_material_light = 2131361967;
        /**
         * Names are not grouped by meaning, only by spelling. For example, second_background and
         * secondary_text_default_material_dark end up adjacent at 2131361968 and 2131361969 because
         * their first six characters match.
         */
        public static final int second_background = 2131361968;
        public static final int secondary_text_default_material_dark = 2131361969;
        public static final int secondary_text_default_material_light = 2131361970;
        public static final int secondary_text_disabled_material_dark = 2131361971;
        public static final int secondary_text_disabled_material_light = 2131361972;
        public static final int shadow_color = 2131361973;
        public static final int slide_search_background = 2131361974;
        public static final int slide_search_stroke = 2131361975;
        public static final int splash_title_color = 2131361976;
        public static final int stacked_action_bar_background = 2131361977;
        public static final int star_color = 2131361978;
        public static final int subcategory_layout_background = 2131361979;
        public static final int switch_thumb_disabled_material_dark = 2131361980;
        public static final int switch_thumb_disabled_material_light = 2131361981;
        public static final int switch_thumb_normal_material_dark = 2131361982;
        public static final int switch_thumb_normal_material_light = 2131361983;
        public static final int tab_unselected_text_color = 2131361984;
        public static final int tabs_background = 2131361985;
        public static final int transparent = 2131361986;
        public static final int twitter_color = 2131361987;
        public static final int vpi__background_holo_dark = 2131361988;
        public static final int vpi__background_holo_light = 2131361989;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131361990;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131361991;
        public static final int vpi__bright_foreground_holo_dark = 2131361992;
        public static final int vpi__bright_foreground_holo_light = 2131361993;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131361994;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131361995;
        public static final int weather_background = 2131361996;
        public static final int weather_text_color = 2131361997;
        /**
         * This is the last field of the first run. Its value 2131361998 is followed directly by
         * 2131361999 on the next line even though the names restart at a, so the numbers, not the
         * names, stay in unbroken order across the file.
         */
        public static final int white = 2131361998;
        /**
         * The second run holds 25 fields from 2131361999 to 2131362023 and is again sorted by
         * character code within itself. Some names here share a stem with entries in the first run,
         * such as abc_search_url_text beside abc_search_url_text_normal, yet each still has its own
         * number.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131361999;
        public static final int abc_background_cache_hint_selector_material_light = 2131362000;
        public static final int abc_primary_text_disable_only_material_dark = 2131362001;
        public static final int abc_primary_text_disable_only_material_light = 2131362002;
        public static final int abc_primary_text_material_dark = 2131362003;
        public static final int abc_primary_text_material_light = 2131362004;
        public static final int abc_search_url_text = 2131362005;
        public static final int abc_secondary_text_material_dark = 2131362006;
        public static final int abc_secondary_text_material_light = 2131362007;
        /**
         * com_facebook_button_text_color sits here at 2131362008, apart from the com_facebook_ block
         * in the first run. A name prefix therefore does not tell which run, or which number range, a
         * field belongs to.
         */
        public static final int com_facebook_button_text_color = 2131362008;
        public static final int com_facebook_send_button_text_color = 2131362009;
        public static final int common_signin_btn_text_dark = 2131362010;
        public static final int common_signin_btn_text_light = 2131362011;
        public static final int date_picker_selector = 2131362012;
        public static final int date_picker_year_selector = 2131362013;
        public static final int dialog_text_color_holo_dark = 2131362014;
        public static final int dialog_text_color_holo_light = 2131362015;
        /**
         * done_text_color at 2131362016 and done_text_color_normal at 2131361901 share a stem but
         * differ by 115, because they fall in different runs. Code comparing these numbers must treat
         * each one as distinct, never as close in meaning.
         */
        public static final int done_text_color = 2131362016;
        public static final int done_text_color_dark = 2131362017;
        public static final int recurrence_bubble_text_color = 2131362018;
        public static final int recurrence_spinner_text_color = 2131362019;
        public static final int switch_thumb_material_dark = 2131362020;
        public static final int switch_thumb_material_light = 2131362021;
        public static final int vpi__dark_theme = 2131362022;
        /**
         * This is the highest value in the class, 2131362023: the first value plus 231, matching the
         * 232 fields. A constant appended after it would take 2131362024 to keep the step of one.
         */
        public static final int vpi__light_theme = 2131362023;
    }

    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 2131427328;
        public static final int abc_action_bar_default_height_material = 2131427329;
        public static final int abc_action_bar_default_padding_material = 2131427330;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131427331;
        public static final int abc_action_bar_navigation_padding_start_material = 2131427332;
        public static final int abc_action_bar_overflow_padding_end_material = 2131427333;
        public static final int abc_action_bar_overflow_padding_start_material = 2131427334;
        public static final int abc_action_bar_progress_bar_size = 2131427335;
        public static final int abc_action_bar_stacked_max_height = 2131427336;
        public static final int abc_action_bar_stacked_tab_max_width = 2131427337;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131427338;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131427339;
        public static final int abc_action_button_min_height_material = 2131427340;
        public static final int abc_action_button_min_width_material = 2131427341;
        public static final int abc_action_button_min_width_overflow_material = 2131427342;
        public static final int abc_alert_dialog_button_bar_height = 2131427343;
        public static final int abc_button_inset_horizontal_material = 2131427344;
        public static final int abc_button_inset_vertical_material = 2131427345;
        public static final int abc_button_padding_horizontal_material = 2131427346;
        public static final int abc_button_padding_vertical_material = 2131427347;
        public static final int abc_config_prefDialogWidth = 2131427348;
        public static final int abc_control_corner_material = 2131427349;
        public static final int abc_control_inset_material = 2131427350;
        public static final int abc_control_padding_material = 2131427351;
        public static final int abc_dialog_list_padding_vertical_material = 2131427352;
        public static final int abc_dialog_min_width_major = 2131427353;
        public static final int abc_dialog_min_width_minor = 2131427354;
        public static final int abc_dialog_padding_material = 2131427355;
        public static final int abc_dialog_padding_top_material = 2131427356;
        public static final int abc_disabled_alpha_material_dark = 2131427357;
        public static final int abc_disabled_alpha_material_light = 2131427358;
        public static final int abc_dropdownitem_icon_width = 2131427359;
        public static final int abc_dropdownitem_text_padding_left = 2131427360;
        public static final int abc_dropdownitem_text_padding_right = 2131427361;
        public static final int abc_edit_text_inset_bottom_material = 2131427362;
        public static final int abc_edit_text_inset_horizontal_material = 2131427363;
        public static final int abc_edit_text_inset_top_material = 2131427364;
        public static final int abc_floating_window_z = 2131427365;
        public static final int abc_list_item_padding_horizontal_material = 2131427366;
        public static final int abc_panel_menu_list_width = 2131427367;
        public static final int abc_search_view_preferred_width = 2131427368;
        public static final int abc_search_view_text_min_width = 2131427369;
        public static final int abc_switch_padding = 2131427370;
        public static final int abc_text_size_body_1_material = 2131427371;
        public static final int abc_text_size_body_2_material = 2131427372;
        public static final int abc_text_size_button_material = 2131427373;
        public static final int abc_text_size_caption_material = 2131427374;
        public static final int abc_text_size_display_1_material = 2131427375;
        public static final int abc_text_size_display_2_material = 2131427376;
        public static final int abc_text_size_display_3_material = 2131427377;
        public static final int abc_text_size_display_4_material = 2131427378;
        public static final int abc_text_size_headline_material = 2131427379;
        public static final int abc_text_size_large_material = 2131427380;
        public static final int abc_text_size_medium_material = 2131427381;
        public static final int abc_text_size_menu_material = 2131427382;
        public static final int abc_text_size_small_material = 2131427383;
        public static final int abc_text_size_subhead_material = 2131427384;
        public static final int abc_text_size_subtitle_material_toolbar = 2131427385;
        public static final int abc_text_size_title_material = 2131427386;
        public static final int abc_text_size_title_material_toolbar = 2131427387;
        public static final int action_bar_height = 2131427388;
        public static final int activity_horizontal_margin = 2131427389;
        public static final int activity_layout_margin = 2131427390;
        public static final int activity_vertical_margin = 2131427391;
        public static final int alarm_button_paddingLeft = 2131427392;
        public static final int alarm_button_paddingRight = 2131427393;
        public static final int alarm_description_padding = 2131427394;
        public static final int alarm_max_width = 2131427395;
        public static final int alarm_title_paddingBottom = 2131427396;
        public static final int alarm_title_paddingLeft = 2131427397;
        public static final int alarm_title_paddingRight = 2131427398;
        public static final int alarm_title_paddingTop = 2131427399;
        public static final int ampm_label_size = 2131427400;
        public static final int ampm_left_padding = 2131427401;
        public static final int banner_dialog_margin = 2131427402;
        public static final int banner_height = 2131427403;
        public static final int banner_widht = 2131427404;
        public static final int body_font_padding = 2131427405;
        public static final int cardview_compat_inset_shadow = 2131427406;
        public static final int cardview_default_elevation = 2131427407;
        public static final int cardview_default_radius = 2131427408;
        public static final int category_image_max_width = 2131427409;
        public static final int category_width_layout = 2131427410;
        public static final int circular_progress_border = 2131427411;
        public static final int com_facebook_auth_dialog_corner_radius = 2131427412;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131427413;
        public static final int com_facebook_button_corner_radius = 2131427414;
        public static final int com_facebook_likeboxcountview_border_radius = 2131427415;
        public static final int com_facebook_likeboxcountview_border_width = 2131427416;
        public static final int com_facebook_likeboxcountview_caret_height = 2131427417;
        public static final int com_facebook_likeboxcountview_caret_width = 2131427418;
        public static final int com_facebook_likeboxcountview_text_padding = 2131427419;
        public static final int com_facebook_likeboxcountview_text_size = 2131427420;
        public static final int com_facebook_likeview_edge_padding = 2131427421;
        public static final int com_facebook_likeview_internal_padding = 2131427422;
        public static final int com_facebook_likeview_text_size = 2131427423;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131427424;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131427425;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131427426;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131427427;
        public static final int com_facebook_share_button_padding_bottom = 2131427428;
        public static final int com_facebook_share_button_padding_left = 2131427429;
        public static final int com_facebook_share_button_padding_right = 2131427430;
        public static final int com_facebook_share_button_padding_top = 2131427431;
        public static final int com_facebook_share_button_text_size = 2131427432;
        public static final int com_facebook_tooltip_horizontal_padding = 2131427433;
        public static final int custom_button_margin = 2131427434;
        public static final int custom_profile_image = 2131427435;
        public static final int custom_profile_padding = 2131427436;
        public static final int date_item_size = 2131427437;
        public static final int date_picker_component_width = 2131427438;
        public static final int date_picker_header_height = 2131427439;
        public static final int date_picker_header_text_size = 2131427440;
        public static final int date_picker_view_animator_height = 2131427441;
        public static final int date_viewpager_height = 2131427442;
        public static final int day_number_select_circle_radius = 2131427443;
        public static final int day_number_size = 2131427444;
        public static final int default_circle_indicator_radius = 2131427445;
        public static final int default_circle_indicator_stroke_width = 2131427446;
        public static final int default_gap = 2131427447;
        public static final int default_line_indicator_gap_width = 2131427448;
        public static final int default_line_indicator_line_width = 2131427449;
        public static final int default_line_indicator_stroke_width = 2131427450;
        public static final int default_title_indicator_clip_padding = 2131427451;
        public static final int default_title_indicator_footer_indicator_height = 2131427452;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131427453;
        public static final int default_title_indicator_footer_line_height = 2131427454;
        public static final int default_title_indicator_footer_padding = 2131427455;
        public static final int default_title_indicator_text_size = 2131427456;
        public static final int default_title_indicator_title_padding = 2131427457;
        public static final int default_title_indicator_top_padding = 2131427458;
        public static final int detail_layout_padding = 2131427459;
        public static final int dialog_button_font_size = 2131427460;
        public static final int dialog_fixed_height_major = 2131427461;
        public static final int dialog_fixed_height_minor = 2131427462;
        public static final int dialog_fixed_width_major = 2131427463;
        public static final int dialog_fixed_width_minor = 2131427464;
        public static final int dialog_height = 2131427594;
        public static final int dialpad_font_size = 2131427465;
        public static final int dialpad_font_size_ampm = 2131427466;
        public static final int disabled_alpha_material_dark = 2131427467;
        public static final int disabled_alpha_material_light = 2131427468;
        public static final int done_button_height = 2131427469;
        public static final int done_label_size = 2131427470;
        public static final int edittext_margin = 2131427471;
        public static final int edittext_padding = 2131427472;
        public static final int edittext_size = 2131427473;
        public static final int extra_time_label_margin = 2131427474;
        public static final int footer_height = 2131427475;
        public static final int grid_horizontal_spacing = 2131427476;
        public static final int grid_image_height = 2131427477;
        public static final int grid_image_width = 2131427478;
        public static final int grid_item_height = 2131427479;
        public static final int grid_item_height_button = 2131427480;
        public static final int grid_item_padding = 2131427481;
        public static final int grid_layout_margin = 2131427482;
        public static final int grid_vertical_spacing = 2131427483;
        public static final int header_height = 2131427484;
        public static final int header_image_height = 2131427485;
        public static final int header_photo_height = 2131427486;
        public static final int image_grid_spacing = 2131427487;
        public static final int imageview_frame_padding = 2131427488;
        public static final int imageview_padding = 2131427489;
        public static final int infowindow_image_height = 2131427490;
        public static final int infowindow_image_width = 2131427491;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427492;
        public static final int label_font_size = 2131427493;
        public static final int left_side_width = 2131427595;
        public static final int max_width_layout = 2131427494;
        public static final int md_action_corner_radius = 2131427495;
        public static final int md_bg_corner_radius = 2131427496;
        public static final int md_button_frame_vertical_padding = 2131427497;
        public static final int md_button_height = 2131427498;
        public static final int md_button_inset_horizontal = 2131427499;
        public static final int md_button_inset_vertical = 2131427500;
        public static final int md_button_min_width = 2131427501;
        public static final int md_button_padding_frame_side = 2131427502;
        public static final int md_button_padding_horizontal = 2131427503;
        public static final int md_button_padding_horizontal_internalexternal = 2131427504;
        public static final int md_button_padding_vertical = 2131427505;
        public static final int md_button_textpadding_horizontal = 2131427506;
        public static final int md_button_textsize = 2131427507;
        public static final int md_content_padding_bottom = 2131427508;
        public static final int md_content_padding_top = 2131427509;
        public static final int md_content_textsize = 2131427510;
        public static final int md_default_dialog_width = 2131427511;
        public static final int md_dialog_frame_margin = 2131427512;
        public static final int md_divider_height = 2131427513;
        public static final int md_icon_margin = 2131427514;
        public static final int md_icon_max_size = 2131427515;
        public static final int md_listitem_control_margin = 2131427516;
        public static final int md_listitem_height = 2131427517;
        public static final int md_listitem_margin_left = 2131427518;
        public static final int md_listitem_textsize = 2131427519;
        public static final int md_neutral_button_margin = 2131427520;
        public static final int md_notitle_vertical_padding = 2131427521;
        public static final int md_simplelist_icon = 2131427522;
        public static final int md_simplelist_icon_margin = 2131427523;
        public static final int md_simplelistitem_padding_top = 2131427524;
        public static final int md_title_frame_margin_bottom = 2131427525;
        public static final int md_title_textsize = 2131427526;
        public static final int medium_date_font_size = 2131427527;
        public static final int medium_expiration_font_size = 2131427528;
        public static final int medium_font_padding = 2131427529;
        public static final int medium_font_size = 2131427530;
        public static final int medium_font_size_header = 2131427531;
        public static final int medium_font_size_hms = 2131427532;
        public static final int menu_category_padding_left = 2131427533;
        public static final int menu_category_text_size = 2131427534;
        public static final int menu_option_drawable_padding = 2131427535;
        public static final int menu_subcategory_padding_left = 2131427536;
        public static final int menu_subcategory_text_size = 2131427537;
        public static final int minimum_margin_sides = 2131427538;
        public static final int minimum_margin_top_bottom = 2131427539;
        public static final int month_day_label_text_size = 2131427540;
        public static final int month_label_size = 2131427541;
        public static final int month_list_item_header_height = 2131427542;
        public static final int month_list_item_padding = 2131427596;
        public static final int month_list_item_size = 2131427597;
        public static final int month_select_circle_radius = 2131427543;
        public static final int navigation_drawer_width = 2131427544;
        public static final int notification_large_icon_height = 2131427545;
        public static final int notification_large_icon_width = 2131427546;
        public static final int notification_subtext_size = 2131427547;
        public static final int picker_dimen = 2131427548;
        public static final int poblation_bar_height = 2131427549;
        public static final int poblation_item_height = 2131427550;
        public static final int poblation_layout_margin = 2131427551;
        public static final int promotion_item_height = 2131427552;
        public static final int recurrence_picker_height = 2131427553;
        public static final int recurrence_picker_width = 2131427554;
        public static final int route_detail_padding = 2131427555;
        public static final int selected_calendar_layout_height = 2131427556;
        public static final int selected_date_day_size = 2131427557;
        public static final int selected_date_month_size = 2131427558;
        public static final int selected_date_year_size = 2131427559;
        public static final int separator_padding = 2131427560;
        public static final int shadow_width = 2131427561;
        public static final int slidingmenu_offset = 2131427562;
        public static final int splash_logo_margin = 2131427563;
        public static final int splash_logo_size = 2131427564;
        public static final int splash_screen_paddingBottom = 2131427565;
        public static final int splash_screen_paddingLeft = 2131427566;
        public static final int splash_screen_paddingRight = 2131427567;
        public static final int splash_screen_paddingTop = 2131427568;
        public static final int splash_subtitle_padding = 2131427569;
        public static final int splash_text_size_powered = 2131427570;
        public static final int splash_text_size_slogan = 2131427571;
        public static final int splash_text_size_title = 2131427572;
        public static final int tablet_dialpad_font_size = 2131427573;
        public static final int tablet_dialpad_font_size_ampm = 2131427574;
        public static final int tabs_item_image_marginRight = 2131427575;
        public static final int tabs_item_layout_padding = 2131427576;
        public static final int tabs_layout_content_marginTop_big = 2131427577;
        public static final int tabs_layout_content_marginTop_small = 2131427578;
        public static final int tabs_layout_screen_padding_horizontal = 2131427579;
        public static final int tabs_layout_screen_padding_vertical = 2131427580;
        public static final int tabs_text_size_title = 2131427581;
        public static final int time_label_right_padding = 2131427598;
        public static final int time_label_size = 2131427582;
        public static final int timer_padding_left = 2131427583;
        public static final int title_size_text = 2131427584;
        public static final int weather_image_height = 2131427585;
        public static final int weather_image_width = 2131427586;
        public static final int weather_item_height = 2131427587;
        public static final int weather_item_padding = 2131427588;
        public static final int weather_padding = 2131427589;
        public static final int weather_vertical_spacing = 2131427590;
        public static final int weather_width_layout = 2131427591;
        public static final int year_label_height = 2131427592;
        public static final int year_label_text_size = 2131427593;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int layar_lleida = 0x7f020202;
        public static final int layar_lleida_tablet = 0x7f020203;
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_dialog_material_background_dark = 2130837520;
        public static final int abc_dialog_material_background_light = 2130837521;
        public static final int abc_edit_text_material = 2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        public static final int abc_item_background_holo_dark = 2130837535;
        public static final int abc_item_background_holo_light = 2130837536;
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        public static final int abc_list_focused_holo = 2130837538;
        public static final int abc_list_longpressed_holo = 2130837539;
        public static final int abc_list_pressed_holo_dark = 2130837540;
        public static final int abc_list_pressed_holo_light = 2130837541;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        public static final int abc_list_selector_holo_dark = 2130837546;
        public static final int abc_list_selector_holo_light = 2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        public static final int abc_ratingbar_full_material = 2130837550;
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        public static final int abc_spinner_textfield_background_material = 2130837552;
        public static final int abc_switch_thumb_material = 2130837553;
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        public static final int abc_tab_indicator_material = 2130837555;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        public static final int abc_textfield_search_material = 2130837562;
        public static final int action_item_back = 2130837563;
        public static final int appc_home_00 = 2130837564;
        public static final int appc_home_01 = 2130837565;
        public static final int appc_home_02 = 2130837566;
        public static final int appc_home_03 = 2130837567;
        public static final int appc_home_04 = 2130837568;
        public static final int appc_home_ipad_00 = 2130837569;
        public static final int appc_home_ipad_01 = 2130837570;
        public static final int appc_home_ipad_02 = 2130837571;
        public static final int appc_home_ipad_03 = 2130837572;
        public static final int appc_home_ipad_04 = 2130837573;
        public static final int apptheme_activated_background_holo_light = 2130837574;
        public static final int apptheme_btn_radio_holo_light = 2130837575;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 2130837576;
        public static final int apptheme_btn_radio_off_disabled_holo_light = 2130837577;
        public static final int apptheme_btn_radio_off_focused_holo_light = 2130837578;
        public static final int apptheme_btn_radio_off_holo_light = 2130837579;
        public static final int apptheme_btn_radio_off_pressed_holo_light = 2130837580;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 2130837581;
        public static final int apptheme_btn_radio_on_disabled_holo_light = 2130837582;
        public static final int apptheme_btn_radio_on_focused_holo_light = 2130837583;
        public static final int apptheme_btn_radio_on_holo_light = 2130837584;
        public static final int apptheme_btn_radio_on_pressed_holo_light = 2130837585;
        public static final int apptheme_item_background_holo_light = 2130837586;
        public static final int apptheme_list_activated_holo = 2130837587;
        public static final int apptheme_list_focused_holo = 2130837588;
        public static final int apptheme_list_longpressed_holo = 2130837589;
        public static final int apptheme_list_pressed_holo_light = 2130837590;
        public static final int apptheme_list_selector_background_transition_holo_light = 2130837591;
        public static final int apptheme_list_selector_disabled_holo_light = 2130837592;
        public static final int apptheme_list_selector_holo_light = 2130837593;
        public static final int apptheme_spinner_background_holo_light = 2130837594;
        public static final int apptheme_spinner_default_holo_light = 2130837595;
        public static final int apptheme_spinner_disabled_holo_light = 2130837596;
        public static final int apptheme_spinner_focused_holo_light = 2130837597;
        public static final int apptheme_spinner_pressed_holo_light = 2130837598;
        public static final int back1 = 2130837599;
        public static final int back2 = 2130837600;
        public static final int back3 = 2130837601;
        public static final int back4 = 2130837602;
        public static final int back5 = 2130837603;
        public static final int backtable1 = 2130837604;
        public static final int backtable2 = 2130837605;
        public static final int backtable3 = 2130837606;
        public static final int backtable4 = 2130837607;
        public static final int backtable5 = 2130837608;
        public static final int badge = 2130837609;
        public static final int balance_back = 2130837610;
        public static final int banner_dialog_background = 2130837611;
        public static final int big_gold = 2130837612;
        public static final int big_star = 2130837613;
        public static final int blue_label_l = 2130837614;
        public static final int blue_label_m = 2130837615;
        public static final int blue_label_r = 2130837616;
        public static final int border_dialog = 2130837617;
        public static final int border_expandable_item = 2130837618;
        public static final int border_grey_taxi_buttons = 2130837619;
        public static final int border_grid_item_view = 2130837620;
        public static final int bubble_mask = 2130837621;
        public static final int bubble_shadow = 2130837622;
        public static final int button_background_dark = 2130837623;
        public static final int button_background_light = 2130837624;
        public static final int category_global_selector = 2130837625;
        public static final int chanceflurries = 2130837626;
        public static final int chancerain = 2130837627;
        public static final int chancesleet = 2130837628;
        public static final int chancesnow = 2130837629;
        public static final int chancetstorms = 2130837630;
        public static final int clear = 2130837631;
        public static final int cloudy = 2130837632;
        public static final int com_facebook_auth_dialog_background = 2130837633;
        public static final int com_facebook_auth_dialog_cancel_background = 2130837634;
        public static final int com_facebook_auth_dialog_header_background = 2130837635;
        public static final int com_facebook_button_background = 2130837636;
        public static final int com_facebook_button_icon = 2130837637;
        public static final int com_facebook_button_icon_blue = 2130837638;
        public static final int com_facebook_button_icon_white = 2130837639;
        public static final int com_facebook_button_like_background = 2130837640;
        public static final int com_facebook_button_like_icon_selected = 2130837641;
        public static final int com_facebook_button_login_silver_background = 2130837642;
        public static final int com_facebook_button_send_background = 2130837643;
        public static final int com_facebook_button_send_icon_blue = 2130837644;
        public static final int com_facebook_button_send_icon_white = 2130837645;
        public static final int com_facebook_close = 2130837646;
        public static final int com_facebook_favicon_white = 2130837647;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837648;
        public static final int com_facebook_profile_picture_blank_square = 2130837649;
        public static final int com_facebook_send_button_icon = 2130837650;
        public static final int com_facebook_tooltip_black_background = 2130837651;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837652;
        public static final int com_facebook_tooltip_black_topnub = 2130837653;
        public static final int com_facebook_tooltip_black_xout = 2130837654;
        public static final int com_facebook_tooltip_blue_background = 2130837655;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837656;
        public static final int com_facebook_tooltip_blue_topnub = 2130837657;
        public static final int com_facebook_tooltip_blue_xout = 2130837658;
        public static final int common_full_open_on_phone = 2130837659;
        public static final int common_ic_googleplayservices = 2130837660;
        public static final int common_signin_btn_icon_dark = 2130837661;
        public static final int common_signin_btn_icon_disabled_dark = 2130837662;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837663;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837664;
        public static final int common_signin_btn_icon_disabled_light = 2130837665;
        public static final int common_signin_btn_icon_focus_dark = 2130837666;
        public static final int common_signin_btn_icon_focus_light = 2130837667;
        public static final int common_signin_btn_icon_light = 2130837668;
        public static final int common_signin_btn_icon_normal_dark = 2130837669;
        public static final int common_signin_btn_icon_normal_light = 2130837670;
        public static final int common_signin_btn_icon_pressed_dark = 2130837671;
        public static final int common_signin_btn_icon_pressed_light = 2130837672;
        public static final int common_signin_btn_text_dark = 2130837673;
        public static final int common_signin_btn_text_disabled_dark = 2130837674;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837675;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837676;
        public static final int common_signin_btn_text_disabled_light = 2130837677;
        public static final int common_signin_btn_text_focus_dark = 2130837678;
        public static final int common_signin_btn_text_focus_light = 2130837679;
        public static final int common_signin_btn_text_light = 2130837680;
        public static final int common_signin_btn_text_normal_dark = 2130837681;
        public static final int common_signin_btn_text_normal_light = 2130837682;
        public static final int common_signin_btn_text_pressed_dark = 2130837683;
        public static final int common_signin_btn_text_pressed_light = 2130837684;
        public static final int compound_button = 2130837685;
        public static final int config_black_button = 2130837686;
        public static final int config_grey_button = 2130837687;
        public static final int custom_tab_indicator = 2130837688;
        public static final int custom_tab_indicator_divider = 2130837689;
        public static final int default_button = 2130837690;
        public static final int dialog_full_holo_dark = 2130837691;
        public static final int dialog_full_holo_light = 2130837692;
        public static final int done_background_color = 2130837693;
        public static final int done_background_color_dark = 2130837694;
        public static final int drawer_shadow = 2130837695;
        public static final int edit_text_holo_light = 2130837696;
        public static final int edittext_background = 2130837697;
        public static final int favorite_drawable = 2130837698;
        public static final int fb_button = 2130837699;
        public static final int ficha_contact_button = 2130837700;
        public static final int ficha_info_button = 2130837701;
        public static final int filter_drop_shadow = 2130837702;
        public static final int flecha_derecha = 2130837703;
        public static final int flurries = 2130837704;
        public static final int fog = 2130837705;
        public static final int fore1 = 2130837706;
        public static final int fore2 = 2130837707;
        public static final int fore3 = 2130837708;
        public static final int fore4 = 2130837709;
        public static final int fore5 = 2130837710;
        public static final int foretable1 = 2130837711;
        public static final int foretable2 = 2130837712;
        public static final int foretable3 = 2130837713;
        public static final int foretable4 = 2130837714;
        public static final int foretable5 = 2130837715;
        public static final int grid_background = 2130837716;
        public static final int hazy = 2130837717;
        public static final int header_photo = 2130837718;
        public static final int header_tablet = 2130837719;
        public static final int homeup_indicator = 2130837720;
        public static final int ic_ab_aparcamiento = 2130837721;
        public static final int ic_ab_localizacion = 2130837722;
        public static final int ic_ab_tiempo = 2130837723;
        public static final int ic_accesibilidad = 2130837724;
        public static final int ic_action_check = 2130837725;
        public static final int ic_action_cloud = 2130837726;
        public static final int ic_action_female = 2130837727;
        public static final int ic_action_filter = 2130837728;
        public static final int ic_action_filter_list = 2130837729;
        public static final int ic_action_info = 2130837730;
        public static final int ic_action_mask = 2130837731;
        public static final int ic_action_money_bag = 2130837732;
        public static final int ic_action_payment = 2130837733;
        public static final int ic_action_person = 2130837734;
        public static final int ic_action_place = 2130837735;
        public static final int ic_action_recommend = 2130837736;
        public static final int ic_action_redeem = 2130837737;
        public static final int ic_action_redeem_gray = 2130837738;
        public static final int ic_action_refresh = 2130837739;
        public static final int ic_action_search_box = 2130837740;
        public static final int ic_action_settings = 2130837741;
        public static final int ic_action_share = 2130837742;
        public static final int ic_action_social_group = 2130837743;
        public static final int ic_action_store = 2130837744;
        public static final int ic_action_timer = 2130837745;
        public static final int ic_action_up = 2130837746;
        public static final int ic_action_welcome = 2130837747;
        public static final int ic_ajustes = 2130837748;
        public static final int ic_quavoria = 2130837749;
        public static final int ic_arrow_back = 2130837750;
        public static final int ic_arrow_blue = 2130837751;
        public static final int ic_arrow_down = 2130837752;
        public static final int ic_arrow_forward_white_24px = 2130837753;
        public static final int ic_arrow_up = 2130837754;
        public static final int ic_back = 2130837755;
        public static final int ic_backspace_dark = 2130837756;
        public static final int ic_backspace_disabled_dark = 2130837757;
        public static final int ic_backspace_disabled_light = 2130837758;
        public static final int ic_backspace_light = 2130837759;
        public static final int ic_backspace_normal_dark = 2130837760;
        public static final int ic_backspace_normal_light = 2130837761;
        public static final int ic_bag = 2130837762;
        public static final int ic_band = 2130837763;
        public static final int ic_big_star_white = 2130837764;
        public static final int ic_boxalarm = 2130837765;
        public static final int ic_buscar = 2130837766;
        public static final int ic_calendario = 2130837767;
        public static final int ic_check_dark = 2130837768;
        public static final int ic_check_dark_disabled = 2130837769;
        public static final int ic_check_light = 2130837770;
        public static final int ic_check_light_disabled = 2130837771;
        public static final int ic_check_normal_dark = 2130837772;
        public static final int ic_check_normal_light = 2130837773;
        public static final int ic_clear_search_holo_light = 2130837774;
        public static final int ic_coin = 2130837775;
        public static final int ic_comment = 2130837776;
        public static final int ic_comment_white = 2130837777;
        public static final int ic_communication_email = 2130837778;
        public static final int ic_communication_phone = 2130837779;
        public static final int ic_cupon = 2130837780;
        public static final int ic_datos_de_interes = 2130837781;
        public static final int ic_descriptionareaalarm = 2130837782;
        public static final int ic_distance = 2130837783;
        public static final int ic_done_white_24px = 2130837784;
        public static final int ic_drawer = 2130837785;
        public static final int ic_empleo = 2130837786;
        public static final int ic_facebook_icon = 2130837787;
        public static final int ic_fav = 2130837788;
        public static final int ic_fav_on = 2130837789;
        public static final int ic_favoritos = 2130837790;
        public static final int ic_fecha = 2130837791;
        public static final int ic_filter_bag = 2130837792;
        public static final int ic_filter_help = 2130837793;
        public static final int ic_filter_plane = 2130837794;
        public static final int ic_fin_ruta = 2130837795;
        public static final int ic_flec_dcha = 2130837796;
        public static final int ic_flec_dcha_g = 2130837797;
        public static final int ic_flecha_abj = 2130837798;
        public static final int ic_global_contact = 2130837799;
        public static final int ic_global_event = 2130837800;
        public static final int ic_global_location = 2130837801;
        public static final int ic_global_parking = 2130837802;
        public static final int ic_global_places = 2130837803;
        public static final int ic_global_promotion = 2130837804;
        public static final int ic_global_route = 2130837805;
        public static final int ic_global_settings = 2130837806;
        public static final int ic_global_taxi = 2130837807;
        public static final int ic_global_timeline = 2130837808;
        public static final int ic_global_viajaytrabaja = 2130837809;
        public static final int ic_global_weather = 2130837810;
        public static final int ic_home = 2130837811;
        public static final int ic_hora = 2130837812;
        public static final int ic_ic_phone = 2130837813;
        public static final int ic_icono = 2130837814;
        public static final int ic_indicator_add = 2130837815;
        public static final int ic_indicator_less = 2130837816;
        public static final int ic_inicio = 2130837817;
        public static final int ic_inicio_ruta = 2130837818;
        public static final int ic_instagram = 2130837819;
        public static final int ic_layar = 2130837820;
        public static final int ic_like_full = 2130837821;
        public static final int ic_like_off = 2130837822;
        public static final int ic_list_movements = 2130837823;
        public static final int ic_lo_que_esta_pasando = 2130837824;
        public static final int ic_lo_que_hay_que_ver = 2130837825;
        public static final int ic_loc_accesibilidad = 2130837826;
        public static final int ic_loc_aparcamiento = 2130837827;
        public static final int ic_loc_empleo = 2130837828;
        public static final int ic_loc_empresas = 2130837829;
        public static final int ic_loc_eventos = 2130837830;
        public static final int ic_loc_promociones = 2130837831;
        public static final int ic_loc_puntos_interes = 2130837832;
        public static final int ic_loc_rutas = 2130837833;
        public static final int ic_loc_taxis = 2130837834;
        public static final int ic_loc_viaja_y_trabaja = 2130837835;
        public static final int ic_mail = 2130837836;
        public static final int ic_mail_g = 2130837837;
        public static final int ic_mail_grey = 2130837838;
        public static final int ic_map = 2130837839;
        public static final int ic_maps_place = 2130837840;
        public static final int ic_mas = 2130837841;
        public static final int ic_mask = 2130837842;
        public static final int ic_medium_star_white = 2130837843;
        public static final int ic_menos = 2130837844;
        public static final int ic_menu_accesibilidad = 2130837845;
        public static final int ic_menu_ajustes = 2130837846;
        public static final int ic_menu_aparcamiento = 2130837847;
        public static final int ic_menu_datos_interes = 2130837848;
        public static final int ic_menu_empleo = 2130837849;
        public static final int ic_menu_favoritos = 2130837850;
        public static final int ic_menu_inicio = 2130837851;
        public static final int ic_menu_invita_amigo = 2130837852;
        public static final int ic_menu_lo_que_pasando = 2130837853;
        public static final int ic_menu_lo_que_ver = 2130837854;
        public static final int ic_menu_login = 2130837855;
        public static final int ic_menu_lupa = 2130837856;
        public static final int ic_menu_ofermapa = 2130837857;
        public static final int ic_menu_perfil = 2130837858;
        public static final int ic_menu_viajaytrabaja = 2130837859;
        public static final int ic_mi_cuenta = 2130837860;
        public static final int ic_money_hand = 2130837861;
        public static final int ic_navigate_next = 2130837862;
        public static final int ic_navigate_next_white_24dp = 2130837863;
        public static final int ic_new_contact = 2130837864;
        public static final int ic_new_mail = 2130837865;
        public static final int ic_new_web = 2130837866;
        public static final int ic_new_whatsapp = 2130837867;
        public static final int ic_newspaper = 2130837868;
        public static final int ic_next = 2130837869;
        public static final int ic_ofermapa = 2130837870;
        public static final int ic_offline = 2130837871;
        public static final int ic_papelera = 2130837872;
        public static final int ic_phone = 2130837873;
        public static final int ic_phone_g = 2130837874;
        public static final int ic_phone_grey = 2130837875;
        public static final int ic_pinterest_icon = 2130837876;
        public static final int ic_place_holder = 2130837877;
        public static final int ic_plusone_medium_off_client = 2130837878;
        public static final int ic_plusone_small_off_client = 2130837879;
        public static final int ic_plusone_standard_off_client = 2130837880;
        public static final int ic_plusone_tall_off_client = 2130837881;
        public static final int ic_prev = 2130837882;
        public static final int ic_punto = 2130837883;
        public static final int ic_push_logo = 2130837884;
        public static final int ic_recomienda_a_un_amigo = 2130837885;
        public static final int ic_recurrence_bubble_disabled = 2130837886;
        public static final int ic_recurrence_bubble_fill = 2130837887;
        public static final int ic_recurrence_bubble_outline = 2130837888;
        public static final int ic_recurrence_bubble_outline_disabled = 2130837889;
        public static final int ic_reloj = 2130837890;
        public static final int ic_ruta = 2130837891;
        public static final int ic_search_holo_light = 2130837892;
        public static final int ic_small_star_white = 2130837893;
        public static final int ic_star = 2130837894;
        public static final int ic_star_discount = 2130837895;
        public static final int ic_star_discount_big = 2130837896;
        public static final int ic_star_discount_small = 2130837897;
        public static final int ic_star_grey = 2130837898;
        public static final int ic_star_white = 2130837899;
        public static final int ic_tick = 2130837900;
        public static final int ic_toggle_button_off = 2130837901;
        public static final int ic_toggle_button_on = 2130837902;
        public static final int ic_twitter_icon = 2130837903;
        public static final int ic_usuario = 2130837904;
        public static final int ic_vimeo = 2130837905;
        public static final int ic_weather = 2130837906;
        public static final int ic_web = 2130837907;
        public static final int ic_web_grey = 2130837908;
        public static final int ic_wifi = 2130837909;
        public static final int ic_youtube = 2130837910;
        public static final int imageview_background = 2130837911;
        public static final int indicator_dot_grey = 2130837912;
        public static final int indicator_dot_white = 2130837913;
        public static final int item_background_holo_light = 2130837914;
        public static final int key_background_dark = 2130837915;
        public static final int key_background_light = 2130837916;
        public static final int layar_mobile = 2130837917;
        public static final int layar_tablet = 2130837918;
        public static final int list_focused_holo = 2130837919;
        public static final int list_longpressed_holo_light = 2130837920;
        public static final int list_pressed_holo_light = 2130837921;
        public static final int list_selector_background_transition_holo_light = 2130837922;
        public static final int list_selector_disabled_holo_light = 2130837923;
        public static final int login_twitter_button = 2130837924;
        public static final int logo_apppciudad = 2130837925;
        public static final int logo_menu = 2130837926;
        public static final int md_btn_selected = 2130837927;
        public static final int md_btn_selected_dark = 2130837928;
        public static final int md_btn_selector = 2130837929;
        public static final int md_btn_selector_dark = 2130837930;
        public static final int md_btn_selector_ripple = 2130837931;
        public static final int md_btn_selector_ripple_dark = 2130837932;
        public static final int md_btn_shape = 2130837933;
        public static final int md_item_selected = 2130837934;
        public static final int md_item_selected_dark = 2130837935;
        public static final int md_selector = 2130837936;
        public static final int md_selector_dark = 2130837937;
        public static final int md_transparent = 2130837938;
        public static final int medium_gold = 2130837939;
        public static final int medium_star = 2130837940;
        public static final int menu_button_pressed = 2130837941;
        public static final int menu_logo_background = 2130837942;
        public static final int menu_selector = 2130837943;
        public static final int messenger_bubble_large_blue = 2130837944;
        public static final int messenger_bubble_large_white = 2130837945;
        public static final int messenger_bubble_small_blue = 2130837946;
        public static final int messenger_bubble_small_white = 2130837947;
        public static final int messenger_button_blue_bg_round = 2130837948;
        public static final int messenger_button_blue_bg_selector = 2130837949;
        public static final int messenger_button_send_round_shadow = 2130837950;
        public static final int messenger_button_white_bg_round = 2130837951;
        public static final int messenger_button_white_bg_selector = 2130837952;
        public static final int monedero_logo = 2130837953;
        public static final int mostlycloudy = 2130837954;
        public static final int orange_star = 2130837955;
        public static final int partlycloudy = 2130837956;
        public static final int partlysunny = 2130837957;
        public static final int phone = 2130837958;
        public static final int place_holder_discapacidad = 2130837959;
        public static final int placeholder_drawable = 2130837960;
        public static final int powered_by_google_dark = 2130837961;
        public static final int powered_by_google_light = 2130837962;
        public static final int rain = 2130837963;
        public static final int recurrence_bubble_fill = 2130837964;
        public static final int route_button_layout = 2130837965;
        public static final int route_marker = 2130837966;
        public static final int search_back_layout = 2130837967;
        public static final int search_background = 2130837968;
        public static final int search_background_text = 2130837969;
        public static final int shadow = 2130837970;
        public static final int sleet = 2130837971;
        public static final int slide_search_background = 2130837972;
        public static final int small_gold = 2130837973;
        public static final int small_star = 2130837974;
        public static final int snow = 2130837975;
        public static final int spinner_background_holo_light = 2130837976;
        public static final int spinner_default_holo_light = 2130837977;
        public static final int spinner_disabled_holo_light = 2130837978;
        public static final int spinner_focused_holo_light = 2130837979;
        public static final int spinner_mtrl_am_alpha = 2130837980;
        public static final int spinner_pressed_holo_light = 2130837981;
        public static final int splash = 2130837982;
        public static final int splash_background = 2130837983;
        public static final int splash_background2 = 2130837984;
        public static final int sunny = 2130837985;
        public static final int switch_bg_disabled_holo_light = 2130837986;
        public static final int switch_bg_focused_holo_light = 2130837987;
        public static final int switch_bg_holo_light = 2130837988;
        public static final int switch_thumb = 2130837989;
        public static final int switch_thumb_activated_holo_light = 2130837990;
        public static final int switch_thumb_disabled_holo_light = 2130837991;
        public static final int switch_thumb_holo_light_v2 = 2130837992;
        public static final int switch_thumb_pressed_holo_light = 2130837993;
        public static final int switch_track_holo_light = 2130837994;
        public static final int tab_button = 2130837995;
        public static final int tab_selected_ = 2130837996;
        public static final int tab_selected_focused_ = 2130837997;
        public static final int tab_selected_pressed_ = 2130837998;
        public static final int text_tab_color = 2130837999;
        public static final int textfield_activated_holo_light = 2130838000;
        public static final int textfield_default_holo_light = 2130838001;
        public static final int textfield_disabled_focused_holo_light = 2130838002;
        public static final int textfield_disabled_holo_light = 2130838003;
        public static final int textfield_focused_holo_light = 2130838004;
        public static final int toggle_button_off = 2130838005;
        public static final int toggle_button_on = 2130838006;
        public static final int togglebutton_background_selector = 2130838007;
        public static final int transparent_button = 2130838008;
        public static final int tstorms = 2130838009;
        public static final int vpi__tab_indicator = 2130838010;
        public static final int vpi__tab_selected_focused_holo = 2130838011;
        public static final int vpi__tab_selected_holo = 2130838012;
        public static final int vpi__tab_selected_pressed_holo = 2130838013;
        public static final int vpi__tab_unselected_focused_holo = 2130838014;
        public static final int vpi__tab_unselected_holo = 2130838015;
        public static final int vpi__tab_unselected_pressed_holo = 2130838016;
        public static final int notification_template_icon_bg = 2130838017;
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int abc_max_action_buttons = 2131558402;
        public static final int cancel_button_image_alpha = 2131558403;
        public static final int card_flip_time_full = 2131558404;
        public static final int card_flip_time_half = 2131558405;
        public static final int categories_columns = 2131558406;
        public static final int custom_match_parent = 2131558407;
        public static final int custom_wrap_content = 2131558408;
        public static final int default_circle_indicator_orientation = 2131558409;
        public static final int default_title_indicator_footer_indicator_style = 2131558410;
        public static final int default_title_indicator_line_position = 2131558411;
        public static final int default_underline_indicator_fade_delay = 2131558412;
        public static final int default_underline_indicator_fade_length = 2131558413;
        public static final int detail_images_grid_columns = 2131558414;
        public static final int detail_promotion_grid_columns = 2131558415;
        public static final int ga_sessionTimeout = 2131558416;
        public static final int global_categories_columns = 2131558417;
        public static final int google_play_services_version = 2131558418;
        public static final int grid_num_columns = 2131558419;
        public static final int image_num_adapter = 2131558420;
        public static final int route_grid_columns = 2131558421;
        public static final int status_bar_notification_info_maxnum = 2131558422;
        public static final int subcategories_columns = 2131558423;

        public integer() {
        }
    }

    /*
     * Maps each style and theme resource of the app to the int ID that Android APIs expect, one public
     * static final int field per style. Code passes these IDs to calls such as Activity.setTheme,
     * TextView.setTextAppearance, Resources.Theme.applyStyle, or as the defStyleRes argument of
     * Context.obtainStyledAttributes and View constructors. The class holds no mutable state and no
     * methods, so no call order applies. Every field is a compile-time constant, so Java copies its
     * value into each class that reads it when that class is compiled. A changed value therefore
     * reaches only code recompiled against this class.
     */
    /**
     * Every member is a static constant, so there is never a reason to create an instance; callers
     * read the fields through the class name. The int alone carries no style attributes. Those are
     * looked up at runtime from the resource tables, so a field whose style is absent there gives an
     * ID that fails to resolve rather than a compile error.
     */
    public static final class style {
        /**
         * Fields are declared in ASCII order of their names: uppercase letters, then the underscore,
         * then lowercase letters. The values follow a different order, so declaration position never
         * tells you which value is larger. For example, ActionBar_SubTitleTextStyle (0x7f100000) comes
         * before ActionBar_TitleTextStyle (0x7f100001) because 'S' sorts before 'T'. A new constant
         * keeps the file readable only if it is placed by that same ASCII rule.
         */
        public static final int ActionBar_SubTitleTextStyle=0x7f100000;
        public static final int ActionBar_TitleTextStyle=0x7f100001;
        /**
         * Both AlertDialog constants are plain ints, so the compiler cannot tell a dialog style from
         * any other style ID, or even from a layout or string ID. Passing one where a theme is
         * expected compiles fine and only misbehaves at runtime.
         */
        public static final int AlertDialog_AppCompat=0x7f100002;
        public static final int AlertDialog_AppCompat_Light=0x7f100003;
        public static final int Animation_AppCompat_Dialog=0x7f100004;
        public static final int Animation_AppCompat_DropDownUp=0x7f100005;
        /**
         * The AppBaseTheme and AppTheme IDs suit Activity.setTheme. The platform applies a theme only
         * to views inflated after the call, so setTheme has to run before setContentView. If it runs
         * later, views already on screen keep the old look.
         */
        public static final int AppBaseTheme=0x7f100006;
        public static final int AppBaseThemeNoActionBar=0x7f100007;
        public static final int AppBaseThemeNoActionBarStatus=0x7f100008;
        public static final int AppTheme=0x7f100009;
        public static final int QuavoriaAB=0x7f10000a;
        public static final int QuavoriaDialog=0x7f10000b;
        public static final int AverageRating=0x7f10000c;
        public static final int AverageRatingComment=0x7f10000d;
        public static final int BandTextStyle=0x7f10000e;
        /**
         * A style named with dots in resource XML, such as Base.AlertDialog.AppCompat, appears here
         * with each dot turned into an underscore. Two style names that differ only by a dot versus an
         * underscore would therefore map to the same field name and cannot both exist.
         */
        public static final int Base_AlertDialog_AppCompat=0x7f10000f;
        public static final int Base_AlertDialog_AppCompat_Light=0x7f100010;
        public static final int Base_Animation_AppCompat_Dialog=0x7f100011;
        public static final int Base_Animation_AppCompat_DropDownUp=0x7f100012;
        /**
         * Here declaration order and value order disagree. Base_DialogWindowTitleBackground_AppCompat
         * is 0x7f100014 but is declared above Base_DialogWindowTitle_AppCompat, which is 0x7f100013,
         * because 'B' (0x42) sorts before '_' (0x5F). Code that sorts these fields by name and assumes
         * rising values would get this pair backwards.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f100014;
        public static final int Base_DialogWindowTitle_AppCompat=0x7f100013;
        /**
         * The TextAppearance constants fit TextView.setTextAppearance, which copies only text
         * attributes such as size, color and typeface from the style. Layout or background attributes
         * in the same style are ignored by that call.
         */
        public static final int Base_TextAppearance_AppCompat=0x7f100015;
        public static final int Base_TextAppearance_AppCompat_Body1=0x7f100016;
        public static final int Base_TextAppearance_AppCompat_Body2=0x7f100017;
        public static final int Base_TextAppearance_AppCompat_Button=0x7f100018;
        public static final int Base_TextAppearance_AppCompat_Caption=0x7f100019;
        public static final int Base_TextAppearance_AppCompat_Display1=0x7f10001a;
        public static final int Base_TextAppearance_AppCompat_Display2=0x7f10001b;
        public static final int Base_TextAppearance_AppCompat_Display3=0x7f10001c;
        public static final int Base_TextAppearance_AppCompat_Display4=0x7f10001d;
        public static final int Base_TextAppearance_AppCompat_Headline=0x7f10001e;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x7f10001f;
        public static final int Base_TextAppearance_AppCompat_Large=0x7f100020;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f100021;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f100022;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f100023;
        public static final int Base_TextAppearance_AppCompat_Medium=0x7f100024;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f100025;
        public static final int Base_TextAppearance_AppCompat_Menu=0x7f100026;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f100027;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f100028;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f100029;
        public static final int Base_TextAppearance_AppCompat_Small=0x7f10002a;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f10002b;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x7f10002c;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f10002d;
        public static final int Base_TextAppearance_AppCompat_Title=0x7f10002e;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f10002f;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f100030;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f100031;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f100032;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f100033;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f100034;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f100035;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f100036;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f100037;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f100038;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f100039;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f10003a;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f10003b;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f10003c;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f10003d;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f10003e;
        /**
         * The Base_ThemeOverlay_ constants run from 0x7f10004d to 0x7f100051 yet are declared before
         * Base_Theme_AppCompat (0x7f10003f). 'O' (0x4F) sorts before '_' (0x5F), so "ThemeOverlay"
         * precedes "Theme_" in name order even though its values are higher.
         */
        public static final int Base_ThemeOverlay_AppCompat=0x7f10004d;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f10004e;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f10004f;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f100050;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x7f100051;
        public static final int Base_Theme_AppCompat=0x7f10003f;
        public static final int Base_Theme_AppCompat_CompactMenu=0x7f100040;
        public static final int Base_Theme_AppCompat_Dialog=0x7f100041;
        /**
         * In declaration order, the values inside this Dialog block jump around.
         * Base_Theme_AppCompat_DialogWhenLarge is 0x7f100045, but the three Dialog_ entries after it
         * are 0x7f100042 to 0x7f100044. "DialogW" sorts before "Dialog_" by name, while the values
         * place DialogWhenLarge after the Dialog_ variants.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f100045;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f100042;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f100043;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f100044;
        public static final int Base_Theme_AppCompat_Light=0x7f100046;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f100047;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x7f100048;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f10004c;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f100049;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f10004a;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f10004b;
        /**
         * The V11, V12 and V21 Base constants sit far from their neighbours:
         * Base_V11_Theme_AppCompat_Dialog is 0x7f1001aa, while the Base_V7 entries below are
         * 0x7f100052 to 0x7f100057. A check such as "value between Base_AlertDialog_AppCompat and
         * Base_Widget_AppCompat_Toolbar_Button_Navigation means a Base style" would miss every one of
         * these.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog=0x7f1001aa;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x7f1001ab;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x7f1001ae;
        public static final int Base_V12_Widget_AppCompat_EditText=0x7f1001af;
        public static final int Base_V21_Theme_AppCompat=0x7f1001b2;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x7f1001b3;
        public static final int Base_V21_Theme_AppCompat_Light=0x7f1001b4;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f1001b5;
        /**
         * Unlike the V11 to V21 entries just above, the Base_V7 constants stay in the main numeric
         * run, just after Base_ThemeOverlay_AppCompat_Light at 0x7f100051.
         */
        public static final int Base_V7_Theme_AppCompat=0x7f100052;
        public static final int Base_V7_Theme_AppCompat_Dialog=0x7f100053;
        public static final int Base_V7_Theme_AppCompat_Light=0x7f100054;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f100055;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f100056;
        public static final int Base_V7_Widget_AppCompat_EditText=0x7f100057;
        /**
         * Widget-level constants fit the defStyleRes argument of a View constructor or of
         * obtainStyledAttributes. There, attributes from the style apply only where neither the XML
         * tag nor the theme's default-style attribute supplies a value.
         */
        public static final int Base_Widget_AppCompat_ActionBar=0x7f100058;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f100059;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f10005a;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f10005b;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f10005c;
        public static final int Base_Widget_AppCompat_ActionButton=0x7f10005d;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f10005e;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f10005f;
        public static final int Base_Widget_AppCompat_ActionMode=0x7f100060;
        public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f100061;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f100062;
        public static final int Base_Widget_AppCompat_Button=0x7f100063;
        /**
         * ButtonBar sorts after Button_Small by name ('B' before '_'), but its value 0x7f100068 comes
         * after Button_Small's 0x7f100067. So in this block declaration and numeric order split: 0x63,
         * 0x68, 0x69, then 0x64 to 0x67.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=0x7f100068;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f100069;
        public static final int Base_Widget_AppCompat_Button_Borderless=0x7f100064;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f100065;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f100066;
        public static final int Base_Widget_AppCompat_Button_Small=0x7f100067;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f10006a;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f10006b;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f10006c;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f10006d;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f10006e;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f10006f;
        public static final int Base_Widget_AppCompat_EditText=0x7f100070;
        public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f100071;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f100072;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f100073;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f100074;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f100075;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f100076;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f100077;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f100078;
        public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f100079;
        public static final int Base_Widget_AppCompat_ListView=0x7f10007a;
        public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f10007b;
        public static final int Base_Widget_AppCompat_ListView_Menu=0x7f10007c;
        public static final int Base_Widget_AppCompat_PopupMenu=0x7f10007d;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f10007e;
        public static final int Base_Widget_AppCompat_PopupWindow=0x7f10007f;
        public static final int Base_Widget_AppCompat_ProgressBar=0x7f100080;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f100081;
        public static final int Base_Widget_AppCompat_RatingBar=0x7f100082;
        public static final int Base_Widget_AppCompat_SearchView=0x7f100083;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f100084;
        public static final int Base_Widget_AppCompat_Spinner=0x7f100085;
        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f100086;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f100087;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f100088;
        public static final int Base_Widget_AppCompat_Toolbar=0x7f100089;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f10008a;
        /**
         * BetterPickers, Bubble, CardView and ClusterIcon sit in the same flat namespace as the app's
         * own styles. Nothing in the field name or value shows which part of the program declared the
         * style; only the name prefix hints at it.
         */
        public static final int BetterPickersDialogFragment=0x7f10008b;
        public static final int BetterPickersDialogFragment_Light=0x7f10008c;
        public static final int BetterPickersRadialTimePickerDialog=0x7f10008d;
        public static final int BetterPickersRadialTimePickerDialog_Dark=0x7f10008e;
        public static final int Bubble_TextAppearance_Dark=0x7f10008f;
        public static final int Bubble_TextAppearance_Light=0x7f100090;
        public static final int CardView=0x7f100091;
        public static final int CardView_Dark=0x7f100092;
        public static final int CardView_Light=0x7f100093;
        /**
         * From here on, most uppercase names without a library prefix belong to the app's own screens,
         * such as categories, filters, menus and promotions. Their IDs are ordinary ints like the
         * rest.
         */
        public static final int CategoryDiscount=0x7f100094;
        public static final int CategoryLit=0x7f100095;
        public static final int ClusterIcon_TextAppearance=0x7f100096;
        public static final int CommentDialogTitle=0x7f100097;
        public static final int CustomActionButtonStyle=0x7f100098;
        public static final int CustomCirclePageIndicator=0x7f100099;
        public static final int CustomTabPageIndicator=0x7f10009a;
        public static final int CustomTabPageIndicator_Text=0x7f10009b;
        public static final int FilterButton=0x7f10009c;
        public static final int FilterPanel=0x7f10009d;
        public static final int FilterTitle=0x7f10009e;
        /**
         * Another split between name order and value order: MD_ActionButtonStacked (0x7f1000a1) is
         * declared before MD_ActionButton_Text (0x7f1000a0), because 'S' (0x53) sorts below '_'
         * (0x5F).
         */
        public static final int MD_ActionButton=0x7f10009f;
        public static final int MD_ActionButtonStacked=0x7f1000a1;
        public static final int MD_ActionButton_Text=0x7f1000a0;
        public static final int MD_Dark=0x7f1000a2;
        public static final int MD_Light=0x7f1000a3;
        public static final int MD_WindowAnimation=0x7f1000a4;
        public static final int MenuCategoryButton=0x7f1000a5;
        public static final int MenuCategoryText=0x7f1000a6;
        public static final int MenuSubcategoryButton=0x7f1000a7;
        public static final int MenuSubcategoryText=0x7f1000a8;
        /**
         * The MessengerButtonText constants (0x7f1000b0 to 0x7f1000b6) are declared before
         * MessengerButton_Blue and its siblings (0x7f1000aa to 0x7f1000af), since "ButtonT" sorts
         * before "Button_". Numerically, all six colour and size variants of MessengerButton come
         * before the text variants.
         */
        public static final int MessengerButton=0x7f1000a9;
        public static final int MessengerButtonText=0x7f1000b0;
        public static final int MessengerButtonText_Blue=0x7f1000b1;
        public static final int MessengerButtonText_Blue_Large=0x7f1000b2;
        public static final int MessengerButtonText_Blue_Small=0x7f1000b3;
        public static final int MessengerButtonText_White=0x7f1000b4;
        public static final int MessengerButtonText_White_Large=0x7f1000b5;
        public static final int MessengerButtonText_White_Small=0x7f1000b6;
        public static final int MessengerButton_Blue=0x7f1000aa;
        public static final int MessengerButton_Blue_Large=0x7f1000ab;
        public static final int MessengerButton_Blue_Small=0x7f1000ac;
        public static final int MessengerButton_White=0x7f1000ad;
        public static final int MessengerButton_White_Large=0x7f1000ae;
        public static final int MessengerButton_White_Small=0x7f1000af;
        public static final int MovementsBalance=0x7f1000b7;
        public static final int MovementsSaving=0x7f1000b8;
        /**
         * The Platform_V11 and Platform_V14 constants (0x7f1001ac to 0x7f1001b1) lie in the same high
         * block as the Base_V11 to V21 entries. The unversioned Platform_ constants stay in the main
         * run at 0x7f1000b9 to 0x7f1000bc.
         */
        public static final int Platform_AppCompat=0x7f1000b9;
        public static final int Platform_AppCompat_Light=0x7f1000ba;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f1000bb;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f1000bc;
        public static final int Platform_V11_AppCompat=0x7f1001ac;
        public static final int Platform_V11_AppCompat_Light=0x7f1001ad;
        public static final int Platform_V14_AppCompat=0x7f1001b0;
        public static final int Platform_V14_AppCompat_Light=0x7f1001b1;
        /**
         * The Promotion family spans 0x7f1000bd to 0x7f1000d0, and here name order and value order
         * agree. Detail, map, slide and list variants each get their own ID even where the styles look
         * alike, so changing one variant's look never affects another.
         */
        public static final int PromotionDetailNewPrice=0x7f1000bd;
        public static final int PromotionDetailPrice=0x7f1000be;
        public static final int PromotionDetailTitle=0x7f1000bf;
        public static final int PromotionDiscount=0x7f1000c0;
        public static final int PromotionMapDiscount=0x7f1000c1;
        public static final int PromotionMapNewPrice=0x7f1000c2;
        public static final int PromotionMapPrice=0x7f1000c3;
        public static final int PromotionMapSubTitle=0x7f1000c4;
        public static final int PromotionMapTitle=0x7f1000c5;
        public static final int PromotionMarkerText=0x7f1000c6;
        public static final int PromotionNewPrice=0x7f1000c7;
        public static final int PromotionPrice=0x7f1000c8;
        public static final int PromotionRatingText=0x7f1000c9;
        public static final int PromotionSlideDiscount=0x7f1000ca;
        public static final int PromotionSlideNewPrice=0x7f1000cb;
        public static final int PromotionSlidePrice=0x7f1000cc;
        public static final int PromotionSlideSubTitle=0x7f1000cd;
        public static final int PromotionSlideTitle=0x7f1000ce;
        public static final int PromotionSubTitle=0x7f1000cf;
        public static final int PromotionTitle=0x7f1000d0;
        public static final int RecurrenceDayOfWeekStyle=0x7f1000d1;
        public static final int RightNavigatorButton=0x7f1000d2;
        /**
         * Inside RtlOverlay, RtlOverlay_Widget_AppCompat_SearchView_MagIcon is 0x7f1000df but is
         * declared before the Search_DropDown entries (0x7f1000da to 0x7f1000de), because 'V' sorts
         * below '_'. Toolbar_Button_Navigation then resumes at 0x7f1000e0.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f1000d3;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f1000d4;
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x7f1000d5;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f1000d6;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f1000d7;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f1000d8;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f1000d9;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f1000df;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f1000da;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f1000db;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f1000dc;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f1000dd;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f1000de;
        public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation=0x7f1000e0;
        public static final int SocialButton=0x7f1000e1;
        public static final int SpinnerAppTheme=0x7f1000e2;
        public static final int StyledIndicators=0x7f1000e3;
        /**
         * These unprefixed TextAppearance_AppCompat constants (0x7f1000e4 onward) are separate IDs
         * from the Base_TextAppearance_AppCompat ones above (0x7f100015 onward). The matching name
         * suffix does not make the values equal, so swapping one for the other swaps styles.
         */
        public static final int TextAppearance_AppCompat=0x7f1000e4;
        public static final int TextAppearance_AppCompat_Body1=0x7f1000e5;
        public static final int TextAppearance_AppCompat_Body2=0x7f1000e6;
        public static final int TextAppearance_AppCompat_Button=0x7f1000e7;
        public static final int TextAppearance_AppCompat_Caption=0x7f1000e8;
        public static final int TextAppearance_AppCompat_Display1=0x7f1000e9;
        public static final int TextAppearance_AppCompat_Display2=0x7f1000ea;
        public static final int TextAppearance_AppCompat_Display3=0x7f1000eb;
        public static final int TextAppearance_AppCompat_Display4=0x7f1000ec;
        public static final int TextAppearance_AppCompat_Headline=0x7f1000ed;
        public static final int TextAppearance_AppCompat_Inverse=0x7f1000ee;
        public static final int TextAppearance_AppCompat_Large=0x7f1000ef;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x7f1000f0;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f1000f1;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f1000f2;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f1000f3;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f1000f4;
        public static final int TextAppearance_AppCompat_Medium=0x7f1000f5;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f1000f6;
        public static final int TextAppearance_AppCompat_Menu=0x7f1000f7;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f1000f8;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f1000f9;
        public static final int TextAppearance_AppCompat_Small=0x7f1000fa;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x7f1000fb;
        public static final int TextAppearance_AppCompat_Subhead=0x7f1000fc;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f1000fd;
        public static final int TextAppearance_AppCompat_Title=0x7f1000fe;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x7f1000ff;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f100100;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f100101;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f100102;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f100103;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f100104;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f100105;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f100106;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f100107;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f100108;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f100109;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f10010a;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f10010b;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x7f10010c;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f10010d;
        /**
         * The EditEvent, Holo, RecurrencePicker, StatusBar and TabPageIndicator text appearances
         * follow the AppCompat ones in strict name order. Each of them can go to setTextAppearance
         * just like the AppCompat entries.
         */
        public static final int TextAppearance_EditEvent_Spinner=0x7f10010e;
        public static final int TextAppearance_EditEvent_SpinnerButton=0x7f10010f;
        public static final int TextAppearance_Holo_Light_Widget_Switch=0x7f100110;
        public static final int TextAppearance_RecurrencePickerStyle=0x7f100111;
        public static final int TextAppearance_StatusBar_EventContent=0x7f100112;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x7f100113;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x7f100114;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x7f100115;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x7f100116;
        public static final int TextAppearance_TabPageIndicator=0x7f100117;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f100118;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f100119;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f10011a;
        /**
         * The ThemeOverlay_ constants (0x7f10012a to 0x7f10012e) are declared ahead of Theme_AppCompat
         * (0x7f10011b) for the same 'O' versus '_' reason as the Base overlays. Their values come
         * after every Theme_ entry, including Theme_PageIndicatorDefaults at 0x7f100129.
         */
        public static final int ThemeOverlay_AppCompat=0x7f10012a;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x7f10012b;
        public static final int ThemeOverlay_AppCompat_Dark=0x7f10012c;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f10012d;
        public static final int ThemeOverlay_AppCompat_Light=0x7f10012e;
        /**
         * The Theme_ constants are candidates for Activity.setTheme or a ContextThemeWrapper. A
         * NoActionBar variant is needed when a screen supplies its own toolbar, and the choice only
         * counts if made before the first view is inflated.
         */
        public static final int Theme_AppCompat=0x7f10011b;
        public static final int Theme_AppCompat_CompactMenu=0x7f10011c;
        public static final int Theme_AppCompat_Dialog=0x7f10011d;
        public static final int Theme_AppCompat_DialogWhenLarge=0x7f100120;
        public static final int Theme_AppCompat_Dialog_Alert=0x7f10011e;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x7f10011f;
        public static final int Theme_AppCompat_Light=0x7f100121;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x7f100122;
        public static final int Theme_AppCompat_Light_Dialog=0x7f100123;
        /**
         * The Light Dialog block repeats the split seen earlier: Theme_AppCompat_Light_DialogWhenLarge
         * is 0x7f100126 but is declared above Dialog_Alert (0x7f100124) and Dialog_MinWidth
         * (0x7f100125).
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f100126;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f100124;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f100125;
        public static final int Theme_AppCompat_Light_NoActionBar=0x7f100127;
        public static final int Theme_AppCompat_NoActionBar=0x7f100128;
        public static final int Theme_PageIndicatorDefaults=0x7f100129;
        /**
         * The plain Widget constant is 0x7f10012f, one past ThemeOverlay_AppCompat_Light. It starts
         * the Widget_ run, which continues up to 0x7f100173.
         */
        public static final int Widget=0x7f10012f;
        public static final int Widget_AppCompat_ActionBar=0x7f100130;
        public static final int Widget_AppCompat_ActionBar_Solid=0x7f100131;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x7f100132;
        public static final int Widget_AppCompat_ActionBar_TabText=0x7f100133;
        public static final int Widget_AppCompat_ActionBar_TabView=0x7f100134;
        public static final int Widget_AppCompat_ActionButton=0x7f100135;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f100136;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x7f100137;
        public static final int Widget_AppCompat_ActionMode=0x7f100138;
        public static final int Widget_AppCompat_ActivityChooserView=0x7f100139;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x7f10013a;
        public static final int Widget_AppCompat_Button=0x7f10013b;
        public static final int Widget_AppCompat_ButtonBar=0x7f100140;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f100141;
        public static final int Widget_AppCompat_Button_Borderless=0x7f10013c;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f10013d;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f10013e;
        public static final int Widget_AppCompat_Button_Small=0x7f10013f;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f100142;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f100143;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x7f100144;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x7f100145;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f100146;
        public static final int Widget_AppCompat_EditText=0x7f100147;
        public static final int Widget_AppCompat_Light_ActionBar=0x7f100148;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f100149;
        /**
         * The Inverse variants of Widget_AppCompat_Light_ActionBar get IDs distinct from the
         * non-inverse ones (0x7f10014a versus 0x7f100149). Choosing the wrong one compiles and only
         * shows up visually.
         */
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f10014a;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f10014b;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f10014c;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f10014d;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f10014e;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f10014f;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f100150;
        public static final int Widget_AppCompat_Light_ActionButton=0x7f100151;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f100152;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f100153;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f100154;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f100155;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f100156;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f100157;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f100158;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f100159;
        public static final int Widget_AppCompat_Light_PopupMenu=0x7f10015a;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f10015b;
        public static final int Widget_AppCompat_Light_SearchView=0x7f10015c;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f10015d;
        public static final int Widget_AppCompat_ListPopupWindow=0x7f10015e;
        public static final int Widget_AppCompat_ListView=0x7f10015f;
        public static final int Widget_AppCompat_ListView_DropDown=0x7f100160;
        public static final int Widget_AppCompat_ListView_Menu=0x7f100161;
        public static final int Widget_AppCompat_PopupMenu=0x7f100162;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f100163;
        public static final int Widget_AppCompat_PopupWindow=0x7f100164;
        public static final int Widget_AppCompat_ProgressBar=0x7f100165;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f100166;
        public static final int Widget_AppCompat_RatingBar=0x7f100167;
        public static final int Widget_AppCompat_SearchView=0x7f100168;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x7f100169;
        public static final int Widget_AppCompat_Spinner=0x7f10016a;
        public static final int Widget_AppCompat_Spinner_DropDown=0x7f10016b;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f10016c;
        public static final int Widget_AppCompat_Spinner_Underlined=0x7f10016d;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f10016e;
        public static final int Widget_AppCompat_Toolbar=0x7f10016f;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f100170;
        /**
         * The Holo, IconPageIndicator and TabPageIndicator widget styles close the uppercase Widget_
         * run at 0x7f100173. Nothing in the value separates library styles from the app's own.
         */
        public static final int Widget_Holo_Light_CompoundButton_Switch=0x7f100171;
        public static final int Widget_IconPageIndicator=0x7f100172;
        public static final int Widget_TabPageIndicator=0x7f100173;
        /**
         * Lowercase names begin here because in ASCII every lowercase letter sorts after every
         * uppercase letter and the underscore. alarmButton takes 0x7f100174, one past
         * Widget_TabPageIndicator, so this part of the file runs in step by both name and value.
         */
        public static final int alarmButton=0x7f100174;
        public static final int aosp_ampm_label=0x7f100175;
        public static final int aosp_day_of_week_label_condensed=0x7f100176;
        public static final int aosp_time_label=0x7f100177;
        public static final int colourButton=0x7f100178;
        /**
         * The com_facebook_ names use underscores throughout. A reader cannot tell from this file
         * whether the resource XML spelled them with dots or with underscores, since both produce the
         * same field name.
         */
        public static final int com_facebook_auth_dialog=0x7f100179;
        public static final int com_facebook_button=0x7f10017a;
        public static final int com_facebook_button_like=0x7f10017b;
        public static final int com_facebook_button_send=0x7f10017c;
        public static final int com_facebook_button_share=0x7f10017d;
        public static final int com_facebook_loginview_default_style=0x7f10017e;
        public static final int com_facebook_loginview_silver_style=0x7f10017f;
        /**
         * The button styles from commentButton through twitterButton are independent IDs. Sharing the
         * "Button" suffix gives them no common value or range beyond the field order they happen to
         * fall in.
         */
        public static final int commentButton=0x7f100180;
        public static final int configBlackButton=0x7f100181;
        public static final int configGreyButton=0x7f100182;
        public static final int customEditText=0x7f100183;
        public static final int dateTextView=0x7f100184;
        public static final int defaultButton=0x7f100185;
        public static final int dialog_button=0x7f100186;
        /**
         * dialpad and tablet_dialpad are separate constants (0x7f100187 and 0x7f1001a4). Code that
         * picks one by screen size has to name both explicitly, because neither value can be derived
         * from the other.
         */
        public static final int dialpad=0x7f100187;
        public static final int dialpad_text=0x7f100188;
        public static final int distanceButton=0x7f100189;
        public static final int favoriteButton=0x7f10018a;
        public static final int fbButton=0x7f10018b;
        public static final int fichaContactButton=0x7f10018c;
        public static final int fichaInfoButton=0x7f10018d;
        public static final int itemFavoritoButton=0x7f10018e;
        public static final int label=0x7f10018f;
        /**
         * The medium_bold and medium_light families each list their variants with the base name first.
         * The base name is a prefix of the others and so sorts ahead of them: medium_bold at
         * 0x7f100190 before medium_bold_date at 0x7f100191.
         */
        public static final int medium_bold=0x7f100190;
        public static final int medium_bold_date=0x7f100191;
        public static final int medium_bold_hms=0x7f100192;
        public static final int medium_light=0x7f100193;
        public static final int medium_light_date=0x7f100194;
        public static final int medium_light_expiration=0x7f100195;
        public static final int medium_light_header=0x7f100196;
        public static final int medium_light_hms=0x7f100197;
        public static final int monederoButton=0x7f100198;
        public static final int monederoMenuText=0x7f100199;
        public static final int registerButton=0x7f10019a;
        public static final int regularButton=0x7f10019b;
        public static final int reservationButton=0x7f10019c;
        public static final int routeButton=0x7f10019d;
        public static final int rssContent=0x7f10019e;
        public static final int rssTitle=0x7f10019f;
        public static final int searchGlobalText=0x7f1001a0;
        public static final int slideShowTitle=0x7f1001a1;
        public static final int staticSection=0x7f1001a2;
        public static final int tabButton=0x7f1001a3;
        public static final int tablet_dialpad=0x7f1001a4;
        public static final int tablet_dialpad_text=0x7f1001a5;
        /**
         * Short generic names such as title and label are fields of this class only. Other resource
         * classes may hold fields with the same names and different values, so the class qualifier is
         * what picks the style ID.
         */
        public static final int title=0x7f1001a6;
        public static final int tooltip_bubble_text=0x7f1001a7;
        public static final int transparentButton=0x7f1001a8;
        /**
         * twitterButton, at 0x7f1001a9, is the last field declared but not the largest value. The V11
         * to V21 Base and Platform entries reach 0x7f1001b5, so any code that needs the full range of
         * these IDs must scan every field rather than trust the last one.
         */
        public static final int twitterButton=0x7f1001a9;
    }

    public static final class string {
        public static final int TWITTER_CONSUMER_KEY = 0x7f080000;
        public static final int TWITTER_CONSUMER_SECRET = 0x7f080001;
        public static final int Twitter_CALLBACK_URL = 0x7f080002;
        public static final int analytics_lleida = 0x7f080024;
        public static final int app_name = 0x7f080026;
        public static final int google_project_id_lleida = 0x7f080059;
        public static final int key_city_code_lleida = 0x7f080061;
        public static final int layer_lleida = 0x7f080068;
        public static final int quavoria_mail_lleida = 0x7f0800cb;
        public static final int quavoria_phone_lleida = 0x7f0800ce;
        public static final int quavoria_url_lleida = 0x7f0800d1;
        public static final int share_text_url = 0x7f08010d;
        public static final int twitter_account_lleida = 0x7f08011b;
        public static final int twitter_list_lleida = 0x7f08011d;
        public static final int web_service_url_lleida = 0x7f08013d;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }
}
