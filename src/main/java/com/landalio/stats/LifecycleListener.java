package com.landalio.stats;

/**
 * Defines methods called on different stages in an activity's lifecycle.
 */
public interface LifecycleListener {

    void onCreate(ActivityInitializer parent);

    void onDestroy();

    void onRestart();

    void onPause();

    void onResume();

    void onStop();
}
