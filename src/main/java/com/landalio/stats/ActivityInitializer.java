/*
 * Declares a single no-argument callback, initActivity, for implementing classes to supply.
 */
package com.landalio.stats;

public interface ActivityInitializer {
    void initActivity();
}
