/*
 * Collects app, device, OS, user and exception details into one SentryCrashModel and hands it to
 * the network courier, which sends it to the DSN from the server config. reportError is the only
 * public entry. It calls createCrashModel, which reads values from the helper and provider objects
 * given to the constructor. createCrashModel then calls createException to turn the throwable's
 * cause chain into a list. If building the model throws, an empty model is still sent.
 */
package ir.dorravo.internal.sentry

import android.content.Context

import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.network.NetworkCourier
import ir.dorravo.internal.sentry.model.AppModel
import ir.dorravo.internal.sentry.model.ContextModel
import ir.dorravo.internal.sentry.model.DeviceModel
import ir.dorravo.internal.sentry.model.ExceptionModel
import ir.dorravo.internal.sentry.model.FrameModel
import ir.dorravo.internal.sentry.model.ModulesModel
import ir.dorravo.internal.sentry.model.OSModel
import ir.dorravo.internal.sentry.model.SdkModel
import ir.dorravo.internal.sentry.model.SentryCrashModel
import ir.dorravo.internal.sentry.model.StackTraceModel
import ir.dorravo.internal.sentry.model.TagsModel
import ir.dorravo.internal.sentry.model.UserModel
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.justCall

import java.util.Locale

/**
 * Can send errors and crash reports to the server.
 */
internal class CrashReporter(
    private val context: Context,
    private val networkCourier: NetworkCourier,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val advertisingInfoProvider: AdvertisingInfoProvider,
    private val reportDataProvider: ReportDataProvider,
    private val config: ServerConfig
) {

    /**
     * Creates crash model
     */
    private fun createCrashModel(throwable: Throwable, message: String? = null): SentryCrashModel {
        // Any Exception thrown while gathering data, such as a failing helper, is caught and
        // turned into an empty SentryCrashModel, so reportError still sends a report; Errors are
        // not caught here.
        return try {
            // The explicit message comes first, then the throwable's own message, then its direct
            // cause's message, and otherwise the empty string; e.g. with no explicit message and a
            // message-less exception whose cause says "timeout", the result is "timeout".
            val crashMessage = message ?: throwable.message ?: throwable.cause?.message ?: ""
            val modulesModel = ModulesModel(SDKVersion)
            val sdkModel = SdkModel(SDKVersion, SDKCode)
            val appModel = AppModel(
                name = context.applicationContext.applicationInfo.name,
                version = applicationInfoHelper.getApplicationVersion(),
                buildNumber = applicationInfoHelper.getApplicationVersionCode(),
                identifier = context.applicationContext.packageName,
                targetSDKVersion = applicationInfoHelper.getApplicationTargetSDKVersion(),
                minSDKVersion = applicationInfoHelper.getApplicationMinSDKVersion()
            )
            // Total memory, free memory and the low-memory flag come from one cached snapshot in
            // ReportDataProvider, so every report carries the values taken on first access.
            val deviceModel = DeviceModel(
                orientation = deviceInfoHelper.getScreenOrientation(),
                name = deviceInfoHelper.deviceModel,
                model = deviceInfoHelper.deviceModel?.toUpperCase(Locale.ENGLISH),
                archs = deviceInfoHelper.cpuAbiFromSupportedAbis,
                manufacturer = deviceInfoHelper.deviceManufacturer,
                brand = deviceInfoHelper.getDeviceBrand(),
                memorySize = reportDataProvider.getDeviceTotalMemory(),
                freeMemory = reportDataProvider.getDeviceFreeMemory(),
                lowMemory = reportDataProvider.isDeviceLowOnMemory(),
                emulator = reportDataProvider.isEmulator(),
                screenDensity = deviceInfoHelper.getScreenDensity(),
                screenResolution = reportDataProvider.getScreenResolution()
            )
            val osModel = OSModel(
                name = "Android",
                version = deviceInfoHelper.getOSVersion(),
                buildNumber = deviceInfoHelper.getOSVersionCode(),
                rooted = deviceInfoHelper.isRooted()
            )
            // The user id is the advertising id, or null when no advertising info is returned.
            val userModel = UserModel(
                id = advertisingInfoProvider.getAdvertisingInfo()?.advertisingId
            )
            val contextModel = ContextModel(
                sdk = sdkModel,
                app = appModel,
                os = osModel,
                device = deviceModel,
                user = userModel
            )
            // Tags repeat some context values as flat fields; environment() renders as "stable"
            // through Environment.toString.
            val tagsModel = TagsModel(
                deviceName = deviceInfoHelper.getDeviceBrand(),
                identifier = context.applicationContext.packageName,
                targetSDKVersion = applicationInfoHelper.getApplicationTargetSDKVersion(),
                minSDKVersion = applicationInfoHelper.getApplicationMinSDKVersion(),
                environment = environment().toString(),
                level = "error",
                osVersion = deviceInfoHelper.getOSVersion(),
                rooted = deviceInfoHelper.isRooted()
            )
            SentryCrashModel(
                message = crashMessage,
                release = SDKVersion,
                modules = modulesModel,
                context = contextModel,
                tags = tagsModel,
                exception = createException(throwable)
            )
        } catch (ex: Exception) {
            SentryCrashModel()
        }
    }

    /**
     * Returns the throwable followed by its causes, outermost first, with at most
     * MaxThrowableChainSize entries; a chain seven deep yields five models. The cap also ends the
     * loop on a cyclic cause chain.
     */
    private fun createException(throwable: Throwable): List<ExceptionModel> {
        val list = mutableListOf<Throwable>()
        list.add(throwable)
        var cause = throwable.cause
        while (cause != null && list.size < MaxThrowableChainSize) {
            list.add(cause)
            cause = cause.cause
        }
        return list.map { throwableModel ->
            val exceptionType = throwableModel.javaClass.canonicalName
            val exceptionMessage = throwableModel.message
            // Each stack element becomes one frame, in the same order as Throwable.stackTrace,
            // which puts the innermost call first.
            val stackFrames = throwableModel.stackTrace.map { element ->
                FrameModel(
                    element.className,
                    element.className,
                    element.isNativeMethod,
                    element.methodName,
                    element.lineNumber
                )
            }
            val stackTraceModel = StackTraceModel(stackFrames)
            ExceptionModel(
                type = exceptionType,
                value = exceptionMessage,
                stackTrace = stackTraceModel
            )
        }
    }

    /**
     * Returns the environment
     */
    private fun environment(): Environment {
        return Environment.STABLE
    }

    /**
     * Builds the model, then runs the courier's report task through justCall, targeting the
     * sentryDSN of the server config given at construction.
     */
    fun reportError(throwable: Throwable, message: String? = null) {
        val crashModel = createCrashModel(throwable, message)
        val reportTask = networkCourier.reportCrash(config.config.sentryDSN, crashModel)
        reportTask.justCall()
    }

    /**
     * Only STABLE is ever chosen, by environment(); toString gives the lowercase name that goes
     * into the tags.
     */
    enum class Environment {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        override fun toString(): String {
            return name.toLowerCase(Locale.getDefault())
        }
    }

    companion object {
        internal const val SDKVersion = "1.5.6"
        internal const val SDKCode = 100500699
        /**
         * Limits how many throwables of one cause chain createException reports, counting the top
         * one.
         */
        private const val MaxThrowableChainSize = 5
    }
}
