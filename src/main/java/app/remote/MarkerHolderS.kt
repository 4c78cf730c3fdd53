/*
 * Declares an empty interface; implementers gain a type and nothing to override.
 */
package app.remote

interface MarkerHolderS
