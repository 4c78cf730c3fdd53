/*
 * A single inject hook that the bottom-sheet base fragment casts its component to.
 */
package app.quavaren;

public interface BottomSheetEntryPoint {
    void inject();
}
