/*
 * Decay animation spec that snaps fling results to page boundaries. It asks the wrapped spec for a
 * target. A weak fling is pulled back to the current page edge, and a fling that overshoots is
 * rounded outward in whole steps, all measured from the pager's negated pageOffset.
 */
package app.vpn.connect;

import app.ui.dispatch.DeviceTypeHolder;

import ranges.Clamping;

public final class BoundedDecayAdapter implements DeviceTypeHolder {
    public final PageCounter state;
    public final DeviceTypeHolder delegate;

    public BoundedDecayAdapter(PageCounter pageCounter, DeviceTypeHolder decayAnimationSpec) {
        this.state = pageCounter;
        this.delegate = decayAnimationSpec;
    }

    @Override
    public final float calculateOffset(float initialVelocity, float currentOffset, float maxOffset) {
        float target = this.delegate.calculateOffset(initialVelocity, currentOffset, maxOffset);
        // With positive velocity, overshoot means velocity plus offset exceeds maxOffset;
        // otherwise it means the sum reaches 0 or less.
        boolean overshoots = initialVelocity > 0.0f ? (initialVelocity + currentOffset) > maxOffset : (initialVelocity + currentOffset) <= 0.0f;
        if (Math.abs(target) == 0.0f || !overshoots) {
            if (((double) Math.abs(this.state.pageOffset)) < 1.0E-6d) {
                return 0.0f;
            }
            float offset = (float) this.state.pageOffset * -1.0f;
            // When overshootState holds true, one step is added, and the result is clamped to
            // within maxOffset of 0.
            return Clamping.coerceFloat(((Boolean) this.state.overshootState.getValue()).booleanValue() ? offset + ((float) this.state.stepSize()) : offset, -maxOffset, maxOffset);
        }
        float snapped = (float) this.state.pageOffset * -1.0f;
        // Example: pageOffset 0.3, step 100 and target 250 make snapped go -0.3, 99.7, 199.7,
        // 299.7 and stop past the target.
        while (target > 0.0f && snapped < target) {
            snapped += (float) this.state.stepSize();
        }
        while (target < 0.0f && snapped > target) {
            snapped -= (float) this.state.stepSize();
        }
        return snapped;
    }
}
