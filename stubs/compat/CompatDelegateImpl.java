// Stands in for AppCompatDelegateImpl: applies the night mode to the delegate it wraps.
package compat;

import androidx.appcompat.app.AppCompatDelegate;

public class CompatDelegateImpl extends CompatDelegate {
    public final AppCompatDelegate delegate;

    public CompatDelegateImpl(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean applyNightMode(boolean allowRecreation, boolean isLocal) {
        delegate.setLocalNightMode(nightMode);
        return delegate.applyDayNight();
    }
}
