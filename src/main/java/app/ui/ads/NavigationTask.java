/*
 * Acts as the full-screen ad callback that moves the app to its next screen once the user closes
 * an ad. The type field picks the path, and target carries the object that path needs. Type 0
 * opens WallpaperActivity from the main activity. Type 1 shows the check mark on the preview,
 * hides its progress dialog and opens ApplyActivity with the same gif and background. Any other
 * type starts MainActivity from the splash screen and finishes the splash. Types 0 and 1 also
 * record when the ad was left, clear AdState.interstitial and start loading a new interstitial for
 * the next show.
 */
package app.ui.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.compat.CompatHelper;

import fingerprint.live.animation.effects.fingerprintanimation.MainActivity;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import fingerprint.live.animation.effects.fingerprintanimation.activities.ApplyActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.SplashActivity;
import fingerprint.live.animation.effects.fingerprintanimation.activities.WallpaperActivity;

import holder.ActivityHolder;

import preview.PreviewTask;

import progress.ProgressHolder;

public final class NavigationTask extends FullScreenContentCallback {
    /**
     * The class of target must match the type: an ActivityHolder for 0, a ProgressHolder whose
     * owner is a PreviewTask for 1, and a compat.TaskRunnable whose target is a SplashActivity for
     * any other value. A mismatch fails with ClassCastException when the ad is dismissed.
     */
    public final int type;
    public final Object target;

    public NavigationTask(int type, Object target) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                // Dismissal time in epoch milliseconds, kept in shared AdState.
                AdState.lastFullScreenAdLeft = System.currentTimeMillis();
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                // This cast requires the holder's activity to be a MainActivity.
                Context context = (MainActivity) activityHolder.activity;
                context.startActivity(new Intent(context, WallpaperActivity.class));
                // The ad just shown is cleared before the new load starts, and
                // InterstitialCallback fills the field again when that load ends.
                AdState.interstitial = null;
                AdRequest loadRequest = new AdRequest(new CompatHelper(14));
                InterstitialAd.load(context, context.getString(R.string.interstitial_key), loadRequest, new InterstitialCallback(3));
                break;
            case 1:
                AdState.lastFullScreenAdLeft = System.currentTimeMillis();
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                ((PreviewTask) progressHolder.owner).activity.imgCheck.setImageResource(R.drawable.check);
                ((ProgressDialog) progressHolder.dialog).hide();
                Object owner = progressHolder.owner;
                Intent intent = ((PreviewTask) owner).activity.getIntent();
                // A missing "bg" extra falls back to bg1. A missing "gif" extra gives null, which
                // is passed on as null.
                int background = intent.getIntExtra("bg", R.drawable.bg1);
                String gif = intent.getStringExtra("gif");
                // The "gif" and "bg" values are forwarded unchanged.
                Intent applyIntent = new Intent(((PreviewTask) owner).activity, ApplyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                applyIntent.putExtra("gif", gif);
                applyIntent.putExtra("bg", background);
                ((PreviewTask) owner).activity.startActivity(applyIntent);
                AdState.interstitial = null;
                Context ownerContext = ((PreviewTask) owner).activity;
                AdRequest ownerRequest = new AdRequest(new CompatHelper(14));
                InterstitialAd.load(ownerContext, ownerContext.getString(R.string.interstitial_key), ownerRequest, new InterstitialCallback(3));
                break;
            default:
                // Every type other than 0 and 1 lands here, so the target must wrap a
                // SplashActivity.
                SplashActivity splashActivity = (SplashActivity) ((compat.TaskRunnable) this.target).target;
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                // Finishing the splash removes it from the back stack, so Back from MainActivity
                // does not return to it.
                splashActivity.finish();
                break;
        }
    }
}
