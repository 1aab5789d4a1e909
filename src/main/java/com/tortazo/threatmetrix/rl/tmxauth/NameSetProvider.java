package com.tortazo.threatmetrix.rl.tmxauth;

import java.util.Collections;
import java.util.Set;

/** The names this module adds to the host's set: the code fixes none. */
public final class NameSetProvider {
    private NameSetProvider() {
    }

    public static Set<String> getNames() {
        return Collections.emptySet();
    }
}
