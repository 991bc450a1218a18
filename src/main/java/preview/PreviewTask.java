package preview;

import fingerprint.live.animation.effects.fingerprintanimation.activities.PreviewActivity;

/** The PreviewActivity whose check goes on to ApplyActivity. */
public final class PreviewTask {
    /**
     * The activity whose check ClickHandler kind 4 handles.
     */
    public final PreviewActivity activity;

    public PreviewTask(PreviewActivity activity) {
        this.activity = activity;
    }
}
