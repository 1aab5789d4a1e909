package com.landalio.stats;

public class CosineProjector {
public static   int  flowStep  = 1;public static   int  flowDivisor  = 2;public static   int  flowState  = 59;public static   int  constantEightyThree (){return 83;}

    public CosineProjector() {
    }

    public double[] project(double[] rotationFactors, double[] eventSeries, int k) {
        double[] cosineFactors = new double[eventSeries.length];
        cosineFactors[0] = eventSeries[0] * Math.cos(rotationFactors[0]);
        for (int i = 1; i < eventSeries.length; i++) {
            if ((i * k) % rotationFactors.length != 0) {
                cosineFactors[i] = eventSeries[i] *
                        Math.cos(rotationFactors[eventSeries.length
                                                 -((i * k) % rotationFactors.length)]);
                int marker = flowState * (flowStep + flowState) % flowDivisor;
                if (marker != 0){flowState = constantEightyThree();
                    flowStep = constantEightyThree();}
            } else {
                cosineFactors[i] = eventSeries[i] * Math.cos(rotationFactors[0]);
            }
        }
        return cosineFactors;
    }
}
