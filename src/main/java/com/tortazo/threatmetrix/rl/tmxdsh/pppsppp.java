package com.tortazo.threatmetrix.rl.tmxdsh;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class pppsppp<T> {
    public static int k006B006Bkkk006B = 54;
    public static int k006Bk006Bkk006B = 1;
    public static int kk006B006Bkk006B = 2;
    private final Handler dddddd0064;
    public abstract T j006A006A006Aj006A006A() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    private final ExecutorService d00640064006400640064d = Executors.newSingleThreadExecutor();
    public static int kkk006Bkk006B;
    public void j006Ajj006A006A006A(T result) {
    }

    public void jjjj006A006A006A() throws Throwable {
        int check = k006B006Bkkk006B;
        if ((k006Bk006Bkk006B + check) * check % kk006B006Bkk006B != kkk006Bkk006B) {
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
            k006B006Bkkk006B = (Integer) value;
            kkk006Bkk006B = 64;
        }
        d00640064006400640064d.execute(new Runnable() {
            public static int k006B006Bk006Bk006B = 1;
            public static int k006Bkk006Bk006B = 21;
            public static int kk006Bk006Bk006B;
            public static int kkk006B006Bk006B = 2;

            public static int k006Bk006B006Bk006B() {
                return 2;
            }

            @Override
            public void run() {
                try {
                    pppsppp<T> task = pppsppp.this;
                    Object computed;
                    computed = task.j006A006A006Aj006A006A();
                    int check = k006Bkk006Bk006B;
                    int product = (k006B006Bk006Bk006B + check) * check;
                    Object divisor;
                    divisor = k006Bk006B006Bk006B();
                    if (product % ((Integer) divisor).intValue() != kk006Bk006Bk006B) {
                        k006Bkk006Bk006B = 78;
                        kk006Bk006Bk006B = 19;
                    }
                    Object[] handlerArgs = {pppsppp.this};
                    Object handler;
                    handler = jj006A006Aj006A006A(pppsppp.this);
                    ((Handler) handler).post(new Runnable() {
                        public static int k006B006B006B006Bk006B = 1;
                        public static int k006Bkkk006B006B;
                        public static int kk006B006B006Bk006B = 40;
                        public static int kkkkk006B006B = 2;

                        @Override
                        public void run() {
                            try {
                                int check = kk006B006B006Bk006B;
                                if ((k006B006B006B006Bk006B + check) * check % kkkkk006B006B != k006Bkkk006B006B) {
                                    kk006B006B006Bk006B = 54;
                                    k006Bkkk006B006B = 82;
                                }
                                pppsppp<T> task = pppsppp.this;
                                Object value = computed;
                                int recheck = kk006B006B006Bk006B;
                                if (recheck * (k006B006B006B006Bk006B + recheck) % kkkkk006B006B != 0) {
                                    kk006B006B006Bk006B = 17;
                                    k006B006B006B006Bk006B = 11;
                                }
                                Object[] deliverArgs = {value};
                                task.j006Ajj006A006A006A((T) value);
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
                    int recheck = k006Bkk006Bk006B;
                    if ((k006B006Bk006Bk006B + recheck) * recheck % kkk006B006Bk006B != kk006Bk006Bk006B) {
                        k006Bkk006Bk006B = 35;
                        kk006Bk006Bk006B = 85;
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
        d00640064006400640064d.shutdown(); // one run a task; its thread ends after it
    }

    public static int kkkk006Bk006B() {
        return 1;
    }

    public static int k006B006B006Bkk006B() {
        return 39;
    }

    public static Handler jj006A006Aj006A006A(pppsppp task) {
        int check = k006B006Bkkk006B;
        if (check * (k006Bk006Bkk006B + check) % kk006B006Bkk006B != 0) {
            k006B006Bkkk006B = 56;
            kkk006Bkk006B = 1;
        }
        return task.dddddd0064;
    }

    public pppsppp() {
        this.dddddd0064 = new Handler(Looper.getMainLooper());
    }
}
