/*
 * Collects a device profile once and caches it through OneTimeComputedStamp: OS and build details,
 * screen info, advertising identifiers and root status, flattened into one map. The values come
 * from four helpers obtained from the Metrix component. Hardware-level identifiers are read only
 * through the user configuration's device ID collection switch.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object DeviceInfoStamp : OneTimeComputedStamp() {

    private const val ANDROID = "android"
    /**
     * lateinit rather than nullable, because collectStampData assigns it before any use; a missing
     * component throws at that point instead.
     */
    private lateinit var metrix: MetrixComponent

    override val type: ParcelStampType = ParcelStampType.DEVICE_INFO_STAMP

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java) ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val deviceInfoProvider = metrix.deviceInfoProvider()
        val deviceInfoHelper = metrix.deviceInfoHelper()

        val deviceIdHelper = metrix.deviceIdHelper()

        val userConfiguration = metrix.userConfiguration()

        // The IMEI, Android ID and MAC address are each read inside ifDeviceIdCollectionEnabled,
        // so the user configuration decides whether they are read at all. What the map holds when
        // collection is off is decided by that helper.
        val imei = userConfiguration.ifDeviceIdCollectionEnabled {
            deviceInfoProvider.getIMEI()
        }

        val androidId = userConfiguration.ifDeviceIdCollectionEnabled { deviceIdHelper.androidId }

        // googleAdvertisingInfo is read twice and may be null, in which case both the ad ID and
        // the limit flag are null. oaidInfo is treated as non-null.
        val googleAdId = deviceIdHelper.googleAdvertisingInfo?.advertisingId
        val limitAdEnabled = deviceIdHelper.googleAdvertisingInfo?.isLimitAdTrackingEnabled
        val oaid = deviceIdHelper.oaidInfo.oaid
        val isLimitedOaid = deviceIdHelper.oaidInfo.isLimitedOaidTracking
        val facebookAttributionId = deviceIdHelper.getFacebookAttributionId()
        val amazonAdvertisingId = deviceIdHelper.getAmazonFireAdvertisingId()
        val amazonLimit = deviceIdHelper.getAmazonFireLimitAdTracking()
        val android = ANDROID
        val osVersion = deviceInfoHelper.getOSVersion()
        val model = deviceInfoHelper.getDeviceModel()
        val brand = deviceInfoHelper.getDeviceBrand()
        val manufacturer = deviceInfoHelper.getDeviceManufacturer()
        val board = deviceInfoProvider.getDeviceBoard()
        val product = deviceInfoProvider.getDeviceProduct()
        val designName = deviceInfoProvider.getDeviceDesignName()
        val displayName = deviceInfoProvider.getDeviceDisplayName()
        val bootloaderVersion = deviceInfoProvider.getDeviceBootloaderVersion()
        val cpuAbi = deviceInfoHelper.getCpuAbiFromSupportedAbis()
        val macAddress = userConfiguration.ifDeviceIdCollectionEnabled { deviceInfoProvider.getMacAddress() }
        val rooted = deviceInfoHelper.isRooted

        // Screen info is converted to a nested map, so it serializes as a JSON object under the
        // screen key.
        val screenInfo = deviceInfoProvider.getScreenInfo().toMap()

        // os is always the constant android. osVersionName takes getOSVersion while osVersion
        // takes getOSVersionCode, and deviceLang is read inline here.
        return mapOf(
            "os" to android,
            "osVersionName" to osVersion,
            "osVersion" to deviceInfoHelper.getOSVersionCode(),
            "deviceLang" to deviceInfoProvider.getDeviceLanguage(),
            "imei" to imei,
            "androidId" to androidId,
            "androidAdId" to googleAdId,
            "limitAdEnabled" to limitAdEnabled,
            "oaid" to oaid,
            "limitedOaid" to isLimitedOaid,
            "facebookAttributionId" to facebookAttributionId,
            "amazonAdvertisingId" to amazonAdvertisingId,
            "amazonLimit" to amazonLimit,
            "model" to model,
            "brand" to brand,
            "manufacturer" to manufacturer,
            "board" to board,
            "product" to product,
            "designName" to designName,
            "displayName" to displayName,
            "bootloaderVersion" to bootloaderVersion,
            "cpuAbi" to cpuAbi,
            "macAddress" to macAddress,
            "rooted" to rooted,
            "screen" to screenInfo
        )
    }
}
