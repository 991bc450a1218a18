package holder;

/** The MainActivity that NavigationTask type 0 leaves for the browser. */
public final class ActivityHolder {
    /**
     * Held as Object, so any value is accepted at construction.
     */
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
