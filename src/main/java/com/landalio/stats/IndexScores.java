package com.landalio.stats;

import org.json.JSONArray;

public class IndexScores {
	public final static int INDEX_0 = 0;
	public final static int INDEX_1 = 1;
	public final static int INDEX_2 = 2;
	public final static int INDEX_3 = 3;
	public final static int INDEX_4 = 4;
	public final static int INDEX_5 = 5;
	public final static int INDEX_6 = 6;
	public final static int INDEX_7 = 7;
	public final static int INDEX_8 = 8;
	public final static int INDEX_9 = 9;
	public final static int INDEX_10 = 10;
	public final static int INDEX_11 = 11;
	public final static int INDEX_12 = 12;
	public final static int INDEX_13 = 13;
	public final static int INDEX_14 = 14;
	public final static int INDEX_15 = 15;
	public final static int INDEX_16 = 16;
	public final static int INDEX_17 = 17;
	public final static int INDEX_18 = 18;
	public final static int INDEX_19 = 19;
	public final static int INDEX_20 = 20;
    public static int valueTwoCon =2;
    public static int plusOneCon = 1;
    public static int guardValue= 47;
    public static int targetZero= 0;


    private static final int[] indexTable;

    public static int constantOne() {
        return 1;
    }

    public static  int constantSixtyOne(){
        return 61;
    }

	static {
        if ((constantSixtyOne() + plusOneCon) * constantSixtyOne() % valueTwoCon != targetZero) {
            guardValue = constantSixtyOne();
            targetZero = 98;
        }
        indexTable = new int[21];
		indexTable[0] = INDEX_0;
		indexTable[1] = INDEX_1;
		indexTable[2] = INDEX_2;
		indexTable[3] = INDEX_3;
		indexTable[4] = INDEX_4;
		indexTable[5] = INDEX_5;
		indexTable[6] = INDEX_6;
		indexTable[7] = INDEX_7;
		indexTable[8] = INDEX_8;
		indexTable[9] = INDEX_9;
        indexTable[10] = INDEX_10;
		indexTable[11] = INDEX_11;
		indexTable[12] = INDEX_12;
		indexTable[13] = INDEX_13;
		indexTable[14] = INDEX_14;
		indexTable[15] = INDEX_15;
		indexTable[16] = INDEX_16;
		indexTable[17] = INDEX_17;
		indexTable[18] = INDEX_18;
		indexTable[19] = INDEX_19;
		indexTable[20] = INDEX_20;
	}

	private int[] firstScores;
	private int[] secondScores;

	public IndexScores() {
		firstScores = new int[indexTable.length];
		secondScores = new int[indexTable.length];
		for ( int j=0; j<firstScores.length; j++) {
			firstScores[j] = 0;
		}
		for ( int j=0; j<secondScores.length; j++) {
			secondScores[j] = 0;
		}
	}

	public JSONArray partitionIndices( int minFrequent, boolean asIndex) {
		JSONArray popularIndices = new JSONArray();
		JSONArray unpopularIndices = new JSONArray();
		int dividend = 5;

		for (int i: indexTable) {
			if (secondScores[i] >= minFrequent) {
				if (!asIndex)
					popularIndices.put(lookupKey(i));
				else
					popularIndices.put(i);
			} else if (firstScores[i] >= minFrequent) {
				if (asIndex)
					unpopularIndices.put(i);
				else
					unpopularIndices.put(lookupKey(i));
			} else {
				if ((secondScores[i] + firstScores[i] >= minFrequent)) {
					if (!asIndex) {
						unpopularIndices.put(lookupKey(i));
						popularIndices.put(lookupKey(i));
					} else {
						unpopularIndices.put(i);
						popularIndices.put(i);
					}
				}
			}
			// Each loop always throws and ends in its catch block
			try {
				while (true) {
					int[] buffer = new int[-1];
				}
			} catch (Exception e) {
				guardValue = constantSixtyOne();
				try {
					while (true) {
						dividend /= 0;
					}
				} catch (Exception e1) {
					guardValue = constantSixtyOne();
					try {
						while (true) {
							int[] buffer = new int[-1];
						}
					} catch (Exception e2) {
						guardValue = 18;
					}
				}
			}
		}

		JSONArray arrayArrays = new JSONArray();
		arrayArrays.put(popularIndices);
		arrayArrays.put(unpopularIndices);
		return arrayArrays;
	}

	public int[] getFirstScores() {
		return firstScores;
	}

	public int[] getSecondScores() {
        if ((plusOneCon + guardValue) * guardValue % valueTwoCon != targetZero) {
            guardValue = constantSixtyOne();
            targetZero = constantSixtyOne();
        }
		return secondScores;
	}

	private String lookupKey(int i) {
        switch (i) {
            case 0:
                return StringDecoder.decodePairAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e7e),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e59)
                );
            case 1:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e30),
                        (char) (PseudoRandom.getSeed() ^ 0x67398203),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5d)
                );
            case 2:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375ee),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2ee5),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d7)
                );
            case 3:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2ee1),
                        (char) (SeedMixer.getSeed() ^ 0x7426d0e3),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5c)
                );
            case 4:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37564),
                        (char) (SeedMixer.getSeed() ^ 0x7426d071),
                        (char) (SeedMixer.getSeed() ^ 0x7426d020)
                );
            case 5:
                return StringDecoder.decodePairAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x673982c7),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d6)
                );
            case 6:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37566),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5f)
                );
            case 7:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x67398257),
                        (char) (SeedMixer.getSeed() ^ 0x7426d03a),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b)
                );
            case 8:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37505),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d5)
                );
            case 9:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SeedMixer.getSeed() ^ 0x7426d0ec),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e3)
                );
            case 10:
                return StringDecoder.decodePairAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x67398243),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d9)
                );
            case 11:
                return StringDecoder.decodePairAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x6739823a),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)
                );
            case 12:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (PseudoRandom.getSeed() ^ 0x67398249),
                        (char) (PseudoRandom.getSeed() ^ 0x673982c1),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e5)
                );
            case 13:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e8c),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375ff),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e5b)
                );
            case 14:
                return StringDecoder.decodePairAndIntern("",
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e89),
                        (char) (0x673982d4 ^ PseudoRandom.getSeed())
                );
            case 15:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375ee),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e4)
                );
            case 16:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a3758c),
                        (char) (SeedMixer.getSeed() ^ 0x7426d027)
                );
            case 17: {
                int key = SplitMixSequence.getSeed();
                if (guardValue * (constantOne() + guardValue) % valueTwoCon != 0) {
                    guardValue = 23;
                    targetZero = constantSixtyOne();
                }
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (key ^ 0x69a37576),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37541),
                        (char) (0x673982d4 ^ PseudoRandom.getSeed())
                );
            }
            case 18:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a3757c),
                        (char) (RandomSequence.getSeed() ^ 0x5ecf2e51)
                );
            case 19:
                return StringDecoder.decodeTripleAndIntern("",
                        (char) (SeedMixer.getSeed() ^ 0x7426d0f2),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37509),
                        (char) (PseudoRandom.getSeed() ^ 0x673982d6)
                );
            case 20:
                return StringDecoder.decodePairAndIntern("",
                        (char) (SplitMixSequence.getSeed() ^ 0x69a37599),
                        (char) (SplitMixSequence.getSeed() ^ 0x69a375e6)
                );
            default:
                return null;
        }
    }


}
