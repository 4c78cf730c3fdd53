/*
 * Builds the application-info stamp once. OneTimeComputedStamp caches the first result of
 * collectStampData, so the version, package, install and update times and installer are read on
 * the first serialization and reused afterwards.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AppInfoStamp : OneTimeComputedStamp() {
    private var metrix: MetrixComponent? = null

    override val type: ParcelStampType = ParcelStampType.APP_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val appInfoHelper = metrix!!.applicationInfoHelper()
        // applicationDetails may be null; each field read from it then becomes a null map value
        // rather than failing.
        val applicationDetails = appInfoHelper.getApplicationDetails()
        val versionCode = appInfoHelper.getApplicationVersionCode()
        val versionName: String? = applicationDetails?.appVersion
        val packageName: String? = applicationDetails?.packageName
        val firstInstallTime: Long? = applicationDetails?.installationTime
        val lastUpdateTime: Long? = applicationDetails?.lastUpdateTime
        val installer: String? = applicationDetails?.installer

        // sdkVersion and engineName are fixed literals; fit and lut carry the first-install and
        // last-update times.
        return mapOf(
            "versionCode" to versionCode,
            "versionName" to versionName,
            "packageName" to packageName,
            "sdkVersion" to "1.5.6",
            "fit" to firstInstallTime,
            "lut" to lastUpdateTime,
            "engineName" to "android",
            "installer" to installer
        )
    }

}
