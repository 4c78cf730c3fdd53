/*
 * Component contract that InjectableWeightSheet calls once to inject itself.
 */
package app.weight3;

public interface WeightSheetInjector {
    void inject();
}
