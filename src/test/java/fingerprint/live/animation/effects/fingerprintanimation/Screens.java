package fingerprint.live.animation.effects.fingerprintanimation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Test helper: runs the app's screens as Android would, one started activity after another. */
public final class Screens {

    /** Lets the main looper run for the given time, then everything due. */
    public static void idle(long millis) {
        // idleFor runs what falls due within the window, and idle then runs whatever those tasks
        // posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // The class is loaded by the name in the intent, so any started screen can be built.
            // An unknown class fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started last, run in its turn; null when it started none. */
    public static Activity next(Activity from) {
        idle(0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Each started intent is taken only once, so the next call sees only newer starts.
        return intent == null ? null : open(intent);
    }

    /** Touches the centre of a list's cell where the screen lays it out; fails where it shows none. */
    public static void tap(ViewGroup list, int position) {
        // Brings the position into view first, so that a cell for it is laid out.
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(position);
        } else {
            ((AbsListView) list).setSelection(position);
        }
        idle(0);
        View cell = list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView
                : list.getChildAt(position - ((AbsListView) list).getFirstVisiblePosition());
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Touch events go through the root view at window coordinates, so they take the same
            // hit test as a real finger. DOWN followed by UP makes a click.
            cell.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + cell.getWidth() / 2f, at[1] + cell.getHeight() / 2f, 0));
        }
        // Leaves time for click handling posted after the UP event and for short delays.
        idle(1000);
    }

    /** The visible texts and view ids of a screen, one view a line. */
    public static String describe(View view) {
        // Invisible and gone views print nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text prints no line of its own, but its children are still
        // described.
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
