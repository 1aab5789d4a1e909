package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

public class ReflectiveBridge {
    public static String encodedKey;
    public static String encodedSeed;
    // Values of the integrity checks that run throughout this class.
    public static int step = 1;
    public static int modulus;
    public static int counter;
    public static int expected;
    // Encoded entries mapped to the payloads registered with them.
    public static final Map<ByteBuffer, Object> pendingBuffers;

    static {
        try {
            counter = 20;
            modulus = 2;
            int current = counter;
            if ((step + current) * current % modulus != expected) {
                counter = 58;
                Method guardProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf00),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfae),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b450)));
                Object[] guardArgs = new Object[0];
                Object guardResult;
                try {
                    guardResult = guardProbe.invoke(null, guardArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) guardResult;
                int updated = counter;
                if (updated * (step + updated) % modulus != 0) {
                    counter = 97;
                    expected = 81;
                }
            }
            pendingBuffers = new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void startSession(String primary, String secondary, Context context) {
        try {
            Method idProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45d), (char) (NumberSourceB.nextInt() ^ 0x934a20e0)))
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b427), (char) (NumberSourceB.nextInt() ^ 0x934a20e6)));
            Object[] idArgs = new Object[0];
            Object idResult;
            try {
                idResult = idProbe.invoke(null, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sessionId = (Integer) idResult;
            ProbeThread session = new ProbeThread(sessionId, primary, secondary);
            Method attachMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a209a), (char) (NumberSourceA.nextInt() ^ 0xa68bff3)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20dc), (char) (NumberSourceA.nextInt() ^ 0xa68bff3)),
                    Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf33),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b90))));
            Object[] attachArgs = {context};
            try {
                attachMethod.invoke(session, attachArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int current = counter;
            Method guardProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf83), (char) (0xa68bff3 ^ NumberSourceA.nextInt())))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf99), (char) (NumberSourceA.nextInt() ^ 0xa68bff8)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = (current + ((Integer) guardResult).intValue()) * counter;
            Method modulusProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2003), (char) (NumberSourceB.nextInt() ^ 0x934a20cb),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45b)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2059), (char) (NumberSourceA.nextInt() ^ 0xa68bfda),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b92)));
            Object[] modulusArgs = new Object[0];
            Object modulusResult;
            try {
                modulusResult = modulusProbe.invoke(null, modulusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % ((Integer) modulusResult).intValue() != expected) {
                counter = 73;
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b16),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b23),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b450),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b458)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((73 + ((Integer) resetResult).intValue()) * counter % modulus != expected) {
                    counter = 7;
                    expected = 69;
                }
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b474),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b450)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf2b),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b9d)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            Class<?> target = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b85),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b90)));
            String targetName = StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfa5),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b0c),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b92));
            Class handleType = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20f6), (char) (NumberSourceA.nextInt() ^ 0xa68bffe)));
            Class primaryType = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b46),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfa3),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45c)));
            Class secondaryType = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf7d),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b482), (char) (NumberSourceB.nextInt() ^ 0x934a20e5)));
            Class contextType = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b10),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b97)));
            Method startMethod = target.getDeclaredMethod(targetName, handleType, int.class, primaryType, secondaryType,
                    contextType);
            Object[] startArgs = {session, sessionId, primary, secondary, context};
            try {
                startMethod.invoke(null, startArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void collectBuffer(ByteBuffer buffer, List<ByteBuffer> list, Map<String, Object> map,
            String prefix, String suffix) {
        try {
            list.add(buffer);
            StringBuilder builder = new StringBuilder().append(prefix);
            char firstKey = (char) (NumberSourceB.nextInt() ^ 0x934a2095);
            char secondKey = (char) (NumberSourceA.nextInt() ^ 0xa68bff2);
            int current = counter;
            Method guardProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20e2),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bd8),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b92)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b431),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf22), (char) (NumberSourceB.nextInt() ^ 0x934a20e6)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = (current + ((Integer) guardResult).intValue()) * counter;
            Method modulusProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4db),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b9c)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf1c), (char) (NumberSourceB.nextInt() ^ 0x934a20e4)));
            Object[] modulusArgs = new Object[0];
            Object modulusResult;
            try {
                modulusResult = modulusProbe.invoke(null, modulusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % ((Integer) modulusResult).intValue() != expected) {
                counter = 17;
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (0x934a2095 ^ NumberSourceB.nextInt()), (char) (NumberSourceA.nextInt() ^ 0xa68bff3)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a201e), (char) (0xa68bff2 ^ NumberSourceA.nextInt())));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            map.put(builder.append(StringDecoder.decodeKeyed("", firstKey, secondKey)).append(suffix).toString(),
                    pendingBuffers.get(buffer));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] loadKeyBytes() {
        try {
            Object[] keyArgs = {encodedKey};
            Method decodeMethod = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b5c),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4d1),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b423),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b9d)),
                    Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b05),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf2d),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45e))));
            Object keyResult;
            try {
                keyResult = decodeMethod.invoke(null, keyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBytes = (byte[]) keyResult;
            int current = counter;
            int remainder = (step + current) * current % modulus;
            Method guardProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf66),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b96)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bb9),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffe)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) guardResult).intValue()) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfaf),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45d)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b416),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45c)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a206d), (char) (NumberSourceB.nextInt() ^ 0x934a204b),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e6)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b08),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e8)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            int updated = counter;
            if (updated * (step + updated) % modulus != 0) {
                counter = 70;
                Method syncProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4ef),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b5b),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474bcb),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bff3)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            return keyBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void registerBuffer(byte[] secret, Object data) {
        try {
            Map<ByteBuffer, Object> buffers = pendingBuffers;
            ByteBuffer buffer = ByteBuffer.wrap(secret);
            int current = counter;
            int remainder = (step + current) * current % modulus;
            Method guardProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4a8), (char) (NumberSourceB.nextInt() ^ 0x934a2061),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45c)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bc8),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffd)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) guardResult).intValue()) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf45), (char) (NumberSourceB.nextInt() ^ 0x934a20e0)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a20fb),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b90)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                expected = 69;
            }
            buffers.put(buffer, data);
            int updated = counter;
            if (updated * (step + updated) % modulus != 0) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474bc0),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e2)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf11),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b450)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                expected = 32;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String decodeString(byte[] secret) {
        try {
            Object[] transformArgs = new Object[3];
            transformArgs[0] = secret;
            Method firstBytesMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b43c),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b92)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bea),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bd3),
                    (char) (0x4d474b92 ^ NumberSourceD.nextInt())));
            Object[] firstArgs = new Object[0];
            Object firstBytes;
            try {
                try {
                    firstBytes = firstBytesMethod.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            transformArgs[1] = (byte[]) firstBytes;
            Method secondBytesMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474ba5),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b458)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b56),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b459)));
            Object[] secondArgs = new Object[0];
            Object secondBytes;
            try {
                try {
                    secondBytes = secondBytesMethod.invoke(null, secondArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            transformArgs[2] = (byte[]) secondBytes;
            Method transformMethod = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bf1),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf69),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b93)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfb7),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45f)),
                    Class.forName(StringDecoder.decodeKeyed("", (char) (NumberSourceC.nextInt() ^ 0x7156b4ce),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bff9))),
                    Class.forName(StringDecoder.decodeKeyed("", (char) (NumberSourceB.nextInt() ^ 0x934a20bc),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45d))),
                    Class.forName(StringDecoder.decode("", (char) (NumberSourceA.nextInt() ^ 0xa68bf2f),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b76),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b94))));
            Object transformed;
            try {
                try {
                    transformed = transformMethod.invoke(null, transformArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                return "";
            }
            byte[] plain = (byte[]) transformed;
            String text;
            try {
                text = new String(plain);
            } catch (Exception e) {
                return "";
            }
            int current = counter;
            if (current * (step + current) % modulus != 0) {
                Method resetProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b436),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b470),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b90)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a20d2),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45c)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                expected = 11;
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int randomId() {
        try {
            Random random = new Random();
            int current = counter;
            if (current * (step + current) % modulus != 0) {
                Method resetProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b48e),
                        (char) (NumberSourceB.nextInt() ^ 0x934a2055),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45b)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf54),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4a7),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45f)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                expected = 90;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runPending() throws Exception {
        try {
            Object[] loadArgs = new Object[2];
            Map pending = new HashMap<>();
            loadArgs[0] = pending;
            loadArgs[1] = new ArrayList<>();
            Method loadMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2071), (char) (NumberSourceC.nextInt() ^ 0x7156b45f)))
                    .getDeclaredMethod(StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfd3), (char) (NumberSourceA.nextInt() ^ 0xa68bf3b),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95)),
                    Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b6a),
                    (char) (NumberSourceB.nextInt() ^ 0x934a20e7))),
                    Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20a9), (char) (NumberSourceC.nextInt() ^ 0x7156b461),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffc))));
            try {
                loadMethod.invoke(null, loadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            for (String key : (Set<String>) pending.keySet()) {
                StringTokenizer tokenizer = new StringTokenizer(key,
                        StringDecoder.decode("", (char) (NumberSourceD.nextInt() ^ 0x4d474b70),
                        (char) (NumberSourceB.nextInt() ^ 0x934a2060),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b94)));
                int current = counter;
                int remainder = (step + current) * current % modulus;
                Method guardProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474bf3),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4b6),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45f)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474bd9),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b95)));
                Object[] guardArgs = new Object[0];
                Object guardResult;
                try {
                    guardResult = guardProbe.invoke(null, guardArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (remainder != ((Integer) guardResult).intValue()) {
                    counter = 65;
                    expected = 34;
                }
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                Class<?> target = Class.forName(className);
                Object value = pending.get(key);
                if (value == null) {
                    target.getMethod(methodName).invoke(null);
                    continue;
                }
                if (value instanceof String) {
                    Class[] stringParam = {String.class};
                    int updated = counter;
                    Method syncProbe = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4ba),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4a1),
                            (char) (NumberSourceB.nextInt() ^ 0x934a20e7)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceA.nextInt() ^ 0xa68bfd4),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b9d)));
                    Object[] syncArgs = new Object[0];
                    Object syncResult;
                    try {
                        syncResult = syncProbe.invoke(null, syncArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (updated * (((Integer) syncResult).intValue() + updated) % modulus != 0) {
                        counter = 97;
                        expected = 67;
                    }
                    target.getMethod(methodName, stringParam).invoke(null, value);
                    continue;
                }
                target.getMethod(methodName, Context.class).invoke(null, (Context) value);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] encodeString(String str) {
        try {
            int current = counter;
            int remainder = (step + current) * current % modulus;
            Method guardProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfd0), (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b48d),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bfd),
                    (char) (NumberSourceB.nextInt() ^ 0x934a20e2)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) guardResult).intValue()) {
                Method resetProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf81), (char) (NumberSourceB.nextInt() ^ 0x934a20cd),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b97)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b47e),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e9)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf55), (char) (NumberSourceB.nextInt() ^ 0x934a20e9)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf7c),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b88),
                        (char) (0x4d474b97 ^ NumberSourceD.nextInt())));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            encrypt: {
                Object[] transformArgs;
                try {
                    transformArgs = new Object[3];
                    transformArgs[0] = str.getBytes();
                } catch (Exception e) {
                    break encrypt;
                }
                Method firstBytesMethod = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4ba),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45b)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfbd),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfc3),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b458)));
                Object[] firstArgs = new Object[0];
                Object firstBytes;
                try {
                    try {
                        firstBytes = firstBytesMethod.invoke(null, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break encrypt;
                }
                transformArgs[1] = (byte[]) firstBytes;
                Method secondBytesMethod = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b55),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45e)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf70),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45d)));
                Object[] secondArgs = new Object[0];
                Object secondBytes;
                try {
                    try {
                        secondBytes = secondBytesMethod.invoke(null, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break encrypt;
                }
                transformArgs[2] = (byte[]) secondBytes;
                Method transformMethod = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b9d),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b458)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4a0),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b467),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffa)),
                        Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474ba2),
                        (char) (NumberSourceB.nextInt() ^ 0x934a209d),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b94))),
                        Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfbf),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b40f),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfff))),
                        Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfb1),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b78),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffe))));
                Object transformed;
                try {
                    try {
                        transformed = transformMethod.invoke(null, transformArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break encrypt;
                }
                return (byte[]) transformed;
            }
            int updated = counter;
            Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b497),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bff3)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b449),
                    (char) (0x7156b45b ^ NumberSourceC.nextInt())));
            Object[] syncArgs = new Object[0];
            Object syncResult;
            try {
                syncResult = syncProbe.invoke(null, syncArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (updated * (((Integer) syncResult).intValue() + updated) % modulus != 0) {
                counter = 98;
                expected = 14;
            }
            return new byte[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] loadSeedBytes() {
        try {
            String seed = encodedSeed;
            int current = counter;
            int product = (step + current) * current;
            Method modulusProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2051),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b64),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20dc), (char) (NumberSourceA.nextInt() ^ 0xa68bff8)));
            Object[] modulusArgs = new Object[0];
            Object modulusResult;
            try {
                modulusResult = modulusProbe.invoke(null, modulusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) modulusResult).intValue();
            int expectedValue = expected;
            if (remainder != expectedValue) {
                counter = 43;
                if ((step + 43) * 43 % modulus != expected) {
                    Method resetProbe = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b43),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b71),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b6b),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b45a)));
                    Object[] resetArgs = new Object[0];
                    Object resetResult;
                    try {
                        resetResult = resetProbe.invoke(null, resetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) resetResult;
                    Method refreshProbe = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474bb3),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bf51),
                            (char) (NumberSourceB.nextInt() ^ 0x934a20e7)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4e8),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bffc)));
                    Object[] refreshArgs = new Object[0];
                    Object refreshResult;
                    try {
                        refreshResult = refreshProbe.invoke(null, refreshArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expected = (Integer) refreshResult;
                }
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b49d),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a206d),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b93)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            Method decodeMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b499),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b451)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2058),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b30),
                    (char) (0x4d474b93 ^ NumberSourceD.nextInt())),
                    Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf91),
                    (char) (0x7156b451 ^ NumberSourceC.nextInt()))));
            Object[] seedArgs = {seed};
            Object seedResult;
            try {
                seedResult = decodeMethod.invoke(null, seedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            return (byte[]) seedResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void reportEvent(int entryId, long threadId, String className, String methodName, Object argument) {
        try {
            String prefix = entryId + StringDecoder.decode("", (char) (NumberSourceD.nextInt() ^ 0x4d474bd3),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfc0), (char) (NumberSourceA.nextInt() ^ 0xa68bff8));
            StringBuilder builder = new StringBuilder().append(prefix);
            Object[] threadArgs = new Object[1];
            Method threadMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b40b),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf7a), (char) (NumberSourceB.nextInt() ^ 0x934a2031),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b92)), int.class);
            threadArgs[0] = (int) threadId;
            Object threadResult;
            try {
                threadResult = threadMethod.invoke(null, threadArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            StringBuilder withThread = builder.append(((Integer) threadResult).intValue());
            char separatorKey = (char) (NumberSourceC.nextInt() ^ 0x7156b404);
            int separatorMask = NumberSourceA.nextInt();
            int current = counter;
            Method guardProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b76),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf12),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b91)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfb7), (char) (NumberSourceB.nextInt() ^ 0x934a207f),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b93)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (current * (((Integer) guardResult).intValue() + current) % modulus != 0) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4e2),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a20f1),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b451)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4cf),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e8)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e9),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b493),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45e)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            String withClass = withThread.append(StringDecoder.decodeKeyed("", separatorKey,
                    (char) (separatorMask ^ 0xa68bffc)))
                    .toString() + className + StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4cf), (char) (NumberSourceB.nextInt() ^ 0x934a2056),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b96));
            StringBuilder methodBuilder = new StringBuilder().append(withClass).append(methodName);
            char timeSeparatorKey = (char) (NumberSourceD.nextInt() ^ 0x4d474b1a);
            int timeSeparatorMask = NumberSourceA.nextInt();
            int updated = counter;
            if (updated * (step + updated) % modulus != 0) {
                counter = 71;
                expected = 67;
            }
            Object[] registerArgs = new Object[2];
            Object[] encodeArgs = new Object[1];
            String withMethod = methodBuilder.append(StringDecoder.decode("", timeSeparatorKey,
                    (char) (timeSeparatorMask ^ 0xa68bff9),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffb))).toString();
            StringBuilder entryBuilder = new StringBuilder().append(withMethod);
            Method timeMethod = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20af), (char) (NumberSourceA.nextInt() ^ 0xa68bf83),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45f)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20d5),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b94)));
            Object[] timeArgs = new Object[0];
            Object timeResult;
            try {
                timeResult = timeMethod.invoke(null, timeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            encodeArgs[0] = entryBuilder.append(((Long) timeResult).longValue()).toString();
            Method encodeMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20a2),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b91)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b88),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b44c),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95)),
                    Class.forName(StringDecoder.decode("",
                    (char) (0xa68bf7a ^ NumberSourceA.nextInt()),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b2f),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45a))));
            Object encoded;
            try {
                encoded = encodeMethod.invoke(null, encodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            registerArgs[0] = (byte[]) encoded;
            registerArgs[1] = argument;
            Method registerMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfc3),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45c)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b61),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffc)),
                    Class.forName(StringDecoder.decodeKeyed("", (char) (NumberSourceB.nextInt() ^ 0x934a2095),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95))),
                    Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf5a), (char) (NumberSourceA.nextInt() ^ 0xa68bffd))));
            try {
                registerMethod.invoke(null, registerArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void startSessionWithData(String primary, String secondary, String extra) {
        try {
            Method idProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20f0), (char) (NumberSourceC.nextInt() ^ 0x7156b4a6),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bff8)))
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfc6),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b94)));
            Object[] idArgs = new Object[0];
            Object idResult;
            try {
                idResult = idProbe.invoke(null, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int sessionId = (Integer) idResult;
            ProbeThread session = new ProbeThread(sessionId, primary, secondary);
            Method guardProbe = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a206d),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b431),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bff9)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int guardValue = (Integer) guardResult;
            int current = counter;
            if (current * (step + current) % modulus != 0) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4f6),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b450)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf2b),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfac),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b91)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b41d),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffa)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4cd),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20e4)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            int sum = guardValue + step;
            Method modulusProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf79),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b474),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b476),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf87), (char) (NumberSourceB.nextInt() ^ 0x934a20e2)));
            Object[] modulusArgs = new Object[0];
            Object modulusResult;
            try {
                modulusResult = modulusProbe.invoke(null, modulusArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            if (sum * ((Integer) modulusResult).intValue() % modulus != expected) {
                Method resetProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b458),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b9e),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b90)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b68),
                        (char) (NumberSourceB.nextInt() ^ 0x934a2013),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b92)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf3e),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b9c)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a207b), (char) (NumberSourceA.nextInt() ^ 0xa68bfe5),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b95)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                expected = (Integer) syncResult;
            }
            Method attachMethod = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20c6), (char) (NumberSourceA.nextInt() ^ 0xa68bf89),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bffc)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2034), (char) (NumberSourceA.nextInt() ^ 0xa68bf06),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b97)),
                    Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2081), (char) (NumberSourceA.nextInt() ^ 0xa68bf45),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45a))));
            Object[] attachArgs = {extra};
            try {
                attachMethod.invoke(session, attachArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            String extraOrNull = extra.isEmpty() ? null : extra;
            Class<?> target = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfe3),
                    (char) (0x4d474b95 ^ NumberSourceD.nextInt())));
            String targetName = StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4e3),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45e));
            Class handleType = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a204a),
                    (char) (0x4d474b90 ^ NumberSourceD.nextInt())));
            Class primaryType = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b471), (char) (NumberSourceB.nextInt() ^ 0x934a2030),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bff9)));
            Class secondaryType = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b70),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45b)));
            Class extraType = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b471), (char) (NumberSourceB.nextInt() ^ 0x934a206b),
                    (char) (0x4d474b97 ^ NumberSourceD.nextInt())));
            Method startMethod = target.getDeclaredMethod(targetName, handleType, int.class, primaryType, secondaryType,
                    extraType);
            Object[] startArgs = {session, sessionId, primary, secondary, extraOrNull};
            try {
                startMethod.invoke(null, startArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getConstantTwo() {
        return 2;
    }

    public static int getConstantSeventyThree() {
        return 73;
    }

    public static int getConstantZero() {
        return 0;
    }

    public static int getConstantOne() {
        return 1;
    }

    public static int checkpoint(int val) {
        try {
            int current = counter;
            if ((step + current) * current % modulus != expected) {
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a200d),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45a)))
                        .getMethod(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b42f),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf82),
                        (char) (0x7156b45a ^ NumberSourceC.nextInt())));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                Method syncProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b40b),
                        (char) (NumberSourceB.nextInt() ^ 0x934a20c2), (char) (NumberSourceA.nextInt() ^ 0xa68bff9)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b470),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b93)));
                Object[] syncArgs = new Object[0];
                Object syncResult;
                try {
                    syncResult = syncProbe.invoke(null, syncArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) syncResult;
            }
            return val;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void removeBuffer(long entryId) {
        try {
            Map<ByteBuffer, Object> buffers = pendingBuffers;
            synchronized (buffers) {
                for (ByteBuffer buffer : buffers.keySet()) {
                    byte[] bytes = buffer.array();
                    lookup: {
                        Method decodeMethod;
                        Object[] decodeArgs;
                        try {
                            decodeMethod = Class.forName(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceB.nextInt() ^ 0x934a20b4),
                                    (char) (NumberSourceA.nextInt() ^ 0xa68bffd)))
                                    .getMethod(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b430),
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b90)),
                                    Class.forName(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b0d),
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b458))));
                            decodeArgs = new Object[]{bytes};
                        } catch (Throwable e) {
                            break lookup;
                        }
                        Object decoded;
                        try {
                            decoded = decodeMethod.invoke(null, decodeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String entry;
                        try {
                            entry = (String) decoded;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        if (Long.parseLong(new StringTokenizer(entry,
                                StringDecoder.decodeKeyed("", (char) (NumberSourceB.nextInt() ^ 0x934a2099),
                                (char) (NumberSourceD.nextInt() ^ 0x4d474b97))).nextToken()) == entryId) {
                            pendingBuffers.remove(buffer);
                            return;
                        }
                        continue;
                    }
                    throw new IllegalMonitorStateException();
                }
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void registerAndStart(Thread thread, int entryId, String className, String methodName,
            Object argument) {
        try {
            Object[] idArgs = new Object[2];
            long threadId = thread.getId();
            Method idMethod = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b410),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf61),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b459)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b67),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b451)), int.class, long.class);
            idArgs[0] = entryId;
            idArgs[1] = threadId;
            Object idResult;
            try {
                idResult = idMethod.invoke(null, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int combinedId = (Integer) idResult;
            synchronized (pendingBuffers) {
                long startThreadId = thread.getId();
                Method reportMethod;
                Object[] reportArgs;
                try {
                    Class<?> target = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b8e),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474bbc),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b90)));
                    String targetName = StringDecoder.decodeKeyed("",
                            (char) (0x7156b451 ^ NumberSourceC.nextInt()),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b94));
                    Class classNameType = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474bbf),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b92)));
                    Class methodNameType = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b4a),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4d9),
                            (char) (0x4d474b94 ^ NumberSourceD.nextInt())));
                    Class argumentType = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceA.nextInt() ^ 0xa68bf90),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bffb)));
                    reportMethod = target.getMethod(targetName, int.class, long.class, classNameType, methodNameType,
                            argumentType);
                    reportArgs = new Object[]{combinedId, startThreadId, className, methodName, argument};
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                try {
                    reportMethod.invoke(null, reportArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                thread.start();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static long readLongValue() {
        try {
            int current = counter;
            Method guardProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a20c1), (char) (NumberSourceC.nextInt() ^ 0x7156b425),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95)))
                    .getMethod(StringDecoder.decode("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474bc8),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4cf),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b94)));
            Object[] guardArgs = new Object[0];
            Object guardResult;
            try {
                guardResult = guardProbe.invoke(null, guardArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((current + ((Integer) guardResult).intValue()) * counter % modulus
                    != expected) {
                counter = 51;
                expected = 51;
            }
            Long value;
            try {
                value = (Long) Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b489),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf63),
                        (char) (0x4d474b94 ^ NumberSourceD.nextInt())))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bf45),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b96))).invoke(null);
            } catch (Exception e) {
                return 0L;
            }
            int updated = counter;
            Method syncProbe = Class.forName(StringDecoder.decode("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45f),
                    (char) (NumberSourceA.nextInt() ^ 0xa68bf54),
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b91)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b46),
                    (char) (NumberSourceB.nextInt() ^ 0x934a20e1)));
            Object[] syncArgs = new Object[0];
            Object syncResult;
            try {
                syncResult = syncProbe.invoke(null, syncArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (updated * (((Integer) syncResult).intValue() + updated) % modulus != 0) {
                counter = 66;
                Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b48d),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffa)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfbf),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b45a)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) resetResult;
            }
            try {
                return value;
            } catch (Exception e) {
                // a null value fails to unbox and falls back to 0
            }
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isThreadAlive(String threadId) {
        try {
            Object[] idArgs = new Object[1];
            int parsedId = Integer.parseInt(threadId);
            Method idMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceA.nextInt() ^ 0xa68bfd4),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45f)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceC.nextInt() ^ 0x7156b4af),
                    (char) (NumberSourceC.nextInt() ^ 0x7156b45e)), int.class);
            idArgs[0] = parsedId;
            Object idResult;
            try {
                idResult = idMethod.invoke(null, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int wantedId = (Integer) idResult;
            ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
            while (threadGroup != null) {
                int activeCount = threadGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                threadGroup.enumerate(threads, true);
                int current = counter;
                if ((step + current) * current % modulus != expected) {
                    Method resetProbe = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4d5),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b459)))
                            .getMethod(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b96),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474bdc),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bffd)));
                    Object[] resetArgs = new Object[0];
                    Object resetResult;
                    try {
                        resetResult = resetProbe.invoke(null, resetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) resetResult;
                    Method syncProbe = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceC.nextInt() ^ 0x7156b40a),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b45c)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474bbe),
                            (char) (NumberSourceC.nextInt() ^ 0x7156b451)));
                    Object[] syncArgs = new Object[0];
                    Object syncResult;
                    try {
                        syncResult = syncProbe.invoke(null, syncArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expected = (Integer) syncResult;
                }
                for (int i = 0; i < activeCount; i++) {
                    // enumerate may fill fewer slots than activeCount reported
                    if (threads[i] != null && threads[i].getId() == wantedId) {
                        return true;
                    }
                }
                threadGroup = threadGroup.getParent();
                Method parentProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b40a),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b459)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b2a),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b90)));
                Object[] parentArgs = new Object[0];
                Object parentResult;
                try {
                    parentResult = parentProbe.invoke(null, parentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int parentValue = (Integer) parentResult;
                if (parentValue * (step + parentValue) % modulus != 0) {
                    counter = 52;
                    Method syncProbe = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceB.nextInt() ^ 0x934a2076),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bf6b),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bfff)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (NumberSourceC.nextInt() ^ 0x7156b4ac),
                            (char) (NumberSourceA.nextInt() ^ 0xa68bffc)));
                    Object[] syncArgs = new Object[0];
                    Object syncResult;
                    try {
                        syncResult = syncProbe.invoke(null, syncArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expected = (Integer) syncResult;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isExpired(String value, long now) {
        try {
            long past = Long.parseLong(value);
            int current = counter;
            int remainder = current * (step + current) % modulus;
            boolean expired = false;
            if (remainder != 0) {
                Method resetProbe = Class.forName(StringDecoder.decode("",
                        (char) (NumberSourceB.nextInt() ^ 0x934a20ce),
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4ab),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bffd)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceC.nextInt() ^ 0x7156b4f7),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bfff)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetProbe.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) resetResult;
                expected = 47;
            }
            if (now - past > 10000) {
                expired = true;
            } else {
                int updated = counter;
                int product = (step + updated) * updated;
                Method modulusProbe = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b28),
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b97)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (NumberSourceD.nextInt() ^ 0x4d474b24),
                        (char) (NumberSourceA.nextInt() ^ 0xa68bff8)));
                Object[] modulusArgs = new Object[0];
                Object modulusResult;
                try {
                    modulusResult = modulusProbe.invoke(null, modulusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) modulusResult).intValue() != expected) {
                    Method resetProbe = Class.forName(StringDecoder.decode("",
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b03),
                            (char) (NumberSourceD.nextInt() ^ 0x4d474b94),
                            (char) (0x4d474b94 ^ NumberSourceD.nextInt())))
                            .getMethod(StringDecoder.decode("",
                            (char) (NumberSourceA.nextInt() ^ 0xa68bf18),
                            (char) (NumberSourceB.nextInt() ^ 0x934a20e1),
                            (char) (0x4d474b97 ^ NumberSourceD.nextInt())));
                    Object[] resetArgs = new Object[0];
                    Object resetResult;
                    try {
                        resetResult = resetProbe.invoke(null, resetArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) resetResult;
                    expected = 35;
                }
            }
            return expired;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void processPending(Map<String, Object> pending, List<ByteBuffer> handled) {
        try {
            Method timeMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceD.nextInt() ^ 0x4d474b78),
                    (char) (NumberSourceB.nextInt() ^ 0x934a20e9)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (NumberSourceB.nextInt() ^ 0x934a2032), (char) (NumberSourceB.nextInt() ^ 0x934a20e5)));
            Object[] timeArgs = new Object[0];
            Object timeResult;
            try {
                timeResult = timeMethod.invoke(null, timeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long now = (Long) timeResult;
            Map<ByteBuffer, Object> buffers = pendingBuffers;
            synchronized (buffers) {
                for (ByteBuffer buffer : buffers.keySet()) {
                    byte[] bytes = buffer.array();
                    lookup: {
                        Method decodeMethod;
                        Object[] decodeArgs;
                        try {
                            decodeMethod = Class.forName(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b99),
                                    (char) (NumberSourceA.nextInt() ^ 0xa68bffd)))
                                    .getMethod(StringDecoder.decode("",
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b82),
                                    (char) (NumberSourceB.nextInt() ^ 0x934a2041),
                                    (char) (NumberSourceB.nextInt() ^ 0x934a20e5)),
                                    Class.forName(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b432),
                                    (char) (NumberSourceB.nextInt() ^ 0x934a20e2))));
                            decodeArgs = new Object[]{bytes};
                        } catch (Throwable e) {
                            break lookup;
                        }
                        Object decoded;
                        try {
                            decoded = decodeMethod.invoke(null, decodeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String entry;
                        try {
                            entry = (String) decoded;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        StringTokenizer tokenizer = new StringTokenizer(entry,
                                StringDecoder.decodeKeyed("", (char) (NumberSourceB.nextInt() ^ 0x934a2064),
                                (char) (NumberSourceA.nextInt() ^ 0xa68bffc)));
                        tokenizer.nextToken();
                        String threadId = tokenizer.nextToken();
                        String className = tokenizer.nextToken();
                        String methodName = tokenizer.nextToken();
                        String createdAt = tokenizer.nextToken();
                        Method expiryMethod;
                        Object[] expiryArgs;
                        try {
                            expiryMethod = Class.forName(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b2d),
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b90)))
                                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                                    (char) (NumberSourceB.nextInt() ^ 0x934a202b),
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b451)),
                                    Class.forName(StringDecoder.decode("",
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b402),
                                    (char) (NumberSourceC.nextInt() ^ 0x7156b460),
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b94))), long.class);
                            expiryArgs = new Object[]{createdAt, now};
                        } catch (Throwable e) {
                            break lookup;
                        }
                        Object expiryResult;
                        try {
                            expiryResult = expiryMethod.invoke(null, expiryArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Method aliveMethod;
                        Object[] aliveArgs;
                        check: {
                            Method collectMethod;
                            Object[] collectArgs;
                            try {
                                if (!(Boolean) expiryResult) {
                                    aliveMethod = Class.forName(StringDecoder.decodeKeyed("",
                                            (char) (NumberSourceD.nextInt() ^ 0x4d474be3),
                                            (char) (NumberSourceC.nextInt() ^ 0x7156b459)))
                                            .getDeclaredMethod(StringDecoder.decode("",
                                            (char) (NumberSourceD.nextInt() ^ 0x4d474bfa),
                                            (char) (NumberSourceA.nextInt() ^ 0xa68bfc0),
                                            (char) (NumberSourceD.nextInt() ^ 0x4d474b97)),
                                            Class.forName(StringDecoder.decodeKeyed("",
                                            (char) (NumberSourceD.nextInt() ^ 0x4d474bd5),
                                            (char) (NumberSourceC.nextInt() ^ 0x7156b450))));
                                    aliveArgs = new Object[]{threadId};
                                    break check;
                                }
                                collectMethod = Class.forName(StringDecoder.decodeKeyed("",
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bf6c),
                                        (char) (NumberSourceD.nextInt() ^ 0x4d474b9d)))
                                        .getDeclaredMethod(StringDecoder.decode("",
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bf89),
                                        (char) (NumberSourceB.nextInt() ^ 0x934a2025),
                                        (char) (NumberSourceD.nextInt() ^ 0x4d474b91)),
                                        Class.forName(StringDecoder.decodeKeyed("",
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bf32),
                                        (char) (NumberSourceB.nextInt() ^ 0x934a20e9))),
                                        Class.forName(StringDecoder.decodeKeyed("",
                                        (char) (NumberSourceC.nextInt() ^ 0x7156b4b1),
                                        (char) (NumberSourceC.nextInt() ^ 0x7156b45e))),
                                        Class.forName(StringDecoder.decode("",
                                        (char) (0xa68bf85 ^ NumberSourceA.nextInt()),
                                        (char) (NumberSourceB.nextInt() ^ 0x934a206b),
                                        (char) (NumberSourceB.nextInt() ^ 0x934a20e4))),
                                        Class.forName(StringDecoder.decode("",
                                        (char) (NumberSourceB.nextInt() ^ 0x934a209e),
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bf05),
                                        (char) (NumberSourceD.nextInt() ^ 0x4d474b92))),
                                        Class.forName(StringDecoder.decode("",
                                        (char) (NumberSourceD.nextInt() ^ 0x4d474bbd),
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bf33),
                                        (char) (NumberSourceA.nextInt() ^ 0xa68bff8))));
                                collectArgs = new Object[]{buffer, handled, pending, className, methodName};
                            } catch (Throwable e) {
                                break lookup;
                            }
                            try {
                                collectMethod.invoke(null, collectArgs);
                                continue;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        Object aliveResult;
                        try {
                            aliveResult = aliveMethod.invoke(null, aliveArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        boolean alive;
                        try {
                            alive = (Boolean) aliveResult;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        if (!alive) {
                            handled.add(buffer);
                            pending.put(className + StringDecoder.decode("",
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b58),
                                    (char) (0xa68bf85 ^ NumberSourceA.nextInt()),
                                    (char) (NumberSourceD.nextInt() ^ 0x4d474b95)) + methodName,
                                    pendingBuffers.get(buffer));
                        }
                        continue;
                    }
                    throw new IllegalMonitorStateException();
                }
                for (ByteBuffer buffer : handled) {
                    pendingBuffers.remove(buffer);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
