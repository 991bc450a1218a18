package gallery;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.FragmentStore;
import androidx.fragment.app.q0_2;

import java.util.ArrayList;
import java.util.Collections;

import pager.PagerBase;

/**
 * Pager adapter that collects fragment changes into one pending transaction and runs it when an
 * update finishes.
 */
public final class StatePagerAdapter extends PagerBase {

    public final FragmentManager fragmentManager;
    public final Context context;
    public boolean executing;
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimaryItem = null;

    public StatePagerAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void detachItem(Fragment fragment) {
        // The transaction is created lazily, so detaches in one update pass share a single record.
        if (this.currentTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            this.currentTransaction = new BackStackRecord(fm);
        }
        BackStackRecord transaction = this.currentTransaction;
        FragmentManager owner = fragment.A;
        // A fragment owned by another manager cannot be put into this transaction; a fragment with
        // no owner passes.
        if (owner != null && owner != transaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // queue a detach of the fragment
        transaction.b(new q0_2(6, fragment));

        // After a detach the fragment can no longer be the primary item.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // The executing flag keeps a reentrant call from running the same transaction again
            // while it is still in progress.
            if (!this.executing) {
                try {
                    this.executing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // run the pending transaction right away
                    FragmentManager manager = transaction.p;
                    // The transaction is only run while the manager is attached to a host and the
                    // C flag is clear; otherwise it is dropped without running.
                    if (manager.p_3 != null && !manager.C) {
                        manager.v(true);
                        transaction.a(manager.E, manager.F);
                        manager.b = true;
                        try {
                            manager.O(manager.E, manager.F);
                        } finally {
                            manager.d();
                        }
                        manager.Y();
                        boolean deferred = manager.D;
                        FragmentStore store = manager.c;
                        if (deferred) {
                            manager.D = false;
                            // Fragments whose start was deferred are restarted here, except while
                            // b is set, in which case D is set again so they are retried later.
                            for (FragmentStateManager stateManager : (ArrayList<FragmentStateManager>) store.d()) {
                                Fragment pending = stateManager.c;
                                if (pending.O) {
                                    if (manager.b) {
                                        manager.D = true;
                                        continue;
                                    }
                                    pending.O = false;
                                    stateManager.k();
                                }
                            }
                        }
                        // Removes entries whose values were cleared while the transaction ran.
                        store.b.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    this.executing = false;
                }
            }
            // The pending transaction is cleared even if it did not run, so the next update starts
            // a new one.
            this.currentTransaction = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; fragment pages are attached by container id, so a container without an
        // id is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }
}
