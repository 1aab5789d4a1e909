package com.tortazo.threatmetrix.rl.tmxdsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void workRunsOffTheMainThreadAndItsResultArrivesOnTheMainLooper() throws Throwable {
        Thread[] worker = new Thread[1];
        List<Object> delivered = new ArrayList<>();
        new BackgroundTask<Integer>() {
            @Override
            public Integer doInBackground() {
                worker[0] = Thread.currentThread();
                return 6 * 7;
            }

            @Override
            public void onPostExecute(Integer result) {
                delivered.add(result);
                delivered.add(Looper.myLooper() == Looper.getMainLooper());
            }
        }.execute();

        for (long end = System.currentTimeMillis() + 5000; delivered.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(42, true), delivered);
        assertNotSame(Thread.currentThread(), worker[0]);
    }
}
