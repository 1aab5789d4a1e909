package com.landalio.stats;

import com.landalio.rl.android.SyncedJSONArray;

/** The timings recorded for one field, kept until its document is sent. */
public class InputBuffer extends SyncedJSONArray {
}
