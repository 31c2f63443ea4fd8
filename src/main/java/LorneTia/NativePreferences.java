/*
 * Reads and writes ints in the private SharedPreferences file named at construction, opening it
 * through the given Context on each call.
 */
package LorneTia;

import android.content.Context;

public class NativePreferences {
    private final String mName;

    public NativePreferences(String name) {
        mName = name;
    }

    public int getValue(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(mName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public void setValue(Context context, String key, int value) {
        // apply() returns before the write reaches disk.
        context.getSharedPreferences(mName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
