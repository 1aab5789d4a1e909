package com.tortazo.threatmetrix.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;

import com.tortazo.threatmetrix.rl.tmxauth.TmxAuthGatherer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMXAuthenticationInitializerTest {

    @Test
    public void initializeSetsUpTheGathererAndHandsBackTheModuleVersion() {
        TMXAuthenticationInitializer initializer = new TMXAuthenticationInitializer();

        Pair<String, Object> loaded = initializer.initialize();

        assertEquals(initializer.getModuleVersion(), loaded.second);
        assertFalse(TmxAuthGatherer.getInstance().isReady());
    }
}
