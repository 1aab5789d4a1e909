package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProbeThread extends Thread {
    public static int expected;
    public static int modulus = 2;
    private int version;
    private String className, methodName;
    private String stringArg;
    private long threadId;
    private Context context;
	public static int counter = 45;
	public static int step = 1;

    public ProbeThread(int version, String className, String methodName) {
        this.version = version;
        this.className = className;
        this.methodName = methodName;
        this.stringArg = "";
    }

    public void setArgument(String argument)
    {
        try {
            int counterValue = ProbeThread.counter;
            int stepValue = ProbeThread.step;
            int modulusValue = ProbeThread.modulus;
            if (counterValue * (counterValue + stepValue) % modulusValue != 0)
            {
                ProbeThread.counter = 2;
                ProbeThread.expected = 35;
                if ((stepValue + 2) * 2 % modulusValue != 35)
                {
                    ProbeThread.counter = 9;
                    Method lookup = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (SeedBeta.seed() ^ 0x7156b4a6),
                            (char) (SeedBeta.seed() ^ 0x7156b458)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SeedGamma.seed() ^ 0xa68bf23),
                            (char) (SeedAlpha.seed() ^ 0x934a2028),
                            (char) (SeedGamma.seed() ^ 0xa68bffa)));
                    Object result;
                    try {
                        result = lookup.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProbeThread.expected = (Integer) result;
                }
            }
            this.stringArg = argument;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setContext(Context callingContext) {
        try {
            this.context = callingContext;
            int counterValue = ProbeThread.counter;
            int stepValue = ProbeThread.step;
            int modulusValue = ProbeThread.modulus;
            int mixed = (counterValue + stepValue) * counterValue % modulusValue;
            int expectedValue = ProbeThread.expected;
            if (mixed != expectedValue)
            {
                if ((stepValue + counterValue) * counterValue % modulusValue != expectedValue)
                {
                    Method lookup = Class.forName(StringDecoder.decode("",
                            (char) (SeedDelta.seed() ^ 0x4d474bc9),
                            (char) (SeedBeta.seed() ^ 0x7156b44e),
                            (char) (SeedDelta.seed() ^ 0x4d474b91)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (SeedAlpha.seed() ^ 0x934a20be),
                            (char) (SeedAlpha.seed() ^ 0x934a20e6)));
                    Object result;
                    try {
                        result = lookup.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProbeThread.counter = (Integer) result;
                    ProbeThread.expected = 58;
                }

                ProbeThread.counter = 90;
                Method lookup = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (SeedGamma.seed() ^ 0xa68bfe7), (char) (SeedAlpha.seed() ^ 0x934a20e0)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedDelta.seed() ^ 0x4d474b89),
                        (char) (SeedAlpha.seed() ^ 0x934a20ae),
                        (char) (SeedBeta.seed() ^ 0x7156b45d)));
                Object result;
                try {
                    result = lookup.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ProbeThread.expected = (Integer) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int constantOne() {
        return 1;
    }

	public static int constantSeventeen(){
		return 17; }

    @Override
    public void run() {
        try {
            Method logicMethod = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (SeedGamma.seed() ^ 0xa68bfdb),
                    (char) (SeedDelta.seed() ^ 0x4d474b94)))
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    (char) (SeedAlpha.seed() ^ 0x934a209c), (char) (SeedGamma.seed() ^ 0xa68bff3)));
            try {
                logicMethod.invoke(this);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Method firstLookup = Class.forName(StringDecoder.decode("",
                    (char) (SeedAlpha.seed() ^ 0x934a20e5), (char) (SeedBeta.seed() ^ 0x7156b41d),
                    (char) (SeedBeta.seed() ^ 0x7156b45b)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (SeedGamma.seed() ^ 0xa68bfa9), (char) (SeedAlpha.seed() ^ 0x934a20e1)));
            Object firstResult;
            try {
                firstResult = firstLookup.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int firstValue = (Integer) firstResult;
            if (firstValue * (ProbeThread.step + firstValue) % ProbeThread.modulus != 0)
			{
                Method counterLookup = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (SeedAlpha.seed() ^ 0x934a20db), (char) (SeedGamma.seed() ^ 0xa68bffc)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedDelta.seed() ^ 0x4d474b1b),
                        (char) (SeedAlpha.seed() ^ 0x934a2013), (char) (SeedGamma.seed() ^ 0xa68bff9)));
                Object counterResult;
                try {
                    counterResult = counterLookup.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ProbeThread.counter = (Integer) counterResult;
                ProbeThread.expected = 31;
            }

            Method secondLookup = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (SeedDelta.seed() ^ 0x4d474b7a),
                    (char) (SeedAlpha.seed() ^ 0x934a20e4)))
                    .getMethod(StringDecoder.decode("",
                    (char) (SeedGamma.seed() ^ 0xa68bfcd),
                    (char) (SeedBeta.seed() ^ 0x7156b474),
                    (char) (SeedBeta.seed() ^ 0x7156b458)));
            Object secondResult;
            try {
                secondResult = secondLookup.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondValue = (Integer) secondResult;
            if (secondValue * (ProbeThread.step + secondValue) % ProbeThread.modulus != 0)
			{
                Method counterLookup = Class.forName(StringDecoder.decodeKeyed("",
                        (char) (SeedDelta.seed() ^ 0x4d474b49),
                        (char) (SeedBeta.seed() ^ 0x7156b45b)))
                        .getMethod(StringDecoder.decodeKeyed("",
                        (char) (SeedAlpha.seed() ^ 0x934a2089),
                        (char) (SeedDelta.seed() ^ 0x4d474b96)));
                Object counterResult;
                try {
                    counterResult = counterLookup.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ProbeThread.counter = (Integer) counterResult;
                ProbeThread.expected = 61;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void thread_logic() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> targetClass;
        Method target;

        try {
            targetClass = Class.forName(this.className);

            if (this.context != null) {
                // if we have a ctx, assume we're methodName(context) format
                target = targetClass.getMethod(methodName, Context.class);
                int counterValue = ProbeThread.counter;
                Method lookup = Class.forName(StringDecoder.decode("",
                        (char) (SeedAlpha.seed() ^ 0x934a20ec), (char) (SeedAlpha.seed() ^ 0x934a20e3),
                        (char) (SeedBeta.seed() ^ 0x7156b45f)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedAlpha.seed() ^ 0x934a2077),
                        (char) (SeedBeta.seed() ^ 0x7156b413),
                        (char) (SeedGamma.seed() ^ 0xa68bffa)));
                Object result;
                try {
                    result = lookup.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int mixed = counterValue * (((Integer) result).intValue() + counterValue);
                int modulusValue = ProbeThread.modulus;
                if (mixed % modulusValue != 0)
				{
                    ProbeThread.counter = 78;
                    ProbeThread.expected = 33;
                }
                int counterNow = ProbeThread.counter;
                if ((ProbeThread.step + counterNow) * counterNow % modulusValue != ProbeThread.expected)
				{
                    ProbeThread.counter = 87;
                    ProbeThread.expected = 24;
                }
                target.invoke(null, this.context);
            } else if(!this.stringArg.isEmpty()) {
                // if user provided string args
                target = targetClass.getMethod(methodName, new Class<?>[] { String.class });
                target.invoke(null, this.stringArg);
            } else {
                target = targetClass.getMethod(methodName);
                target.invoke(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs the target on this thread; a failure inside the target is reported, other exceptions are swallowed,
    // and the thread id bookkeeping at the end runs on every path that reaches it.
    private void doTest(){
        try {
            Throwable failure;
            failed: {
                InvocationTargetException invocationFailure;
                invocationFailed: {
                    otherFailure: {
                        this.threadId = Thread.currentThread().getId();
                        int currentVersion = this.version;
                        Method tidLookup = Class.forName(StringDecoder.decodeKeyed("",
                                (char) (SeedGamma.seed() ^ 0xa68bf9d),
                                (char) (SeedGamma.seed() ^ 0xa68bffa)))
                                .getMethod(StringDecoder.decodeKeyed("",
                                (char) (SeedGamma.seed() ^ 0xa68bf2a),
                                (char) (SeedGamma.seed() ^ 0xa68bffb)), int.class);
                        Object tidResult;
                        try {
                            try {
                                try {
                                    tidResult = tidLookup.invoke(null, currentVersion);
                                } catch (InvocationTargetException e) {
                                    try {
                                        throw e.getCause();
                                    } catch (InvocationTargetException nested) {
                                        invocationFailure = nested;
                                        break invocationFailed;
                                    }
                                }
                            } catch (Exception e) {
                                break otherFailure;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int tidValue = (Integer) tidResult;
                        this.version = tidValue;
                        long ownThreadId = this.threadId;
                        Method threadTidLookup = Class.forName(StringDecoder.decode("",
                                (char) (SeedDelta.seed() ^ 0x4d474ba4),
                                (char) (SeedBeta.seed() ^ 0x7156b461),
                                (char) (SeedAlpha.seed() ^ 0x934a20e7)))
                                .getMethod(StringDecoder.decodeKeyed("",
                                (char) (SeedGamma.seed() ^ 0xa68bf52),
                                (char) (SeedBeta.seed() ^ 0x7156b45b)), int.class, long.class);
                        Object threadTidResult;
                        try {
                            try {
                                try {
                                    threadTidResult = threadTidLookup.invoke(null, tidValue, ownThreadId);
                                } catch (InvocationTargetException e) {
                                    try {
                                        throw e.getCause();
                                    } catch (InvocationTargetException nested) {
                                        invocationFailure = nested;
                                        break invocationFailed;
                                    }
                                }
                            } catch (Exception e) {
                                break otherFailure;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        this.version = (Integer) threadTidResult;
                        Method logicMethod = Class.forName(StringDecoder.decode("",
                                (char) (SeedBeta.seed() ^ 0x7156b477),
                                (char) (SeedAlpha.seed() ^ 0x934a2066),
                                (char) (SeedDelta.seed() ^ 0x4d474b95)))
                                .getDeclaredMethod(StringDecoder.decode("",
                                (char) (SeedAlpha.seed() ^ 0x934a20e9),
                                (char) (SeedGamma.seed() ^ 0xa68bfba),
                                (char) (SeedBeta.seed() ^ 0x7156b458)));
                        try {
                            try {
                                try {
                                    logicMethod.invoke(this);
                                } catch (InvocationTargetException e) {
                                    try {
                                        throw e.getCause();
                                    } catch (InvocationTargetException nested) {
                                        invocationFailure = nested;
                                        break invocationFailed;
                                    }
                                }
                                this.className = "";
                                this.methodName = "";
                            } catch (Exception e) {
                                break otherFailure;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int finalVersion = this.version;
                        long finalThreadId = this.threadId;
                        Method finalTidLookup = Class.forName(StringDecoder.decode("",
                                (char) (SeedGamma.seed() ^ 0xa68bf42),
                                (char) (SeedAlpha.seed() ^ 0x934a20a9),
                                (char) (SeedAlpha.seed() ^ 0x934a20e6)))
                                .getMethod(StringDecoder.decodeKeyed("",
                                (char) (SeedGamma.seed() ^ 0xa68bf4b),
                                (char) (SeedGamma.seed() ^ 0xa68bffa)), int.class, long.class);
                        Object finalTidResult;
                        try {
                            finalTidResult = finalTidLookup.invoke(null, finalVersion, finalThreadId);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        long reported = this.version = (Integer) finalTidResult;
                        Method reportLookup = Class.forName(StringDecoder.decodeKeyed("",
                                (char) (SeedAlpha.seed() ^ 0x934a20b0),
                                (char) (SeedAlpha.seed() ^ 0x934a20e1)))
                                .getMethod(StringDecoder.decodeKeyed("",
                                (char) (SeedDelta.seed() ^ 0x4d474b53),
                                (char) (SeedGamma.seed() ^ 0xa68bffb)), long.class);
                        try {
                            reportLookup.invoke(null, reported);
                            return;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    int finalVersion = this.version;
                    long finalThreadId = this.threadId;
                    Method finalTidLookup = Class.forName(StringDecoder.decode("",
                            (char) (SeedBeta.seed() ^ 0x7156b4e3),
                            (char) (SeedDelta.seed() ^ 0x4d474bcd),
                            (char) (SeedGamma.seed() ^ 0xa68bfff)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (SeedBeta.seed() ^ 0x7156b4f7),
                            (char) (SeedBeta.seed() ^ 0x7156b45d)), int.class, long.class);
                    Object finalTidResult;
                    try {
                        finalTidResult = finalTidLookup.invoke(null, finalVersion, finalThreadId);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    long reported = this.version = (Integer) finalTidResult;
                    Method reportLookup = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (SeedBeta.seed() ^ 0x7156b408),
                            (char) (SeedDelta.seed() ^ 0x4d474b93)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SeedBeta.seed() ^ 0x7156b440),
                            (char) (SeedBeta.seed() ^ 0x7156b460),
                            (char) (SeedAlpha.seed() ^ 0x934a20e7)), long.class);
                    try {
                        reportLookup.invoke(null, reported);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                Throwable cause = invocationFailure.getTargetException();
                Method causeLookup = Class.forName(StringDecoder.decode("",
                        (char) (SeedAlpha.seed() ^ 0x934a2071),
                        (char) (SeedBeta.seed() ^ 0x7156b49a),
                        (char) (SeedBeta.seed() ^ 0x7156b459)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedAlpha.seed() ^ 0x934a20b7),
                        (char) (SeedBeta.seed() ^ 0x7156b41f),
                        (char) (SeedDelta.seed() ^ 0x4d474b97)),
                        Class.forName(StringDecoder.decodeKeyed("",
                        (char) (SeedGamma.seed() ^ 0xa68bfa8),
                        (char) (SeedDelta.seed() ^ 0x4d474b97))));
                try {
                    try {
                        causeLookup.invoke(null, cause);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int finalVersion = this.version;
                long finalThreadId = this.threadId;
                Method finalTidLookup = Class.forName(StringDecoder.decode("",
                        (char) (SeedDelta.seed() ^ 0x4d474bd3),
                        (char) (SeedAlpha.seed() ^ 0x934a2027),
                        (char) (SeedBeta.seed() ^ 0x7156b45e)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedGamma.seed() ^ 0xa68bf8f),
                        (char) (SeedDelta.seed() ^ 0x4d474b29),
                        (char) (SeedBeta.seed() ^ 0x7156b45d)), int.class, long.class);
                Object finalTidResult;
                try {
                    finalTidResult = finalTidLookup.invoke(null, finalVersion, finalThreadId);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                long reported = this.version = (Integer) finalTidResult;
                Method reportLookup = Class.forName(StringDecoder.decode("",
                        (char) (SeedAlpha.seed() ^ 0x934a2006), (char) (SeedGamma.seed() ^ 0xa68bf39),
                        (char) (SeedGamma.seed() ^ 0xa68bffc)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedBeta.seed() ^ 0x7156b4d5),
                        (char) (SeedBeta.seed() ^ 0x7156b4fd),
                        (char) (SeedBeta.seed() ^ 0x7156b45f)), long.class);
                try {
                    reportLookup.invoke(null, reported);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int counterValue = ProbeThread.counter;
                int stepValue = ProbeThread.step;
                int modulusValue = ProbeThread.modulus;
                int mixed = (counterValue + stepValue) * counterValue % modulusValue;
                int expectedValue = ProbeThread.expected;
                if (mixed != expectedValue)
				{
                    if ((stepValue + counterValue) * counterValue % modulusValue != expectedValue)
					{
                        ProbeThread.counter = 14;
                        Method checkLookup = Class.forName(StringDecoder.decodeKeyed("",
                                (char) (SeedAlpha.seed() ^ 0x934a20f0),
                                (char) (0x934a20e9 ^ SeedAlpha.seed())))
                                .getMethod(StringDecoder.decodeKeyed("",
                                (char) (SeedAlpha.seed() ^ 0x934a20d6),
                                (char) (SeedDelta.seed() ^ 0x4d474b92)));
                        Object checkResult;
                        try {
                            checkResult = checkLookup.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ProbeThread.expected = (Integer) checkResult;
                    }
                    Method counterLookup = Class.forName(StringDecoder.decode("",
                            (char) (SeedDelta.seed() ^ 0x4d474b6e),
                            (char) (SeedDelta.seed() ^ 0x4d474b3d),
                            (char) (SeedBeta.seed() ^ 0x7156b45e)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (SeedAlpha.seed() ^ 0x934a20cb),
                            (char) (SeedGamma.seed() ^ 0xa68bff2)));
                    Object counterResult;
                    try {
                        counterResult = counterLookup.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProbeThread.counter = (Integer) counterResult;
                    Method checkLookup = Class.forName(StringDecoder.decodeKeyed("",
                            (char) (SeedGamma.seed() ^ 0xa68bf2f),
                            (char) (SeedDelta.seed() ^ 0x4d474b9c)))
                            .getMethod(StringDecoder.decodeKeyed("",
                            (char) (SeedDelta.seed() ^ 0x4d474b3c),
                            (char) (SeedAlpha.seed() ^ 0x934a20e0)));
                    Object checkResult;
                    try {
                        checkResult = checkLookup.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ProbeThread.expected = (Integer) checkResult;
                }
                return;
            }
            int finalVersion = this.version;
            long finalThreadId = this.threadId;
            Method finalTidLookup = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (SeedGamma.seed() ^ 0xa68bfaf), (char) (SeedGamma.seed() ^ 0xa68bffe)))
                    .getMethod(StringDecoder.decodeKeyed("",
                    (char) (SeedBeta.seed() ^ 0x7156b4ad),
                    (char) (SeedGamma.seed() ^ 0xa68bff2)), int.class, long.class);
            Object finalTidResult;
            try {
                finalTidResult = finalTidLookup.invoke(null, finalVersion, finalThreadId);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long reported = this.version = (Integer) finalTidResult;
            Method reportLookup = Class.forName(StringDecoder.decodeKeyed("",
                    (char) (SeedDelta.seed() ^ 0x4d474b75),
                    (char) (SeedGamma.seed() ^ 0xa68bffb)))
                    .getMethod(StringDecoder.decode("",
                    (char) (SeedAlpha.seed() ^ 0x934a201d), (char) (SeedGamma.seed() ^ 0xa68bfec),
                    (char) (SeedDelta.seed() ^ 0x4d474b90)), long.class);
            try {
                reportLookup.invoke(null, reported);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
