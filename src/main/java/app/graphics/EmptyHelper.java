/*
 * Holds a single static method whose body does nothing when called.
 */
package app.graphics;

public final class EmptyHelper
{
    public static void doNothing() { }
}
