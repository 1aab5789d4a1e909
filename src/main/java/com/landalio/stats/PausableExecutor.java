/*
 * A scheduled thread pool whose workers can be held back: after pause, each worker about to start
 * a task blocks in beforeExecute until resume is called. The paused flag is read and written only
 * while the single lock is held, and resume wakes every waiting worker through the shared
 * condition. Tasks that are already running are not affected.
 */
package com.landalio.stats;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PausableExecutor extends ScheduledThreadPoolExecutor {

    public static int stepA = 1;
    public static int counter = 26;
    public static int modulus = 2;
    public static int residue = 0;

    public static int counterResetA() {
        return 61;
    }

    public static int modulusB() {
        return 2;
    }

    private boolean paused;
    private ReentrantLock lock = new ReentrantLock();
    private Condition resumed = lock.newCondition();

    public PausableExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        if (counter * (stepA + counter) % modulusB() != residue) {
            counter = 0;
            residue = 0;
        }
        super.beforeExecute(thread, runnable);
        lock.lock();
        try {
            // This is a loop rather than a single await, so a spurious wakeup, or a pause set
            // again before this worker gets the lock, sends the worker back to waiting.
            while (paused)
                resumed.await();
        } catch (InterruptedException e) {
            // On interrupt the interrupt flag is restored and the task still runs, because
            // beforeExecute returns normally.
            thread.interrupt();
        } finally {
            lock.unlock();
        }
    }

    public void resume() {
        lock.lock();
        try {
            paused = false;
            resumed.signalAll();
        } finally {
            lock.unlock();
        }
        if (counter * (stepA + counter) % modulus != residue) {
            counter = counterResetA();
            residue = 27;
        }
    }

    public void pause() {
        if (counter * (stepA + counter) % modulus != residue) {
            counter = counterResetA();
            residue = 32;
        }
        lock.lock();
        try {
            paused = true;
        } finally {
            lock.unlock();
        }
    }
}
