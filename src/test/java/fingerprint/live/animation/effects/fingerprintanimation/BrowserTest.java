/*
 * Each test opens the browser through Screens.open, reaches a page by moving the pager and looking
 * the fragment up by tag, taps a cell in the page's grid or recycler, and reads what that tap
 * started through Screens.next, which also runs the started activity. A free cell starts a screen
 * and saves the chosen gif or background in the "prefs" preferences. A locked cell starts nothing
 * and shows an AlertDialog whose text names the list, which assertLockedDialog checks and then
 * cancels. In every list, positions up to a fixed index are free and the ones after it are locked.
 */
package fingerprint.live.animation.effects.fingerprintanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fingerprint.live.animation.effects.fingerprintanimation.activities.AllBgActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllGifActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import gallery.StatePagerAdapter;

import s5.BgListFragment;
import s5.GifListFragment;
import s5.ThemeListFragment;

/** The tabbed browser, its three lists, their free taps and the unlock dialog. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private WallpaperActivity browser;

    @Before
    public void openBrowser() {
        // Main is set up first and serves as the intent's context; Screens.open then builds the
        // browser from the class named in the intent and runs the main looper once.
        browser = (WallpaperActivity) Screens.open(new Intent(Robolectric.setupActivity(MainActivity.class), WallpaperActivity.class));
    }

    /**
     * Jumps the pager without smooth scrolling and idles the looper so the page's fragment is
     * added before the lookup. The lookup depends on the adapter tagging each page as
     * android:switcher:<pager id>:<position>.
     */
    private Fragment page(int position) {
        ViewPager pager = browser.findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        Screens.idle(0);
        return browser.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    /**
     * Taps a cell in the page's grid and returns the screen that tap started, or null if it
     * started none.
     */
    private Activity tapGrid(Fragment page, int position) {
        Screens.tap(page.requireView().findViewById(R.id.gridView), position);
        return Screens.next(browser);
    }

    /**
     * Same as tapGrid, but for the page's recycler list, so each list can be checked through both
     * of its views.
     */
    private Activity tapCell(Fragment page, int position) {
        Screens.tap(page.requireView().findViewById(R.id.recycleview), position);
        return Screens.next(browser);
    }

    private SharedPreferences prefs() {
        return browser.getSharedPreferences("prefs", 0);
    }

    /**
     * A locked tap must leave the dialog showing with the given text in its tv view and start no
     * activity. Pressing cancel must then close the dialog, so the next check starts without it.
     */
    private void assertLockedDialog(int text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(browser.getString(text), ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        assertNull(shadowOf(browser).getNextStartedActivity());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void threeTabsHoldTheThreeLists() {
        TabLayout tabs = browser.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Backgrounds", tabs.getTabAt(2).getText().toString());
        assertTrue(page(0) instanceof GifListFragment);
        assertTrue(page(1) instanceof ThemeListFragment);
        assertTrue(page(2) instanceof BgListFragment);
        // The browser pins its own night mode off, whatever the app-wide setting is.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, browser.getDelegate().getLocalNightMode());
    }

    @Test
    public void pagesDestroyedInOneUpdateAreDetachedTogetherAndComeBackTheSame() {
        ViewPager pager = browser.findViewById(R.id.view_pager);
        StatePagerAdapter adapter = (StatePagerAdapter) pager.getAdapter();
        Fragment gifs = page(0), themes = page(1);
        adapter.destroyItem(pager, 0, gifs);
        // Keeps the transaction that the first destroyItem opened, so the test can check that the
        // second call reuses it.
        FragmentTransaction pending = adapter.currentTransaction;
        adapter.destroyItem(pager, 1, themes);
        assertSame(pending, adapter.currentTransaction);
        // Destroying a page only queues the detach; the fragment stays attached until finishUpdate
        // commits.
        assertFalse(gifs.isDetached());
        adapter.finishUpdate(pager);
        assertTrue(gifs.isDetached() && themes.isDetached());
        // Instantiating position 0 again must hand back the same detached fragment, not a new one,
        // and the next finishUpdate reattaches it.
        assertSame(gifs, adapter.instantiateItem(pager, 0));
        adapter.finishUpdate(pager);
        assertFalse(gifs.isDetached());
    }

    @Test
    public void animationListOpensFreeGifsAndLocksTheRest() {
        Fragment gifs = page(0);
        GridView grid = gifs.requireView().findViewById(R.id.gridView);
        // Nine gifs: the lock is hidden at position 2 and shown at position 3, so positions 0 to 2
        // are free.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals(View.GONE, grid.getAdapter().getView(2, null, grid).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(3, null, grid).findViewById(R.id.lock).getVisibility());

        // Grid position 1 maps to "3.gif", and the choice is also saved under "gif". Recycler
        // position 0 maps to "2.gif".
        Activity opened = tapGrid(gifs, 1);
        assertTrue(opened instanceof AllGifActivity);
        assertEquals("3.gif", opened.getIntent().getStringExtra("gif"));
        assertEquals("3.gif", prefs().getString("gif", null));
        assertEquals("2.gif", tapCell(gifs, 0).getIntent().getStringExtra("gif"));

        // Position 3 is locked in both the grid and the recycler, and both show the animation lock
        // text.
        assertNull(tapGrid(gifs, 3));
        assertLockedDialog(R.string.ads_anim);
        tapCell(gifs, 3);
        assertLockedDialog(R.string.ads_anim);
    }

    @Test
    public void themeListPreviewsFreeThemesAndLocksTheRest() {
        Fragment themes = page(1);
        // Theme position 20 pairs background bg21 with "2.gif", opens the preview, and saves both
        // values. Position 21 is the first locked theme.
        Activity preview = tapGrid(themes, 20);
        assertTrue(preview instanceof PreviewActivity);
        assertEquals(R.drawable.bg21, preview.getIntent().getIntExtra("bg", 0));
        assertEquals("2.gif", preview.getIntent().getStringExtra("gif"));
        assertEquals(R.drawable.bg21, prefs().getInt("bg", 0));
        assertEquals("2.gif", prefs().getString("gif", null));
        assertEquals("abc.gif", tapCell(themes, 1).getIntent().getStringExtra("gif"));

        assertNull(tapGrid(themes, 21));
        assertLockedDialog(R.string.ads_theme);
    }

    @Test
    public void backgroundListOpensFreeBackgroundsAndLocksTheRest() {
        Fragment backgrounds = page(2);
        // Background position 20 is bg21 and is saved under "bg". Position 21 in the grid and
        // position 55 in the recycler are both locked.
        Activity all = tapGrid(backgrounds, 20);
        assertTrue(all instanceof AllBgActivity);
        assertEquals(R.drawable.bg21, all.getIntent().getIntExtra("bg", 0));
        assertEquals(R.drawable.bg21, prefs().getInt("bg", 0));
        assertEquals(R.drawable.bg2, tapCell(backgrounds, 1).getIntent().getIntExtra("bg", 0));

        assertNull(tapGrid(backgrounds, 21));
        assertLockedDialog(R.string.ads_bg);
        tapCell(backgrounds, 55);
        assertLockedDialog(R.string.ads_bg);
    }
}
