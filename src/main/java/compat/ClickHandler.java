/*
 * Routes clicks by kind; target's type depends on the kind. Kinds 3 and 4 both end in showThenRun,
 * which hands a NavigationTask to the shared interstitial as its full-screen callback. With no
 * loaded ad, showThenRun calls the task's dismissal method directly, so navigation happens either
 * way. Kinds 5 to 7 forward the tapped holder's adapter position to a static listener, which must
 * be assigned before any click arrives.
 */
package compat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ads.AdState;
import app.ui.ads.NavigationTask;

import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;

import gallery.ImageAdapter;
import gallery.ImageListAdapter;

import holder.ActivityHolder;

import preview.PreviewTask;

import progress.ProgressHolder;

/**
 * Merged click lambdas. 3: MainActivity's animations button and 4: PreviewActivity's check show
 * the loaded interstitial first, if any, then go on through NavigationTask; 5, 6 and 7 pass the
 * tapped holder's position to the static listener of ImageListAdapter or ImageAdapter.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 3 to 6 lands in the default branch and is handled as the asset-load
        // listener.
        switch (this.kind) {
            case 3:
                showThenRun(new NavigationTask(0, new ActivityHolder(this.target)));
                return;
            case 4:
                // The dialog is shown before any ad and passed to the task inside ProgressHolder,
                // so closing it is left to NavigationTask.
                ProgressDialog dialog = new ProgressDialog((Activity) this.target);
                dialog.setTitle("Loading...");
                dialog.show();
                showThenRun(new NavigationTask(1, new ProgressHolder(new PreviewTask((PreviewActivity) this.target), dialog)));
                return;
            case 5:
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder no longer
                // bound, and that value is passed on unchanged.
                ImageListAdapter.clickListener.onImageClick(((RecyclerView.ViewHolder) this.target).getAdapterPosition());
                return;
            case 6:
                ImageAdapter.loadListener.onImageClick(((RecyclerView.ViewHolder) this.target).getAdapterPosition());
                return;
            default:
                ImageAdapter.assetLoadListener.onImageClick(((RecyclerView.ViewHolder) this.target).getAdapterPosition());
        }
    }

    private void showThenRun(NavigationTask task) {
        // No interstitial loaded: the dismissal callback runs at once, so the click still
        // navigates.
        if (AdState.interstitial == null) {
            task.onAdDismissedFullScreenContent();
            return;
        }
        // The callback is set before show so that the ad's dismissal reaches the task.
        AdState.interstitial.setFullScreenContentCallback(task);
        AdState.interstitial.show((Activity) this.target);
    }
}
