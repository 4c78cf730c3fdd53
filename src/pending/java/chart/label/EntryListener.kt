/*
 * Callbacks for when a renderer's displayed entries are added, removed or all cleared.
 */
package chart.label

interface EntryListener {
    fun onEntriesAdded(renderer: EntryRenderer, other: List<EntryRenderer.EntryModel>)
    fun onEntriesRemoved(renderer: EntryRenderer, other: List<EntryRenderer.EntryModel>)
    fun onCleared(renderer: EntryRenderer)
}
