// Stand-in for the core ThreatMetrix SDK's profiling context handed to each collector.
package com.tortazo.threatmetrix.rl.tmxprofiling;

public class CollectionContext {
}
