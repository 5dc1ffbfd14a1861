/*
 * Returns the device's screen width in pixels, read from the default display of the window
 * service. A null context yields 0 instead of throwing, so callers get a harmless zero width.
 */
package cn.zenrovex.vantage.Util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 描述：获取设备的屏幕信息
 *
 */

public class ScreenUtils {

    /**
     * 读取屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
