package app.carousel;

import fling.FlingPhysics;
import fling.FlingResult;
import fling.SplineTable;

/**
 * Computes the distance and duration of a fling from its initial velocity.
 */
public class FlingCalculator {
    public float physicalCoefficient;
    public float friction;

    public FlingCalculator() {
    }

    public FlingResult computeFling(float velocity) {
        double lx = getDecelerationLog(velocity);
        double ratio = FlingPhysics.decelerationRate / (FlingPhysics.decelerationRate - 1.0);
        // exp is positive, so the distance takes the sign of friction * physicalCoefficient.
        // Velocity direction is dropped in getDecelerationLog.
        double flingDist = friction * physicalCoefficient * Math.exp(ratio * lx);
        long durationMs = (long) (1000.0 * Math.exp(lx / (FlingPhysics.decelerationRate - 1.0)));
        
        return new FlingResult(velocity, (float) flingDist, durationMs);
    }

    /**
     * Log of the scaled velocity relative to the combined friction coefficient.
     */
    public double getDecelerationLog(float velocity) {
        float[] computedVal = SplineTable.positions;
        float decelCoeff = friction * physicalCoefficient;
        // Zero velocity gives log(0) = negative infinity. A zero friction or coefficient divides
        // by zero, giving infinity or NaN rather than throwing.
        return Math.log((double) (0.35f * Math.abs(velocity)) / decelCoeff);
    }

    public FlingCalculator(int i) {
    }
}
