package com.landalio.stats;

import android.hardware.Sensor;

public class AccelerometerTracker extends SensorRecorder {

    public AccelerometerTracker() {
        super(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739827a), (char)(RandomSequence.getSeed() ^ 0x5ecf2e50)), Sensor.TYPE_LINEAR_ACCELERATION);
    }
}
