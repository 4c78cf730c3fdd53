/*
 * One workout entry for display; image and weekImage hold drawable resource ids.
 */
package app.taldevex

import androidx.annotation.DrawableRes

data class TaldeVexUI(
    val id: Int,
    val index: Int,
    val title: String,
    @DrawableRes val image: Int,
    @DrawableRes val weekImage: Int,
    val order: Float,
    val isActive: Boolean,
    val isFree: Boolean,
    val progress: Float
)
