/*
 * Returns epoch milliseconds, which jump if the system time is changed.
 */
package clock;

/**
 * A wall clock that retrieves the time in milliseconds from the system clock.
 */
public final class WallClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
