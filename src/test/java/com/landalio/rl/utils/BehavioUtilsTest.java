package com.landalio.rl.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehavioUtilsTest {

    // One session snapshot as BehaviorTracker.appendSnapshot, the session's field events and EventJsonWriter.appendEntry
    // shape it: the touches and device blocks, the navigation timeline ([action, ms since start, epoch or field]),
    // a focus event and the header.
    private static String snapshot(String touches, long start, String field) {
        return "[['touches',{'strokes':[{'pathLength':" + start + "}]},{'type':''}],"
                + "['device',{'accelerometer':[],'gyroscope':[],'touches':" + touches + ",'keyTouches':[]},{'type':''}],"
                + "['navigation','',{},[['',0," + start + "],['',5,'" + field + "']]],"
                + "['focus','user',[" + start + "]],"
                + "['header',['header','',{'version':2}],{'origin':''}]]";
    }

    @Test
    public void mergesTwoSnapshotsOfASessionAndCompressesTheResult() throws Exception {
        String merged = BehavioUtils.merge(Arrays.asList(snapshot("[[1,2]]", 1000, "user"), snapshot("[[3,4]]", 1300, "pass")), "s1");
        JSONArray entries = new JSONArray(merged);

        assertEquals(5, entries.length());
        assertEquals("header", entries.getJSONArray(0).getString(0));
        JSONArray touches = entries.getJSONArray(1).getJSONObject(1).getJSONArray("touches");
        assertEquals(2, touches.length());
        assertEquals("[1,2]", touches.getString(0));
        assertEquals("[3,4]", touches.getString(1));
        JSONArray navigation = entries.getJSONArray(2);
        assertEquals("s1", navigation.getString(2));
        JSONArray timeline = navigation.getJSONArray(3);
        assertEquals(4, timeline.length());
        // the second snapshot's events follow, shifted by its later start and named after the session's origin
        assertEquals(305, timeline.getJSONArray(3).getLong(1));
        assertEquals("{\"origin\":\"\"}.pass", timeline.getJSONArray(3).getString(2));
        // the first snapshot's touches, named after the merge; the focus times of one field joined
        JSONObject strokes = entries.getJSONArray(3).getJSONObject(1);
        assertEquals("touches s1 1000", entries.getJSONArray(3).getString(0) + " " + strokes.getString("format") + " "
                + strokes.getJSONArray("strokes").getJSONObject(0).getLong("pathLength"));
        JSONArray focus = entries.getJSONArray(4);
        assertEquals("focus {\"origin\":\"\"}.user [1000,1300]", focus.getString(0) + " " + focus.getString(1) + " " + focus.getJSONArray(2));

        byte[] packed = Base64.decode(BehavioUtils.compress(merged), Base64.NO_WRAP);
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(packed))) {
            assertEquals(merged, new String(in.readAllBytes()));
        }
    }
}
