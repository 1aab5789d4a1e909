package com.tortazo.threatmetrix.codec;

import com.tortazo.threatmetrix.logging.ReflectiveWorker;

public class pxxxxpp extends ReflectiveWorker {
    public pxxxxpp(int mode, String className, String methodName) {
        super(mode, className, methodName);
    }
}
