/*
 * Asks settings for the clicked tag's category; only a success result is merged into groupedTags
 * and triggers a tag item refresh, and other results are ignored.
 */
package workout.ui

import app.common.Resource
import app.model.Tag
import com.calnotro.ir.home.workout.WorkoutsViewModel

private suspend fun WorkoutsViewModel.loadCategoryExclusionTags (tag: Tag) {

                    val result = settings.invoke(tag.category)

                    when (result) {
                        is Resource.ResourceSuccess -> {
                            groupedTags.putAll(result.data)

                            updateTagItems()

                        }
                    }
                }
