/*
 * Loads all tags from the tag store; only a success result is merged into groupedTags, overwriting
 * entries with the same keys, and rebuilds tag items.
 */
package workout.ui

import app.common.Resource
import com.calnotro.ir.home.workout.WorkoutsViewModel

private suspend fun WorkoutsViewModel.loadWorkoutTags () {

                    val result = tagStore.load()

                    when (result) {
                        is Resource.ResourceSuccess -> {
                            groupedTags.putAll(result.data)
                            updateTagItems()
                        }
                    }
                }
