package fingerprint.live.animation.effects.fingerprintanimation.a;

import android.service.wallpaper.WallpaperService;

import helpers.ContextHelper;

public class MyWallpaperService extends WallpaperService {
    public ContextHelper helper;

    @Override
    public final Engine onCreateEngine() {
        // A new helper is created for each engine, replacing the previous one.
        helper = new ContextHelper(this);
        return new wallpaper.WallpaperEngine(this);
    }
}
