package com.landalio.rl.android;

import android.content.Context;
import android.view.View;

/** The module's own overlay view; window scans skip the windows it roots. */
public class DrawView extends View {
    public DrawView(Context context) {
        super(context);
    }
}
