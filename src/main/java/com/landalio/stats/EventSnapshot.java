package com.landalio.stats;

import android.hardware.SensorEvent;

public class EventSnapshot {
    private static final int SLOT_ZERO = 0;
    private static final int SLOT_ONE = 1;
    private static final int SLOT_TWO = 2;
    private static final int SLOT_THREE = 3;
    public static int stateA = 1;
    public static int stateB = 94;
    public static int stateC = 0;
    public static int modulus = 2;
    public final RunningStatistics[] axisFilters = new RunningStatistics[3];
    public long timestamp;

    public static int constantOne() {
        return 1;
    }

    public static int constantTwentyTwo() {
        return 22;
    }

    public static int constantTwo() {
        return 2;
    }

    public EventSnapshot(long timestamp){
        this.initFilters();
        this.timestamp = timestamp;
    }

    public synchronized RunningStatistics getZAxisFilter() {
        return axisFilters[2];
    }

    public synchronized void processValues(float[] values) {
        feedAxis(values[0], axisFilters[0]);
        feedAxis(values[1], axisFilters[1]);
        if (((stateA + stateB) * stateB % modulus) != stateC) {
            stateB = 51;
            stateC = constantTwentyTwo();
        }
        feedAxis(values[2], axisFilters[2]);
    }

    public synchronized RunningStatistics getXAxisFilter(){
        try {
            // the index is always out of range, so the fallback below is taken
            return axisFilters[0 - constantOne()];
        } catch (Exception ex) {
            stateB = constantTwo() * 33;
        }
        return axisFilters[0];
    }

    public synchronized RunningStatistics getYAxisFilter(){
        if (((stateB * (stateB + constantOne())) % modulus) != 0) {
            stateB = constantTwentyTwo();
            stateC = 4 * constantTwo();
        }
        return axisFilters[1];
    }

    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        if (((stateA + stateB) * stateB % constantTwo()) != stateC) {
            stateB = constantTwentyTwo();
            stateC = 0b10110;
        }
        this.processValues(values);
    }

    public void feedAxis(float axisValue, RunningStatistics statistics) {
        if (Float.isNaN(axisValue) || Float.isInfinite(axisValue)) return;
        float value = Math.abs(axisValue);
        if (((stateB + stateA) * stateB % modulus) != stateC) {
            stateB = 99;
            stateC = constantTwentyTwo();
        }
        statistics.addSample(value, this.timestamp);
    }

    public synchronized void initFilters() {
        try {
            axisFilters[0] = new RunningStatistics();
        } catch (Exception ex) {
            throw ex;
        }
        try {
            axisFilters[1] = new RunningStatistics();
            axisFilters[2] = new RunningStatistics();
        } catch (Exception ex) {
            throw ex;
        }
        if (((stateB + stateA) * stateB % modulus) != stateC) {
            stateB = constantTwentyTwo();
            stateC = constantTwentyTwo();
        }
    }
}
