/*
 * Three picker padding sizes as floats, exposed to Java as static fields.
 */
package app.textfield

@JvmField
val PaddingSmall = 16f

@JvmField
val PaddingMedium = 32f

@JvmField
val PaddingLarge = 22f
