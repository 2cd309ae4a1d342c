/*
 * Holds public static settings that any class reads and writes directly, with no synchronization
 * and no defaults beyond Java's own: false, 0 and null until assigned.
 */
package controlvariable;

/**
 * App-wide settings, filled by the loading screen before the app starts.
 */
public class MyGlobal {

    public static boolean google_play;
    public static boolean show_airpush;
    public static boolean show_admob;
    public static boolean hasPro;
    public static boolean hasArticle;

    public static String end_name;
    public static String Search;
    public static String Search_news;
    public static String News_Name;
    public static String News_language;
    /**
     * Starting uses this as a preference key, so it must be set before Starting.start runs;
     * StartActivityTest expects "PHIENBAN_100".
     */
    public static String PHIENBAN;
    public static String Ad_ID_B;
    public static String Ad_ID_I;
    public static String quizlet_key;

    public static boolean isShowNews;
    public static int metro_type;
    /**
     * StartActivityTest expects 31 entries after startup.
     */
    public static int[] cate_icon;

    public static String[] pack_list;
    public static String[] flashcard_keyword;
    public static String[] flashcard_keyword_show;
    public static String[] rss_links;
}
