/*
 * Declares a source from which callers obtain a Cache instance.
 */
package app.work

import cache.Cache

interface EngineProvider {
    fun getCache(): Cache
}
