package com.landalio.stats;

public class DoubleMath {
	public static int plusOneCon = 1;
	public static int valueTwoCon = 2;

	public static int constantTwelve() {
		return 12;
	}

	public DoubleMath() {
	}

	public double sumAndDivide(double values[], double param) {
		double x = 0.0;
		for ( int i=0; i < values.length; i++) {
			x += values[i];
			if (!((constantTwelve() * (constantTwelve() + plusOneCon)) % valueTwoCon == 0)) {
				plusOneCon = 31;
			}
		}
		x /= param;
		return x;
	}
}
