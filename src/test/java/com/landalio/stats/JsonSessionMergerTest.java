package com.landalio.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonSessionMergerTest {

    private static JSONArray merge(boolean mergeEach, String... sources) throws Exception {
        return JsonSessionMerger.loadRecord(Arrays.asList(sources), "m", mergeEach);
    }

    @Test
    public void keyedValuesAreNamedPerOriginAndARepeatedEmptyOriginIsDropped() throws Exception {
        JSONArray merged = merge(false,
                "[['header','','o1'],['values',[{'a#1':1}]]]",
                "[['header','','o2'],['values',[{'b':2}]]]",
                "[['header','','o1'],['values',[{'a':5}]]]");
        assertEquals("o1", merged.getJSONArray(0).getString(2));
        assertEquals("[{\"o1.a\":1},{\"o2.b\":2}]", merged.getJSONArray(1).getJSONArray(1).toString());
    }

    @Test
    public void fieldsOfOneOriginJoinUnlessEachIsKept() throws Exception {
        String first = "[['header','','o1'],['field','user#x',[[0,1]]]]";
        String second = "[['header','','o1'],['field','user',[[0,2]]]]";

        JSONArray joined = merge(false, first, second);
        assertEquals(2, joined.length());
        assertEquals("[\"field\",\"o1.user\",[[0,1],[0,2]]]", joined.getJSONArray(1).toString());

        JSONArray each = merge(true, first, second);
        assertEquals(3, each.length());
        assertEquals("o1.user.1", each.getJSONArray(1).getString(1));
        assertEquals("o1.user.2", each.getJSONArray(2).getString(1));
    }

    @Test
    public void navigationOfARecordStartingAtTheSameTimeIsKept() throws Exception {
        String first = "[['header','','o1'],['navigation','',{},[['',0,1000],['',5,'a']]]]";
        String second = "[['header','','o2'],['navigation','',{},[['',0,1000],['',7,'b']]]]";

        JSONArray events = merge(false, first, second).getJSONArray(1).getJSONArray(3);

        assertEquals(4, events.length());
        assertEquals("o2.b", events.getJSONArray(3).getString(2));
        assertEquals(7, events.getJSONArray(3).getLong(1));
    }

    @Test
    public void refusesSourcesWithoutHeaderOrStartingBeforeTheFirst() throws Exception {
        String later = "[['header','','o1'],['device',{'accelerometer':[[1]],'gyroscope':[],'touches':[],'keyTouches':[]}],"
                + "['navigation','',{},[['',0,900]]]]";
        for (String[] sources : new String[][] {{"[['values',[]]]"},
                {"[['header','','o1'],['navigation','',{},[['',0,1000]]]]", later}}) {
            try {
                merge(false, sources);
                fail();
            } catch (Exception expected) {
            }
        }
    }
}
