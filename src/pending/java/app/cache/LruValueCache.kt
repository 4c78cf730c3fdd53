/*
 * Builds values on demand for an LruCache holding at most 20 entries: on a miss, create readies
 * the manager, checks the feature flag and shouldCache, restores the key's stored item or creates
 * it, then reads the value back from the manager's cache.
 */
package app.cache

import androidx.collection.LruCache
import com.google.android.gms.internal.measurement.bb_2
import com.google.android.gms.internal.measurement.k0_2

/**
 * Prepares the item for a key through [cacheManager] and returns the value that its cache holds for it.
 */
class LruValueCache(
    val cacheManager: CacheManager,
) : LruCache<String, k0_2>(20) {

    override fun create(key: String): k0_2? {
        qb.n_2.e(key)
        cacheManager.ensureInitialized()
        qb.n_2.e(key)
        bb_2.b()
        if (!cacheManager.settings.featureFlags.isEnabled(null, Flags.valueCacheEnabled)
            || !cacheManager.shouldCache(key)) {
            // A null result makes get return null without storing anything.
            return null
        }

        if (cacheManager.cacheItems.containsKey(key) && cacheManager.cacheItems[key] != null) {
            cacheManager.restoreItem(key, cacheManager.cacheItems[key]!!)
        } else {
            cacheManager.createItem(key)
        }

        return cacheManager.cache.snapshot()[key]
    }
}
