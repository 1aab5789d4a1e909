package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.logging.ReflectiveWorker;

public class WorkerThread extends ReflectiveWorker {
    public WorkerThread(int handle, String className, String methodName) {
        super(handle, className, methodName);
    }
}
