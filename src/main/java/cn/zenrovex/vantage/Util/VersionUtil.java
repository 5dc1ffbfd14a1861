/*
 * Reads the installed app's version name, and compares dotted version strings segment by segment
 * as integers.
 */
package cn.zenrovex.vantage.Util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用版本工具
 * <p/>
 */
public class VersionUtil {

    /**
     * 获取当前版本
     *
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        // Lookup failures are printed and yield an empty string instead of an exception.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 比较两版本大小
     *
     * @param verTag1
     * @param verTag2
     * @return
     */
    public static  int compareVersion(String verTag1, String verTag2) {
        if (verTag1.equals(verTag2)) {
            return 0;
        }
        String[] version1Array = verTag1.split("\\.");
        String[] version2Array = verTag2.split("\\.");
        int minLength = Math.min(version1Array.length, version2Array.length);
        com.orhanobut.logger.Logger.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        int diff = 0;
        int i;
        // The condition stores each segment difference in diff and stops at the first nonzero one,
        // leaving i on it; comparing numbers makes 1.10 newer than 1.9 (10 - 9 = 1, result 1).
        for (i = 0; i < minLength
                && (diff = Integer.parseInt(version1Array[i])
                - Integer.parseInt(version2Array[i])) == 0; i++) {

        }
        if (diff == 0) {
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }

            for (int j = i; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}
