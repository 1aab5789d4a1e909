package com.landalio.stats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class PausableExecutorTest {

    @Test
    public void aTaskGivenWhilePausedWaitsForResume() throws Exception {
        PausableExecutor executor = new PausableExecutor(1);
        CountDownLatch ran = new CountDownLatch(1);
        AtomicBoolean interrupted = new AtomicBoolean();
        executor.pause();

        executor.execute(() -> {
            interrupted.set(Thread.currentThread().isInterrupted());
            ran.countDown();
        });

        assertFalse(ran.await(300, TimeUnit.MILLISECONDS));
        executor.resume();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(interrupted.get());
        executor.shutdown();
    }
}
