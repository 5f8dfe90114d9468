/*
 * Hands out one ReentrantLock per name, shared by every NamedLock built with that name, plus an
 * optional trace for that name. The static map holds the locks between constructions.
 */
package app.sync;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import tracing.NamedTrace;

import collection.LruMap;

public final class NamedLock {
    public static final LruMap lockRegistry = new LruMap(16);
    public static final LinkedHashMap<String, ReentrantLock> locksByKey = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final NamedTrace tracer;

    public NamedLock(String name, boolean traceContention) {
        ReentrantLock lock;
        // One shared lock per name, created on first use.
        synchronized (lockRegistry) {
            LinkedHashMap<String, ReentrantLock> locksByKey = NamedLock.locksByKey;
            // Lookup and insert happen together under the registry's monitor, so two threads
            // asking for the same new name get the same lock.
            ReentrantLock existingLock = NamedLock.locksByKey.get(name);
            if (existingLock == null) {
                existingLock = new ReentrantLock();
                locksByKey.put(name, existingLock);
            }
            lock = existingLock;
        }
        this.lock = lock;
        // tracer is null when tracing is off, so users must null-check it.
        tracer = traceContention ? new NamedTrace(name) : null;
    }
}
