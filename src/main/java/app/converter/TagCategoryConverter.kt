package app.converter

import app.model.TagCategory

/** Room type converter of [TagCategory]: the `tag.category` column stores the ordinal plus one. */
class TagCategoryConverter {
    companion object {
        @JvmStatic
        fun fromOrdinalOne(value: Int): TagCategory = TagCategory.entries[value - 1]
    }
}
