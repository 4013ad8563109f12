/*
 * Holds one segment of an animated value: start and end values, optional interpolators and start
 * and end frames within a FontConfig's frame range. getStartProgress and getEndProgress turn those
 * frames into fractions of the composition range and cache the results on first use.
 * getEndProgress builds on getStartProgress. The single-value constructor makes a static keyframe
 * with no composition, so its progress always spans 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.model.FontConfig;

public class Keyframe<T> {
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks these caches as not yet computed. Each progress getter fills its field
     * on first call and afterwards returns the stored value.
     */
    public float cachedEndProgress = Float.MIN_VALUE;
    public float cachedStartProgress = Float.MIN_VALUE;
    public final FontConfig composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame = null;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * The composition passed here is the FontConfig whose startFrame and endFrame give the range
     * the progress values are measured against.
     */
    public Keyframe(FontConfig fontConfig, T t, T t2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.composition = fontConfig;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public Keyframe(FontConfig fontConfig, T t, T t2, Interpolator interpolator, float f, Float f2) {
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.composition = fontConfig;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Keeps x and y interpolators but no shared interpolator, and leaves endFrame null, so
     * getEndProgress returns 1 for keyframes made this way.
     */
    public Keyframe(FontConfig fontConfig, T t, T t2, Interpolator interpolator2, Interpolator interpolator3, float f) {
        this.composition = fontConfig;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = null;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * With a composition spanning frames 0 to 100 and this keyframe spanning frames 20 to 50, the
     * start progress is 0.2 and the end is 30/100 + 0.2 = 0.5. A missing composition gives 1
     * directly without touching the cache.
     */
    public final float getEndProgress() {
        FontConfig fontConfig = this.composition;
        if (fontConfig == null) {
            return 1.0f;
        }
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // Computed first so the end is measured as the segment's length added to its
                // start, both as fractions of the composition range.
                float startProgress = getStartProgress();
                float floatValue = this.endFrame.floatValue() - this.startFrame;
                float l = fontConfig.endFrame - fontConfig.startFrame;
                this.cachedEndProgress = (floatValue / l) + startProgress;
            }
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        FontConfig fontConfig = this.composition;
        if (fontConfig == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Frame 20 in a composition spanning 0 to 100 gives (20 - 0) / 100 = 0.2.
            this.cachedStartProgress = (this.startFrame - fontConfig.startFrame) / (fontConfig.endFrame - fontConfig.startFrame);
        }
        return this.cachedStartProgress;
    }

    /**
     * True only when all three interpolator fields are null.
     */
    public final boolean hasNoInterpolators() {
        if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Start and end both hold the same value, and a null composition makes the progress getters
     * return 0 and 1, so the keyframe covers the whole animation.
     */
    public Keyframe(final T t) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }
}
