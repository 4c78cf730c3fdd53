package com.patrykandpatrick.vico.core.entry

/** Stand-in for Vico 1.x (not served by the registry): holds a chart's entries and tells the views that show them. */
class ChartEntryModelProducer(entries: List<ChartEntry> = emptyList()) {
    @Volatile
    var entries: List<ChartEntry> = entries
        private set
    private val listeners = LinkedHashSet<() -> Unit>()

    fun setEntries(entries: List<ChartEntry>) {
        this.entries = entries.toList()
        synchronized(listeners) { listeners.toList() }.forEach { it() }
    }

    /** Shows the first of the given series (the views here draw one). */
    fun setEntries(series: Array<out List<ChartEntry>>) = setEntries(series.firstOrNull().orEmpty())

    fun registerForUpdates(listener: () -> Unit) = synchronized(listeners) { listeners.add(listener) }

    fun unregisterFromUpdates(listener: () -> Unit) = synchronized(listeners) { listeners.remove(listener) }
}
