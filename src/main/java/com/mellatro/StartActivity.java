/*
 * Fills the shared static settings in MyGlobal and saves an icon preference, then shows a loading
 * layout and hands it to Starting. The settings are ad and feature flags, names, pack and
 * flashcard lists, category icons and feed links. Starting first gets an offset of 0 from
 * onCreate. Each focus change then passes it the measured gap between the display height and the
 * content height. Work in Starting may read MyGlobal, so the globals are set before either call.
 */
package com.mellatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.mellatro.corequiz.R;

import controlvariable.MyGlobal;

import others.Starting;

public class StartActivity extends AppCompatActivity {

    private Context context;
    /**
     * Pixel offset passed to Starting; it keeps Java's default 0 until onWindowFocusChanged first
     * sets it.
     */
    private int chenhlech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        context = StartActivity.this;
        SharedPreferences globalSettings = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and stores a drawable resource id taken from the japanese R
        // class.
        globalSettings.edit().putInt("pref_icon", com.mellatro.japanese.R.drawable.icon192).commit();

        MyGlobal.google_play = true;
        MyGlobal.show_airpush = false;
        MyGlobal.show_admob = true;
        MyGlobal.hasPro = true;
        MyGlobal.hasArticle = false;

        MyGlobal.end_name = "japanese";
        MyGlobal.Search = "Japanese";
        MyGlobal.Search_news = "";
        MyGlobal.News_Name = "Learn with the News";
        MyGlobal.News_language = "jp";
        // Yields "PHIENBAN_100".
        MyGlobal.PHIENBAN = "PHIENBAN_" + 100;
        MyGlobal.Ad_ID_B = "YOUR_AD_UNIT_ID";
        MyGlobal.Ad_ID_I = "YOUR_AD_UNIT_ID";
        MyGlobal.quizlet_key = "YOUR_QUIZLET_KEY";

        MyGlobal.isShowNews = false;
        MyGlobal.metro_type = 2;
        // Only indexes 0 to 3 and 21 to 23 are filled; every other slot keeps the int default 0.
        MyGlobal.cate_icon = new int[31];
        MyGlobal.cate_icon[0] = com.mellatro.japanese.R.drawable.feature1;
        MyGlobal.cate_icon[1] = com.mellatro.japanese.R.drawable.feature2;
        MyGlobal.cate_icon[2] = com.mellatro.japanese.R.drawable.feature3;
        MyGlobal.cate_icon[3] = com.mellatro.japanese.R.drawable.feature4;
        MyGlobal.cate_icon[21] = com.mellatro.japanese.R.drawable.large_cate1;
        MyGlobal.cate_icon[22] = com.mellatro.japanese.R.drawable.large_cate2;
        MyGlobal.cate_icon[23] = com.mellatro.japanese.R.drawable.large_cate3;

        MyGlobal.pack_list = new String[3];
        MyGlobal.pack_list[0] = "test-japanese-1";
        MyGlobal.pack_list[1] = "test-japanese-2";
        MyGlobal.pack_list[2] = "test-japanese-3";

        // Parallel arrays: the keyword at index i is shown with the label at the same index, e.g.
        // index 1 pairs with "Intermediate".
        MyGlobal.flashcard_keyword = new String[3];
        MyGlobal.flashcard_keyword_show = new String[3];
        MyGlobal.flashcard_keyword[0] = "1676497";
        MyGlobal.flashcard_keyword_show[0] = "Elementary";
        MyGlobal.flashcard_keyword[1] = "1676498";
        MyGlobal.flashcard_keyword_show[1] = "Intermediate";
        MyGlobal.flashcard_keyword[2] = "1676499";
        MyGlobal.flashcard_keyword_show[2] = "Advanced";
        MyGlobal.rss_links = new String[5];
        MyGlobal.rss_links[0] = "http://headlines.yahoo.co.jp/rss/asiap-dom.xml";
        MyGlobal.rss_links[1] = "http://headlines.yahoo.co.jp/rss/abema-dom.xml";
        MyGlobal.rss_links[2] = "http://headlines.yahoo.co.jp/rss/bfj-dom.xml";
        MyGlobal.rss_links[3] = "http://headlines.yahoo.co.jp/rss/bbc-c_int.xml";
        MyGlobal.rss_links[4] = "http://headlines.yahoo.co.jp/rss/nallabout-c_life.xml";

        // With no saved value the default is true, so the window is fullscreen unless the
        // preference was set to false.
        boolean fullscreen = globalSettings.getBoolean("fullscreen", true);
        if (fullscreen) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        new Starting().start(context, findViewById(R.id.llLoading), chenhlech);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Difference between the display height and the content view height
        View root = getWindow().findViewById(android.R.id.content);
        // Read here rather than in onCreate because a view's height is 0 until it has been laid
        // out.
        int currentheight = root.getHeight();
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int size = display.getHeight();
        chenhlech = size - currentheight;
        // Runs on every focus change, gained or lost, each time with the freshly computed offset.
        new Starting().start(context, findViewById(R.id.llLoading), chenhlech);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing when stopped removes the activity, so navigating back never returns to this
        // loading screen.
        finish();
    }

}
