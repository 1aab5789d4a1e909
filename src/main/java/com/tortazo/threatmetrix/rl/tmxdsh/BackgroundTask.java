package com.tortazo.threatmetrix.rl.tmxdsh;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<T> {
    public static int checkState = 54;
    public static int checkOne = 1;
    public static int checkTwo = 2;
    private final Handler mainHandler;
    public abstract T doInBackground() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static int checkResult;
    public void onPostExecute(T result) {
    }

    public void execute() throws Throwable {
        int check = checkState;
        if ((checkOne + check) * check % checkTwo != checkResult) {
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
            checkState = (Integer) value;
            checkResult = 64;
        }
        executor.execute(new Runnable() {
            public static int checkOne = 1;
            public static int checkState = 21;
            public static int checkResult;
            public static int checkTwo = 2;

            public static int getTwo() {
                return 2;
            }

            @Override
            public void run() {
                try {
                    T computed = doInBackground();
                    int check = checkState;
                    int product = (checkOne + check) * check;
                    if (product % getTwo() != checkResult) {
                        checkState = 78;
                        checkResult = 19;
                    }
                    getHandler(BackgroundTask.this).post(new Runnable() {
                        public static int checkOne = 1;
                        public static int checkResult;
                        public static int checkState = 40;
                        public static int checkTwo = 2;

                        @Override
                        public void run() {
                            try {
                                int check = checkState;
                                if ((checkOne + check) * check % checkTwo != checkResult) {
                                    checkState = 54;
                                    checkResult = 82;
                                }
                                int recheck = checkState;
                                if (recheck * (checkOne + recheck) % checkTwo != 0) {
                                    checkState = 17;
                                    checkOne = 11;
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
                    int recheck = checkState;
                    if ((checkOne + recheck) * recheck % checkTwo != checkResult) {
                        checkState = 35;
                        checkResult = 85;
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
        int check = checkState;
        if (check * (checkOne + check) % checkTwo != 0) {
            checkState = 56;
            checkResult = 1;
        }
        return task.mainHandler;
    }

    public BackgroundTask() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
