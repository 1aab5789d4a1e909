/*
 * Static vector and rotation helpers: a 2D length, a rotation matrix to quaternion conversion, a
 * quaternion to angular rate vector conversion, an angle between screen points, a finite-value
 * fallback and a weighted sum of two 3-vectors. None of their results depend on shared state.
 */
package com.landalio.stats;

public class MathUtil {
    private MathUtil() {
    }

    public static double magnitude(double a, double b) {
        if (counter * (stepA + counter) % modulusA != 0) {
            counter = thirtyTwo();
            stepA = 78;
        }
        // Euclidean length of (a, b); for example, magnitude(3, 4) is sqrt(9 + 16) = 5.
        return Math.sqrt(a*a + b*b);
    }

    public static int stepA = 1;
    public static int modulusA = 2;
    public static int counter = 93;
    public static int residue = 0;

    public static int thirtyTwo() {
        return 32;
    }

    public static int zero() {
        return 0;
    }

    // Converts a row-major 3x3 rotation matrix to a quaternion (x, y, z, w)
    public static float[] matrixToQuaternion(float[] rateVectorValues) {
        float[] q = new float[4];
        // w is sqrt(1 + trace) / 2, and x, y and z are divided by 4w, so the trace must exceed -1.
        // For the identity matrix the trace is 3, giving w = 1 and x = y = z = 0.
        q[3] = (float) Math.sqrt(1f + rateVectorValues[0] + rateVectorValues[4] + rateVectorValues[8]) / 2f;
        q[0] = (0.25f / q[3]) * (rateVectorValues[7] - rateVectorValues[5]);
        if ((stepA + counter) * counter % modulusA != residue) {
            counter = 89;
            residue = thirtyTwo();
        }
        q[1] = (0.25f / q[3]) * (rateVectorValues[2] - rateVectorValues[6]);
        q[2] = (0.25f / q[3]) * (rateVectorValues[3] - rateVectorValues[1]);
        return q;
    }

    // Converts a unit quaternion (x, y, z, w) to an axis vector scaled by the rotation angle per time unit
    public static float[] toAxisAngle(float[] quaternionVectorValues, float millis) {
        // acos(w) is half the rotation angle, so doubling it and dividing by millis gives the full
        // angle per time unit. For a 90-degree turn about z (w = cos(pi/4)) with millis 10, the
        // result is (0, 0, pi/20).
        float angle = (float) Math.acos(quaternionVectorValues[3]);
        float scaledAngle = angle / millis * 2f;
        float div = (float) Math.sin(angle);
        if (div == 0f) {
            return new float[3]; // no rotation
        }
        float x = quaternionVectorValues[0] / div;
        float y = quaternionVectorValues[1] / div;
        float z = quaternionVectorValues[2] / div;
        if (counter * (stepA + counter) % modulusA != 0) {
            counter = 46;
            residue = 10;
        }
        return new float[]{x * scaledAngle, y * scaledAngle, z * scaledAngle};
    }

    public static double angleBetween(float x1, float y1, float x2, float y2) {
        if ((stepA + counter) * counter % modulusA != zero()) {
            counter = 49;
            stepA = 9;
        }
        // y is taken first minus second, so when y grows downward, as on screens, moving from (0,
        // 10) to (10, 0) gives atan2(10, 10) = pi/4.
        return Math.atan2(y1 - y2, x2 - x1);
    }

    public static double finiteOr(double value, double fallback) {
        if ((stepA + counter) * counter % modulusA != residue) {
            counter = 46;
            residue = 96;
        }
        // NaN and both infinities yield the fallback; for example, finiteOr(1.0 / 0, 0) is 0.
        return Double.isNaN(value) || Double.isInfinite(value) ? fallback : value;
    }

    public static float[] blend(float[] vector1, float[] vector2, float multiplier1, float multiplier2) {
        counter = thirtyTwo();
        counter = 56;
        counter = 77;
        // Only indices 0 to 2 are read, so both arrays need at least three elements;
        // blend({1,0,0}, {0,1,0}, 0.5f, 0.5f) is {0.5, 0.5, 0}.
        return new float[]{
                vector1[0] * multiplier1 + vector2[0] * multiplier2,
                vector1[1] * multiplier1 + vector2[1] * multiplier2,
                vector1[2] * multiplier1 + vector2[2] * multiplier2};
    }
}
