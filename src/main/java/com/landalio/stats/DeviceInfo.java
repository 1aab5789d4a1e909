package com.landalio.stats;

import android.content.Context;
import android.util.DisplayMetrics;

/** Facts about the device. */
public class DeviceInfo {
    /** The screen's size in pixels and its density. */
    public static class ScreenInfo {
        public final int widthPixels;
        public final int heightPixels;
        public final float xdpi;
        public final float ydpi;

        public ScreenInfo(int widthPixels, int heightPixels, float xdpi, float ydpi) {
            this.widthPixels = widthPixels;
            this.heightPixels = heightPixels;
            this.xdpi = xdpi;
            this.ydpi = ydpi;
        }

        public static ScreenInfo fromContext(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new ScreenInfo(metrics.widthPixels, metrics.heightPixels, metrics.xdpi, metrics.ydpi);
        }
    }
}
