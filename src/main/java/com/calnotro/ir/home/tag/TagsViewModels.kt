/*
 * Holds the tag sheet's data and selection. At creation it loads either the default tag and then
 * its category's groups, or all categories, merges the result into tagsByCategory and publishes
 * item models to tagGroups. The selection starts from a JSON id list in saved state, and toggleTag
 * flips one id and republishes.
 */
package com.calnotro.ir.home.tag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.Event
import epoxy.TagBindingModel_ as TagBindingModel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.model.Tag
import app.model.TagCategory
import app.flow.RepositoryAdapter
import app.flow.ValueLoader
import core.result.Resource2 as Resource
import tags.TagToggler
import app.workout.specialized.SpecializedWorkoutDelegate

class TagsViewModels(
    savedStateHandle: SavedStateHandle,
    val json: Json,
    private val tagRepository: ValueLoader,
    private val categoryRepository: SpecializedWorkoutDelegate,
    private val tagGroupRepository: RepositoryAdapter
): ViewModel(), TagToggler {

    /**
     * A missing key gives -1, which, like 0, fails the check in init and selects the category
     * load.
     */
    private val defaultTagId = savedStateHandle.get<Int>("defaultTagId") ?: -1

    /**
     * Each id maps to itself, so only key presence matters: "[3,7]" becomes {3=3, 7=7}. A missing
     * key gives an empty map, and malformed JSON makes decodeFromString throw during construction.
     */
    val selectedTags: MutableMap<Int, Int> = savedStateHandle.get<String>("selectedTagIds")
        ?.let { json.decodeFromString<List<Int>>(it).associateWith { id -> id }.toMutableMap() }
        ?: linkedMapOf()

    /**
     * putAll replaces the list of any category that is already present.
     */
    private val tagsByCategory = mutableMapOf<TagCategory, List<Tag>>()

    val tagGroups = MutableLiveData<Map<TagCategory, List<TagBindingModel>>>()
    val errorMessage = MutableLiveData<Event<String>>()
    /** The chosen tag ids as JSON, set by the sheet's apply button. */
    val selectedTagsJson = MutableLiveData<Event<String>>()

    init {
        viewModelScope.launch {
            if(defaultTagId > 0) {
                fetchDefaultTag()
            } else {
                fetchCategories()
            }
        }
    }

    private suspend fun fetchCategories() {
        val response = categoryRepository.loadCategories()
        // A failed load leaves tagGroups without a value.
        if(response is Resource.ResourceSuccess) {
            tagsByCategory.putAll(response.data)
            publishTagGroups()
        }
    }

    private suspend fun fetchDefaultTag() {
        // Fetch the default tag. Once the tag is loaded, fetch the tag groups.
        val tagResponse = tagRepository.loadTag(defaultTagId)
        // If the tag fails to load, no groups are requested and nothing is published.
        if(tagResponse !is Resource.ResourceSuccess) {
            return
        }
        // Only groups for the default tag's own category are loaded.
        val groupResponse = tagGroupRepository.loadTagGroups(tagResponse.data.category)
        if(groupResponse is Resource.ResourceSuccess) {
            tagsByCategory.putAll(groupResponse.data)
            publishTagGroups()
        }
    }

    override fun toggleTag(tag: Tag) {
        val tagId = tag.id
        // An absent id is added and a present one is removed: with {3} selected, tag 3 empties the
        // map and tag 5 gives {3, 5}.
        if(selectedTags[tagId] == null) {
            selectedTags[tagId] = tagId
        } else {
            selectedTags.remove(tagId)
        }
        // Every model is rebuilt so that the isActive flags follow the new selection.
        publishTagGroups()
    }


    /**
     * Creates the list item backing models from the loaded data.
     */
    private fun publishTagGroups() {
        // Setting value directly needs the main thread, which viewModelScope provides by default.
        // mapValues keeps the category keys and makes one model per tag, with the tag id as its
        // model id.
        this.tagGroups.value = tagsByCategory.mapValues{(_, tags) ->
            tags.map { tag ->
                 TagBindingModel().apply {
                    id(tag.id)
                    tag(tag)
                    isActive(selectedTags[tag.id] != null)
                    onTagClickListener(this@TagsViewModels)
                }
            }
        }
    }
}
