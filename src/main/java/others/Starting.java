/*
 * Marks the PHIENBAN key as true in the default preferences and sizes the loading view to the
 * display height minus a pixel offset that the caller supplies.
 */
package others;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import controlvariable.MyGlobal;

/**
 * Loading step that StartActivity hands over to once the MyGlobal settings are set.
 */
public class Starting {

    /**
     * chenhlech is subtracted in pixels: a 1920-pixel display with chenhlech 144 gives a height of
     * 1776, and 0 gives the full height. loading must already have layout params.
     */
    public void start(Context context, View loading, int chenhlech) {
        // Records that this version has started, under the key that PHIENBAN holds; commit()
        // writes synchronously, as StartActivity writes its own preference.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(MyGlobal.PHIENBAN, true).commit();

        // Fits the loading view to the visible height: display height minus chenhlech.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int size = wm.getDefaultDisplay().getHeight();
        loading.getLayoutParams().height = size - chenhlech;
        loading.requestLayout();
    }

}
