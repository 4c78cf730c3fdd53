/*
 * Pairs an integer day value with whether that day is selected.
 */
package app.reminder

data class Days(
  val dayName: Int,
  val selected: Boolean,
)
