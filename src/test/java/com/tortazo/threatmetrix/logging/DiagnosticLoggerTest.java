package com.tortazo.threatmetrix.logging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticLoggerTest {

    @Test
    public void logsAtEachLevelAndTimesItsWork() throws Throwable {
        DiagnosticLogger timer = DiagnosticLogger.create("sync: ");
        timer.info("up");
        timer.debug("dbg");
        timer.error("bad");
        timer.stop();
        DiagnosticLogger.logWarn("slow");
        DiagnosticLogger.logInfo("ready");

        String lines = ShadowLog.getLogsForTag("").stream()
                .map(l -> l.type + " " + l.msg.replaceAll("\\d+$", "#")).collect(Collectors.joining("\n"));
        assertEquals("3 sync: \n4 sync: up\n3 sync: dbg\n6 sync: bad\n3 sync: #\n5 slow\n4 ready", lines);
        assertEquals("352441c2", DiagnosticLogger.crcHex("abc"));
    }
}
