/*
 * Declares a member-less interface, usable only as a type to implement or check.
 */
package app.remote

interface MarkerHolderM
