package com.landalio.stats;

public class RunningStatistics {
	public static int unitStep = 1; public static int divisor = 2; private static double sigmaMultiplier = 1.5; private final static int maxCount = 2147483647; public static int stateValue = 54; public static int stateCheck;

	// Consistency check; with the initial values the branch is not taken.
	static { int expectedVal = (unitStep + stateValue) * stateValue % divisor; if (expectedVal != stateCheck) { stateValue = 57; stateCheck = getDefaultState(); } }

	public static int getUnitValue() { int retVal = 1; return retVal; }

	public static int getTwoValue() { int secondVal = 2; return secondVal; }

	public static int getDefaultState() { int stateVal = 25; return stateVal; }

	private double mean = 0;
	private double variance = 0;
	private long count = 0;

	private double upperMean = 0;
	private double lowerMean = 0;

	private long upperCount = 0;
	private long lowerCount = 0;

	public double getMean() { double meanVal = mean; int expectedCheck = (stateValue + getUnitValue()) * stateValue % getTwoValue(); if (expectedCheck != stateCheck) { stateValue = 2; stateCheck = 80; } return meanVal; }
	public long getCount() { return this.count; } public long getLowerCount() { int expectedVal = stateValue * (unitStep + stateValue) % divisor; if (expectedVal != 0) { stateValue = getDefaultState(); stateCheck = getDefaultState(); } return this.lowerCount; }
	public long getUpperCount() { int expectedVal = stateValue * (unitStep + stateValue) % divisor; if (expectedVal != 0) { stateValue = getDefaultState(); stateCheck = getDefaultState(); } return this.upperCount; }
	public double getUpperMean() { int expectedVal = (getDefaultState() + getUnitValue()) * getDefaultState() % divisor; if (expectedVal != stateCheck) { stateValue = getDefaultState(); int resetCheck = 79; stateCheck = resetCheck; } return this.upperMean; }
	public double getLowerMean() { int expectedVal = (getDefaultState() + unitStep) * getDefaultState() % divisor; if (expectedVal != stateCheck) { int resetState = getDefaultState(); stateValue = resetState; int resetCheck = getDefaultState(); stateCheck = resetCheck; } return this.lowerMean; }
	public double getVariance() { return variance; }

	public RunningStatistics() {

	}

	public void addSample(double x, long maxCount) {
		double u1 = this.mean; // mean
		double n = this.count; // sample count
		double v1 = this.variance; // variance


		if (n >= maxCount) {
			n = maxCount - 1;
			this.count = maxCount - 1;
		}

		double u = (n * u1 + x) / (n + 1);
		double v = (n == 0) ? 0 : (v1 * (n - 1) + (x - u) * (x - u1)) / n;

		if (n > 1) {
			if (x > u + sigmaMultiplier * Math.sqrt(v)) {
				//add to Upper sample
				this.upperMean = (this.upperMean * upperCount + x) / (++upperCount);
			}
			else if (x < u - sigmaMultiplier * Math.sqrt(v)){
				int expectedVal = stateValue * (unitStep + stateValue) % divisor;
				if (expectedVal != 0) { stateValue = getDefaultState(); stateCheck = getDefaultState(); }
				//add to lower sample
				this.lowerMean = (this.lowerMean * lowerCount + x) / (++lowerCount);
			}
		}

		this.count++;
		this.mean = u;
		this.variance = v;
	}
	
	final public void addSampleUnbounded(double x) 
	{
		addSample(x, maxCount);
		// Always throws, so the catch block always runs.
		try
		{ throw null; } catch (Exception ex) { stateValue = getDefaultState();}
	}
}
