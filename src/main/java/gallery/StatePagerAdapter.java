/*
 * Supplies three tab pages as fragments, for animations, themes and backgrounds. instantiateItem
 * and detachItem queue add, attach and detach steps into one shared FragmentTransaction, which
 * whichever of them runs first opens. finishUpdate commits that transaction synchronously and
 * clears it, so each update pass is batched. Pages are tagged by container id and position, so a
 * detached page is found and reattached rather than built again.
 */
package gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fingerprint.live.animation.effects.fingerprintanimation.R;

import pager.PagerBase;

import s5.BgListFragment;
import s5.GifListFragment;
import s5.ThemeListFragment;

public final class StatePagerAdapter extends PagerBase {

    public final FragmentManager fragmentManager;
    public final Context context;
    /**
     * True only while finishUpdate is committing, so a nested finishUpdate call skips a second
     * commit.
     */
    public boolean executing;
    public FragmentTransaction currentTransaction = null;
    public Fragment currentPrimaryItem = null;

    public StatePagerAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void detachItem(Fragment fragment) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        FragmentManager owner = fragment.getFragmentManager();
        // A fragment with no manager yet is accepted; one owned by another manager cannot be
        // detached through this one's transaction.
        if (owner != null && owner != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // queue a detach of the fragment
        this.currentTransaction.detach(fragment);

        // Stops a detached fragment from staying recorded as the primary page.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        if (this.currentTransaction != null) {
            if (!this.executing) {
                try {
                    this.executing = true;
                    // run the pending transaction right away; it is dropped while the manager has
                    // no host or is destroyed
                    this.currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.executing = false;
                }
            }
            // Cleared even when the commit was skipped, so the next queued step opens a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Fragment pages are attached by container id, so a container without an id is rejected.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final int getCount() {
        // Must match the three titles and the three fragment choices below; position 3 would
        // overrun the titles array.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        int[] titles = {R.string.tab_animations, R.string.tab_themes, R.string.tab_backgrounds};
        return this.context.getString(titles[position]);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // A page detached earlier is attached again; otherwise its fragment is made and added.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        // Container id 42 and position 2 give the tag android:switcher:42:2.
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
            return fragment;
        }
        // Position 0 gets GifListFragment, 1 gets ThemeListFragment, and any other position gets
        // BgListFragment.
        fragment = position == 0 ? new GifListFragment() : position == 1 ? new ThemeListFragment() : new BgListFragment();
        this.currentTransaction.add(container.getId(), fragment, tag);
        return fragment;
    }
}
