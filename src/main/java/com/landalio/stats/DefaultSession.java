package com.landalio.stats;

public class DefaultSession extends SensorRecorder {

    public DefaultSession() {
        super(StringDecoder.decodePairAndIntern("", (char)(PseudoRandom.getSeed() ^ 0x6739827a), (char)(RandomSequence.getSeed() ^ 0x5ecf2e50)), 10);
    }
}
