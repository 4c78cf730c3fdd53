/*
 * Subclass of i3.a_2 that adds only a default flags value of zero.
 */
package binder;

public final class CompatFlags extends i3.a_2 {

    public static final int DEFAULT_FLAGS = 0;

}
