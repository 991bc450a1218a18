/*
 * Tests CompatHelper, whose constructor kind and target choose its role. Kind 0 matches fonts and
 * builds typefaces. Kind 3 acts as an insets listener, menu callback or service-binding reporter
 * depending on its target. Kinds 8 and 10 are Glide loader factories. The SideSheetBehavior
 * constructor computes a scroll limit. The seen list collects callback output for the load and
 * connect helpers, so its order is part of each assertion.
 */
package app.ui.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import appset.AppSetClient;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import typeface.TypefaceLoader;

@RunWith(RobolectricTestRunner.class)
public class CompatHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CompatHelper fonts = new CompatHelper(0);
    private final List<Object> seen = new ArrayList<>();

    /**
     * The URI encodes weight and italic so each font is distinct; ttc index and result code are 0.
     */
    private static FontInfo font(int weight, boolean italic) {
        return new FontInfo(Uri.parse("content://fonts/" + weight + italic), 0, weight, italic, 0);
    }

    @Test
    public void bestMatchCountsWeightDistanceTwiceAndStyleOnceKeepingTheFirstOfATie() {
        FontInfo light = font(300, false), regular = font(500, false), boldItalic = font(700, true), semibold = font(600, false);
        FontInfo[] all = {light, regular, boldItalic, semibold};
        assertSame(boldItalic, fonts.findBestFontInfo(1, all));
        assertSame(light, fonts.findBestFontInfo(0, all));
        assertNull(fonts.findBestFontInfo(0, new FontInfo[0]));
    }

    @Test
    public void typefacesComeFromResourcesAndStreamsThroughATempFile() throws Exception {
        FontFamilyFilesResourceEntry family = new FontFamilyFilesResourceEntry(new FontFileResourceEntry[] {
                new FontFileResourceEntry("a.ttf", 400, false, null, 0, R.drawable.bg1),
                new FontFileResourceEntry("b.ttf", 700, false, null, 0, R.drawable.bg2)});
        // Style 1 picks the weight-700 entry b.ttf; the typeface is cached under the uid from its
        // resource id, name, index 0 and style 1.
        Typeface bold = fonts.createTypeface(app, family, app.getResources(), 1);
        assertNotNull(bold);
        assertSame(bold, TypefaceLoader.cache.get(TypefaceLoader.createResourceUid(app.getResources(), R.drawable.bg2, "b.ttf", 0, 1)));
        // Resource id 0 yields null rather than throwing.
        assertNull(fonts.createFromResource(app, app.getResources(), 0, "none", 0));
        FontInfo info = font(400, false);
        // Registers the bytes so the content resolver can open the font's URI.
        shadowOf(app.getContentResolver()).registerInputStream(info.getUri(), new ByteArrayInputStream(new byte[] {1, 2}));
        assertNotNull(fonts.createFromFontInfo(app, new FontInfo[] {info}, 0));
        assertNull(fonts.createFromFontInfo(app, new FontInfo[0], 0));
        // The stream is copied through a temporary cache file, which must be deleted afterwards.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void barInsetsListenerStoresInsetsWhileTheBarFitsAndDoesNotConsumeThem() {
        // AppBarLayout needs the app theme to be created.
        app.setTheme(R.style.AppTheme);
        AppBarLayout bar = new AppBarLayout(app);
        bar.setFitsSystemWindows(true);
        bar.setStatusBarForeground(new ColorDrawable(0xff00ff00));
        ViewCompat.setOnApplyWindowInsetsListener(bar, new CompatHelper(3, bar));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build();
        // With a status-bar foreground and no insets yet, the bar skips drawing; a 50 px top inset
        // while fitting makes it draw, and the same insets come back unconsumed.
        assertTrue(bar.willNotDraw());
        assertEquals(insets, ViewCompat.dispatchApplyWindowInsets(bar, insets));
        assertFalse(bar.willNotDraw());
        bar.setFitsSystemWindows(false);
        ViewCompat.dispatchApplyWindowInsets(bar, insets);
        // After fitting stops, the next dispatch drops the stored insets and drawing is skipped
        // again.
        assertTrue(bar.willNotDraw());
    }

    @Test
    public void sideSheetScrollsByParentMinusSheetWidthNeverBelowZero() {
        SideSheetBehavior<?> behavior = new SideSheetBehavior<>();
        behavior.childWidth = 300;
        behavior.parentWidth = 1000;
        // 1000 - 300 = 700; with 1200 the result, -200, is clamped to 0.
        assertEquals(700, new CompatHelper(behavior).getMaxScrollOffset());
        behavior.childWidth = 1200;
        assertEquals(0, new CompatHelper(behavior).getMaxScrollOffset());
    }

    @Test
    public void menuCallbacksCloseTheRootAndForwardToTheHostCallback() {
        // Records the menus it receives; onOpenSubMenu returns true.
        MenuCallback record = new MenuCallback() {
            public void onCloseMenu(MenuModel menu, boolean all) {
                seen.add(menu);
            }

            public boolean onOpenSubMenu(MenuModel subMenu) {
                return seen.add(subMenu);
            }
        };
        MenuHost host = new MenuHost();
        host.menu = new MenuModel();
        host.menu.presenter = record;
        SubMenuModel sub = new SubMenuModel(host.menu, new RoboMenuItem());
        CompatHelper helper = new CompatHelper(3, host);
        // With no host callback, closing the sub-menu closes its root, whose presenter records
        // host.menu, and opening the sub-menu returns false.
        helper.onCloseMenu(sub, true);
        assertFalse(helper.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(host.menu), seen);
        host.callback = record;
        // With the callback set, a close records the root and then the sub-menu. Opening the root
        // returns false and records nothing, while opening the sub-menu is forwarded and returns
        // true.
        helper.onCloseMenu(sub, true);
        assertFalse(helper.onOpenSubMenu(host.menu));
        assertTrue(helper.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(host.menu, host.menu, sub, sub), seen);
    }

    /**
     * Assumes the fetcher calls back synchronously; otherwise seen is empty and remove(0) throws
     * IndexOutOfBoundsException.
     */
    private Object load(ModelLoader<Object, Object> loader, Object model) {
        assertTrue(loader.handles(model));
        DataFetcher<Object> fetcher = loader.buildLoadData(model, 1, 1, new Options()).fetcher;
        fetcher.loadData(Priority.HIGH, new DataFetcher.DataCallback<Object>() {
            public void onDataReady(Object data) {
                seen.add(data);
            }

            public void onLoadFailed(Exception e) {
                seen.add(e);
            }
        });
        return seen.remove(0);
    }

    @Test
    public void glideFactoriesBuildAssetByteAndUriLoaders() throws Exception {
        InputStream gif = (InputStream) load(new CompatHelper(10, app.getAssets()).build((MultiModelLoaderFactory) null), Uri.parse("file:///android_asset/2.gif"));
        // GIF files begin with "GIF", so the first byte read is 'G'.
        assertEquals('G', gif.read());
        // One kind-8 loader handles both byte arrays and content URIs.
        ModelLoader<Object, Object> generic = new CompatHelper(8, app.getContentResolver()).build((MultiModelLoaderFactory) null);
        assertEquals(7, ((InputStream) load(generic, new byte[] {7})).read());
        Uri uri = Uri.parse("content://fonts/1");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {9}));
        assertEquals(9, ((InputStream) load(generic, uri)).read());
    }

    /**
     * A failed binding result must reach the failure listener and leave getService throwing,
     * before a result of 0 connects the client.
     */
    private AppSetClient connect(Binder service) {
        AppSetClient client = new AppSetClient(service);
        client.failureListener = seen::add;
        ConnectionResult failed = new ConnectionResult(8);
        new CompatHelper(3, client).onReportServiceBinding(failed);
        assertEquals(Arrays.asList(failed), seen);
        assertThrows(IllegalStateException.class, client::getService);
        new CompatHelper(3, client).onReportServiceBinding(new ConnectionResult(0));
        return client;
    }

    @Test
    public void appSetIdRequestSendsTheCallbackWhichCompletesTheTask() {
        TaskCompletionSource task = new TaskCompletionSource();
        AppSetClient client = connect(new Binder() {
            // Checks the interface token, records the code and three ints, and then answers
            // through the callback binder with transaction 1, status 0 and the id.
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                seen.addAll(Arrays.asList(code, data.readInt(), data.readInt(), data.readInt()));
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
                answer.writeInt(0);
                answer.writeString("app-set-id");
                data.readStrongBinder().transact(1, answer, null, 0);
                reply.writeNoException();
                return true;
            }
        });
        new CompatHelper(3, null).requestAppSetId(client, task);
        assertEquals("app-set-id", task.getTask().getResult());
        // Index 0 is the failed ConnectionResult from connect. Then come code 1 and the ints 1,
        // 20293 with its upper 16 bits set, and 0.
        assertEquals(Arrays.asList(1, 1, 20293 | 0xFFFF0000, 0), seen.subList(1, 5));
    }

    @Test
    public void appSetIdRequestRethrowsTheRemoteFailureUnchanged() {
        AppSetClient written = connect(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The remote side writes an exception into the reply, and the request must rethrow
                // the same exception type.
                reply.writeException(new SecurityException());
                return true;
            }
        });
        assertThrows(SecurityException.class, () -> new CompatHelper(3, null).requestAppSetId(written, new TaskCompletionSource()));
    }
}
