package tags

import app.model.Tag

/** Turns a tag of the older tags sheet on or off. */
interface TagToggler {
    fun toggleTag(tag: Tag)
}
