/*
 * Generic contract for objects that hand out a generated component of type T.
 */
package app.inject;

public interface ComponentProvider<T> {
    T generatedComponent();
}
