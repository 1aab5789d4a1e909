/*
 * Wraps a native helper behind one lazily created shared instance, and gates every native call on
 * a ready flag that only initialize sets. detectLibrary passes the app's files directory to
 * initialize, and if that fails it scans the native library directory for a matching file name,
 * recording the result in libraryFound for needsFallback. sha256Hex, attestStrongId, sign, cancel
 * and getTamperCode forward to the helper only while ready. If not ready, or if the native call
 * throws, they return null, -1 or 0, and a throwable is logged. Initialization uses a lock plus a
 * volatile flag so only one thread runs the native initialize at a time, and callers skip the lock
 * once it has succeeded.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.content.ContentResolver;
import android.content.Context;

import com.tortazo.threatmetrix.rl.AuthNativeGathererHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TmxAuthGatherer {
	private static final String constantString;
	private static final String logTag;
	/**
	 * Held only inside initialize, so two threads never enter the native initialize together.
	 */
	private final Lock lock = new ReentrantLock();
	private final AuthNativeGathererHelper gatherer = new AuthNativeGathererHelper();
	/**
	 * Volatile so the unlocked reads in initialize and the gated methods see a true written under
	 * the lock by another thread.
	 */
	public volatile boolean ready = false;
	/**
	 * detectLibrary sets this only when initialization failed but a matching library file exists,
	 * and no shown method clears it.
	 */
	public boolean libraryFound = false;

    public static int step = 1;
    public static int counter = 35;
    public static int modulus = 2;
    public static int expected;

	/**
	 * Holder idiom: INSTANCE is built when this nested class is first initialized, on the first
	 * getInstance call, and JVM class initialization ensures it is built once even under
	 * concurrent first calls.
	 */
	private static class InstanceHolder {
        public static int step = 1;
        public static int modulus = 2;
		private static final TmxAuthGatherer INSTANCE = new TmxAuthGatherer();

		private InstanceHolder() {
		}

		public static TmxAuthGatherer getInstance() {
		    TmxAuthGatherer result = INSTANCE;
            if (getSixtyFour() * (step + getSixtyFour()) % modulus != 0) {
                step = getSixtyFour();
            }
            return result;
        }

        public static int getSixtyFour() {
		    return 64;
        }
	}

	public static int getOne() {
	    return 1;
    }

    public static int getZero() {
	    return 0;
    }

	/**
	 * Every call returns the same instance from the holder.
	 */
	public static TmxAuthGatherer getInstance() {
		TmxAuthGatherer result = InstanceHolder.getInstance();

        // opaque state update
        if (counter * (step + counter) % modulus != 0) {
            counter = getSeventyFour();
            step = getSeventyFour();
        }

        return result;
	}

	public static int getSeventyFour() {
	    return 74;
    }

    public static int getTwo() {
	    return 2;
    }

	public boolean isReady() {
        if (counter * (step + counter) % modulus != 0) {
            counter = 73;
            expected = getSeventyFour();
        }
		return this.ready;
	}

	public boolean detectLibrary(@Nonnull Context context, @Nonnull String libFileName) {
		int dividend = 2;
		try {
			// always fails with an ArithmeticException, so the block below always runs
			while (true) {
				dividend /= 0;
			}
        }
		catch (Exception e) {
            counter = getSeventyFour();
            // The files directory is handed to initialize as its cache directory, while the native
            // library directory is consulted only after initialize returns false.
            String cacheDir = context.getFilesDir().getAbsolutePath();
            String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;

			if (!initialize(libFileName, cacheDir)) {
			    class NameFilter implements FilenameFilter {
                    public static int counter = 75;
                    public static int step = 1;
                    public static int modulus = 2;

                    public static int seedValue() {
                        return 49;
                    }

                    @Override
                    public boolean accept(File dir, @Nonnull String name) {
                        if (counter * (step + counter) % modulus != 0) {
                            counter = seedValue();
                            step = seedValue();
                        }
                        // Substring match, so a lookup for "foo" accepts "libfoo.so".
                        return name.contains(libFileName);
                    }
                }

				FilenameFilter filter = new NameFilter();
				// File.list returns null when the path is not a readable directory, and the check
				// below treats that like an empty listing, leaving libraryFound unchanged.
				String[] files = (new File(nativeLibDir)).list(filter);
				if (files != null && files.length != 0) {
					this.libraryFound = true;// library is there, but failed to initialize
				}
			}
		}
		// Returns the flag initialize just set, so false here with libraryFound true is the case
		// needsFallback reports.
		return  ready;
	}

	@Nullable
	public String sha256Hex(@Nullable byte[] data) {
        String hex = null;
		try {
			if (!ready || data == null) {
				return hex;
			}
			hex = gatherer.sha256HexEncode(data);
		} catch (Throwable e) {
			TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (CharMaskSource.nextInt() ^ 0x7156b4f5), (char) (CharMaskSource.nextInt() ^ 0x7156b45d)), e);
			return hex;
		}

        if ((counter + getOne()) * counter % modulus != expected) {
            counter = 56;
            expected = 60;
        }
		return hex;
	}

	@Nullable
	public Map<String, String> attestStrongId(String token, String ca, Context context) {
        // results are discarded
        StringDecoder.decode("", (char) (CharSeedSource.nextInt() ^ 0x934a2080),
                (char) (CharKeySource.nextInt() ^ 0xa68bfe3), (char) (CharMaskSource.nextInt() ^ 0x7156b459));
        StringDecoder.decodeKeyed("", (char) (CharKeySource.nextInt() ^ 0xa68bf70),
                (char) (CharKeySource.nextInt() ^ 0xa68bfff));
        StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bff9),
                (char) (CharSeedSource.nextInt() ^ 0x934a20ed), (char) (CharMaskSource.nextInt() ^ 0x7156b45b));
        StringDecoder.decodeKeyed("", (char) (CharSeedSource.nextInt() ^ 0x934a20e3),
                (char) (CharKeySource.nextInt() ^ 0xa68bffc));
        StringDecoder.decode("", (char) (CharBaseSource.nextValue() ^ 0x4d474b85),
                (char) (CharKeySource.nextInt() ^ 0xa68bfd5), (char) (CharBaseSource.nextValue() ^ 0x4d474b90));
        StringDecoder.decodeKeyed("", (char) (CharBaseSource.nextValue() ^ 0x4d474bb2),
                (char) (CharSeedSource.nextInt() ^ 0x934a20e8));
        StringDecoder.decodeKeyed("", (char) (CharMaskSource.nextInt() ^ 0x7156b4f3),
                (char) (CharKeySource.nextInt() ^ 0xa68bff8));

        Map<String, String> strongID;
        String[] ids;
		try {
			// ready is false until the native library was initialized
			if (!ready) {
				return null;
			}

			strongID = new HashMap<>();
			ids = gatherer.attestStrongID(token, ca, context, StateFlags.sdkInt);

            // The single-value case returns here, so the six-value block below only sees arrays of
            // other lengths.
            if (ids.length == 1) {
				strongID.put(StringDecoder.decode("", (char) (CharBaseSource.nextValue() ^ 0x4d474b7a),
						(char) (CharMaskSource.nextInt() ^ 0x7156b4f7),
						(char) (CharBaseSource.nextValue() ^ 0x4d474b93)), ids[0]);
				return strongID;
			}
		} catch (Throwable e) {
			TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (CharMaskSource.nextInt() ^ 0x7156b4ee), (char) (CharMaskSource.nextInt() ^ 0x7156b45b)), e);
			return null;
		}

        if (counter * (step + counter) % modulus != 0) {
            counter = 56;
            expected = 65;
        }

		try {
			// Array positions are mapped to keys out of order, and the seventh key is stored with
			// a null value, which HashMap accepts.
			if (ids.length == 6) {
				strongID.put(StringDecoder.decodeKeyed("", (char) (CharSeedSource.nextInt() ^ 0x934a2031),
						(char) (CharBaseSource.nextValue() ^ 0x4d474b97)), ids[4]);
				strongID.put(StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bf33),
						(char) (CharMaskSource.nextInt() ^ 0x7156b487),
						(char) (CharMaskSource.nextInt() ^ 0x7156b45b)), ids[0]);
				strongID.put(StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bf0e),
						(char) (CharMaskSource.nextInt() ^ 0x7156b48d),
						(char) (CharBaseSource.nextValue() ^ 0x4d474b97)), ids[2]);
				strongID.put(StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bf9d),
						(char) (CharSeedSource.nextInt() ^ 0x934a20b7),
						(char) (CharBaseSource.nextValue() ^ 0x4d474b91)), ids[1]);
				strongID.put(StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bfce),
						(char) (CharKeySource.nextInt() ^ 0xa68bf4c),
						(char) (CharKeySource.nextInt() ^ 0xa68bffe)), ids[3]);
				strongID.put(StringDecoder.decode("", (char) (CharKeySource.nextInt() ^ 0xa68bfa3),
						(char) (CharMaskSource.nextInt() ^ 0x7156b4fb),
						(char) (CharMaskSource.nextInt() ^ 0x7156b45b)), ids[5]);
				strongID.put(StringDecoder.decode("", (char) (CharSeedSource.nextInt() ^ 0x934a20b7),
						(char) (CharBaseSource.nextValue() ^ 0x4d474b84),
						(char) (CharMaskSource.nextInt() ^ 0x7156b45e)), null);
			}
		} catch (Throwable e) {
			TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (CharMaskSource.nextInt() ^ 0x7156b4ee), (char) (CharMaskSource.nextInt() ^ 0x7156b45b)), e);
			return null;
		}

		// Counts other than one or six arrive here with the empty map created above.
		return strongID;
	}

	/**
	 * Checked once before locking so callers skip the lock after success, and again after locking
	 * because another thread may have finished while this one waited. A failed attempt leaves
	 * ready false, so a later call tries the native initialize again.
	 */
	public boolean initialize(String libPath, String cacheDir) {
		if (this.ready) {
			return true;
		}

		try {
			this.lock.lock();
			if (this.ready) {
				return true;
			}

			try {
				this.ready = this.gatherer.initialize(libPath, cacheDir);
				TmxLog.i(logTag, this.ready ? StringDecoder.decodeKeyed("", (char) (0xa68bf5e ^ CharKeySource.nextInt()), (char) (0xa68bff3 ^ CharKeySource.nextInt())) : StringDecoder.decodeKeyed("", (char) (0x934a200f ^ CharSeedSource.nextInt()), (char) (0x4d474b93 ^ CharBaseSource.nextValue())));
			}
			catch (UnsatisfiedLinkError e) {
				TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (0xa68bf5e ^ CharKeySource.nextInt()), (char) (0x934a20e4 ^ CharSeedSource.nextInt()))+e.getMessage());
				this.ready = false;
			}
			catch (Throwable e) {
			    // Unlike the branch above, this one returns from inside the try, and the finally
			    // block still unlocks before the method exits.
			    int firstKey = CharSeedSource.nextInt();
			    if ((step + counter) * counter % modulus != expected) {
			        counter = 84;
			        expected = getSeventyFour();
			    }

				TmxLog.e(logTag, StringDecoder.decode("", (char) (firstKey ^ 0x934a2010), (char) (CharSeedSource.nextInt() ^ 0x934a20f5), (char) (CharBaseSource.nextValue() ^ 0x4d474b91)), e);
				this.ready = false;
				return ready;
			}
		}
		finally {
			this.lock.unlock();
		}
		return ready;
	}

	@Nullable
	public byte[] sign(byte[] challenge, ContentResolver resolver) {
		try {
			if (this.ready) {
				return gatherer.sign(challenge, resolver);
			}
		} catch (Throwable e) {
            if ((step + counter) * counter % getTwo() != getZero()) {
                counter = getSeventyFour();
                expected = getSeventyFour();
            }

			TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (CharMaskSource.nextInt() ^ 0x7156b458), (char) (CharBaseSource.nextValue() ^ 0x4d474b95)), e);
		}
		return null;
	}

	/**
	 * Returns the helper's result while ready, and -1 when not ready or when the native call
	 * throws.
	 */
	public int cancel() {
		try {
			if (this.ready)
				return gatherer.cancel();
		} catch (Throwable e) {
			TmxLog.e(logTag, StringDecoder.decodeKeyed("", (char) (0xa68bf2b ^ CharKeySource.nextInt()), (char) (CharMaskSource.nextInt() ^ 0x7156b45a)), e);
			return -1;
		}

		if (counter * (step + counter) % modulus != 0) {
			counter = getSeventyFour();
			expected = getSeventyFour();
		}
		return -1;
	}

	/**
	 * Returns the helper's code for the trigger while ready, and 0 when not ready or when the
	 * native call throws.
	 */
	public long getTamperCode(int trigger) {
		try {
			if (ready) {
				return gatherer.getTamperCode(trigger);
			}
		} catch (Throwable e) {
			char first = (char) (CharKeySource.nextInt() ^ 0xa68bf1b);
			int second = CharMaskSource.nextInt() ^ 0x7156b458;
			if ((counter + getOne()) * counter % modulus != expected) {
				counter = getSeventyFour();
				expected = getSeventyFour();
			}
			TmxLog.e(logTag, StringDecoder.decodeKeyed("", first, (char) second), e);
		}
		return 0;
	}

	/**
	 * True only when a library file was found yet initialization did not succeed, as left by a
	 * failed detectLibrary.
	 */
	public boolean needsFallback() {
	    boolean result;
	    if (!this.ready && libraryFound) {
	        if (counter * (step + counter) % modulus != 0) {
	            counter = getSeventyFour();
	            expected = getSeventyFour();
	        }
	        result = true;
	    } else {
	        result = false;
        }

		return result;
	}

	static {
		String encoded = "";
		char firstKey = (char)(CharKeySource.nextInt() ^ 0xa68bfb3);
		int mask = CharMaskSource.nextInt();

        if (counter * (counter + step) % modulus != expected) {
            counter = getSeventyFour();
            expected = 99;
        }

		constantString = StringDecoder.decode(encoded, firstKey, (char)(mask ^ 0x7156b46d), (char)(CharSeedSource.nextInt() ^ 0x934a20e4));

        // Set in the static initializer, which runs before the holder can build an instance, so
        // every log call in the instance methods sees a tag.
        logTag = TmxLog.tagFor(TmxAuthGatherer.class);
	}
}
