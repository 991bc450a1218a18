package progress;

/** The preview that NavigationTask type 1 leaves for ApplyActivity, and its progress dialog. */
public final class ProgressHolder {
    public final Object owner;
    /**
     * The ProgressDialog that ClickHandler kind 4 shows before the ad.
     */
    public final Object dialog;

    public ProgressHolder(Object owner, Object dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
