package com.tortazo.threatmetrix.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortazo.threatmetrix.rl.tmxprofiling.CollectionContext;
import com.tortazo.threatmetrix.rl.tmxprofiling.DrmIdProvider;
import com.tortazo.threatmetrix.rl.tmxprofiling.ProfileKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DrmIdCollectorTest {

    @After
    public void clearDrmId() {
        DrmIdProvider.setDrmId(null);
    }

    private static Map<String, String> collect() throws InterruptedException {
        DrmIdCollector collector = new DrmIdCollector(1000L, false);
        Map<String, String> data = new HashMap<>();
        collector.loadDrmId(new CollectionContext(), data);
        collector.collectData(data);
        return data;
    }

    @Test
    public void putsTheDeviceDrmIdUnderItsKey() throws InterruptedException {
        DrmIdProvider.setDrmId("5f1c2a9e");

        Map<String, String> data = collect();

        assertEquals(1, data.size());
        assertEquals("5f1c2a9e", data.get(ProfileKey.DRM_ID.getKeyName()));
    }

    @Test
    public void putsNothingWithoutADrmId() throws InterruptedException {
        assertTrue(collect().isEmpty());
    }
}
