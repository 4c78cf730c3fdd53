/*
 * Supplies a new ElapsedRealtimeClock on every get, with one shared supplier in
 * ElapsedClockHolder.
 */
package clock;

public final class ElapsedClockSupplier implements ya.b_2 {
    public static final class ElapsedClockHolder {
        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }

    @Override
    public Object get() {
        return new ElapsedRealtimeClock();
    }
}
