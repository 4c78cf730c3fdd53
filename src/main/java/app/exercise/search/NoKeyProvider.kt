/*
 * Gives every list row a null content type, whatever the item.
 */
package app.exercise.search

internal val NoKeyProvider: (Any) -> Any? = { null }
