/*
 * Copies a tag entity's six fields, in the same order, into a Tag.
 */
package app.repository

import app.course.model.TagEntity
import app.model.Tag

fun TagEntity.toTag(): Tag = Tag(id, title, order, category, primaryIcon, secondaryIcon)
