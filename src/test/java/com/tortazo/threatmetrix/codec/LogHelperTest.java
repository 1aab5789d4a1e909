package com.tortazo.threatmetrix.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    @Test
    public void logsAtEachLevelAndTimesItsWork() throws Throwable {
        LogHelper timer = LogHelper.create("upload: ");
        timer.logInfoMessage("sent");
        timer.logElapsed();
        LogHelper.logInfo("ready");
        LogHelper.logWarn("slow");
        LogHelper.logDebug("dbg");
        LogHelper.logError("bad");

        String lines = ShadowLog.getLogsForTag("").stream()
                .map(l -> l.type + " " + l.msg.replaceAll("\\d+$", "#")).collect(Collectors.joining("\n"));
        assertEquals("3 upload: \n4 upload: sent\n3 upload: #\n4 ready\n5 slow\n3 dbg\n6 bad", lines);
        assertEquals("352441c2", LogHelper.crc32Hex("abc"));
    }
}
