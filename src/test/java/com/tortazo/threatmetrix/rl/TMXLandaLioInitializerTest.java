package com.tortazo.threatmetrix.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.landalio.stats.KeyListenerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TMXLandaLioInitializerTest {
    @Test
    public void initializeStartsTheModuleAndReturnsItsVersion() {
        TMXLandaLioInitializer initializer = new TMXLandaLioInitializer();
        KeyListenerRegistry.monitoringEnabled = false;

        Pair<String, Object> loaded = initializer.initialize();

        assertTrue(KeyListenerRegistry.monitoringEnabled);
        assertEquals(initializer.getModuleVersion(), loaded.second);
    }
}
