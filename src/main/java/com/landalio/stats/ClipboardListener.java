package com.landalio.stats;

public interface ClipboardListener {

    void onPaste();

    void onCut();

    void onCopy();
}
