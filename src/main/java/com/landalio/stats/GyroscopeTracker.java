package com.landalio.stats;

import android.hardware.Sensor;

public class GyroscopeTracker extends SensorRecorder {
    public GyroscopeTracker() {
        super(StringDecoder.decodeTripleAndIntern("", (char) (PseudoRandom.getSeed() ^ 0x67398259), (char) (PseudoRandom.getSeed() ^ 0x673982fe), (char) (SeedMixer.getSeed() ^ 0x7426d025)), Sensor.TYPE_GYROSCOPE);
    }
}
