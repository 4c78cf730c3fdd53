/*
 * Level summary; @JvmField lets Java read three values as plain fields, not getters.
 */
package app.model

data class LevelType(
    @JvmField
    val title: String,
    val id: Int,
    @JvmField
    val exerciseCount: Int,
    @JvmField
    val calorie: Int,
)
