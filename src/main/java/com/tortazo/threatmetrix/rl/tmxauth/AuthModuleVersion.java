package com.tortazo.threatmetrix.rl.tmxauth;

import com.tortazo.threatmetrix.rl.TMXAuthenticationInitializer;

/** The authentication module's version, as its initializer reports it. */
public class AuthModuleVersion {
    public Object getValue() {
        return new TMXAuthenticationInitializer().getModuleVersion();
    }
}
