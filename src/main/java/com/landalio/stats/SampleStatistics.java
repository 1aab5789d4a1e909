/*
 * Collects raw double samples in a buffer and, when asked for JSON, turns them into a 101-point
 * normalized weighted spectrum whose summary statistics are rounded into a JSONObject. addSample
 * appends to the buffer. computeSpectrum copies the buffer through valuesArray into values,
 * projects it onto harmonics, and replaces samples with the result. toJson then sets count to the
 * spectrum length. The statistic methods all read samples and count, and median sorts samples in
 * place, so later calls see ascending data. The static guard fields are shared by all instances,
 * and many methods conditionally rewrite them.
 */
package com.landalio.stats;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class SampleStatistics
{
    /**
     * Assigned once, in the static initializer, from the seeds of other classes.
     */
    private static final String key;

    // Guard values that are checked and rewritten throughout the computations
    public static int guardState = 16, guardExpected = 0, guardOffset = 1, guardModulus = 2;

    public static int guardModulusValue() {
        return 2;
    }

    public static int guardOffsetValue() {
        return 1;
    }

    /**
     * Raw input in arrival order; addSample appends to it and reset clears it, while values and
     * samples are derived from it.
     */
    private ArrayList<Double> buffer;
    /**
     * Number of entries the statistics read from samples; it is set only in toJson, to the
     * spectrum length of 101, and is zero before that.
     */
    private int count;
    /**
     * A fresh copy of buffer, rebuilt by each valuesArray call and fed into the spectrum
     * projection.
     */
    private double values[];
    /**
     * Null until computeSpectrum assigns the 101 normalized spectrum weights; every statistic
     * reads it, so computeSpectrum must run first.
     */
    private double[] samples;
    /**
     * toJson needs more than this many buffered values, and median needs more than this many
     * entries before it sorts.
     */
    private final static int minSamples = 2;

    static {
        String prefix = "";
        // Each character comes from XORing another class's seed with a constant, so the key
        // depends on those classes' getSeed results at class load.
        char first = (char) (SeedMixer.getSeed() ^ 0x7426d037);
        char second = (char) (SplitMixSequence.getSeed() ^ 0x69a375e9);
        key = StringDecoder.decodePairAndIntern(prefix, first, second);
    }

    /**
     * Here reset only clears the new buffer; count stays 0 and samples stays null.
     */
    public SampleStatistics()
    {
        this.buffer = new ArrayList<Double>();
        this.reset();
    }


    /**
     * Length used by valuesArray; it keeps its previous value when the buffer is empty.
     */
    private int sampleCount;

    /**
     * With more than minSamples entries, it sorts samples in place and takes the middle entry, or
     * the average of the two middle entries for an even count; for count 101 this is samples[50]
     * after sorting. Otherwise it returns samples[1] without sorting.
     */
    public double median()
    {
        // count is the number of samples, so we can use this for the calculation
        if (this.count > minSamples) {
            // Make sure the array is sorted
            java.util.Arrays.sort(this.samples);

            if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                guardState = guardResetValue();
                guardExpected = 45;
            }

            // Check for even or odd number of samples
            if (this.count % 2 == 0) {
                // For count 4, this averages sorted samples[2] and samples[1].
                return (this.samples[this.count / 2] + this.samples[this.count / 2 - 1]) / 2;
            } else {
                // odd number of samples
                return this.samples[(int) this.count / 2];
            }
        } else {
            return this.samples[minSamples - 1];
        }
    }

    /**
     * Boxes the whole samples array, not just the first count entries, and returns the position of
     * the largest value as a double; an empty array makes get(0) throw.
     */
    public double indexOfMax() {
        ArrayList<Double> _doubles = new ArrayList<Double>();
        // Create a list of input sample values
        double[] sampleArray = this.samples;
        int length = sampleArray.length;
        int i = 0;
        while (i < length) {
            _doubles.add(Double.valueOf(sampleArray[i]));
            ++i;
        }

        // initialize with the first sample value, and then check the rest
        double max = _doubles.get(0);
        for (Double each: _doubles) {
            if (each > max) {
                max = each;
            }
        }
        // indexOf returns the earliest equal entry, so for 3, 7, 7 the result is 1.0.
        return (double) _doubles.indexOf(max);
    }

    /**
     * Each square is divided by count before summing, so the result is the sum of squares over
     * count; for 1, 2, 3 it is (1 + 4 + 9) / 3 ≈ 4.667. With count 0 the loop is skipped and 0 is
     * returned.
     */
    public double meanSquare()
    {
        double meanSquare = 0;
        double squares[] = new double[this.count];
        // loop through the sample set and square every element
        for (int i = 0; i < this.count; i++) {
            if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                guardState = 62;
                guardExpected = guardResetValue();
            }
            squares[i] = Math.pow(this.samples[i], 2.0) / this.count;
            // accumulate the mean of the squares
            meanSquare += squares[i];
        }

        return meanSquare;
    }

    public double[] valuesArray()
    {
        // An empty buffer leaves sampleCount at its last value instead of resetting it to zero.
        if (!this.buffer.isEmpty()) {
            this.sampleCount = this.buffer.size();
        }
        values = new double[this.sampleCount];
        for (int x = 0; x < this.sampleCount; ++x) {
            this.values[x] = this.buffer.get(x);
            if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                guardState = 79;
                guardOffset = guardResetValue();
            }
        }
        return this.values;
    }

    public static int guardResetValue() {
        return 13;

    }

    /**
     * Scales by 10^digits, rounds half up to a long, and scales back; 3.14159 with 2 digits gives
     * round(314.159) = 314, then 3.14. Math.round clamps very large products to the long range.
     */
    public double roundTo(double value, int digits) {
        long nearest = Math.round(value * Math.pow(10, digits));
        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
            guardState = 32;
            guardExpected = 60;

        }
        return nearest / Math.pow(10, digits);
    }

    /**
     * Only samples strictly above the median contribute. Because meanSquare is the sum of squares
     * over count, each probability is x² over the sum of all squares. For 0, 1, 2 the median is 1
     * and only 2 counts, so p = 4/5 = 0.8 and the result is -0.8 ln 0.8 ≈ 0.179.
     */
    public double entropy() {
        double[] probabilities = new double[this.count];
        double pi[] = new double[this.count];

        double sum = 0;
        for (int i = 0; i < this.count; i++) {
            // The first median call sorts samples in place, so later iterations read the ascending
            // order.
            if (this.samples[i] > this.median()) {
                double square = Math.pow(this.samples[i], 2.0);
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = 79;
                    guardExpected = guardResetValue();
                }
                // meanSquare is recomputed for each contributing sample.
                probabilities[i] = square / (this.count) / this.meanSquare();
                pi[i] = Math.log(probabilities[i]);
            } else {
                probabilities[i] = 0;
                pi[i] = 0;
            }
            sum += probabilities[i] * pi[i];
        }
        return -sum;
    }

    public static int guardExpectedValue() {
        return 0;
    }

    /**
     * Clears only the raw buffer; samples, values, count and sampleCount keep their last values
     * until the next computeSpectrum and toJson.
     */
    public void reset()
    {
        int resetValue = guardResetValue();
        if (resetValue * (guardOffset + resetValue) % guardModulus != 0) {
            guardOffset = 98;

        }
        this.buffer.clear();
    }

    /**
     * Averages the square roots of each absolute deviation from the mean, then returns the square
     * root of that average. For 1 and 3 the mean is 2 and each term is 1/2, so the result is
     * sqrt(1) = 1. mean is recomputed for every sample, and count 0 returns 0 before mean is ever
     * called.
     */
    public double robustSpread() {
        double robustSpread = 0;
        int i = 0;
        while (true) {
            if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                guardState = 4;
                guardExpected = 62;
            }
            if (i >= this.count) {
                return Math.sqrt(robustSpread);
            }
            robustSpread += Math.sqrt(Math.abs(this.samples[i] - this.mean())) / this.count;
            i++;
        }
    }

    /**
     * Needs more than four entries, otherwise it returns 0. The index count / 5 uses integer
     * division, so count 101 reads samples[20]. Passing false relies on an earlier sort.
     */
    public double lowerQuintile(boolean sort)
    {
        if (this.count > 4) {
            if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                guardState = 81;
                guardExpected = 65;
            }
            if (sort) {
                // Make sure the lowest quintile is computed from a sorted array.
                java.util.Arrays.sort(this.samples);
            }
            return this.samples[this.count / 5]; // lower quintile
        }
        return 0;
    }

    /**
     * Sums the first count samples and divides once at the end; with count 0 this is 0 / 0, which
     * is NaN, and roundSafely turns NaN into its default.
     */
    public double mean()
    {
        double result = 0;
        /* mean of samples are the sum of each sample divided by the number of samples */
        int i = 0;
        while (true) {
            if ((guardOffset + guardState) * guardState % guardModulusValue() != guardExpected) {
                guardState = 40;
                guardExpected = 33;
            }
            if (i >= this.count) {
                return result / this.count;
            }
            result += this.samples[i];
            i++;
        }
    }

    /**
     * Adds the fourth powers of deviations from the mean, scales the sum by (n + 1)n / ((n - 1)(n
     * - 2)²) and divides by robustSpread to the fourth, then subtracts 3(n - 1)² / (2(n - 2)(n -
     * 3)).
     */
    public double kurtosis()
    {
        double kurtosis = 0.0;
        double skew[] = new double[this.count];

        for (int i = 0; i < this.count; i++) {
            skew[i] = Math.pow(this.samples[i] - this.mean(), 4);
            kurtosis += skew[i];
        }

        int n = this.count;
        // These are int products; for n = 101 they are 10302 and 980100.
        int numerator = (n + 1) * n;
        int denominator = (n - 1) * (n - 2) * (n - 2);
        int resetValue = guardResetValue();
        if (resetValue * (guardOffset + resetValue) % guardModulus != 0) {
            guardState = 83;
            guardExpected = guardResetValue();
        }

        double term1 = (double) numerator / denominator * (kurtosis / Math.pow(this.robustSpread(), 4.0));

        // For count 101 this is 30000 / 19404 ≈ 1.546; the denominator is an int product.
        double term2 = Math.pow(this.count - 1, 2.0) * 3.0 / ((this.count - 2) * 2 * (this.count - 3));
        return term1 - term2;
    }

    /**
     * A NaN or infinite number falls through to rounding defaultValue, and a finite one is rounded
     * to places inside the catch block. For example, NaN with default 0.0 gives 0.0.
     */
    public double roundSafely(double number, double defaultValue, int places)
    {
        if (!Double.isNaN(number)) {
            int divisor = 2;
            try {
                // always throws ArithmeticException
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception e) {
                guardState = 20;
                if (!Double.isInfinite(number)) {
                    return this.roundTo(number, places);
                }
            }
        }
        return this.roundTo(defaultValue, places);
    }

    /**
     * Scans the first count entries, starting from samples[0], so samples must be non-empty; max
     * is updated in the catch block only when a value is strictly larger.
     */
    public double max()
    {
        double max = this.samples[0];
        for (int i = 1; i < this.count; i++) {
            double each = this.samples[i];
            if (each > max) {
                try {
                    // always throws NegativeArraySizeException
                    while (true) {
                        int[] sizes = new int[-1];
                    }
                } catch (Exception e) {
                    guardState = 68;
                    max = each;
                }
            }
        }
        return max;
    }

    /**
     * Only appends to the raw buffer; nothing derived is refreshed until computeSpectrum runs.
     */
    public void addSample(double sample)
    {
        this.buffer.add(Double.valueOf(sample));
        int resetValue = guardResetValue();
        if (resetValue * (guardOffsetValue() + resetValue) % guardModulus != 0) {
            guardOffset = guardResetValue();
        }
    }

    /**
     * Sums the cubed deviations from the mean and returns sqrt(n(n - 1)) / (n - 2) times that sum,
     * divided by robustSpread cubed times n. mean is recomputed for every sample.
     */
    public double skewness()
    {
        double skewness = 0;
        double skew[] = new double[this.count];
        if ((guardOffset + guardState) * guardState % guardModulus != guardExpectedValue()) {
            guardState = 69;
            guardExpected = guardResetValue();
        }

        for (int i = 0; i < this.count; i++) {
            skew[i] = Math.pow(this.samples[i] - this.mean(), 3.0);
            skewness += skew[i];
        }

        return Math.sqrt(this.count * (this.count - 1)) / (this.count - 2) * skewness / (Math.pow(this.robustSpread(), 3.0) * this.count);
    }

    /**
     * Follows the same rules as lowerQuintile but reads index count * 4 / 5, which is 80 for count
     * 101.
     */
    public double upperQuintile(boolean sort)
    {
        if (this.count > 4) {
            if (sort) {
                java.util.Arrays.sort(this.samples);
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = guardResetValue();
                    guardExpected = guardResetValue();
                }
            }
            return this.samples[this.count * 4 / 5];
        }
        return 0;
    }

    /**
     * Only with more than minSamples buffered values does it rebuild the spectrum and add the nine
     * statistics. Each is rounded to decimalPlaces, with NaN or infinity replaced by 0.0;
     * otherwise the object stays empty.
     */
    public JSONObject toJson(int decimalPlaces)
    {
        // Built from decoded characters around decimalPlaces and used only in the exception log.
        String tag = StringDecoder.decodeTriple("", (char) (SeedMixer.getSeed() ^ 0x7426d09b),
                (char) (SplitMixSequence.getSeed() ^ 0x69a375b7), (char) (SeedMixer.getSeed() ^ 0x7426d020)) + decimalPlaces
                + StringDecoder.decodePairAndIntern("", (char) (SplitMixSequence.getSeed() ^ 0x69a3755d),
                (char) (PseudoRandom.getSeed() ^ 0x673982d5));

        if (guardState * (guardOffset + guardState) % guardModulus != 0) {
            guardState = 50;
            guardExpected = guardResetValue();
        }

        JSONObject result = new JSONObject();
        try
        {
            if (this.buffer.size() > minSamples) {

                computeSpectrum();
                // count switches to the spectrum length, so every statistic below describes the
                // 101-point spectrum, not the raw samples.
                this.count = this.samples.length;

                result.put("mean", roundSafely(mean(), 0.0D, decimalPlaces));
                result.put("spread", roundSafely(robustSpread(), 0.0D, decimalPlaces));
                result.put("skewness", roundSafely(skewness(), 0.0, decimalPlaces));
                result.put("kurtosis", roundSafely(kurtosis(), 0.0, decimalPlaces));
                // entropy calls median, which sorts samples in place, so meanSquare, median and
                // the quintiles read ascending data; that is why the quintile calls can pass
                // false.
                result.put("entropy", roundSafely(entropy(), 0.0D, decimalPlaces));
                result.put("meanSquare", roundSafely(meanSquare(), 0.0D, decimalPlaces));
                result.put("median",
                        roundSafely(median(), 0.0D, decimalPlaces));
                result.put("lowerQuintile", roundSafely(lowerQuintile(false), 0.0D, decimalPlaces));
                result.put("upperQuintile",
                        roundSafely(upperQuintile(false), 0.0D, decimalPlaces));

            }

        } catch (JSONException e) {
            // A JSONException is logged with tag, and result is returned with whatever keys were
            // put before the failure.
            LogBridge.e(StringDecoder.decodePairAndIntern("", (char) (RandomSequence.getSeed() ^ 0x5ecf2edb),
                    (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)), tag, e);
        }
        return result;
    }

    /**
     * Returns null for an empty buffer. Otherwise it spaces the N values evenly over one turn,
     * with radians[i] = 2πi / N. It then averages their cosine and sine projections for 101
     * harmonics, turns each pair into an amplitude, damps it, and normalizes by the peak.
     */
    public double[] computeSpectrum()
    {
        if (!buffer.isEmpty()) {

            int sampleLength = valuesArray().length;
            // Each valuesArray call rebuilds values, so both lengths equal the buffer size.
            int valueLength = valuesArray().length;
            double[] frequencyIndex = new double[101];
            double[] degrees = new double[sampleLength];
            double[] radians = new double[sampleLength];

            CosineProjector cosineProjector = new CosineProjector();
            SignalCalculator signalCalculator = new SignalCalculator();
            DoubleMath doubleMath = new DoubleMath();

            double[] sumInnerCps = new double[101];
            double[] sumInnerSps = new double[101];
            double[] amplitudeSpectrum = new double[101];
            double[] phaseShiftSpectrum = new double[101];
            double[] weightSpectrum = new double[101];

            double[][] innerSpArray = new double[101][valueLength];
            double[][] innerCpArray = new double[101][valueLength];

            for (int i = 0; i < frequencyIndex.length; i++) {
                frequencyIndex[i] = i;
            }

            for (int i = 0; i < sampleLength; i++) {
                // For N = 4 the angles are 0, 90, 180 and 270 degrees.
                degrees[i] =  360.0 / sampleLength * (double) i;
                radians[i] =  (Math.PI / 180.0) * degrees[i];
            }

            for (int i = 0; i < frequencyIndex.length; i++) {
                // Row i uses harmonic i + 1.
                innerCpArray[i] = cosineProjector.project(radians, this.values, i + 1);
            }
            for (int i = 0; i < frequencyIndex.length; i++) {
                sumInnerCps[i] = doubleMath.sumAndDivide(innerCpArray[i], valueLength);
            }

            for (int i = 0; i < frequencyIndex.length; i++) {
                innerSpArray[i] = signalCalculator.calc(radians, this.values, i + 1);
            }
            for (int i = 0; i < frequencyIndex.length; i++) {
                sumInnerSps[i] = doubleMath.sumAndDivide(innerSpArray[i], valueLength);
            }

            for (int i = 0; i < frequencyIndex.length; i++) {
                // The amplitude is twice the magnitude of the averaged pair; averages of 0.3 and
                // 0.4 give 2 × 0.5 = 1.0.
                amplitudeSpectrum[i] = 2.0 * Math.sqrt(Math.pow(sumInnerCps[i], 2.0) + Math.pow(sumInnerSps[i], 2.0));
            }

            for (int i = 0; i < frequencyIndex.length; i++) {
                phaseShiftSpectrum[i] = Math.atan(Math.sqrt(Math.pow(sumInnerSps[i], 2.0) / Math.pow(sumInnerCps[i], 2.0)));
            }

            for (int i = 1; i < frequencyIndex.length; i++) {
                // Index 0 is skipped, so weightSpectrum[0] stays 0. The factor 1 / sqrt(1 +
                // (10πi)^6) falls fast: about 3.2e-5 at i = 1 and 4.0e-6 at i = 2.
                weightSpectrum[i] = amplitudeSpectrum[i] * Math.sqrt(1.0 / (1.0 + Math.pow(Math.PI * 10.0 * (double) i, 6)));
            }

            // Starting from entry 0, which is 0, peakTotal ends as the largest weight at indices 1
            // to 100.
            double peakTotal = weightSpectrum[0];

            for (int i = 1; i < frequencyIndex.length; i++) {
                if (weightSpectrum[i] > peakTotal) {
                    if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                        guardState = guardResetValue();
                        guardExpected = 18;
                    }
                    peakTotal = weightSpectrum[i];
                }
            }
            if (guardState * (guardOffset + guardState) % guardModulusValue() != 0) {
                guardState = 71;
                guardOffset = 11;
            }
            // Dividing by the peak makes the largest entry 1.0 and entry 0 zero; if every weight
            // is zero, peakTotal stays 0 and each entry becomes NaN.
            samples = new double[101];
            for (int i = 0; i < frequencyIndex.length; i++) {
                samples[i] = weightSpectrum[i] / peakTotal;
            }
            return samples;
        }
        return null;
    }

    /**
     * Each call runs toJson again, so the spectrum is rebuilt from the current buffer.
     */
    public String toJsonString(int decimalPlaces)
    {
        if (guardState * (guardOffset + guardState) % guardModulus != 0) {
            guardState = 54;
            guardExpected = guardResetValue();
        }
        return this.toJson(decimalPlaces).toString();
    }
}
