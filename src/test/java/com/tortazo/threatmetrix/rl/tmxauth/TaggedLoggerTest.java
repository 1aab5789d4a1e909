package com.tortazo.threatmetrix.rl.tmxauth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {

    @Test
    public void logsAtEachLevelAndTimesItsWork() throws Throwable {
        TaggedLogger timer = TaggedLogger.create("auth: ");
        timer.logInfoMessage("up");
        timer.logElapsedTime();
        TaggedLogger.logInfo("ready");
        TaggedLogger.logDebug("dbg");
        TaggedLogger.logError("bad");

        String lines = ShadowLog.getLogsForTag("").stream()
                .map(l -> l.type + " " + l.msg.replaceAll("\\d+$", "#")).collect(Collectors.joining("\n"));
        assertEquals("3 auth: \n4 auth: up\n3 auth: #\n4 ready\n3 dbg\n6 bad", lines);
    }
}
