/*
 * Checks that the helper reads the tick-mark drawable, its tint and its tint mode from XML
 * attributes and hooks the drawable to the bar, and that drawing steps across the track once per
 * tick. Every test gets a fresh bar and helper. The canvas records each horizontal translate
 * offset into moves, so a test can read the tick spacing from that list.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;
import fingerprint.live.animation.effects.fingerprintanimation.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarHelperTest {
    private final SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
    private final SeekBarHelper helper = new SeekBarHelper(bar);
    private final List<Float> moves = new ArrayList<>();
    /**
     * Records only dx of each translate, so moves holds the horizontal step pattern of one
     * drawTickMarks call.
     */
    private final Canvas canvas = new Canvas() {
        @Override
        public void translate(float dx, float dy) {
            moves.add(dx);
        }
    };

    @Test
    public void loadsTintedTickMarkHookedToTheBar() {
        helper.loadFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tickMark, "@android:color/black")
                .addAttribute(R.attr.tickMarkTint, "#ffff0000")
                .addAttribute(R.attr.tickMarkTintMode, "src_in").build(), 0);
        // The bar being the drawable's callback means the drawable's invalidations reach the bar.
        assertSame(bar, helper.tickMark.getCallback());
        assertEquals(0xffff0000, helper.tickTintList.getDefaultColor());
        assertEquals(PorterDuff.Mode.SRC_IN, helper.tickTintMode);
    }

    @Test
    public void drawsMaxPlusOneTicksAcrossTheTrack() {
        helper.tickMark = new ColorDrawable();
        bar.setMax(4);
        bar.setPadding(10, 0, 10, 0);
        bar.layout(0, 0, 220, 40);
        helper.drawTickMarks(canvas);
        // The track is 220 wide less 10 padding on each side, so 200; max 4 splits it into 4 spans
        // of 200 / 4 = 50. The list expects a first step of 10 to the left padding, then one step
        // of 50 for each of max + 1 = 5 ticks.
        assertEquals(Arrays.asList(10f, 50f, 50f, 50f, 50f, 50f), moves);
        // ColorDrawable reports no intrinsic size, so the expected bounds are a box one pixel
        // either side of the tick point.
        assertEquals(new Rect(-1, -1, 1, 1), helper.tickMark.getBounds());
    }

    @Test
    public void drawsNothingWithoutTickMarkOrWithMaxOne() {
        // No tick drawable is set yet, so this call must record no step.
        helper.drawTickMarks(canvas);
        helper.tickMark = new ColorDrawable();
        bar.setMax(1);
        helper.drawTickMarks(canvas);
        // Neither the missing drawable nor a max of 1 produced any translate.
        assertTrue(moves.isEmpty());
    }
}
