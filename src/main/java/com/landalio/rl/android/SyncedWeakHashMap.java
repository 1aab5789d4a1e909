/*
 * Wraps a WeakHashMap so each access goes through this instance's lock, and entries drop out once
 * their keys are otherwise unreachable. Iteration runs over a key snapshot taken when iterator()
 * is called, so later puts and removals do not disturb a running loop. mMap is public, and access
 * through it does not take the lock.
 */
package com.landalio.rl.android;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {

    public final WeakHashMap<TKEY, TValue> mMap = new WeakHashMap<>();

    public SyncedWeakHashMap() {
    }

    public synchronized void clear() {
        mMap.clear();
    }

    public synchronized TValue get(TKEY key) {
        return mMap.get(key);
    }

    @Override
    synchronized public Iterator<TKEY> iterator() {
        Iterator<TKEY> iter = new Iterator<TKEY>() {
            private int position = 0;
            // Copying the keys to an array holds strong references to them, so the snapshot's keys
            // stay alive until the iterator is dropped.
            final public Object[] snapshotKeys = keySet().toArray();

            @Override
            public boolean hasNext() {
                synchronized (SyncedWeakHashMap.this) {
                    // WeakHashMap permits a null key, and a null in the snapshot ends iteration
                    // here.
                    return position < snapshotKeys.length && snapshotKeys[position] != null;
                }
            }

            @Override
            public TKEY next() {
                synchronized (SyncedWeakHashMap.this) {
                    if (position < snapshotKeys.length)
                        return (TKEY) snapshotKeys[position++];
                    throw new NoSuchElementException();
                }
            }

            @Override
            public void remove() {
                // Removal would have to reach the map, but the iterator only walks a detached
                // snapshot.
                throw new UnsupportedOperationException();
            }
        };
        return iter;
    }

    public synchronized Set<TKEY> keySet() {
        // Returns the live key view, and the lock is released on return, so iterating that view
        // outside a synchronized block is not guarded.
        return mMap.keySet();
    }

    public synchronized void put(TKEY key, TValue value) {
        mMap.put(key, value);
    }

    public synchronized void remove(TKEY key) {
        mMap.remove(key);
    }

    public synchronized int size() {
        return mMap.size();
    }

}
