package com.landalio.rl.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BehavioUtilsTest {

    // One session snapshot as BehaviorTracker.appendSnapshot and EventJsonWriter.appendEntry shape it:
    // the device block, the navigation timeline ([action, ms since start, epoch or field]) and the header.
    private static String snapshot(String touches, long start, String field) {
        return "[['device',{'':" + touches + "},{'':''}],"
                + "['navigation','',{},[['',0," + start + "],['',5,'" + field + "']]],"
                + "['header',['','',{'':2}],{'':''}]]";
    }

    @Test
    public void mergesTwoSnapshotsOfASessionAndCompressesTheResult() throws Exception {
        String merged = BehavioUtils.merge(Arrays.asList(snapshot("[[1,2]]", 1000, "user"), snapshot("[[3,4]]", 1300, "pass")), "s1");
        JSONArray entries = new JSONArray(merged);

        assertEquals(3, entries.length());
        assertEquals("header", entries.getJSONArray(0).getString(0));
        JSONArray touches = entries.getJSONArray(1).getJSONObject(1).getJSONArray("");
        assertEquals("[1,2]", touches.getString(0));
        assertEquals("[3,4]", touches.getString(1));
        JSONArray navigation = entries.getJSONArray(2);
        assertEquals("s1", navigation.getString(2));
        JSONArray timeline = navigation.getJSONArray(3);
        assertEquals(4, timeline.length());
        // the second snapshot's events follow, shifted by its later start and named after the session's origin
        assertEquals(305, timeline.getJSONArray(3).getLong(1));
        assertEquals("{\"\":\"\"}.pass", timeline.getJSONArray(3).getString(2));

        byte[] packed = Base64.decode(BehavioUtils.compress(merged), Base64.NO_WRAP);
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(packed))) {
            assertEquals(merged, new String(in.readAllBytes()));
        }
    }
}
