/*
 * Supplies a new WallClock on every get, with one shared supplier in WallClockHolder.
 */
package clock;

public final class WallClockSupplier implements ya.b_2 {
    public static final class WallClockHolder {
        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }

    @Override
    public Object get() {
        return new WallClock();
    }
}
