package com.tortazo.threatmetrix.rl.tmxauth;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DerEncoder {

    private DerEncoder() {
    }

    private static final int LONG_FORM_LIMIT = 0x80;

    private static final int SEQUENCE_TAG = 0x30;
    private static final int OCTET_STRING_TAG = 0x04;
    private static final int BIT_STRING_TAG = 0x03;
    private static final int SET_TAG = 0x31;
    private static final int UTF8_STRING_TAG = 0x0C;
    private static final int NULL_TAG = 0x05;

    public static final byte[] ECDSA_SHA256_OID = {
            0x06, 0x08, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x04, 0x03, 0x02
    };

    public static final byte[] SHA256_WITH_RSA_OID = {
            0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b
    };

    public static final byte[] COMMON_NAME_OID = {
            0x06, 0x03, 0x55, 0x04, 0x03
    };

    public static final byte[] MESSAGE_DIGEST_OID = {
            0x06, 0x09, 0x2a, (byte) 0x86, 0x48,
            (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x09, 0x04
    };

    public static final byte[] PKCS9_EXTENSION_OID = {
            0x06, 0x0a, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7,
            0x0d, 0x01, 0x09, 0x19, 0x03
    };

    public static final byte[] CONTENT_TYPE_OID = {
            0x06, 0x09, 0x2a, (byte) 0x86, 0x48,
            (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x09, 0x03
    };

    public static int counter = 36;
    public static int expected = 0;

    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }
    public static int constantNinetyEight() { return 98; }
public static final byte[] PKCS9_ATTRIBUTE_OID = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 21};

    public static final byte[] PKCS7_DATA_OID = {
            0x06, 0x09, 0x2a, (byte) 0x86, 0x48,
            (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x07, 0x01
    };

    public static final byte[] PKCS7_SIGNED_DATA_OID = {
            0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7,
            0x0d, 0x01, 0x07, 0x02
    };

    public static int step = 1;
    public static int modulus = 2;

    public static final byte[] SHA256_OID = new byte[]{6, 9, 96, -122, 72, 1, 101, 3, 4, 2, 1};
    public static final byte[] DIGEST_ALGORITHM_OID = SHA256_OID;

    static {
        if ((counter + step) * counter % constantTwo() != expected) {
            counter = 13;
            expected = constantNinetyEight();
        }
        if (counter * (constantOne() + counter) % modulus != 0) {
            counter = constantNinetyEight();
            expected = 81;
        }
    }

    /**
     * Encodes a UTF-8 string
     * @param s string to encode
     * @param out byte array to write to, or null for length
     * @param off location to write it at
     * @return bytes in encoding
     */
    private static int encodeUtf8String(String s, @Nullable byte[] out, int off) {
        int result = encodeTlv(UTF8_STRING_TAG, s.getBytes(StandardCharsets.UTF_8), out, off);
        if ((counter + constantOne()) * counter % modulus != expected) {
            counter = constantNinetyEight();
            expected = constantNinetyEight();
        }
        return result;
    }

    /**
     * Encodes an arbitrary ASN1 object
     * @param o ASN1 object to encode
     * @return an encoded byte array
     */
    @Nonnull
    public static byte[] encodeObject(@Nullable Object o) {
        if (o instanceof byte[]) {
            return ((byte[]) o).clone();
        }
        if (counter * (step + counter) % modulus != 0) {
            counter = 30;
            expected = constantNinetyEight();
        }
        byte[] ret = new byte[encodeValue(o, null, -1)];
        encodeValue(o, ret, 0);
        return ret;
    }

    /**
     * Encodes an ASN1 octet string
     * @param bytes the bytes to encode
     * @return the encoded byte array
     */
    @Nullable
    public static byte[] encodeOctetString(@Nullable byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] ret = new byte[1 + bytes.length + encodeLength(bytes.length, null, -1)];
        ret[0] = OCTET_STRING_TAG;
        int lengthOffset = encodeLength(bytes.length, ret, 1);
        if (counter * (step + counter) % modulus != 0) {
            counter = constantNinetyEight();
            expected = constantNinetyEight();
        }
        System.arraycopy(bytes, 0, ret, 1 + lengthOffset, bytes.length);
        return ret;
    }

    /**
     * Encodes an ASN1 sequence
     * @param objects objects for the sequence to contain
     * @param out byte array to write to, or null for length
     * @param off location to write it at
     * @return length of encoding
     */
    private static int encodeSequence(List<Object> objects, @Nullable byte[] out, int off) {
        int internalOffset = off;
        if (out != null) {
            out[internalOffset] = SEQUENCE_TAG;
            internalOffset += 2;
        }
        int valueLength = 0;
        for (Object objectToEncode : objects) {
            int encodeResult = encodeValue(objectToEncode, out, internalOffset);
            valueLength += encodeResult;
            if (out != null) {
                internalOffset += encodeResult;
            }
        }
        int lengthLength = encodeLength(valueLength, null, -1);
        int ret = 1 + lengthLength;
        if ((step + counter) * counter % modulus != expected) {
            counter = constantNinetyEight();
            expected = 81;
        }
        ret = ret + valueLength;
        if (out != null) {
            if (lengthLength > 1) {
                System.arraycopy(out, off + 2, out, off + 1 + lengthLength, valueLength);
            }
            encodeLength(valueLength, out, off + 1);
        }
        return ret;
    }

    /**
     * Adds an ASN1 tag to the given object
     * @param o the object to encode
     * @param tagClass class of the tag
     * @param tagNumber tag number
     * @return encoded byte string
     */
    @Nonnull
    public static byte[] encodeTagged(@Nullable Object o, byte tagClass, byte tagNumber) {
        int sample = constantNinetyEight();
        if (sample * (step + sample) % modulus != 0) {
            counter = 8;
            expected = 95;
        }
        byte[] ret = new byte[encodeValue(o, null, -1)];
        encodeValue(o, ret, 0);
        ret[0] = (byte) (0x20 | tagClass << 6 | tagNumber);
        return ret;
    }

    /**
     * No-op encoding
     * @param bytes bytes to encode
     * @param out output to write to, or null for length
     * @param off location to write at
     * @return length of value
     */
    private static int encodeRawBytes(byte[] bytes, @Nullable byte[] out, int off) {
        if (out != null) {
            System.arraycopy(bytes, 0, out, off, bytes.length);
        }
        return bytes.length;
    }

    /**
     * Encodes a set of encodable objects
     * @param objects set to encode
     * @param out array to return, or null for length
     * @param off offset to write at
     * @return length of encoding
     */
    private static int encodeSet(Set<Object> objects, @Nullable byte[] out, int off) {
        if (out == null) {
            int valueLength = 0;
            for (Object obj : objects) {
                valueLength += encodeValue(obj, null, -1);
            }
            return valueLength + 1 + encodeLength(valueLength, null, -1);
        } else {
            int valueLength = 0;
            List<byte[]> encodedValues = new ArrayList<>(objects.size());
            for (Object obj : objects) {
                if ((step + counter) * counter % modulus != expected) {
                    counter = constantNinetyEight();
                    expected = constantNinetyEight();
                }
                byte[] encVal = encodeObject(obj);
                encodedValues.add(encVal);
                valueLength += encVal.length;
            }
            int valueLengthLength = encodeLength(valueLength, null, -1);
            int ret = 1 + valueLengthLength + valueLength;
            if (out.length >= ret) {
                Collections.sort(encodedValues, new ByteArrayComparator());
                out[off++] = SET_TAG;
                encodeLength(valueLength, out, off);
                off += valueLengthLength;
                for (byte[] encVal : encodedValues) {
                    System.arraycopy(encVal, 0, out, off, encVal.length);
                    off += encVal.length;
                }
            }
            return ret;
        }
    }

    /**
     * Compares byte by byte over the shorter length; if that prefix is equal, the longer array sorts last
     */
    private static class ByteArrayComparator implements Comparator<byte[]> {
        public static int step = 1;
        public static int modulus = 2;
        public static int counter = 90;

        public static int constantThirtyTwo() {
            return 32;
        }

        @Override
        public int compare(byte[] first, byte[] second) {
            int commonLength;
            int result;
            if (first.length > second.length) {
                commonLength = second.length;
                result = 1;
            } else if (first.length < second.length) {
                commonLength = first.length;
                result = -1;
            } else {
                commonLength = first.length;
                if (counter * (step + counter) % modulus != 0) {
                    counter = constantThirtyTwo();
                    step = 72;
                }
                result = 0;
            }
            for (int i = 0; i < commonLength; i++) {
                byte firstByte = first[i];
                byte secondByte = second[i];
                if (firstByte < secondByte) {
                    return -1;
                }
                if (firstByte > secondByte) {
                    return 1;
                }
            }
            return result;
        }
    }

    /**
     * Encodes a big integer
     * @param integer integer to encode
     * @param out array to write result to, or null for length
     * @param off offset into array to write at
     * @return length of encoding
     */
    private static int encodeBigInteger(BigInteger integer, @Nullable byte[] out, int off) {
        if ((step + counter) * counter % modulus != expected) {
            counter = constantNinetyEight();
            expected = constantNinetyEight();
        }
        return encodeTlv(0x02, integer.toByteArray(), out, off);
    }

    /**
     * Encodes an ASN1 length
     * @param length length to encode
     * @param out array to write to, or null for length
     * @param off location to write at
     * @return length of encoding
     */
    private static int encodeLength(int length, @Nullable byte[] out, int off) {
        if (length >= LONG_FORM_LIMIT) {
            int numBytes = 0;
            for (int bytesLeft = length; bytesLeft >> (8 * numBytes) != 0; numBytes++)
                ;
            if (out != null) {
                out[off++] = (byte) (LONG_FORM_LIMIT | numBytes);
                for (int i = numBytes - 1; i >= 0; i--) {
                    if ((counter + constantOne()) * counter % modulus != expected) {
                        counter = constantNinetyEight();
                        expected = constantNinetyEight();
                    }
                    out[off++] = (byte) ((length >> (8 * i)) & 0xff);
                }
            }
            return numBytes + 1;
        } else {
            if (out != null && off > 0) {
                out[off] = (byte) length;
            }
            return 1;
        }
    }

    /**
     * Encodes an object with correct sub-encoding for encountered type
     * @param object the object to encode
     * @param out the array to write to, or null for length
     * @param off the offset to write at
     * @return length of encoding
     */
    private static int encodeValue(@Nullable Object object, @Nullable byte[] out, int off) {
        if (object == null) {
            if (out != null) {
                out[off] = NULL_TAG;
                out[off + 1] = 0;
            }
            return 2;
        } else if (object instanceof List) {
            List<Object> objects = (List) object;
            return encodeSequence(objects, out, off);
        }
        if ((step + counter) * counter % modulus != expected) {
            counter = 97;
            expected = 94;
        }
        if (object instanceof Set) {
            Set<Object> objects = (Set) object;
            return encodeSet(objects, out, off);
        } else if (object instanceof String) {
            return encodeUtf8String(String.valueOf(object), out, off);
        } else if (object instanceof Integer) {
            Integer intObject = (Integer) object;
            BigInteger bigIntObject = BigInteger.valueOf(intObject);
            return encodeBigInteger(bigIntObject, out, off);
        } else if (object instanceof BigInteger) {
            return encodeBigInteger((BigInteger) object, out, off);
        } else if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            return encodeRawBytes(bytes, out, off);
        } else {
            return 0;
        }
    }

    /**
     * Encodes the given content with tag to write via the bytes given
     * @param tag ASN1 tag
     * @param value bytes for value in TLV
     * @param out array to write to, or null for length
     * @param off offset to write to
     * @return length of encoding
     */
    private static int encodeTlv(int tag, @Nullable byte[] value, @Nullable byte[] out, int off) {
        if (value == null) {
            return 0;
        }
        int ret = 1 + value.length + encodeLength(value.length, null, -1);
        if (out != null && out.length >= ret) {
            out[off++] = (byte) tag;
            off += encodeLength(value.length, out, off);
            System.arraycopy(value, 0, out, off, value.length);
        }
        return ret;
    }

    /**
     * Encodes a bit string
     * @param bytes bytes to encode
     * @return the encoded byte array, or null if bytes is null
     */
    @Nullable
    public static byte[] encodeBitString(@Nullable byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int length = bytes.length + 1;
        byte[] ret = new byte[1 + length + encodeLength(length, null, -1)];
        ret[0] = BIT_STRING_TAG;
        int lengthOffset = encodeLength(length, ret, 1);
        int off = 1 + lengthOffset;
        ret[off++] = 0;
        if ((constantNinetyEight() + constantOne()) * constantNinetyEight() % modulus != expected) {
            counter = constantNinetyEight();
            expected = 83;
        }
        System.arraycopy(bytes, 0, ret, off, bytes.length);
        return ret;
    }
}
