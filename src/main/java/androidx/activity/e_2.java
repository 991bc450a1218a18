package androidx.activity;

import wallpaper.GifWallpaperEngine;

/**
 * The app's merged Runnable: kinds 24 and 25 draw the next wallpaper frame; any other kind only
 * holds j (the splash screen that NavigationTask leaves).
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object j;

    public e_2(int kind, Object j) {
        this.kind = kind;
        this.j = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
            case 25:
                ((GifWallpaperEngine) this.j).drawFrame();
                return;
            default:
                return;
        }
    }
}
