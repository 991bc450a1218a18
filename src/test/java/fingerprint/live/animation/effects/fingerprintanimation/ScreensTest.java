/*
 * The tests step through screens with the Screens helper and a local tap that returns the screen a
 * list tap started. State passes between steps through UnlockPrefs, the static fields of AdState,
 * and shadowed system services. Several tests change that state between two calls and compare the
 * results: they clear the interstitial, report a wallpaper service as running, or turn on
 * Robolectric's activity checks, which make a start throw when no activity can handle the intent.
 * Order matters inside each test, because every change is meant to affect only the call that
 * follows it.
 */
package fingerprint.live.animation.effects.fingerprintanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import app.ui.ads.AdState;

import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService;
import fingerprint.live.animation.effects.fingerprintanimation.a.MyWallpaperService2;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllBgActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllGifActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.ApplyActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.Set_Wallpaper_Activity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.WallpaperActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.UnlockPrefs;

import wallpaper.GifWallpaperEngine;

/** The main button, the pair screens, preview, apply, the picker fallback, the engine, the GIF grid. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Taps a cell of the list with the given id on the screen, then returns the activity the tap
     * started, run in its turn, or null.
     */
    private static Activity tap(Activity screen, int id, int position) {
        Screens.tap(screen.findViewById(id), position);
        return Screens.next(screen);
    }

    @Test
    public void mainButtonShowsTheLoadedInterstitialThenOpensTheBrowser() {
        Screens.idle(0);
        Activity main = Robolectric.setupActivity(MainActivity.class);
        // While an interstitial is loaded, the click starts nothing right away. Once Screens.next
        // lets the looper run, the browser has been started.
        main.findViewById(R.id.animations).performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(Screens.next(main) instanceof WallpaperActivity);
        // With no interstitial, the same click must start the browser straight away.
        AdState.interstitial = null;
        main.findViewById(R.id.animations).performClick();
        assertNotNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(Screens.next(main) instanceof WallpaperActivity);
    }

    @Test
    public void allBackgroundsPairsTheBackgroundWithEachGif() {
        Activity all = Screens.open(new Intent(app, AllBgActivity.class).putExtra("bg", R.drawable.bg5));
        // With background bg5 fixed, grid position 2 pairs it with "4.gif", and recycler position
        // 8 pairs it with "abc.gif".
        Activity preview = tap(all, R.id.gridView, 2);
        assertTrue(preview instanceof PreviewActivity);
        assertEquals(R.drawable.bg5, preview.getIntent().getIntExtra("bg", 0));
        assertEquals("4.gif", preview.getIntent().getStringExtra("gif"));
        assertEquals("abc.gif", tap(all, R.id.recycleview, 8).getIntent().getStringExtra("gif"));
    }

    @Test
    public void allGifsPairsTheGifWithEachFreeBackground() {
        Activity all = Screens.open(new Intent(app, AllGifActivity.class).putExtra("gif", "3.gif"));
        // Twenty-one backgrounds, the same as positions 0 to 20 that are free in the browser. Grid
        // position 0 is bg1 and recycler position 2 is bg3.
        assertEquals(21, ((GridView) all.findViewById(R.id.gridView)).getAdapter().getCount());
        Activity preview = tap(all, R.id.gridView, 0);
        assertEquals(R.drawable.bg1, preview.getIntent().getIntExtra("bg", 0));
        assertEquals("3.gif", preview.getIntent().getStringExtra("gif"));
        assertEquals(R.drawable.bg3, tap(all, R.id.recycleview, 2).getIntent().getIntExtra("bg", 0));
    }

    @Test
    public void previewCheckGoesOnToApplyWithTheSamePair() {
        Activity preview = Screens.open(new Intent(app, PreviewActivity.class).putExtra("bg", R.drawable.bg7).putExtra("gif", "8.gif"));
        preview.findViewById(R.id.img_check).performClick();
        Activity apply = Screens.next(preview);
        assertTrue(apply instanceof ApplyActivity);
        assertEquals(R.drawable.bg7, apply.getIntent().getIntExtra("bg", 0));
        assertEquals("8.gif", apply.getIntent().getStringExtra("gif"));
    }

    /**
     * Calls apply with a null view, checks that a live-wallpaper picker intent was started, and
     * returns the service component that the picker is asked to show.
     */
    private ComponentName offered(ApplyActivity apply) {
        apply.apply(null);
        Intent picker = shadowOf(apply).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        return picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
    }

    @Test
    public void applyOffersTheServiceThatIsNotRunningOrTheFallback() {
        ApplyActivity apply = Robolectric.setupActivity(ApplyActivity.class);
        // With no service reported running, the first wallpaper service is offered.
        assertEquals(MyWallpaperService.class.getName(), offered(apply).getClassName());

        // Reporting the first service as running makes apply offer the second one.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyWallpaperService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        assertEquals(MyWallpaperService2.class.getName(), offered(apply).getClassName());

        // With activity checks on, nothing handles the picker intent, so starting it throws. Apply
        // then starts Set_Wallpaper_Activity instead.
        shadowOf(apply.getApplication()).checkActivities(true);
        apply.apply(null);
        assertEquals(Set_Wallpaper_Activity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setWallpaperFinishesOnResultAndToastsWithoutAPicker() {
        // The screen starts the picker as soon as it is set up, offering the first service. Any
        // returned result, including cancel, finishes the screen.
        Activity screen = Robolectric.setupActivity(Set_Wallpaper_Activity.class);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWallpaperService.class.getName(), ((ComponentName) picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());

        // With no picker available, the screen shows a toast starting "No Preview Available" and
        // stays open.
        shadowOf((android.app.Application) app).checkActivities(true);
        screen = Robolectric.setupActivity(Set_Wallpaper_Activity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Preview Available"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void engineReadsTheSavedPairAndDrawsOnlyWhileVisible() {
        // The saved gif is read when the engine is created. A missing asset makes onCreateEngine
        // throw a RuntimeException that wraps an IOException.
        new UnlockPrefs(app).saveGif("missing.gif");
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        try {
            service.onCreateEngine();
            throw new AssertionError("the saved gif was not read");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof java.io.IOException);
        }
        new UnlockPrefs(app).saveGif("5.gif");
        new UnlockPrefs(app).saveBackground(R.drawable.bg9);
        // The second service's engine reports variant 1 and uses the gif and background saved just
        // before it.
        GifWallpaperEngine engine = (GifWallpaperEngine) Robolectric.setupService(MyWallpaperService2.class).onCreateEngine();
        assertEquals(1, engine.variant);
        Screens.idle(0);
        // After the looper runs, a draw is already queued on the engine's handler.
        assertTrue(engine.handler.hasCallbacks(engine.drawRunnable));
        // Hiding the wallpaper must remove the queued draw. Showing it again must queue draws,
        // which are still queued 250 ms later.
        engine.onVisibilityChanged(false);
        assertFalse(engine.handler.hasCallbacks(engine.drawRunnable));
        engine.onVisibilityChanged(true);
        Screens.idle(250);
        assertTrue(engine.handler.hasCallbacks(engine.drawRunnable));
        // A destroyed surface also removes the queued draw.
        engine.onSurfaceDestroyed(null);
        assertFalse(engine.handler.hasCallbacks(engine.drawRunnable));
    }

    @Test
    public void animationGridOpensFreeOrUnlockedGifsOnly() {
        Activity grid = Screens.open(new Intent(app, AnimationActivity.class));
        // Grid position 0 opens the gif screen and saves "2.gif"; position 3 opens "4.gif".
        // Position 1 starts nothing until animation index 8 is unlocked, and then it opens
        // "abc.gif", so grid order is not index order.
        Activity opened = tap(grid, R.id.animationrecycle, 0);
        assertTrue(opened instanceof AllGifActivity);
        assertEquals("2.gif", new UnlockPrefs(app).preferences.getString("gif", null));
        assertEquals("4.gif", tap(grid, R.id.animationrecycle, 3).getIntent().getStringExtra("gif"));
        assertNull(tap(grid, R.id.animationrecycle, 1));
        new UnlockPrefs(app).unlock(UnlockPrefs.ANIMATION, 8);
        assertEquals("abc.gif", tap(grid, R.id.animationrecycle, 1).getIntent().getStringExtra("gif"));
    }
}
