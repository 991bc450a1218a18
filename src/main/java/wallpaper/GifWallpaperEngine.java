/*
 * Draws a live wallpaper: a background bitmap stretched to fill the surface, with a looping GIF
 * centred horizontally near the bottom. Both constructors load the background resource id and GIF
 * asset name from the service's preferences, then post drawRunnable. Each drawFrame paints one
 * frame and reposts itself 100 ms later while the wallpaper is visible, so a single handler chain
 * drives the animation. Visibility and surface callbacks start or cancel that chain. Each branch
 * on variant runs the same steps apart from which service type is cast.
 */
package wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import compat.TaskRunnable;

import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService2;

import java.io.IOException;
import java.io.InputStream;

public final class GifWallpaperEngine extends WallpaperService.Engine {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the engine, so
     * every frame is drawn on that thread.
     */
    public final Handler handler = new Handler();
    public final TaskRunnable drawRunnable;

    public final WallpaperService wallpaperService;
    /**
     * This flag controls rescheduling in drawFrame. It starts true so that the first post made in
     * the constructor keeps the loop going.
     */
    public boolean visible;
    // 0 when created by MyWallpaperService, 1 when created by MyWallpaperService2
    public final int variant;

    public final Bitmap background;
    public final Movie movie;
    /**
     * Holds the uptime of the first drawn frame and stays 0 until then; GIF playback time is
     * measured from it.
     */
    public long firstFrameTime;

    /**
     * Converts 100 dp to pixels with rounding: density 2.625 gives (int)(262.5 + 0.5) = 263.
     */
    public final int getBottomOffsetPx() {
        switch (variant){
            case 1:
                return (int) (100 * ((MyWallpaperService2) wallpaperService).getResources().getDisplayMetrics().density + 0.5f);
            case 0:
            default:
                return (int) (100 * ((MyWallpaperService) wallpaperService).getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    public final void drawFrame() {
        switch (variant){
            case 1:
                var holder = getSurfaceHolder();

                Canvas canvas = null;
                try {
                    // lockCanvas can return null when the surface is not ready. In that case
                    // nothing is drawn, but the reschedule below still runs.
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                        // The scales are per axis, so the background is stretched to fill the
                        // surface exactly without keeping its aspect ratio. A 1080x1920 bitmap on
                        // a 1440x3120 canvas scales by about 1.333 and 1.625.
                        float scaleX = (float) canvas.getWidth() / background.getWidth();
                        float scaleY = (float) canvas.getHeight() / background.getHeight();
                        int newWidth = Math.round(background.getWidth() * scaleX);
                        int newHeight = Math.round(background.getHeight() * scaleY);
                        canvas.drawBitmap(Bitmap.createScaledBitmap(background, newWidth, newHeight, true), 0, 0, null);
                        int gifW = movie.width();
                        int gifH = movie.height();
                        // x centres the GIF, and y puts its bottom edge bottomOffset pixels above
                        // the surface bottom. A 2400-high canvas, a 400-high GIF and a 263 offset
                        // give y = 1737.
                        int x = (canvas.getWidth() - gifW) / 2;
                        int bottomOffset = getBottomOffsetPx();
                        int y = canvas.getHeight() - gifH - bottomOffset;
                        long now = SystemClock.uptimeMillis();

                        if (movie != null) {
                            if (firstFrameTime == 0L) {
                                firstFrameTime = now;
                            }

                            // Elapsed time modulo the GIF duration makes it loop, e.g. 2500 ms
                            // elapsed on a 1000 ms GIF shows the frame at 500. A single-frame GIF
                            // reports 0 ms and stays at time 0.
                            int time = (int) ((now - firstFrameTime) % Math.max(movie.duration(), 1));
                            movie.setTime(time);
                            movie.draw(canvas, x, y);
                        }
                    }
                } finally {
                    if (canvas != null) {
                        // Unlocking in finally posts the canvas back even if drawing throws, so
                        // the surface is not left locked.
                        holder.unlockCanvasAndPost(canvas);
                    }
                }

                // Removing any pending post before reposting keeps only one frame scheduled, so a
                // call from onSurfaceCreated does not start a second chain.
                handler.removeCallbacks(drawRunnable);
                if (visible) {
                    // The GIF is sampled about ten times a second. Playback speed follows the
                    // clock, not the number of draws.
                    handler.postDelayed(drawRunnable, 100);
                }
                return;
            case 0:
            default:
                var holder_ = getSurfaceHolder();

                Canvas canvas_ = null;
                try {
                    canvas_ = holder_.lockCanvas();
                    if (canvas_ != null) {
                        canvas_.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                        float scaleX = (float) canvas_.getWidth() / background.getWidth();
                        float scaleY = (float) canvas_.getHeight() / background.getHeight();
                        int newWidth = Math.round(background.getWidth() * scaleX);
                        int newHeight = Math.round(background.getHeight() * scaleY);
                        canvas_.drawBitmap(Bitmap.createScaledBitmap(background, newWidth, newHeight, true), 0, 0, null);
                        int gifW = movie.width();
                        int gifH = movie.height();
                        int x = (canvas_.getWidth() - gifW) / 2;
                        int bottomOffset = getBottomOffsetPx();
                        int y = canvas_.getHeight() - gifH - bottomOffset;
                        long now = SystemClock.uptimeMillis();

                        if (movie != null) {
                            if (firstFrameTime == 0L) {
                                firstFrameTime = now;
                            }

                            int time = (int) ((now - firstFrameTime) % Math.max(movie.duration(), 1));
                            movie.setTime(time);
                            movie.draw(canvas_, x, y);
                        }
                    }
                } finally {
                    if (canvas_ != null) {
                        holder_.unlockCanvasAndPost(canvas_);
                    }
                }

                handler.removeCallbacks(drawRunnable);
                if (visible) {
                    handler.postDelayed(drawRunnable, 100);
                }
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        switch (variant){
            case 1:
                // Draws at once instead of waiting for the next scheduled post.
                drawFrame();
                return;
            case 0:
            default:
                drawFrame();
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        switch (variant){
            case 1:
            case 0:
            // Size changes need no handling, because each frame reads the canvas size afresh.
            default: return;
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        switch (variant){
            case 1:
                // Cancels the pending frame so that no draw is attempted after the surface is
                // gone.
                handler.removeCallbacks(drawRunnable);
                break;
            case 0:
            default:
                handler.removeCallbacks(drawRunnable);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        switch (variant){
            case 1:
                // The flag is stored first so that drawFrame knows whether to reschedule. Becoming
                // visible posts an immediate frame, and hiding cancels the pending one.
                this.visible = visible;
                if (visible) handler.post(drawRunnable);
                else handler.removeCallbacks(drawRunnable);
                break;
            case 0:
            default:
                this.visible = visible;
                if (visible) handler.post(drawRunnable);
                else handler.removeCallbacks(drawRunnable);
        }
    }

    public GifWallpaperEngine(MyWallpaperService2 service) {
        // The qualified super call is needed because Engine is an inner class of WallpaperService
        // and requires its enclosing service instance.
        service.super();
        variant = 1;
        wallpaperService = service;
        drawRunnable = new TaskRunnable(25, this);
        visible = true;

        // The stored "bg" value is used as a drawable resource id, defaulting to bg1; "gif" names
        // an asset file, defaulting to 2.gif.
        background = BitmapFactory.decodeResource(service.getResources(), service.helper.preferences.getInt("bg", R.drawable.bg1));
        try {
            InputStream is = service.getResources().getAssets().open(service.helper.preferences.getString("gif", "2.gif"));
            movie = Movie.decodeStream(is);
            is.close();
        } catch (IOException e) {
            // A missing or unreadable GIF asset makes construction fail with an unchecked
            // exception.
            throw new RuntimeException(e);
        }
        // The first frame is posted here, so drawing starts before any visibility callback
        // arrives.
        handler.post(drawRunnable);
    }

    public GifWallpaperEngine(MyWallpaperService service) {
        service.super();
        variant = 0;
        wallpaperService = service;
        drawRunnable = new TaskRunnable(24, this);
        visible = true;

        // Loads the same preferences and the same asset as the other constructor; only the service
        // type and the runnable's first argument differ.
        background = BitmapFactory.decodeResource(service.getResources(), service.helper.preferences.getInt("bg", R.drawable.bg1));
        try {
            InputStream is = service.getResources().getAssets().open(service.helper.preferences.getString("gif", "2.gif"));
            movie = Movie.decodeStream(is);
            is.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        handler.post(drawRunnable);
    }

    public static final int DEFAULT_FLAG = 0;

}
