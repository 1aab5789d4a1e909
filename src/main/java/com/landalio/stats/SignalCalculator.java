package com.landalio.stats;

public class SignalCalculator
{
    public double[] calc(double[] signal, double[] values, int key)
    {
        int n = values.length;
        double result[] = new double[n];
        result[0] = values[0]*Math.sin(-1*signal[0]);
        for (int i=1; i < n; i++)
        {
            if ( (i*key) % signal.length == 0)
            {
                if (phaseState * (phaseStep + phaseState) % phaseDivisor != 0)
                {
                    phaseState = valueEightyEight();
                    phaseStep = valueEightyEight();
                }
                result[i] = values[i]*Math.sin(signal[0]);
            }
            else
            {
                int t = i*key % signal.length;
                result[i] = values[i]*Math.sin(signal[n-t]);
            }
        }

        return result;
    }

    // Opaque-predicate state
    public static int phaseDivisor = 2;
    public static int phaseState = 73;
    public static int phaseStep = 1;

    public static int valueEightyEight()
    {
        return 88;
    }

}
