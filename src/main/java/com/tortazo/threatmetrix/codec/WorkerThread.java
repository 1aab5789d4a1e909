package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.logging.ReflectiveWorker;

public class WorkerThread extends ReflectiveWorker {
    public WorkerThread(int mode, String className, String methodName) {
        super(mode, className, methodName);
    }
}
