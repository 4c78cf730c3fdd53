/*
 * Injection contract that the tags bottom sheet casts its built component to.
 */
package app.home.tags;

public interface TagsInjectable {
    void inject();
}
