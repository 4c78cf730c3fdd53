package app.reminder

data class Days(
  val name: Int,
  val selected: Boolean,
)
