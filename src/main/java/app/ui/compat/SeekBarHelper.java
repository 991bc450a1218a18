/*
 * Adds tick marks to a SeekBar on top of ProgressBarHelper. loadFromAttributes sets the thumb,
 * swaps in the tick drawable and records any tint attributes; applyTickMarkTint tints a mutated
 * copy; drawTickMarks draws max + 1 ticks evenly across the padded width. Attributes must be
 * loaded before drawing or tinting can use them.
 */
package app.ui.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import fingerprint.live.animation.effects.fingerprintanimation.R;

public final class SeekBarHelper extends ProgressBarHelper {
    /**
     * Gets the seek bar as its callback so invalidations reach the view; the drawable it replaces
     * loses its callback.
     */
    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * These flags separate an explicit tint, even a null one, from no tint at all; without either
     * flag the drawable is left untouched.
     */
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;
    public final SeekBar seekBar;

    public SeekBarHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Always uses R.attr.seekBarStyle, so the defStyleAttr argument has no effect.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        Context context = seekBar.getContext();
        int[] styleable = R.styleable.AppCompatSeekBar;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, R.attr.seekBarStyle, 0);
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), styleable, attrs, attributes.getWrappedTypeArray(), R.attr.seekBarStyle, 0);
        Drawable thumb = attributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        Drawable newTickMark = attributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        Drawable oldTickMark = this.tickMark;
        if (oldTickMark != null) {
            // Detaching keeps a replaced drawable from invalidating the seek bar.
            oldTickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            newTickMark.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(newTickMark, ViewCompat.getLayoutDirection(seekBar));
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }
            // Applies the tint state already held; it runs again after the tint attributes below
            // are read.
            applyTickMarkTint();
        }
        seekBar.invalidate();
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickTintMode = DrawableUtils.parseTintMode(attributes.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickTintList = attributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickTint = true;
        }
        attributes.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            if (this.hasTickTint || this.hasTickTintMode) {
                // Mutating first keeps the tint off other drawables that share the same constant
                // state.
                Drawable mutated = drawable.mutate();
                this.tickMark = mutated;
                if (this.hasTickTint) {
                    DrawableCompat.setTintList(mutated, this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    DrawableCompat.setTintMode(this.tickMark, this.tickTintMode);
                }
                // Setting the state again lets a stateful tint list pick the color for the current
                // state.
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            int max = seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            boolean noTicks = max <= 1;
            if (!noTicks) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // An intrinsic size of -1, meaning none, falls back to a half size of 1, a 2 by 2
                // tick.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // With width 500, padding 20 on each side and max 4, spacing is 115, so ticks land
                // at x 20, 135, 250, 365 and 480, centred vertically.
                float spacing = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                // Restoring to the saved count undoes every translation made by the loop.
                canvas.restoreToCount(save);
            }
        }
    }
}
