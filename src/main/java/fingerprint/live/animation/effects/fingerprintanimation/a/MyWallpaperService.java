/*
 * Live wallpaper service. Each engine request puts a fresh UnlockPrefs in helper and returns a new
 * GifWallpaperEngine bound to this service.
 */
package fingerprint.live.animation.effects.fingerprintanimation.a;

import android.service.wallpaper.WallpaperService;

import prefs.UnlockPrefs;

public class MyWallpaperService extends WallpaperService {
    public UnlockPrefs helper;

    @Override
    public final Engine onCreateEngine() {
        helper = new UnlockPrefs(this);
        return new wallpaper.GifWallpaperEngine(this);
    }
}
