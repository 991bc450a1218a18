/*
 * A second live wallpaper service that does the same as MyWallpaperService. ApplyActivity offers
 * it when MyWallpaperService is already running.
 */
package fingerprint.live.animation.effects.fingerprintanimation.a;

import android.service.wallpaper.WallpaperService;

import prefs.UnlockPrefs;

public class MyWallpaperService2 extends WallpaperService {

    public UnlockPrefs helper;

    @Override
    public final Engine onCreateEngine() {
        helper = new UnlockPrefs(this);

        return new wallpaper.GifWallpaperEngine(this);
    }

}
