/*
 * A non-blocking flag lock. With interval 0, a successful tryLock holds until release; with a
 * positive interval, each successful tryLock locks for that many milliseconds.
 */
package com.zs.duofu.utils;

public class EasyLock {

    private long lockTime = 0;
    private boolean lock = false;
    private long interval = 0;

    public EasyLock() {
    }

    public EasyLock(long interval) {
        this.interval = interval;
    }

    public boolean isLock() {
        return lock || System.currentTimeMillis() - lockTime <interval;
    }

    public boolean tryLock() {
        if (isLock()) {
            return false;
        }
        // With interval 500, a tryLock at 1000 ms keeps the lock until 1500 ms without setting the
        // flag.
        if (interval == 0) {
            lock = true;
        }
        lockTime = System.currentTimeMillis();
        return true;
    }

    public void release() {
        lock = false;
        lockTime = 0;
    }
}
