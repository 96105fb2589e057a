/*
 * Holds fixed int ids as public static final fields that other code reads by name; there are no
 * methods, no mutable state and no order of calls to keep. Each value is a compile-time constant,
 * so Java copies the number into every class that uses it, and a change here reaches those classes
 * only once they are recompiled as well. Every constant has 0x7f07 in its upper 16 bits, and no
 * two constants share a value.
 */
package app.ids;

/**
 * Final with no declared constructor, so it cannot be subclassed, yet Java still supplies a public
 * no-argument constructor whose instances carry nothing.
 */
public final class ViewIds {
    // Resource ids of views

    public static final int action_bar = 0x7f070027;
    /**
     * Constants are not in numeric order, so find one by name: wrap_content, 0x7f070105, sits a
     * few lines above never, 0x7f0700a4.
     */
    public static final int action_bar_activity_content = 0x7f070028;
    public static final int action_bar_container = 0x7f070029;
    public static final int action_bar_root = 0x7f07002a;
    public static final int action_bar_spinner = 0x7f07002b;
    public static final int action_bar_subtitle = 0x7f07002c;
    public static final int action_bar_title = 0x7f07002d;
    /**
     * Values skip numbers: action_bar_title is 0x7f07002d and action_context_bar is 0x7f07002f,
     * with 0x7f07002e held by no constant in this class.
     */
    public static final int action_context_bar = 0x7f07002f;
    public static final int action_divider = 0x7f070030;
    public static final int action_menu_divider = 0x7f070032;
    public static final int action_menu_presenter = 0x7f070033;
    public static final int action_mode_bar = 0x7f070034;
    public static final int action_mode_bar_stub = 0x7f070035;
    public static final int action_mode_close_button = 0x7f070036;
    /**
     * wrap_content holds the largest value here, 0x7f070105, and action_bar the smallest,
     * 0x7f070027; every other constant lies between the two.
     */
    public static final int wrap_content = 0x7f070105;
    public static final int never = 0x7f0700a4;
    public static final int none = 0x7f0700a5;
    public static final int normal = 0x7f0700a6;
    /**
     * always, never, none and normal are single ints like their neighbours, not bit flags: OR-ing
     * two of them, such as 0x7f07003f and 0x7f0700a4, mixes their bits into a number that need not
     * match any constant.
     */
    public static final int always = 0x7f07003f;
    public static final int ifRoom = 0x7f070077;
    public static final int up = 0x7f0700ff;
    public static final int duration = 0x7f070064;
    public static final int screen = 0x7f0700ba;
    public static final int middle = 0x7f07009a;
    public static final int listMode = 0x7f07008e;
    public static final int tabMode = 0x7f0700d9;
    public static final int text = 0x7f0700e2;
    public static final int multiply = 0x7f07009b;
    public static final int src_over = 0x7f0700d4;
    public static final int src_in = 0x7f0700d3;
    public static final int src_atop = 0x7f0700d2;
    public static final int showHome = 0x7f0700cc;
    public static final int showTitle = 0x7f0700cd;
    public static final int showCustom = 0x7f0700cb;
    public static final int home = 0x7f070073;
    public static final int disableHome = 0x7f070063;
    public static final int homeAsUp = 0x7f070074;
    public static final int textSpacerNoButtons = 0x7f0700e4;
    public static final int icon = 0x7f070075;
    public static final int end = 0x7f070066;
    public static final int beginning = 0x7f070045;
    public static final int buttonPanel = 0x7f07004d;
    public static final int alertTitle = 0x7f07003d;
    public static final int topPanel = 0x7f0700ed;
    public static final int contentPanel = 0x7f07005a;
    public static final int customPanel = 0x7f07005d;
    public static final int custom = 0x7f07005c;
    public static final int image = 0x7f070078;
    public static final int shortcut = 0x7f0700ca;
    public static final int text2 = 0x7f0700e3;
    public static final int collapseActionView = 0x7f070058;
    public static final int time = 0x7f0700e7;
    public static final int info = 0x7f070088;
    public static final int default_activity_button = 0x7f07005f;
    public static final int expand_activities_button = 0x7f070069;
    public static final int chronometer = 0x7f070055;
    public static final int line1 = 0x7f07008c;
    public static final int line3 = 0x7f07008d;
    public static final int withText = 0x7f070103;
    public static final int search_badge = 0x7f0700be;
    public static final int search_bar = 0x7f0700bf;
    public static final int search_button = 0x7f0700c0;
    public static final int search_close_btn = 0x7f0700c1;
    public static final int submit_area = 0x7f0700d8;
    public static final int search_edit_frame = 0x7f0700c2;
    public static final int search_go_btn = 0x7f0700c3;
    public static final int search_mag_icon = 0x7f0700c4;
    public static final int search_plate = 0x7f0700c5;
    public static final int search_src_text = 0x7f0700c6;
    public static final int search_voice_btn = 0x7f0700c7;
    public static final int edit_query = 0x7f070065;
    public static final int parentPanel = 0x7f0700af;
    public static final int scrollView = 0x7f0700bd;
    public static final int expanded_menu = 0x7f07006a;
    public static final int select_dialog_listview = 0x7f0700c9;
    public static final int progress_circular = 0x7f0700b3;
    public static final int progress_horizontal = 0x7f0700b4;
    public static final int radio = 0x7f0700b5;
    public static final int checkbox = 0x7f070053;
    public static final int title_template = 0x7f0700eb;
    public static final int activity_chooser_view_content = 0x7f070039;
    public static final int list_item = 0x7f070090;
    public static final int useLogo = 0x7f070100;
    public static final int title = 0x7f0700e8;
    public static final int split_action_bar = 0x7f0700cf;
    public static final int decor_content_parent = 0x7f07005e;
    
    /**
     * This group follows a blank line but is not a separate numeric range: back_btn, 0x7f070041,
     * falls between always at 0x7f07003f and beginning at 0x7f070045.
     */
    public static final int loading_layout = 0x7f070096;
    public static final int back_btn = 0x7f070041;
    public static final int error_text = 0x7f070068;
    public static final int loading_text = 0x7f070097;
    public static final int error_layout = 0x7f070067;
    public static final int seekbar = 0x7f0700c8;
    public static final int turn_button = 0x7f0700ee;
    public static final int center_play_btn = 0x7f070050;
    public static final int has_played = 0x7f070072;
    public static final int scale_button = 0x7f0700b9;
    public static final int control_layout = 0x7f07005b;
    /**
     * A new constant needs a value not used above; two names sharing one number could not be told
     * apart by any code that compares or switches on them.
     */
    public static final int title_part = 0x7f0700ea;
}
