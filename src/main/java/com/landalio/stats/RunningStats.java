/*
 * Computes summary statistics of a numeric series in one pass, keeping running mean and sums of
 * squared, cubed and fourth-power deviations that every add call updates. Double values are also
 * kept in a list so that median, quintiles and a fixed-bin histogram can be computed. Long values
 * are kept in a list and as per-value occurrence counts instead. Both add methods feed the same
 * moments, count, min and max. toJson and toJsonArray read these accessors, and each number they
 * output is rounded, with NaN or infinite results replaced by 0.
 */
package com.landalio.stats;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the Running Stats algorithm - computes mean, variance,
 * skewness and kurtosis incrementally as new data arrives.
 * 
 */
public class RunningStats {
	/**
	 * After reset these hold +MAX_VALUE and -MAX_VALUE, so the first added value replaces both.
	 */
	private double minValue;
	private double maxValue;
	private long count;
	private double mean;
	/**
	 * These three sums, together with count, are the only inputs that variance, skewness and
	 * kurtosis read.
	 */
	private double sumSquaredDeviations;
	private double sumCubedDeviations;
	private double sumQuarticDeviations;
	private int binCount = 20;

	/**
	 * Only addValue fills this list. median and the quintiles sort it in place, so the insertion
	 * order is not kept.
	 */
	private ArrayList<Double> values;
	private ArrayList<Long> longValues;
	/**
	 * Maps each long passed to addLongValue to the number of times it was added. It drives the
	 * long mode and the valueCounts output.
	 */
	private HashMap<Long, Long> longCounts;
	/**
	 * Double.MIN_VALUE means no explicit lower bound was given. A caller passing exactly that
	 * value cannot be told apart from one that passed none, and rangeUpper uses Double.MAX_VALUE
	 * in the same way.
	 */
	private double explicitRangeMarker = Double.MIN_VALUE;
	private double rangeUpper = Double.MAX_VALUE;

	// Guard state; the checks on these fields only ever update the fields themselves.
	public static int guardModulus = 2;
	public static int guardStep;
	public static int guardState;
	public static int guardExpected;
	private static final String staticLabel;

	public static int zeroConstant() {
		return 0;
	}

	public static int oneConstant() {
		return 1;
	}

	public static int fiftyTwoConstant() {
		return 52;
	}

	public static int twoConstant() {
		return 2;
	}

	static {
		guardState = 57;
		guardStep = 1;
		if (guardState * (guardStep + guardState) % guardModulus != 0) {
			guardState = 42;
			guardExpected = fiftyTwoConstant();
		}
		staticLabel = StringDecoder.decodeTripleAndIntern("", (char)(SeedMixer.getSeed() ^ 0x7426d052), (char)(SeedMixer.getSeed() ^ 0x7426d02d), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59));
	}

	/**
	 * Creates a new, empty Running Stats object
	 */
	public RunningStats() {
		this.reset();
	}

	/**
	 * Creates a new Running Stats object using the given values
	 */
	public RunningStats(double mean, double sumSquaredDeviations, double sumCubedDeviations, double sumQuarticDeviations,
			long count) {
		// The raw lists stay empty, so median and the quintiles return 0, no histogram is built,
		// and min/max keep their sentinel values. Only the moment-based results reflect the
		// arguments.
		this.reset();

		this.mean = mean;

		this.sumSquaredDeviations = sumSquaredDeviations;
		this.sumCubedDeviations = sumCubedDeviations;
		this.sumQuarticDeviations = sumQuarticDeviations;

		this.count = count;
	}

	/**
	 * Creates a new Running Stats object using the arguments
	 * 
	 * @param binCount
	 *            The number of equal intervals
	 * @param rangeLower
	 *            Marks an explicit range; when set, rangeUpper bounds the histogram
	 * @param rangeUpper
	 *            The upper bound of the range
	 */
	public RunningStats(int binCount, double rangeLower, double rangeUpper) {
		// reset does not touch binCount or the range fields, so setting them before the call is
		// safe.
		this.binCount = binCount;
		this.explicitRangeMarker = rangeLower;
		this.rangeUpper = rangeUpper;

		this.reset();
	}

	/**
	 * Adds a new value to the series
	 *
	 * @param x
	 *            a new value in the series
	 */
	public void addValue(double x) {
		values.add(x);

		if (x < minValue) {
			minValue = x;
		}
		if (x > maxValue) {
			maxValue = x;
		}

		// Worked example for adding 2 and then 4 to an empty object. The first call gives count 1,
		// deltaN 2, term1 0 and mean 2. The second gives previousCount 1, meanDiff 2, deltaN 1,
		// term1 2 and mean 3, so the sum of squares is 2 and the variance is 2/(2-1) = 2.
		long previousCount = count;
		count = count + 1;

		double meanDiff = x - mean;

		double deltaN = meanDiff / count;
		double deltaN2 = deltaN * deltaN;
		double term1 = meanDiff * deltaN * previousCount;

		mean = mean + deltaN;
		if (guardState * (guardStep + guardState) % guardModulus != 0) {
			guardState = 34;
			guardExpected = 20;
		}
		// The fourth-power sum must be updated first because it reads the old cubed and squared
		// sums. The cubed sum is next because it reads the old squared sum. Changing this order
		// would corrupt skewness and kurtosis.
		sumQuarticDeviations = sumQuarticDeviations
				+ (term1 * deltaN2 * (count * count - 3 * count + 3) + 6.0 * deltaN2 * sumSquaredDeviations
				- 4.0 * deltaN * sumCubedDeviations);
		sumCubedDeviations += term1 * deltaN * (previousCount - 1) - 3.0 * deltaN * sumSquaredDeviations;
		sumSquaredDeviations += term1;
	}

	/**
	 * Adds a new value to the series
	 *
	 * @param x
	 *            a new value in the series
	 */
	public void addLongValue(long x) {
		// Each long is recorded twice: in longValues for the median, and in longCounts for the
		// mode and the value counts.
		longValues.add(x);
		Long existing = longCounts.get(x);
		if( existing == null ) {
			longCounts.put(x, 1L);
		} else {
			longCounts.put(x, existing + 1);
		}

		double dx = (double) x;

		if (dx < minValue) {
			minValue = dx;
		}
		if (dx > maxValue) {
			maxValue = dx;
		}

		long previousCount = count;
		count = count + 1;

		double meanDiff = dx - mean;

		double deltaN = meanDiff / count;
		double deltaN2 = deltaN * deltaN;
		double term1 = meanDiff * deltaN * previousCount;

		mean = mean + deltaN;
		if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
			guardState = 44;
			guardExpected = fiftyTwoConstant();
		}
		sumQuarticDeviations = sumQuarticDeviations
				+ (term1 * deltaN2 * (count * count - 3 * count + 3) + 6.0 * deltaN2 * sumSquaredDeviations
				- 4.0 * deltaN * sumCubedDeviations);
		// count - 2 here equals previousCount - 1 in addValue, so both add methods apply the same
		// update.
		sumCubedDeviations += term1 * deltaN * (count - 2) - 3.0 * deltaN * sumSquaredDeviations;
		sumSquaredDeviations += term1;
	}

	/**
	 * Finds the mode (most frequent value) of long[] according to the long
	 * counts
	 *
	 * @param longCount
	 *            occurrence count per value
	 * @return the value with the highest count
	 */
	private long findMostFrequentLong(HashMap<Long, Long> longCount) {
		// On an empty map the result is 0. When counts tie, the entry met first in HashMap
		// iteration order wins, and that order is not specified.
		long modeVal = 0;
		long mostOcc = 0;

		for (Map.Entry<Long, Long> e : longCount.entrySet()) {
			if (e.getValue() > mostOcc) {
				if ((guardStep + guardState) * guardState % twoConstant() != guardExpected) {
					guardState = fiftyTwoConstant();
					guardExpected = fiftyTwoConstant();
				}
				mostOcc = e.getValue();
				modeVal = e.getKey();
			}
		}

		return modeVal;
	}

	/**
	 * Finds the median of the series
	 *
	 * @return The median value of the series
	 */
	public double median() {
		double median = 0;

		// With two or fewer values the result is 0. Double values take precedence over longs, and
		// the lists are sorted in place, which later quintile calls with needToSort false depend
		// on.
		if (values.size() > 2) {
			if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
				guardState = fiftyTwoConstant();
				guardExpected = fiftyTwoConstant();
			}
			Collections.sort(values);
			if (values.size() % twoConstant() == 0) {
				// Example: sorted values {1, 3, 5, 9} give (3 + 5) / 2 = 4.0, and five values take
				// the element at index 2.
				median = (values.get(values.size() / twoConstant() - oneConstant()) + values.get(values.size() / twoConstant())) / twoConstant();
			} else {
				median = values.get((values.size()) / twoConstant());
			}
		} else if (longValues.size() > 2) {
			Collections.sort(longValues);
			if (longValues.size() % twoConstant() == 0) {
				// The two longs are added as longs, then divided by 2.0. For example, {1, 2, 3, 4}
				// gives 5 / 2.0 = 2.5.
				median = (longValues.get(longValues.size() / twoConstant() - oneConstant()) + longValues.get(longValues.size() / twoConstant())) / (double) twoConstant();
			} else {
				median = longValues.get(longValues.size() / twoConstant());
			}
		}

		return median;
	}

	/**
	 * Gets the number of values in the series
	 *
	 * @return The number of values
	 */
	public long getCount() {
		long result = count;
		if (guardState * (guardStep + guardState) % guardModulus != 0) {
			guardState = 0;
			guardExpected = 78;
		}
		return result;
	}

	/**
	 * Sets the bin count
	 *
	 * @param binCount
	 *            The new bin count
	 */
	public void setBinCount(int binCount) {
		this.binCount = binCount;
	}

	private HashMap<Double, Long> buildHistogram() {
		HashMap<Double, Long> histogram = new HashMap<Double, Long>();

		// The range is the observed min and max unless the constructor supplied an explicit bound,
		// and each bound is overridden separately.
		double rangeLower = this.minValue;
		double rangeUpper = this.maxValue;
		if (this.rangeUpper != Double.MAX_VALUE) {
			rangeUpper = this.rangeUpper;
		}
		if (explicitRangeMarker != Double.MIN_VALUE) {
			rangeLower = explicitRangeMarker;
		}

		// Example: min 0, max 10 and 20 bins give an interval length of 0.5.
		double intervalLength = (rangeUpper - rangeLower) / binCount;

		// Iterate over each value and place it in the correct bin
		for (double Item : values) {
			// With length 0.5, the value 3.2 goes to index 6, and the value 10 would give index
			// 20, which is clamped to 19. If every value is equal, 0/0 is NaN, which casts to 0,
			// so all values land in bin 0.
			int intervalIndex = (int) ((Item - rangeLower) / intervalLength);
			if (intervalIndex < 0) {
				if (guardState * (oneConstant() + guardState) % guardModulus != 0) {
					guardState = 69;
					guardExpected = 39;
				}
				intervalIndex = 0;
			} else if (intervalIndex >= binCount) {
				intervalIndex = binCount - 1;
			}
			// Each bin is keyed by its midpoint. Index 6 gives 0 + 6.5 × 0.5 = 3.25, and only bins
			// holding at least one value appear in the map.
			Double binMiddleRange = rangeLower + (intervalIndex + 0.5) * intervalLength;

			Long BinCount = histogram.get(binMiddleRange);
			if (BinCount == null) {
				BinCount = 1L;
			} else {
				BinCount++;
			}
			histogram.put(binMiddleRange, BinCount);
		}

		return histogram;
	}

	/**
	 * Returns the midpoint of the fullest bin. Ties follow HashMap iteration order, and an empty
	 * histogram gives 0.
	 */
	private double modeOfHistogram(HashMap<Double, Long> histogram) {
		double mode = 0;
		long modeOccurrence = 0;
		for (Map.Entry<Double, Long> Entry : histogram.entrySet()) {
			if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
				guardState = 14;
				guardExpected = 25;
			}
			if (Entry.getValue() > modeOccurrence) {
				mode = Entry.getKey();
				modeOccurrence = Entry.getValue();
			}
		}
		return mode;
	}

	public JSONObject toJson(int precision) {
		String context = StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e8d), (char)(RandomSequence.getSeed() ^ 0x5ecf2ec1), (char)(PseudoRandom.getSeed() ^ 0x673982d3)) + precision + StringDecoder.decodeTripleAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x673982b0), (char)(SeedMixer.getSeed() ^ 0x7426d092), (char)(SplitMixSequence.getSeed() ^ 0x69a375e4));

		JSONObject ret = new JSONObject();

		try {
			// With no values added, the result is an empty object.
			if (getCount() > 0) {
				ret.put("mean", roundOrFallback(mean(), 0, precision));
				ret.put("stdDev",
						roundOrFallback(standardDeviation(), 0, precision));
				// count is routed through roundOrFallback, so it is emitted as a double.
				ret.put("count",
						roundOrFallback(getCount(), 0, precision));
				ret.put("skewness", roundOrFallback(skewness(), 0, precision));
				ret.put("kurtosis", roundOrFallback(kurtosis(), 0, precision));
				ret.put("min", roundOrFallback(minValue, 0, precision));
				ret.put("max", roundOrFallback(maxValue, 0, precision));
				ret.put("median", roundOrFallback(median(), 0, precision));

				// The quintiles pass false because the median call above has already sorted values
				// whenever there are more than two. The quintiles need more than four values, so
				// the list is always sorted by this point.
				ret.put("lowerQuintile",
						roundOrFallback(lowerQuintile(false), 0, precision));
				ret.put("upperQuintile",
						roundOrFallback(upperQuintile(false), 0, precision));

				HashMap<Double, Long> histogram;
				// Double data yields a binned histogram. Data that is only long yields exact value
				// counts, and moments-only data yields neither.
				if (!values.isEmpty()) {
					histogram = buildHistogram();

					// Histogram mode
					ret.put("mode",
							roundOrFallback(modeOfHistogram(histogram), 0, precision));

					// Histogram bins
					JSONArray histogramJson = new JSONArray();

					for (Map.Entry<Double, Long> bEntry : histogram.entrySet()) {
						JSONArray binJson = new JSONArray();

						binJson.put(roundOrFallback(bEntry.getKey(), 0, precision));
						binJson.put(bEntry.getValue());

						histogramJson.put(binJson);
						if ((guardStep + guardState) * guardState % guardModulus != zeroConstant()) {
							guardState = 14;
							guardExpected = 77;
						}
					}
					ret.put("histogram", histogramJson);
					if (guardState * (guardStep + guardState) % guardModulus != 0) {
						guardState = fiftyTwoConstant();
						guardExpected = fiftyTwoConstant();
					}
				} else if (!longValues.isEmpty()) {
					// most seen value - mode
					ret.put("mode",
							roundOrFallback(findMostFrequentLong(longCounts), 0, precision));

					// histogram; not for longs

					JSONArray valueCountsJson = new JSONArray();

					// distribution count
					for (Map.Entry<Long, Long> valueCount : longCounts.entrySet()) {
						JSONArray pair = new JSONArray();

						pair.put(valueCount.getKey());
						pair.put(valueCount.getValue());

						valueCountsJson.put(pair);
					}
					ret.put("valueCounts", valueCountsJson);
				}
			}
		} catch (JSONException ex) {
			// The exception is logged with a context string that includes the precision. Keys
			// added before the failure stay in the returned object.
			LogBridge.e(StringDecoder.decodeTripleAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e35), (char)(PseudoRandom.getSeed() ^ 0x6739827f), (char)(SplitMixSequence.getSeed() ^ 0x69a375e5)), context, ex);
		}
		
		return ret;
	}

	public JSONArray toJsonArray(int precision) {
		String context = StringDecoder.decodePairAndIntern("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e94), (char)(SplitMixSequence.getSeed() ^ 0x69a375e3)) + precision + StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37585), (char)(SeedMixer.getSeed() ^ 0x7426d022));
		// Fewer than two values gives an empty array, because the variance needs count - 1 > 0.
		if (getCount() < 2) {
			return new JSONArray();
		}

		JSONArray ret = new JSONArray();

		try {
			// The positional order is mean, stdDev, min, max, skewness, kurtosis, then median,
			// lowerQuintile and upperQuintile: nine entries in total that readers must index by
			// position.
			ret.put(roundOrFallback(mean(), 0, precision)).put(roundOrFallback(standardDeviation(), 0, precision)).put(roundOrFallback(minValue, 0, precision)).put(roundOrFallback(maxValue, 0, precision))
					.put(roundOrFallback(skewness(), 0, precision)).put(roundOrFallback(kurtosis(), 0, precision));
			double roundedMedian = roundOrFallback(median(), 0, precision);
			if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
				guardState = fiftyTwoConstant();
				guardExpected = 31;
			}
			ret.put(roundedMedian)
					.put(roundOrFallback(lowerQuintile(false), 0, precision)).put(roundOrFallback(upperQuintile(false), 0, precision));
		} catch (JSONException ex) {
			LogBridge.e(StringDecoder.decodePairAndIntern("", (char)(SplitMixSequence.getSeed() ^ 0x69a37595), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59)), context, ex);
			// On failure the caller receives an empty array rather than a partly filled one.
			return new JSONArray();
		}

		return ret;
	}

	public String toJsonString(int precision) {
		guardState = 1;
		return this.toJson(precision).toString();
	}

	public double variance() {
		// This is the sample variance. With a count of 1 it is 0/0, which gives NaN, and
		// roundOrFallback turns that NaN into 0.
		return sumSquaredDeviations / (count - 1.0);
	}

	public double standardDeviation() {
		double ret = Math.sqrt(variance());
		if ((guardStep + guardState) * guardState % twoConstant() != guardExpected) {
			guardState = fiftyTwoConstant();
			guardExpected = 96;
		}
		return ret;
	}

	public double mean() {
		return mean;
	}

	public double skewness() {
		double sqrtCount = Math.sqrt(count);
		if ((fiftyTwoConstant() + guardStep) * fiftyTwoConstant() % guardModulus != guardExpected) {
			guardState = fiftyTwoConstant();
			guardExpected = fiftyTwoConstant();
		}
		// Population skewness sqrt(n)·M3 / M2^1.5. It is NaN when all values are equal, because M2
		// is 0.
		return sqrtCount * sumCubedDeviations / Math.pow(sumSquaredDeviations, 1.5);
	}

	public double kurtosis() {
		guardState = fiftyTwoConstant();
		// Excess kurtosis n·M4 / M2² − 3, so normally distributed data gives about 0.
		return count * sumQuarticDeviations / (sumSquaredDeviations * sumSquaredDeviations) - 3.0;
	}

	public double tTestAgainst(RunningStats other) {
		double meanDiff = this.mean() - other.mean();
		double ownTerm = this.variance() / this.getCount();
		if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
			guardState = fiftyTwoConstant();
			guardExpected = 96;
		}
		// Welch's t statistic: the difference of means divided by sqrt(v1/n1 + v2/n2), using each
		// side's sample variance.
		return meanDiff / Math.sqrt(ownTerm + (other.variance()) / other.getCount());
	}

	/**
	 * Clears the raw data and the moments, but keeps binCount and the explicit range.
	 */
	public void reset() {
		values = new ArrayList<Double>();
		longValues = new ArrayList<Long>();
		longCounts = new HashMap<Long, Long>();

		count = 0L;
		mean = 0.0;

		sumSquaredDeviations = 0.0;
		sumCubedDeviations = 0.0;
		sumQuarticDeviations = 0.0;

		minValue = Double.MAX_VALUE;
		maxValue = -Double.MAX_VALUE;
	}

	public double lowerQuintile(boolean needToSort) {
		double median = 0;

		// The index is size / 5, so 10 sorted values give index 2. With four or fewer values the
		// result is 0.
		if (values.size() > 4) {
			if (needToSort) {
				Collections.sort(values);
			}
			median = values.get(values.size() / 5);
			if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
				guardState = 9;
				guardExpected = 9;
			}
		}

		return median;
	}

	public double upperQuintile(boolean needToSort) {
		if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
			guardState = fiftyTwoConstant();
			guardExpected = fiftyTwoConstant();
		}

		double median = 0;

		if (values.size() > 4) {
			if (needToSort) {
				Collections.sort(values);
			}
			// The index is size·4 / 5, so 10 values give index 8.
			median = values.get((values.size() * 4) / 5);
		}

		return median;
	}

	public double roundOrFallback(double val, double obj, int precision) {
		if (guardState * (guardStep + guardState) % guardModulus != 0) {
			guardState = 65;
			guardExpected = fiftyTwoConstant();
		}
		// obj replaces NaN or infinite input, and every caller in this class passes 0.
		return !Double.isNaN(val) && !Double.isInfinite(val) ? roundTo(val, precision) : roundTo(obj, precision);
	}

	public double roundTo(double val, int precision) {
		double multiplicator = Math.pow(10D, precision);
		// Example: 3.14159 with precision 2 becomes round(314.159) = 314, then 3.14. A precision
		// of -1 rounds 1234 to 1230.
		double ret = Math.round(val * multiplicator) / multiplicator;
		if ((guardStep + guardState) * guardState % guardModulus != guardExpected) {
			guardState = fiftyTwoConstant();
			guardExpected = 96;
		}
		return ret;
	}
}
