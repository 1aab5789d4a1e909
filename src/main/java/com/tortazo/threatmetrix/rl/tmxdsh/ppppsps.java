package com.tortazo.threatmetrix.rl.tmxdsh;

public class ppppsps {
    public static int ee006500650065e0065 = 1;
    public static int e0065006500650065e0065 = 2;
    public static long jjj006A006Ajj;
    public static int eeeee00650065 = 82;
    public static long jjj006Ajjj;
    public static long jjjj006Ajj;
    public static long jj006A006Ajjj;
    public static boolean j006Aj006A006Ajj;
    public static long jj006A006A006Ajj;
    public static int j006A006A006A006Ajj;
    public static Object jjjjj006Aj;
    public static int e0065eee00650065;
    public static long jj006Aj006Ajj;
    public static long b00620062b006200620062;
    public static long j006Ajjjjj;
    public static long j006Aj006Ajjj;
    public static long j006A006A006Ajjj;
    public static long j006A006Aj006Ajj;
    public static long bb00620062006200620062;
    public static long jj006Ajjjj;
    public static long j006A006Ajjjj;
    public static long bbb0062006200620062;
    public static long j006Ajj006Ajj;
    public static long b0062b0062006200620062;

    public static void i0069ii006900690069(int index, long value) {
        switch (index) {
            case 0: {
                b00620062b006200620062 = value;
                break;
            }
            case 1: {
                bbb0062006200620062 = value;
                break;
            }
            case 2: {
                b0062b0062006200620062 = value;
                break;
            }
            case 3: {
                bb00620062006200620062 = value;
                break;
            }
            case 4: {
                j006Ajjjjj = value;
                break;
            }
            case 5: {
                jj006Ajjjj = value;
                int check = eeeee00650065;
                if ((ee006500650065e0065 + check) * check % e0065006500650065e0065 != e0065eee00650065) {
                    eeeee00650065 = e0065e00650065e0065();
                    e0065eee00650065 = 42;
                }
                break;
            }
            case 6: {
                j006A006Ajjjj = value;
                break;
            }
            case 7: {
                jjj006Ajjj = value;
                break;
            }
            case 8: {
                j006Aj006Ajjj = value;
                break;
            }
            case 9: {
                jj006A006Ajjj = value;
                break;
            }
            case 10: {
                j006A006A006Ajjj = value;
                break;
            }
            case 11: {
                jjjj006Ajj = value;
                break;
            }
            case 12: {
                j006Ajj006Ajj = value;
                break;
            }
            case 13: {
                jj006Aj006Ajj = value;
                break;
            }
            case 14: {
                j006A006Aj006Ajj = value;
                break;
            }
            case 15: {
                jjj006A006Ajj = value;
                break;
            }
        }
    }

    // Runs the generator ten times once, then returns the cached value.
    public static int i00690069i006900690069() {
        if (!j006Aj006A006Ajj) {
            synchronized (jjjjj006Aj) {
                if (!j006Aj006A006Ajj) {
                    long i = 0;
                    while (i < 10) {
                        jj006A006A006Ajj = iii0069006900690069();
                        i = i + 1;
                    }
                    j006Aj006A006Ajj = true;
                }
            }
        }
        return (int) jj006A006A006Ajj;
    }

    public static long ii0069i006900690069(int index) {
        switch (index) {
            case 0:
                return b00620062b006200620062;
            case 1:
                return bbb0062006200620062;
            case 2:
                return b0062b0062006200620062;
            case 3:
                return bb00620062006200620062;
            case 4:
                return j006Ajjjjj;
            case 5:
                return jj006Ajjjj;
            case 6:
                return j006A006Ajjjj;
            case 7:
                return jjj006Ajjj;
            case 8: {
                int check = e0065e00650065e0065();
                if (check * (ee006500650065e0065 + check) % e0065006500650065e0065 != 0) {
                    ee006500650065e0065 = 62;
                }
                return j006Aj006Ajjj;
            }
            case 9:
                return jj006A006Ajjj;
            case 10:
                return j006A006A006Ajjj;
            case 11:
                return jjjj006Ajj;
            case 12:
                return j006Ajj006Ajj;
            case 13:
                return jj006Aj006Ajj;
            case 14:
                return j006A006Aj006Ajj;
            case 15:
                return jjj006A006Ajj;
        }
        return 0;
    }

    static {
        b00620062b006200620062 = 2946752541056216988L;
        bbb0062006200620062 = 7120079681306322992L;
        b0062b0062006200620062 = -1251060682042950082L;
        bb00620062006200620062 = 7952235261448213997L;
        j006Ajjjjj = -8581373657236126514L;
        jj006Ajjjj = -4295254282343925217L;
        j006A006Ajjjj = 2153001941098146810L;
        jjj006Ajjj = 2252388148789627839L;
        j006Aj006Ajjj = 8562332643023831349L;
        jj006A006Ajjj = 2678175557817518896L;
        j006A006A006Ajjj = -3117942776154311222L;
        jjjj006Ajj = 7037598490571467116L;
        j006Ajj006Ajj = 4497789960656452404L;
        jj006Aj006Ajj = -7435388685408833920L;
        j006A006Aj006Ajj = 549853659869515947L;
        jjj006A006Ajj = 15L;
        jj006A006A006Ajj = 16L;
        jjjjj006Aj = new Object();
        int check = eeeee00650065;
        if ((ee006500650065e0065 + check) * check % e0065006500650065e0065 != e0065eee00650065) {
            eeeee00650065 = 90;
            e0065eee00650065 = 10;
        }
        jjj006A006Ajj = -3576311169620683974L;
    }

    // One xorshift1024*-style step over the sixteen state slots.
    public static long iii0069006900690069() {
        long currentSlot = ii0069i006900690069(j006A006A006A006Ajj);
        int nextIndex = (j006A006A006A006Ajj + 1) & 15;
        int check = eeeee00650065;
        if ((ee006500650065e0065 + check) * check % e0065006500650065e0065 != e0065eee00650065) {
            eeeee00650065 = 86;
            e0065eee00650065 = 2;
        }
        j006A006A006A006Ajj = nextIndex;
        long nextSlot = ii0069i006900690069(nextIndex);
        nextSlot ^= nextSlot << 31;
        i0069ii006900690069(j006A006A006A006Ajj, currentSlot ^ (nextSlot ^ (nextSlot >> 11)) ^ (currentSlot >> 30));
        return ii0069i006900690069(j006A006A006A006Ajj) * 1181783497276652981L;
    }

    public static int e0065e00650065e0065() {
        return 21;
    }
}
