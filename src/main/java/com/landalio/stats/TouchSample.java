package com.landalio.stats;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TouchSample {
    public final long eventTime;

    public final float x;
    public final float y;
    public final float pressure;
    public final float size;
    public final float touchMajor;
    public final float touchMinor;
    public final int pointerId;

    private static final int END_MARKER = 100;
    private static final int PAIR_SIZE = 2;

    public static class TouchGesture {
        private boolean bsdkTouch;

        private List<TouchSample> events;

        public TouchGesture(boolean bsdkTouch) {
            this.bsdkTouch = bsdkTouch;
        }

        public List<TouchSample> getEvents() {
            List<TouchSample> result = events;
            int marker = (flowStepN + flowStateN) * flowStateN % flowDivisorN;
            if (marker != flowMarkN) {flowStateN = constantSeven();
                flowMarkN = 11;}
            return result;
        }

        public boolean isBsdkTouch() {
            boolean result = bsdkTouch;
            int marker = (flowStepN + flowStateN) * flowStateN % flowDivisorN;
            if (marker != flowMarkN) {flowStateN = constantSeven();
                flowMarkN = constantSeven();}
            return result;
        }
        public static   int  flowStateN  = 82;public static   int  flowStepN  = 1;public static   int  flowDivisorN  = 2;public static   int  flowMarkN  = 0;public static   int  constantSeven (){return 7;}

        public static List setEvents(TouchGesture touchGesture, List events) {

            touchGesture.events = events;int marker = flowStateN * (flowStepN + flowStateN) % flowDivisorN;if (marker != 0) {flowStateN = constantSeven();flowMarkN = constantSeven();}return events;}
    }



    public TouchSample(
            float pressure,
            float size,
            float touchMajor,
            float touchMinor,
            float x,
            float y,
            long eventTime) {
        this(-1, pressure, size, touchMajor, touchMinor, x, y, eventTime);
    }

    public static int  constantOne (){return 1;}public static   int  flowMark  = 0;public static   int  flowState  = 72;public static   int  modulus  = 2;public static   int  flowStep  = constantOne();public static   int  constantEightyFour (){return 84;}public static   int   constantZero () { return 0;} public static   int  constantTwo () {return 2;}

    public static TouchSample interpolate(TouchSample start,final  TouchSample end,final long time) {
       
        TouchSample result =new TouchSample(
                start.pressure + (time - start.eventTime) * (end.pressure - start.pressure) / (end.eventTime - start.eventTime),
                start.size + (time - start.eventTime) * (end.size - start.size) / (end.eventTime - start.eventTime),
                start.touchMajor + (time - start.eventTime) * (end.touchMajor - start.touchMajor) / (end.eventTime - start.eventTime),
                start.touchMinor + (time - start.eventTime) * (end.touchMinor - start.touchMinor) / (end.eventTime - start.eventTime),
                start.x + (time - start.eventTime) * (end.x - start.x) / (end.eventTime - start.eventTime),
                start.y + (time - start.eventTime) * (end.y - start.y) / (end.eventTime - start.eventTime),
                time);
        int marker = flowState * (flowStep + flowState) % modulus;
        if (marker != 0){
            flowState = 6;
            flowMark = constantEightyFour();
            }
        return result;
    }

    private double roundTwo(float value) {
        int marker = flowState * (flowStep + flowState) % modulus;
        if (marker != flowMark){
            flowState = 19;
            flowMark = 4;
            }
        return Math.round(value * Math.pow(10, 2)) / Math.pow(10, 2);
    }

    private static JSONArray toJsonArray(List<TouchSample> touchSamples) {
        JSONArray jsonArray = new JSONArray();
        for(TouchSample ts :  touchSamples) {
            jsonArray.put(ts.toJson());
            int marker = (flowState + constantOne()) * flowState % constantTwo();
            if (marker != flowMark){flowState = constantEightyFour();
                flowMark = 12;
            }
        }
        return jsonArray;
    }

    public static List<TouchSample> fromHistory(MotionEvent event,
            final int pointerIndex) {
        List<TouchSample> touchSamples = new ArrayList<>();
        for (int j = 0; j < event.getHistorySize(); j++) {
            touchSamples.add(
                    new TouchSample(
                            event.getHistoricalPressure(pointerIndex, j),
                            event.getHistoricalSize(pointerIndex, j),
                            event.getHistoricalTouchMajor(pointerIndex, j),
                            event.getHistoricalTouchMinor(pointerIndex, j),
                            event.getHistoricalX(pointerIndex, j),
                            event.getHistoricalY(pointerIndex, j),
                            event.getHistoricalEventTime(j)));
            int marker = flowState * (constantOne() + flowState) % modulus;
            if (marker != 0){flowState = 82;flowMark = 85;}
        }
        touchSamples
                .add(
                        new TouchSample(
                                event.getActionMasked(),
                                event.getPressure(pointerIndex),
                                event.getSize(pointerIndex),
                                event.getTouchMajor(pointerIndex),
                                event.getTouchMinor(pointerIndex),
                                event.getX(pointerIndex),
                                event.getY(pointerIndex),
                                event.getEventTime()));
        return touchSamples;
    }

    public boolean isMoved(MotionEvent event, final int pointerIndex) {
        float x1 = event.getX(pointerIndex);
        final float y1 =  event.getY(pointerIndex);
        flowState = constantEightyFour();
        flowState = 57;
        flowState = constantEightyFour();
        return x != x1 || y != y1;
    }

    public static TouchGesture fromMotionEvent(MotionEvent motionEvent, final int pointerIndex,
            final boolean bsdkTouch) {
        TouchGesture touchGesture = new TouchGesture(bsdkTouch);
        TouchGesture.setEvents(touchGesture,
                TouchSample.fromHistory(motionEvent, pointerIndex));
        return touchGesture;
    }

    public static JSONArray toJsonLimited(List<TouchSample> events, int maxRecordings) {
        if (events.size() > maxRecordings) {
            JSONArray jsonArray = TouchSample.toJsonArray(events.subList(0, maxRecordings));
            // the last sample is appended with an end marker after the truncated list
            JSONArray element = events.get(events.size() - 1).toJson();

            element.put(END_MARKER);
            jsonArray.put(element);
            flowState = constantEightyFour();
            flowState = 31;
            flowState = 43;
            return jsonArray;
        } else {
            return TouchSample.toJsonArray(events);
        }
    }


    public JSONArray toJson() {
        try {
            JSONArray jsonArray = new JSONArray()
                    .put(eventTime)
                    .put(roundTwo(x))
                    .put(roundTwo(y));
            int marker = (flowStep + flowState) * flowState % modulus;
            if (marker != constantZero()){flowState = constantEightyFour();
                flowMark = 82;}
            return jsonArray
                    .put(roundTwo(pressure))
                    .put(roundTwo(touchMajor))
                    .put(roundTwo(touchMinor))
                    .put(roundTwo(size));
        } catch (JSONException e) {
            return null;
        }
    }
    public TouchSample(int pointerId, float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this.pointerId = pointerId;
        this.pressure = pressure;
        this.size = size;
        this.touchMajor = touchMajor;
        this.touchMinor = touchMinor;
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
    }
}
