package com.calnotro.ir.app.home.tags

import app.model.Tag

/** A tag row of the older workouts list was clicked. */
interface TagClickListener {
    fun onTagClick(tag: Tag)
}
