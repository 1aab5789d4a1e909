package com.landalio.stats;

/** Formats an angle given in radians as degrees in [0, 360). */
public class AngleFormat {
    public static Object format(double radians) {
        double degrees = Math.toDegrees(radians);
        return degrees < 0 ? degrees + 360.0d : degrees;
    }
}
