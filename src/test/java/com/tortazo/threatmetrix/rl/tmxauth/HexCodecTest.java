package com.tortazo.threatmetrix.rl.tmxauth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexCodecTest {

    @Test
    public void encodesAndDecodesBothWays() throws Throwable {
        byte[] bytes = {0, 1, 0x7f, (byte) 0x80, (byte) 0xab, (byte) 0xff};
        assertEquals("00017f80abff", HexCodec.bytesToHex(bytes));
        assertArrayEquals(bytes, HexCodec.hexToBytes("00017f80abff"));
        assertArrayEquals(bytes, HexCodec.hexToBytes("00017F80ABFF"));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void hexOfOddLengthIsRefused() throws Throwable {
        HexCodec.hexToBytes("abc");
    }
}
