/*
 * A workout tag: its title, category, sort order and icons.
 */
package app.model

data class Tag(
    val id: Int,
    val title: String,
    val order: Float,
    val category: TagCategory,
    val primaryIcon: String,
    val secondaryIcon: String,
)
