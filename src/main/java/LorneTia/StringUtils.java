/*
 * Returns a fallback in place of a null or empty string; the one-argument form falls back to the
 * empty string.
 */
package LorneTia;

import android.text.TextUtils;

public class StringUtils {
    private StringUtils() {
    }

    public static String nonNullString(String string) {
        return nonNullString(string, "");
    }

    public static String nonNullString(String string, String defaultValue) {
        if (TextUtils.isEmpty(string))
            return defaultValue;
        else
            return string;
    }
}
