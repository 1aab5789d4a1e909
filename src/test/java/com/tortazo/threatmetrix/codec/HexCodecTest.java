package com.tortazo.threatmetrix.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexCodecTest {

    @Test
    public void encodesAndDecodesBothWays() {
        byte[] bytes = {0, 1, 0x7f, (byte) 0x80, (byte) 0xab, (byte) 0xff};
        assertEquals("00017f80abff", HexCodec.encodeHex(bytes));
        assertArrayEquals(bytes, HexCodec.decodeHex("00017f80abff"));
        assertArrayEquals(bytes, HexCodec.decodeHex("00017F80ABFF"));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void hexOfOddLengthIsRefused() {
        HexCodec.decodeHex("abc");
    }
}
