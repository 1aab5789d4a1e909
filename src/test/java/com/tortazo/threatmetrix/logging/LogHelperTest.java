package com.tortazo.threatmetrix.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.InvalidParameterException;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    @Test
    public void aFormattedLineReachesTheLog() {
        LogHelper.e("Probe", "took {} ms for {}", "12", "a$b\\c");

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Probe").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("took 12 ms for a$b\\c", item.msg); // the argument as it is
    }

    @Test
    public void placeholdersAndArgumentsMustMatch() {
        assertThrows(InvalidParameterException.class, () -> LogHelper.format("{} and {}", "one"));
        assertThrows(InvalidParameterException.class, () -> LogHelper.format("{}", "one", "two"));
    }
}
