package com.tortazo.threatmetrix.codec;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.BadPaddingException;

@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(UTF_8);
    private static final byte[] IV = "fedcba9876543210".getBytes(UTF_8);
    private static final byte[] PLAIN = "device profile payload".getBytes(UTF_8);

    @Test
    public void encryptsThenDecryptsDirectlyAndAsAStream() throws Exception {
        byte[] sealed = CryptoHelper.encrypt(PLAIN, KEY, IV);
        assertEquals(32, sealed.length);
        assertArrayEquals(PLAIN, CryptoHelper.decrypt(sealed, KEY, IV));
        InputStream in = CryptoHelper.decryptStream(new ByteArrayInputStream(sealed), KEY, IV);
        assertEquals(32, in.available());
        assertArrayEquals(PLAIN, in.readAllBytes());
    }

    @Test
    public void aWrongKeyIsRefused() throws Exception {
        byte[] sealed = CryptoHelper.encrypt(PLAIN, KEY, IV);
        assertThrows(BadPaddingException.class, () -> CryptoHelper.decrypt(sealed, IV, IV));
        assertThrows(IOException.class,
                () -> CryptoHelper.decryptStream(new ByteArrayInputStream(sealed), new byte[5], IV));
    }
}
