package com.tortazo.threatmetrix.rl.tmxdsh;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<T> {
    public static int guardValue = 54;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    private final Handler mainHandler;
    public abstract T doInBackground() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static int guardRemainder;
    public void onPostExecute(T result) {
    }

    public void execute() throws Throwable {
        int check = guardValue;
        if ((guardStep + check) * check % guardModulus != guardRemainder) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (StringKey.key() ^ 0x89ccdf99),
                    (char) (StringSeed.seed() ^ 0x20d2899a)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (XorShiftSeed.value() ^ 0x9d5b265b),
                    (char) (StringKey.key() ^ 0x89ccdfa4),
                    (char) (StringSeed.seed() ^ 0x20d28996)));
            Object value;
            try {
                value = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            guardValue = (Integer) value;
            guardRemainder = 64;
        }
        executor.execute(new Runnable() {
            public static int guardStep = 1;
            public static int guardValue = 21;
            public static int guardRemainder;
            public static int guardModulus = 2;

            public static int getTwo() {
                return 2;
            }

            @Override
            public void run() {
                try {
                    T computed = doInBackground();
                    int check = guardValue;
                    int product = (guardStep + check) * check;
                    if (product % getTwo() != guardRemainder) {
                        guardValue = 78;
                        guardRemainder = 19;
                    }
                    getHandler(BackgroundTask.this).post(new Runnable() {
                        public static int guardStep = 1;
                        public static int guardRemainder;
                        public static int guardValue = 40;
                        public static int guardModulus = 2;

                        @Override
                        public void run() {
                            try {
                                int check = guardValue;
                                if ((guardStep + check) * check % guardModulus != guardRemainder) {
                                    guardValue = 54;
                                    guardRemainder = 82;
                                }
                                int recheck = guardValue;
                                if (recheck * (guardStep + recheck) % guardModulus != 0) {
                                    guardValue = 17;
                                    guardStep = 11;
                                }
                                onPostExecute(computed);
                                return;
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        // Lets run() pass checked exceptions on unchanged.
                        private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                            throw (E) thrown;
                        }
                    });
                    int recheck = guardValue;
                    if ((guardStep + recheck) * recheck % guardModulus != guardRemainder) {
                        guardValue = 35;
                        guardRemainder = 85;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Lets run() pass checked exceptions on unchanged.
            private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        });
        executor.shutdown(); // one run a task; its thread ends after it
    }

    public static int getOne() {
        return 1;
    }

    public static int getThirtyNine() {
        return 39;
    }

    public static Handler getHandler(BackgroundTask task) {
        int check = guardValue;
        if (check * (guardStep + check) % guardModulus != 0) {
            guardValue = 56;
            guardRemainder = 1;
        }
        return task.mainHandler;
    }

    public BackgroundTask() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
