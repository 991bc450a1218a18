package compat;

import wallpaper.GifWallpaperEngine;

/**
 * The app's merged Runnable: kinds 24 and 25 draw the next wallpaper frame; any other kind only
 * holds target (the splash screen that NavigationTask leaves).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24:
            // Both kinds draw a frame, so target must then be a GifWallpaperEngine.
            case 25:
                ((GifWallpaperEngine) this.target).drawFrame();
                return;
            // Other kinds carry target without drawing.
            default:
                return;
        }
    }
}
