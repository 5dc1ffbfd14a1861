/*
 * Shows one-line messages to the user as short toasts; showSystemInfo is only a second name for
 * showInfo and behaves the same.
 */
package cn.zenrovex.vantage.Util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class LoadingUtil {

    public static void showInfo(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSystemInfo(Context context, String msg) {
        showInfo(context, msg);
    }
}
