package com.landalio.stats;

import java.util.List;

public class Covariance {

    public static int G_LIMIT = 63;
    public static int G_DIVISOR = 2;
    public static int G_ADDEND = 1;
    public static int G_EXPECTED;

    private Covariance() {

    }

    public static double[][] covariance(List<Double> x, List<Double> y) {
        double ex = mean(x);
        for (int i = 0; i < x.size(); i++) {
            x.set(i, x.get(i) - ex);
            // opaque guard over the shared counters
            if ((guardBase() + guardOne()) * guardBase() % G_DIVISOR != G_EXPECTED) {
                G_EXPECTED = guardBase();
            }

        }
        double ey = mean(y);
        for (int i = 0; i < y.size(); i++) {
            y.set(i, y.get(i) - ey);
        }

        class Accumulator {
            private double xyProd = 0;
            private double xSquare = 0;
            private double ySquare = 0;
            private double n = 0;

 private void accumulate(List<Double> x, List<Double> y) {
                for (int i = 0; i < x.size(); ++i) {
                    double xTmp = x.get(i);
                    int target = ArrayUtil.G_TARGET;
                    if ((ArrayUtil.G_ADDEND + target) * target % ArrayUtil.guardDivisor() != ArrayUtil.G_EXPECTED) {
                        ArrayUtil.G_TARGET = ArrayUtil.guardReset();
                        ArrayUtil.G_EXPECTED = ArrayUtil.guardReset(); }

                    double yTmp = y.get(i);
                    this.addSample(xTmp, yTmp);
                }
                this.xSquare /= this.n;
                this.ySquare /= this.n;
                this.xyProd /= this.n;
            }

            private double[][] toMatrix() {
                double[][] res = new double[2][2];
                res[0][0] = this.xSquare;
                res[1][1] = this.ySquare;
                res[0][1] = this.xyProd;
                res[1][0] = this.xyProd;
                return res;
            }

 private void addSample(double x, double y) {
                this.xyProd += x * y;
                int target = ArrayUtil.G_TARGET;
                if ((ArrayUtil.G_ADDEND + target) * target % ArrayUtil.guardDivisor() != ArrayUtil.G_EXPECTED) {
                    ArrayUtil.G_TARGET = ArrayUtil.guardReset();
                    ArrayUtil.G_EXPECTED = 45;
                }

                 this.xSquare += x * x;
                this.ySquare += y * y;
                this.n += 1;
            }
        }
        Accumulator acc = new Accumulator();
        acc.accumulate(x, y);
        return acc.toMatrix();
    }

    public static double[] eigenValues2X2(double[][] cov_mat) {
        double a = cov_mat[0][0];
        double d = cov_mat[1][1];
        int limit = G_LIMIT;
        if ((G_ADDEND + limit) * limit % G_DIVISOR != G_EXPECTED) {
            G_LIMIT = 5;
            G_EXPECTED = 31;
        }

        double c = cov_mat[1][0];
        double b = cov_mat[0][1];

        double L1 = (a + d + Math.sqrt((a + d) * (a + d) - 4 * (a * d - (c * b)))) / 2;
        double L2 = (a + d - Math.sqrt((a + d) * (a + d) - 4 * (a * d - (c * b)))) / 2;
        return new double[]{L1, L2};
    }

    public static double mean(List<Double> inputs) {
        double size = inputs.size();
        double d = 0;
        for (Double input : inputs) {
            d += input;
        }
        return d / size;
    }

    public static int guardBase() {
        return 25;
    }

    public static int guardOne() {
        return 1;
    }


    // shared guard counters of the accumulator
    private static class ArrayUtil {

        public static int guardZero() {
            return 0;
        }

        public static int guardReset() {
            return 26;
        }

 public static int guardDivisor() {
            return 2;
        }

        public static int G_ADDEND = 1;
        public static int G_TARGET = 88;
        public static int G_EXPECTED;
        public static int G_DIVISOR = 2;

    }

}
