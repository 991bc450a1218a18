package fingerprint.live.animation.effects.fingerprintanimation.a;

import android.service.wallpaper.WallpaperService;

import helpers.ContextHelper;

public class MyWallpaperService2 extends WallpaperService {

    public ContextHelper helper;

    @Override
    public final Engine onCreateEngine() {
        // The same engine is used as in MyWallpaperService. This second class gives a separate
        // component name to offer the picker.
        helper = new ContextHelper(this);

        return new wallpaper.WallpaperEngine(this);
    }

}
