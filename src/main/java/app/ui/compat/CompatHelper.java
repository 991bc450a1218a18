/*
 * Gathers many small callback and adapter roles in one class, where the int type picks the role
 * and delegate holds the object that role acts on. Each method casts delegate to the class its
 * role expects, so a call meant for another role fails with ClassCastException. The font path runs
 * createFromFontInfo through findBestFontInfo and findBestMatch into createFromStream, and
 * createTypeface picks a resource entry the same way before loading and caching it. The banner
 * path calls ensureAdView to create or detach the shared AdView, then attachAdView to place it in
 * a container.
 */
package app.ui.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventSink;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.NodeProviderBase;
import accessibility.NodeProviderV26;
import adrequest.RequestParams;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceProxy;
import dispatch.DispatchAdapter;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.activities.AllBgActivity;
import fragments.FragmentListener;
import gallery.ImageClickListener;
import gmsclient.ApiClient;
import gmsclient.BaseClient;
import gmsclient.RemoteRequest;
import loader.GenericDataLoader;
import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import s5.BgListFragment;
import textsupport.TextViewSupport;
import typeface.StyleAdapter;
import typeface.TypefaceLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Multi-purpose helper: {@code type} selects the role and {@code delegate} holds the object that role works on.
 */
public class CompatHelper implements MenuCallback, PresenterCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, ByteArrayLoader.Converter, UriLoader.LocalUriFetcherFactory, FragmentListener, AdEventListener, RemoteRequest, BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseConnectionCallbacks, OnApplyWindowInsetsListener, ImageClickListener {
    /**
     * Fixed at construction; onImageClick, build and toString switch on it, and most other methods
     * assume a matching delegate.
     */
    public final int type;
    /**
     * Untyped and public; ensureAdView replaces it when null, and the (int, int) constructor
     * leaves it null.
     */
    public Object delegate;

    public CompatHelper(int type) {
        this.type = type;
        // Type 5 picks a node provider by SDK level, 26 and above getting the V26 one; 9 gets a
        // HashMap; 14 gets RequestParams; every other type gets the ConcurrentHashMap that
        // createTypeface writes into.
        switch (type) {
            case 5:
                this.delegate = Build.VERSION.SDK_INT >= 26 ? new NodeProviderV26(this) : new NodeProviderBase(this);
                break;
            case 9:
                this.delegate = new HashMap();
                break;
            case 14:
                RequestParams params = new RequestParams();
                this.delegate = params;
                // setAdapterExtras may remove this identifier again when its bundle asks for live
                // ads.
                params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            default:
                this.delegate = new ConcurrentHashMap();
                break;
        }
    }

    /**
     * Builds the shared instance on first call as type 24 with a null delegate, the state
     * ensureAdView expects before it creates the banner.
     */
    public static CompatHelper getInstance() {
        if (instance == null) {
            instance = new CompatHelper(24, 0);
        }
        return instance;
    }

    public CompatHelper(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    /**
     * The second argument is never read, so delegate stays null.
     */
    public CompatHelper(int type, int ignored) {
        this.type = type;
    }

    public CompatHelper(ResourcesCompat.FontCallback callback) {
        this.type = 2;
        this.delegate = callback;
    }

    /**
     * Rejects a null view before wrapping it, so TextViewSupport is never built around null.
     */
    public CompatHelper(TextView view) {
        this.type = 7;
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.delegate = new TextViewSupport(view);
    }

    /**
     * getMaxScrollOffset and getLayoutOffset read their widths from this behavior.
     */
    public CompatHelper(SideSheetBehavior behavior) {
        this.type = 23;
        this.delegate = behavior;
    }

    /**
     * Public, so code outside getInstance can also set or clear the shared instance.
     */
    public static CompatHelper instance = null;

    // Lower score wins: weight distance counts double, a style mismatch adds one.
    public static Object findBestMatch(Object[] allObjects, int readStyle, StyleAdapter adaptor) {
        // Bit 1 of readStyle selects weight 700 instead of 400, and bit 2 selects italic; with
        // readStyle 3, a 400 italic candidate scores 600 and a 700 upright one scores 1, so the
        // second wins.
        int weight = 400;
        if ((readStyle & 1) != 0) {
            weight = 700;
        }
        boolean italic = (readStyle & 2) != 0;
        Object bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : allObjects) {
            int score = (Math.abs(adaptor.getWeight(candidate) - weight) * 2) + (adaptor.isItalic(candidate) == italic ? 0 : 1);
            // The null test takes the first candidate unconditionally, and the strict comparison
            // keeps the earliest one on a tie; an empty array returns null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = candidate;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    /**
     * Forwards unchanged; onConnectionSuspended forwards to the same delegate.
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
        ((BaseGmsClient.BaseConnectionCallbacks) delegate).onConnected(connectionHint);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) delegate;
        // Throws NullPointerException here when delegate is null, before the insets are passed on.
        appBarLayout.getClass();
        AppBarInsets.onWindowInsetChanged(appBarLayout, insets);
        // Returning the insets unchanged leaves them available to other listeners.
        return insets;
    }

    @Override
    public final void requestAppSetId(ApiClient apiClient, Object executor) {
        // Sends one Binder call by hand: the service interface token, the int 1, an empty
        // safe-parcel object header and the callback binder, under transaction code 1. The App Set
        // result arrives later through AppSetCallback completing the TaskCompletionSource passed
        // as executor.
        try {
            BaseClient client = (AppSetClient) apiClient;
            TaskCompletionSource taskSource = (TaskCompletionSource) executor;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallback callback = new AppSetCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            SafeParcelWriter.finishObjectHeader(data, SafeParcelWriter.beginObjectHeader(data));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Runs even when transact or readException throws, so both obtained parcels go
                // back to the pool.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as RemoteException leave unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs the type 14 RequestParams delegate. The bundle is stored under the AdMob adapter class
     * name, and a true _emulatorLiveAds flag removes the identifier the constructor added to
     * testDevices.
     */
    public final void setAdapterExtras(Bundle bundle) {
        RequestParams params = (RequestParams) delegate;
        params.getClass();
        String name = AdMobAdapter.class.getName();
        params.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class)) {
            if (bundle.getBoolean("_emulatorLiveAds")) {
                ((RequestParams) delegate).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes its root menu before the outer callback hears about it.
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        // The callback is optional, so with none set the close happens without notification.
        MenuCallback callback = ((MenuHost) delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        ((AdEventSink) delegate).accept(event);
    }

    @Override
    public final void onImageClick(int position) {
        // Type 25 ignores clicks. Positions above 20 need an unlock first, and a locked one shows
        // the dialog instead of launching. Position must index into bgResIds.
        switch (type) {
            case 25:
                break;
            default:
                if (position > 20) {
                    if (!((BgListFragment) delegate).unlockPrefs.isBackgroundUnlocked(position)) {
                        ((BgListFragment) delegate).showAdDialog(position);
                    } else {
                        Intent intent;
                        BgListFragment fragment = (BgListFragment) delegate;
                        // For position 3 the resource at bgResIds[3] is saved to unlockPrefs and
                        // sent as the bg extra, so the stored choice and the launched screen
                        // agree.
                        int background = fragment.bgResIds[position];
                        fragment.unlockPrefs.saveBackground(background);
                        intent = new Intent(((BgListFragment) delegate).requireActivity(), AllBgActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("bg", background);
                        ((BgListFragment) delegate).startActivity(intent);
                    }
                } else {
                    Intent intent;
                    // Same steps as the unlocked branch above, taken for positions 0 through 20
                    // without any unlock check.
                    BgListFragment fragment = (BgListFragment) delegate;
                    int background = fragment.bgResIds[position];
                    fragment.unlockPrefs.saveBackground(background);
                    intent = new Intent(((BgListFragment) delegate).requireActivity(), AllBgActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("bg", background);
                    ((BgListFragment) delegate).startActivity(intent);
                }

                break;
        }
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult load) {
        // Code 0 is ConnectionResult.SUCCESS; the service is then requested with a null account
        // and the client's scopes, and any other code goes to failureListener when one is set.
        if (load.getErrorCode() == 0) {
            ((BaseClient) delegate).requestService(null, ((BaseClient) delegate).getScopes());
        } else {
            BaseGmsClient.BaseOnConnectionFailedListener listener = ((BaseClient) delegate).failureListener;
            if (listener != null) {
                listener.onConnectionFailed(load);
            }
        }
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel subMenu) {
        // Returns false when asked to open the host's own menu; otherwise the cast and getClass
        // require a SubMenuModel with a non-null item, and the result is true only when a callback
        // exists and accepts.
        MenuHost host = (MenuHost) delegate;
        MenuModel menu = host.menu;
        if (subMenu == menu) {
            return false;
        }
        MenuHost sameHost = (MenuHost) delegate;
        ((SubMenuModel) subMenu).item.getClass();
        MenuCallback callback = sameHost.callback;
        return callback != null && callback.onOpenSubMenu(subMenu);
    }

    @Override
    public final Class getDataClass() {
        // InputStream matches what convert returns and what both fetcher builders produce.
        return InputStream.class;
    }

    @Override
    public final Object convert(byte[] data) {
        // ByteArrayInputStream reads the given array directly, so later changes to it show through
        // the stream.
        return new ByteArrayInputStream(data);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // Type 10 gets an AssetUriLoader over the AssetManager delegate, with this as its fetcher
        // factory through buildFetcher; any other type gets a GenericDataLoader around this.
        switch (type) {
            case 10:
                return new AssetUriLoader((AssetManager) delegate, this);
            default:
                return new GenericDataLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((BaseGmsClient.BaseConnectionCallbacks) delegate).onConnectionSuspended(cause);
    }

    public Typeface createTypeface(Context context, FontFamilyFilesResourceEntry fontFamily, Resources resources, int style) {
        // Needs the default ConcurrentHashMap delegate. An empty entry list yields null; otherwise
        // the loaded typeface is cached by a key built from resources, id, file name, 0 and style,
        // and its native handle is mapped back to the font family.
        FontFileResourceEntry bestFont = (FontFileResourceEntry) findBestMatch(fontFamily.getEntries(), style, new DispatchAdapter(5, this));
        if (bestFont == null) {
            return null;
        }
        Typeface tryDeriveTypeface = TypefaceLoader.impl.createFromResource(context, resources, bestFont.getResourceId(), bestFont.getFileName(), style);
        if (tryDeriveTypeface != null) {
            TypefaceLoader.cache.put(TypefaceLoader.createResourceUid(resources, bestFont.getResourceId(), bestFont.getFileName(), 0, style), tryDeriveTypeface);
        }
        long nativeInstance = 0;
        if (tryDeriveTypeface != null) {
            try {
                // native_instance is a private Typeface field, reachable only by reflection; if
                // the lookup fails, the handle stays 0 and nothing is recorded.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number) field.get(tryDeriveTypeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // A zero handle is skipped, so a failed read or a null typeface never becomes a map key.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) delegate).put(nativeInstance, fontFamily);
        }
        return tryDeriveTypeface;
    }

    public final int getMaxScrollOffset() {
        // With parentWidth 1080 and childWidth 400 this gives 680; a child wider than its parent
        // clamps to 0.
        return Math.max(0, getLayoutOffset() - ((SideSheetBehavior) delegate).childWidth);
    }

    public final int getLayoutOffset() {
        return ((SideSheetBehavior) delegate).parentWidth;
    }

    /**
     * The file from getTempFile is deleted in finally whatever the outcome. A null file, a false
     * copyToFile result or a RuntimeException gives null.
     */
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            Typeface typeface = null;
            // A false result from copyToFile skips loading and returns null.
            if (TypefaceCompatUtil.copyToFile(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager manager, String str) {
        // Called by the AssetUriLoader that build makes for type 10, with the asset path passed
        // through unchanged.
        return new StreamAssetPathFetcher(manager, str);
    }

    /**
     * Copies the stream into a temp file, loads from it and deletes the file; the stream is left
     * open for the caller, and createFromFontInfo closes it.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            Typeface typeface = null;
            if (TypefaceCompatUtil.copyToFile(file, inputStream)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // Requires a ContentResolver delegate and opens the uri lazily through the fetcher.
        return new StreamLocalUriFetcher((ContentResolver) delegate, uri);
    }

    /**
     * The id parameter is passed to findBestMatch as the style bits, so it carries bold and italic
     * flags.
     */
    public FontInfo findBestFontInfo(int id, FontInfo[] fonts) {
        return (FontInfo) findBestMatch(fonts, id, new DispatchAdapter(5, this));
    }

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Stops early because findBestMatch would return null for an empty array and getUri would
        // then throw.
        if (fonts.length < 1) {
            return null;
        }
        FontInfo bestFont = findBestFontInfo(style, fonts);

        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(bestFont.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Also reached when opening failed and inputStream is still null.
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            // Type 13 appends the fragment to the default text; every other type uses Object's
            // form.
            case 13:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) delegate) + "}";
            default:
                return super.toString();
        }
    }

    public final void ensureAdView(Context context) {
        // The first call creates a banner AdView with its unit id from resources, loads it with a
        // request built on a type 14 helper so the test identifier is included, and sets the
        // listener. Later calls only detach the existing view from its parent.
        if (delegate == null) {
            delegate = new AdView(context);
            ((AdView) delegate).setAdSize(AdSize.BANNER);
            ((AdView) delegate).setAdUnitId(context.getString(R.string.banner));

            // The type 14 constructor fills RequestParams, including the test identifier, before
            // AdRequest reads it.
            CompatHelper requestParams = new CompatHelper(14);
            AdRequest request = new AdRequest(requestParams);
            ((AdView) delegate).loadAd(request);
            ((AdView) delegate).setAdListener(new app.ui.ads.BannerListener(this,  2, request));
        } else {
            // A view that still has a parent cannot be added to another ViewGroup, so this lets
            // attachAdView place it again.
            if (((AdView) delegate).getParent() != null)
                ((ViewGroup)((AdView) delegate).getParent()).removeView((AdView) delegate);
        }
    }

    public final void attachAdView(LinearLayout bannerContainer) {
        if (delegate != null) {
            // Adds the banner only when ensureAdView has created it and it is not already in a
            // layout.
            if (((AdView) delegate).getParent() == null) {
                bannerContainer.addView((AdView) delegate);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the declared
        // return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
