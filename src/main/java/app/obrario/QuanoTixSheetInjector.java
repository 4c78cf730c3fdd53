/*
 * Component side of member injection, invoked once from QuanoTixSheetBase on attach.
 */
package app.obrario;

public interface QuanoTixSheetInjector {
  public void inject();
}
