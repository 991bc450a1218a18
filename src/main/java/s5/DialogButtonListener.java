/*
 * Handles the OK button of the unlock dialog that the list fragments show for a locked item: it
 * closes the dialog and, if a rewarded ad is already loaded in AdState, shows it. The kind code
 * selects the host fragment and the codes for both callbacks: 0 maps to GifListFragment,
 * UnlockRewardListener code 16 and CallbackTask kind 0; 1 maps to ThemeListFragment, 17 and 1; any
 * other value maps to BgListFragment, 18 and 2. The same index goes to both callbacks, so the
 * reward listener and the dismissal task act on the same item.
 */
package s5;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.ads.AdState;
import app.ui.ads.UnlockRewardListener;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;
    public final AlertDialog dialog;
    public final int index;

    public DialogButtonListener(Fragment host, AlertDialog dialog, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                // The rest runs only once the dialog reports it is no longer showing; otherwise
                // the click does nothing further.
                if (!dialog.isShowing()) {
                    GifListFragment gifFragment = (GifListFragment) host;
                    gifFragment.progressDialog.show();
                    // When no ad is loaded in AdState.rewardedAd the progress dialog is dismissed
                    // again and nothing else happens.
                    if (AdState.rewardedAd != null) {
                        // When an ad is ready, the progress dialog is shown and dismissed straight
                        // away, so it never stays up on this path.
                        gifFragment.progressDialog.dismiss();
                        AdState.rewardedAd.show(gifFragment.requireActivity(), new UnlockRewardListener(gifFragment, index, 16));
                        // The dismissal callback is attached to the ad instance read from the
                        // shared AdState field, right after show is called on it.
                        RewardedAd gifAd = AdState.rewardedAd;
                        CallbackTask gifTask = new CallbackTask(gifFragment, index, 0);
                        gifAd.setFullScreenContentCallback(gifTask);
                        return;
                    }
                    gifFragment.progressDialog.dismiss();
                    return;
                }
                return;
            case 1:
                dialog.dismiss();
                if (!dialog.isShowing()) {
                    ThemeListFragment themeFragment = (ThemeListFragment) host;
                    themeFragment.progressDialog.show();
                    if (AdState.rewardedAd != null) {
                        themeFragment.progressDialog.dismiss();
                        AdState.rewardedAd.show(themeFragment.requireActivity(), new UnlockRewardListener(themeFragment, index, 17));
                        RewardedAd themeAd = AdState.rewardedAd;
                        CallbackTask themeTask = new CallbackTask(themeFragment, index, 1);
                        themeAd.setFullScreenContentCallback(themeTask);
                        return;
                    }
                    themeFragment.progressDialog.dismiss();
                    return;
                }
                return;
            default:
                dialog.dismiss();
                if (!dialog.isShowing()) {
                    BgListFragment bgFragment = (BgListFragment) host;
                    bgFragment.progressDialog.show();
                    if (AdState.rewardedAd != null) {
                        bgFragment.progressDialog.dismiss();
                        AdState.rewardedAd.show(bgFragment.requireActivity(), new UnlockRewardListener(bgFragment, index, 18));
                        RewardedAd bgAd = AdState.rewardedAd;
                        CallbackTask bgTask = new CallbackTask(bgFragment, index, 2);
                        bgAd.setFullScreenContentCallback(bgTask);
                        return;
                    }
                    bgFragment.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
