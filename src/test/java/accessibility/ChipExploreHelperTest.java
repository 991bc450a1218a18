/*
 * Tests ChipExploreHelper on a Chip, where virtual child 0 is the chip, child 1 its close icon and
 * -1 the host. A FrameLayout parent records the type of every accessibility event the chip sends.
 * Action codes are AccessibilityNodeInfo constants: 64 and 128 add and clear accessibility focus,
 * 1 and 2 add and clear input focus, 16 is click and 32 long click. Event 32768 is accessibility
 * focused, 65536 is focus cleared, and 8 is view focused.
 */
package accessibility;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import chip.ChipExploreHost;
import com.google.android.material.chip.Chip;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipExploreHelperTest {
    private final List<Integer> events = new ArrayList<>();
    private Chip chip;
    private ChipExploreHost host;
    private ChipExploreHelper helper;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        chip = new Chip(app);
        // Returning add's result, always true, tells the chip that the event was accepted.
        new FrameLayout(app) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event.getEventType());
            }
        }.addView(chip);
        host = new ChipExploreHost(chip);
        helper = new ChipExploreHelper(host);
        // Focus actions depend on these flags; the first test shows focus refused once touch
        // exploration is turned off.
        shadowOf(host.accessibilityManager).setEnabled(true);
        shadowOf(host.accessibilityManager).setTouchExplorationEnabled(true);
    }

    @Test
    public void accessibilityFocusMovesClearingTheOldFirstAndOnlyOnce() {
        // Trace: focus 0 sends 32768; focus 1 first clears 0 (65536) and then sends 32768;
        // repeating focus 1 and clearing the unfocused 0 both fail with no event; clearing 1 sends
        // 65536.
        assertTrue(helper.performAction(0, 64, null));
        assertTrue(helper.performAction(1, 64, null));
        assertFalse(helper.performAction(1, 64, null));
        assertFalse(helper.performAction(0, 128, null));
        assertTrue(helper.performAction(1, 128, null));
        // Integer.MIN_VALUE means no virtual child holds accessibility focus, so findFocus for
        // accessibility focus (2) returns null.
        assertEquals(Integer.MIN_VALUE, host.accessibilityFocusedId);
        assertNull(helper.findFocus(2));
        assertEquals(Arrays.asList(32768, 65536, 32768, 65536), events);
        shadowOf(host.accessibilityManager).setTouchExplorationEnabled(false);
        assertFalse(helper.performAction(0, 64, null));
    }

    @Test
    public void inputFocusIsRequestedAndClearedPerChild() {
        // The chip itself must hold input focus before a virtual child can take it.
        chip.setFocusableInTouchMode(true);
        chip.requestFocus();
        // Drops the events from the chip's own focus request so only the virtual child's focus
        // changes are counted.
        events.clear();
        assertTrue(helper.performAction(1, 1, null));
        assertEquals(1, host.inputFocusedId);
        assertTrue(helper.findFocus(1).isFocused());
        assertFalse(helper.performAction(0, 2, null));
        assertTrue(helper.performAction(1, 2, null));
        // One view-focused event for gaining focus and one for clearing it; the failed clear of
        // child 0 adds none.
        assertEquals(Arrays.asList(8, 8), events);
    }

    @Test
    public void clickGoesToTheChipOrItsCloseIcon() {
        List<String> clicks = new ArrayList<>();
        chip.setOnClickListener(v -> clicks.add("chip"));
        // Child 1 cannot be clicked until a close-icon listener exists.
        assertFalse(helper.performAction(1, 16, null));
        chip.setOnCloseIconClickListener(v -> clicks.add("close"));
        assertTrue(helper.performAction(0, 16, null));
        assertTrue(helper.performAction(1, 16, null));
        assertFalse(helper.performAction(0, 32, null));
        // The host id -1 clicks the chip itself, giving the third entry; long click on child 0 is
        // refused.
        assertTrue(helper.performAction(-1, 16, null));
        assertEquals(Arrays.asList("chip", "close", "chip"), clicks);
    }
}
