package com.landalio.stats;

/** Second-order (Butterworth biquad) high- or low-pass filter, applied one sample at a time. */
public class SmoothingFilter {
    public enum FilterType {HIGH_PASS, LOW_PASS}

    private final double b0;
    private final double b1;
    private final double a1;
    private final double a2;
    private double x1;
    private double x2;
    private double y1;
    private double y2;

    public SmoothingFilter(FilterType type, float cutoffHz, float rateHz, float gain) {
        double w0 = 2.0d * Math.PI * cutoffHz / rateHz;
        double cos = Math.cos(w0);
        double alpha = Math.sin(w0) / Math.sqrt(2.0d);
        double a0 = 1.0d + alpha;
        boolean highPass = type == FilterType.HIGH_PASS;
        this.b0 = gain * (highPass ? 1.0d + cos : 1.0d - cos) / 2.0d / a0;
        this.b1 = (highPass ? -2.0d : 2.0d) * b0;
        this.a1 = -2.0d * cos / a0;
        this.a2 = (1.0d - alpha) / a0;
    }

    public float apply(float x) {
        double y = b0 * x + b1 * x1 + b0 * x2 - a1 * y1 - a2 * y2;
        x2 = x1;
        x1 = x;
        y2 = y1;
        y1 = y;
        return (float) y;
    }
}
