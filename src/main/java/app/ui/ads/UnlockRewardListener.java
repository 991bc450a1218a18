package app.ui.ads;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import prefs.UnlockPrefs;

/**
 * Reward earned for a rewarded ad shown from a list: records the unlock of position index in
 * the animation (16), theme (17) or background (18) list.
 */
public final class UnlockRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final Fragment host;
    public final int index;

    /**
     * The argument order is host, index, kind, unlike the field order.
     */
    public UnlockRewardListener(Fragment host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward() {
        // requireContext throws if the fragment is no longer attached when the reward arrives.
        UnlockPrefs prefs = new UnlockPrefs(host.requireContext());
        switch (kind) {
            case 16:
                prefs.unlock(UnlockPrefs.ANIMATION, index);
                return;
            case 17:
                prefs.unlock(UnlockPrefs.THEME, index);
                return;
            // Any kind other than 16 or 17 records a background unlock.
            default:
                prefs.unlock(UnlockPrefs.BACKGROUND, index);
                return;
        }
    }
}
