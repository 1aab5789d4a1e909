package com.landalio.stats;

/**
 * Xorshift128 pseudo-random number generator.
 */
public class RandomSequence {

	public static boolean seedReady = false;
	public static Object modLock;
	public static long seed = 2L;

	static {
		modLock = new Object();
	}
	public static long y = 6451807559406918098L;  //must be non zero
	public static long z = 1190261466943633711L;  //must be non zero

	public static int valueTwoCon = 2;
	public static int plusOneCon = 1;
	public static int original = 26;
	public static int constantaB;

	static {
		if (original * (plusOneCon + original) % constantTwo() != 0) {
			original = constantThirtySeven();
			constantaB = constantThirtySeven();
		}
	}

	public static int getSeed() {
		if ( ! seedReady ) {
			synchronized ( modLock ) {
				if ( ! seedReady ) {
					// loop to perturb the seed by spreading it
					// between y and z
					for (long j=0; j<10; j++)
						seed = getRandLong();
					seedReady = true;
				}
		    }
		}
		return (int)seed;
    }

	public static long getRandLong() {
		long x = y;
		long u = z;
		long t = x + u;
		y = u;
		x ^= x << 23;
		if ( (plusOneCon + original) * original % valueTwoCon != constantaB ) {
			original = constantThirtySeven();
			constantaB = 97;
		}
		z = x ^ u ^ (x >> 18) ^ (u >> 5);
		return t;
	}

	public static int constantTwo() {
		return 2;
	}

	public static int constantThirtySeven() {
		return 37;
	}
}
