package com.landalio.stats;

/** Delivers a boolean result asynchronously. */
public interface ResultProvider {
    interface ResultListener {
        void onResult(boolean result);
    }
}
