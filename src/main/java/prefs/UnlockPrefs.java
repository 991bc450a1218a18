package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store: the chosen "gif" (asset name) and "bg" (drawable id) that the
 * wallpaper engine draws, and the positions unlocked by a rewarded ad in each list.
 */
public final class UnlockPrefs {
    public static final String ANIMATION = "anim_";
    public static final String THEME = "theme_";
    public static final String BACKGROUND = "bg_";

    public final SharedPreferences preferences;

    public UnlockPrefs(Context context) {
        // Every instance opens the same "prefs" file, so short-lived instances created per call
        // share state.
        this.preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public final void saveGif(String gif) {
        preferences.edit().putString("gif", gif).apply();
    }

    public final void saveBackground(int bg) {
        preferences.edit().putInt("bg", bg).apply();
    }

    public final void unlock(String list, int position) {
        // The key is the list prefix plus the position: THEME and 21 give "theme_21". apply writes
        // to disk in the background, but reads see the value at once.
        preferences.edit().putBoolean(list + position, true).apply();
    }

    /**
     * False for a position that was never unlocked.
     */
    public final boolean isAnimationUnlocked(int position) {
        return preferences.getBoolean(ANIMATION + position, false);
    }

    public final boolean isThemeUnlocked(int position) {
        return preferences.getBoolean(THEME + position, false);
    }

    public final boolean isBackgroundUnlocked(int position) {
        return preferences.getBoolean(BACKGROUND + position, false);
    }
}
