/*
 * Single inject hook that the lock-sheet base fragment casts its component to.
 */
package app.quavaren;

public interface LockSheetEntryPoint {
    void inject();
}
