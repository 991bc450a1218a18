// Stands in for AppCompatDelegate's night-mode statics: the mode and the live delegates.
package compat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class CompatDelegate {
    public static int nightMode = -100;
    public static final Object lock = new Object();
    public static final ArrayList<WeakReference> delegates = new ArrayList<>();
}
