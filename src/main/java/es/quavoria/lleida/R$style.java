/*
 * Maps each style and theme resource of the app to the int ID that Android APIs expect, one public
 * static final int field per style. Code passes these IDs to calls such as Activity.setTheme,
 * TextView.setTextAppearance, Resources.Theme.applyStyle, or as the defStyleRes argument of
 * Context.obtainStyledAttributes and View constructors. The class holds no mutable state and no
 * methods, so no call order applies. Every field is a compile-time constant, so Java copies its
 * value into each class that reads it when that class is compiled. A changed value therefore
 * reaches only code recompiled against this class.
 */
package es.quavoria.lleida;

/**
 * Every member is a static constant, so there is never a reason to create an instance; callers
 * read the fields through the class name. The int alone carries no style attributes. Those are
 * looked up at runtime from the resource tables, so a field whose style is absent there gives an
 * ID that fails to resolve rather than a compile error.
 */
public final class R$style {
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
