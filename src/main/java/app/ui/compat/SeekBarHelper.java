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

/**
 * Holds the tick mark drawable and its optional tint list and mode for a SeekBar.
 */
public final class SeekBarHelper extends ProgressBarHelper {
    public Drawable tickMark;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTint = false;
    public boolean hasTickTintMode = false;
    public final SeekBar seekBar;

    public SeekBarHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Attributes resolve against R.attr.seekBarStyle; defStyleAttr is not used.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] styleable = R.styleable.AppCompatSeekBar;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, R.attr.seekBarStyle, 0);
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), styleable, attrs, attributes.getWrappedTypeArray(), R.attr.seekBarStyle, 0);
        Drawable drawableIfKnown = attributes.getDrawableIfKnown(0);
        if (drawableIfKnown != null) {
            seekBar.setThumb(drawableIfKnown);
        }
        Drawable drawableIfKnown2 = attributes.getDrawable(1);
        // The old tick mark is unhooked so it no longer invalidates the seek bar.
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.tickMark = drawableIfKnown2;
        if (drawableIfKnown2 != null) {
            // The new tick mark takes the bar's callback, layout direction and current state.
            drawableIfKnown2.setCallback(seekBar);
            DrawableCompat.setLayoutDirection(drawableIfKnown2, ViewCompat.getLayoutDirection(seekBar));
            if (drawableIfKnown2.isStateful()) {
                drawableIfKnown2.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        seekBar.invalidate();
        // Tint values are read after the tick mark is set, so the call at the end reapplies them
        // with the parsed values. An absent mode value of -1 keeps the current mode.
        if (attributes.hasValue(3)) {
            this.tickTintMode = DrawableUtils.parseTintMode(attributes.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (attributes.hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTickTint = true;
        }
        attributes.recycle();
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            // Nothing is tinted unless a tint or a mode was given. mutate keeps the tint off
            // drawables that share state.
            if (this.hasTickTint || this.hasTickTintMode) {
                Drawable mutate = drawable.mutate();
                this.tickMark = mutate;
                if (this.hasTickTint) {
                    DrawableCompat.setTintList(mutate, this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    DrawableCompat.setTintMode(this.tickMark, this.tickTintMode);
                }
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            SeekBar seekBar = this.seekBar;
            int max = seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            boolean noTicks = max <= 1;
            if (!noTicks) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size (no size) gives a half size of 1.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing is track width over max, and max+1 ticks are drawn. For width 220,
                // padding 10 each side and max 4, spacing is 50, with ticks at 0, 50, …, 200.
                float width = ((float) ((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight())) / ((float) max);
                // The restore undoes the translations made in the loop.
                int save = canvas.save();
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
