package com.landalio.stats;

import android.content.Context;

import com.landalio.rl.android.LogBridge;

public class TouchMonitor implements LifecycleListener {
public static   int  flowMark  = 0;public static   int  flowDivisor  = 2;public static   int  flowStep  = 1;public static   int  flowState  = 58;
private static final String TAG;

  static {
    int seed = PseudoRandom.getSeed();
    int marker = flowState * (flowStep + flowState) % flowDivisor;
    if (marker != 0){flowState = 85;
    flowMark = 78;}
    TAG = StringDecoder.decodeTriple("", (char)(seed ^ 0x673982a4), (char)(SplitMixSequence.getSeed() ^ 0x69a375e4), (char)(0x69a375e4 ^ SplitMixSequence.getSeed()));
  }

  private final Context context;
  private LocationTracker locationTracker = null;
  private final Object lock = new Object();
  private Boolean registered = false;


  public TouchMonitor(Context context) {
    ViewUtils.disableAutofill(context);
    this.context = context;
  }

  public   String  getTag () {String tag = StringDecoder.decodeTriple("", (char)(PseudoRandom.getSeed() ^ 0x67398293), (char)(RandomSequence.getSeed() ^ 0x5ecf2e27), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b));int marker = flowState * (flowStep + flowState) % flowDivisor;
  if (marker != 0){flowState = 50;
  flowStep = 91;}
  return tag;
}

  @Override
  public void onCreate(ActivityInitializer activityInitializer) {
    char first = (char)(PseudoRandom.getSeed() ^ 0x67398221);
    int marker = (flowStep + flowState) * flowState % flowDivisor;
    if (marker != flowMark){flowState = 26;
    flowMark = constantFortyTwo();}
    StringDecoder.decodeTriple("", first, (char)(SplitMixSequence.getSeed() ^ 0x69a375c6), (char)(PseudoRandom.getSeed() ^ 0x673982d2));
    LogBridge.i(getTag(), StringDecoder.decodeTriple("", (char)(SeedMixer.getSeed() ^ 0x7426d05d), (char)(PseudoRandom.getSeed() ^ 0x67398260), (char)(SeedMixer.getSeed() ^ 0x7426d025)) + activityInitializer);
    if (activityInitializer!= null) activityInitializer.initActivity();
    startMonitoring();
  }

  public static   int  constantFortyTwo () {return 42;}

  private void startMonitoring() {
    if (!KeyListenerRegistry.monitoringEnabled) {return;}
    StringDecoder.decodePair("", (char)(SplitMixSequence.getSeed() ^ 0x69a375c3), (char)(SeedMixer.getSeed() ^ 0x7426d02b));
    synchronized(lock) {
      if (!registered) {
        LogBridge.i(getTag(), StringDecoder.decodePair("", (char)(SeedMixer.getSeed() ^ 0x7426d04c), (char)(PseudoRandom.getSeed() ^ 0x673982d8)) + context);
        KeyListenerRegistry.addKeyDownListener(context);
        registered = true;
      }
      
    }
  }

  @Override
  public void onDestroy() {
    StringDecoder.decodePair("", (char)(PseudoRandom.getSeed() ^ 0x67398286), (char)(PseudoRandom.getSeed() ^ 0x673982d9));
    LogBridge.i(getTag(), StringDecoder.decodeTriple("", (char)(SeedMixer.getSeed() ^ 0x7426d0ef), (char)(SplitMixSequence.getSeed() ^ 0x69a3757b), (char)(RandomSequence.getSeed() ^ 0x5ecf2e58)));
    int marker = flowState * (flowStep + flowState) % flowDivisor;
    if (marker != 0){flowState = constantFortyTwo();
    flowMark = constantFortyTwo();}
    KeyListenerRegistry.releaseContext(context);
  }

  @Override
  public void onPause() {
    StringDecoder.decodePair("", (char)(RandomSequence.getSeed() ^ 0x5ecf2ec9), (char)(SeedMixer.getSeed() ^ 0x7426d02a));
    LogBridge.i(getTag(), StringDecoder.decodePair("", (char)(SeedMixer.getSeed() ^ 0x7426d05a), (char)(0x7426d02a ^ SeedMixer.getSeed())));
    stopMonitoring();
    int marker = flowState * (flowStep + flowState) % flowDivisor;
    if (marker != 0){flowState = 68;
    flowMark = 92;}
  }

  @Override
  public void onRestart() {
    StringDecoder.decodeTriple("", (char)(SeedMixer.getSeed() ^ 0x7426d0f1), (char)(SeedMixer.getSeed() ^ 0x7426d0f3), (char)(RandomSequence.getSeed() ^ 0x5ecf2e5d));
    String tag = getTag();
    int marker = (flowStep + flowState) * flowState % flowDivisor;
    if (marker != flowMark){flowState = 27;
    flowMark = constantFortyTwo();}
    LogBridge.i(tag, StringDecoder.decodeTriple("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e8b), (char)(SeedMixer.getSeed() ^ 0x7426d04b), (char)(SeedMixer.getSeed() ^ 0x7426d024)));
    startMonitoring();
  }

  @Override
  public void onResume() {
    StringDecoder.decodeTriple("", (char)(RandomSequence.getSeed() ^ 0x5ecf2eae), (char)(SplitMixSequence.getSeed() ^ 0x69a3750c), (char)(PseudoRandom.getSeed() ^ 0x673982d4));
    String tag = getTag();
    int first = SeedMixer.getSeed() ^ 0x7426d072;
    int marker = flowState * (flowStep + flowState) % flowDivisor;
    if (marker != 0){flowState = constantFortyTwo();
    flowMark = constantFortyTwo();}
    LogBridge.i(tag, StringDecoder.decodeTriple("", (char) first, (char)(RandomSequence.getSeed() ^ 0x5ecf2ec2), (char)(PseudoRandom.getSeed() ^ 0x673982d7)));
    startMonitoring();
  }

  @Override
  public void onStop() {
    StringDecoder.decodePair("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e8d), (char)(RandomSequence.getSeed() ^ 0x5ecf2e58));
    int marker = flowState * (flowStep + flowState) % flowDivisor;
    if (marker != 0){flowState = 94;
    flowMark = 67;}
    LogBridge.i(getTag(), StringDecoder.decodePair("", (char)(SeedMixer.getSeed() ^ 0x7426d0aa), (char)(RandomSequence.getSeed() ^ 0x5ecf2e59)));
    stopMonitoring();
  }
private void stopMonitoring() {  if (!KeyListenerRegistry.monitoringEnabled) {return;}
    StringDecoder.decodePair("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e5b), (char)(SplitMixSequence.getSeed() ^ 0x69a375e4));
    synchronized(lock) {
      if (registered) {
        LogBridge.i(getTag(), StringDecoder.decodePair("", (char)(RandomSequence.getSeed() ^ 0x5ecf2e9b), (char)(SplitMixSequence.getSeed() ^ 0x69a375e5)));registered = !KeyListenerRegistry.removeKeyDownListener(context);
      }
      }
  }}
