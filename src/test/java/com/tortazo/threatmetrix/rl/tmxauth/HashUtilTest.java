package com.tortazo.threatmetrix.rl.tmxauth;

import static org.junit.Assert.assertEquals;

import com.tortazo.threatmetrix.logging.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashUtilTest {

    @Test
    public void theEndMarkerIsSoughtAfterTheStartMarkerInTheSameCase() {
        assertEquals("<B>x", HashUtil.substringBetween("a<B>x</B>y", "<b>", "</B>", true));
        assertEquals("abc", HashUtil.substringBetween("xabcb", "ab", "b", false));
        assertEquals("<B>x", StringUtils.substringBetween("a<B>x</B>y", "<b>", "</B>", true));
        assertEquals("abc", StringUtils.substringBetween("xabcb", "ab", "b", false));
    }

    @Test
    public void aNegativeWordRotatesWithoutSignBits() {
        assertEquals(0x18L, SeededRandom.rotateLeft(0x8000000000000001L, 4));
    }
}
