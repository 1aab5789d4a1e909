/*
 * Resolves one host name through InetAddress.getByName when run, logging before the lookup and
 * logging the resolved address after it. The name is fixed at construction, and as a Runnable the
 * blocking lookup can be handed to another thread. A failed lookup is logged at info level and
 * swallowed, so run returns normally; the resolved address is logged and not kept.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver implements Runnable {
    public static int guardRemainder;
    private final String host;

    public static int guardStep = 1;

    public static int guardModulus = 2;

    public static int guardValue;
    private static final String logTag;

    static {
        guardValue = 12;
        if( guardValue * ( guardStep + guardValue ) % guardModulus != 0 ){
            guardValue = getTwentySeven();
            guardRemainder = 87;
        }
        logTag = LogTags.forClass( HostResolver.class );
    }

    public static int getTwentySeven(){
        return 27;
    }
    public HostResolver( final String host ) {
        this.host = host;
    }

    @Override
    public void run() {
        if((guardValue + getOne())* guardValue % guardModulus != guardRemainder){
            guardValue = getTwentySeven();
            guardRemainder = 81;
        }
        try {
            LogTags.Logger.info( logTag , StringDecoder.decodePair( "" , (char) ( StringSeed.seed() ^ 0x4b3d78ad ) , (char) ( StringSalt.salt() ^ 0xc80a9efc ) ) );
            // getByName may block on a DNS query; a name that does not resolve throws
            // UnknownHostException, caught below, while other runtime exceptions leave run.
            final InetAddress address = InetAddress.getByName( host );
            LogTags.Logger.debug( logTag , StringDecoder.decodeTriple( "" , (char) ( StringMask.mask() ^ 0x78525518 ) , (char) ( StringSeed.seed() ^ 0x4b3d78c3 ) , (char) ( StringSeed.seed() ^ 0x4b3d789e ) ) + address
                    + StringDecoder.decodePair( "" , (char) ( StringMask.mask() ^ 0x78525547 ) , (char) ( StringMask.mask() ^ 0x78525539 ) ) );
        }
        catch( final UnknownHostException e ) {
            LogTags.Logger.info( logTag , StringDecoder.decodePair( "" , (char) ( StringMask.mask() ^ 0x78525505 ) , (char) ( StringSeed.seed() ^ 0x4b3d789d ) ) );
        }
    }

    public static int getOne(){
        return 1;
    }
}
