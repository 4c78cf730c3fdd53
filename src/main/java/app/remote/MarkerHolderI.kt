/*
 * Declares an interface with no members; it carries no behaviour of its own.
 */
package app.remote

interface MarkerHolderI
