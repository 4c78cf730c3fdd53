/*
 * A single inject hook that HiltBottomSheetFragment invokes once, on first attach, through its
 * generated component.
 */
package app.congratulation;

public interface SheetInjector {
    void inject();
}
