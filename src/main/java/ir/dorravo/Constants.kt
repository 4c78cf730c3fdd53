/*
 * Holds SDK-wide constants: the work tag, the deeplink token query key and the engine name.
 */
package ir.dorravo

object Constants {
    const val DEFAULT_WORK_TAG = "metrix"
    /**
     * Query parameter that AttributionManager reads from deeplinks to request re-attribution.
     */
    const val METRIX_TOKEN_KEY = "metrix_token"

    object MetrixInfo {
        const val ENGINE_NAME = "android"
    }
}
