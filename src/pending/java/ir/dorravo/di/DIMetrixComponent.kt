/*
 * Assembles the Metrix component graph: the Builder stores the three upstream components in the
 * shared MetrixComponentDependencies object, and build returns a DIMetrixComponent with no state
 * whose accessors each delegate to a static provider object. Because the builder writes global
 * state rather than its own fields, every component built shares the same dependencies, and the
 * last setter call wins. Providers read those lateinit dependencies only when an accessor is
 * called, so build succeeds even if a setter was skipped, and the failure surfaces later as an
 * UninitializedPropertyAccessException. The two inject methods hand field injection to the
 * matching FieldsInjector objects.
 */
package ir.dorravo.di

import android.content.Context

import ir.dorravo.AppManifest
import ir.dorravo.AppManifest_Provider
import ir.dorravo.AttributionManager
import ir.dorravo.AttributionManager_Provider
import ir.dorravo.Authentication
import ir.dorravo.Authentication_Provider
import ir.dorravo.DeeplinkLauncher
import ir.dorravo.DeeplinkLauncher_Provider
import ir.dorravo.UserConfiguration
import ir.dorravo.UserConfiguration_Provider
import ir.dorravo.UserInfoHolder
import ir.dorravo.UserInfoHolder_Provider
import ir.dorravo.internal.LegacySupportPatch
import ir.dorravo.internal.LegacySupportPatch_Provider
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.lifecycle.AppState
import ir.dorravo.lifecycle.Lifecycle
import ir.dorravo.lifecycle.di.LifecycleComponent
import ir.dorravo.messaging.EventCourier
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.messaging.EventsPosterTask_FieldsInjector
import ir.dorravo.referrer.Referrer
import ir.dorravo.referrer.di.ReferrerComponent
import ir.dorravo.referrer.internal.ReferrerLifecycle
import ir.dorravo.session.SessionEndDetectorTask
import ir.dorravo.session.SessionEndDetectorTask_FieldsInjector
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.session.SessionIdProvider_Provider
import ir.dorravo.session.SessionProvider
import ir.dorravo.session.SessionProvider_Provider
import ir.dorravo.utils.DeviceIdHelper
import ir.dorravo.utils.DeviceIdHelper_Provider
import ir.dorravo.utils.DeviceInfoProvider
import ir.dorravo.utils.DeviceInfoProvider_Provider
import ir.dorravo.utils.GeoUtils
import ir.dorravo.utils.GeoUtils_Provider
import ir.dorravo.utils.NetworkInfoHelper
import ir.dorravo.utils.NetworkInfoHelper_Provider
import ir.dorravo.utils.SimInfoHelper
import ir.dorravo.utils.SimInfoHelper_Provider

/**
 * Holds no fields; the private constructor means instances come only from Builder.build, and two
 * instances behave identically because all state lives in the shared dependencies object.
 */
internal class DIMetrixComponent private constructor() : MetrixComponent {
    /**
     * Each setter returns the builder for chaining; calling a setter twice simply replaces the
     * earlier component.
     */
    class Builder {
        fun lifecycleComponent(lifecycleComponent: LifecycleComponent): Builder{
            // Written straight into the global object, so this affects every existing
            // DIMetrixComponent as well, not just the one about to be built.
            MetrixComponentDependencies.lifecycleComponent = lifecycleComponent
            return this
        }

        fun metrixInternalComponent(metrixInternalComponent: MetrixInternalComponent): Builder{
            // Read by the AdvertisingInfoProvider, ApplicationInfoHelper, DeviceInfoHelper,
            // ManifestReader, MetrixGlobalLifecycle, MetrixMoshi and ServerConfig providers.
            MetrixComponentDependencies.metrixInternalComponent = metrixInternalComponent
            return this
        }

        fun referrerComponent(referrerComponent: ReferrerComponent): Builder{
            // Read by the storage, referrer and referrer lifecycle providers, so UserInfoHolder
            // construction also depends on it being set first.
            MetrixComponentDependencies.referrerComponent = referrerComponent
            return this
        }

        /**
         * Performs no check that the three setters were called; a missing component only fails
         * when an accessor reaching it is first used.
         */
        fun build(): MetrixComponent{
            return DIMetrixComponent()
        }
    }

    override fun context(): Context {
        return Context_Provider.get()
    }

    override fun attributionManager(): AttributionManager {
        return AttributionManager_Provider.get()
    }

    override fun authenticationHelper(): Authentication {
        return Authentication_Provider.get()
    }

    override fun deeplinkLauncher(): DeeplinkLauncher {
        return DeeplinkLauncher_Provider.get()
    }

    /**
     * Fills the passed task's fields in place via its field injector; nothing is returned or
     * stored here.
     */
    override fun inject(eventsPosterTask: EventsPosterTask) {
        EventsPosterTask_FieldsInjector.injectFields(eventsPosterTask)
    }

    override fun eventCourier(): EventCourier {
        return EventCourier_Provider.get()
    }

    override fun lifecycle(): Lifecycle {
        return Lifecycle_Provider.get()
    }

    override fun globalLifecycle(): MetrixGlobalLifecycle {
        return MetrixGlobalLifecycle_Provider.get()
    }

    override fun referrerLifecycle(): ReferrerLifecycle {
        return ReferrerLifecycle_Provider.get()
    }

    override fun serverConfig(): ServerConfig {
        return ServerConfig_Provider.get()
    }

    override fun advertisingInfoProvider(): AdvertisingInfoProvider {
        return AdvertisingInfoProvider_Provider.get()
    }

    override fun appManifest(): AppManifest {
        return AppManifest_Provider.get()
    }

    override fun deviceIdHelper(): DeviceIdHelper {
        return DeviceIdHelper_Provider.get()
    }

    override fun geoUtils(): GeoUtils {
        return GeoUtils_Provider.get()
    }

    override fun legacySupport(): LegacySupportPatch {
        return LegacySupportPatch_Provider.get()
    }

    override fun networkInfoHelper(): NetworkInfoHelper {
        return NetworkInfoHelper_Provider.get()
    }

    override fun appState(): AppState {
        return AppState_Provider.get()
    }

    override fun simInfoHelper(): SimInfoHelper {
        return SimInfoHelper_Provider.get()
    }

    override fun sessionProvider(): SessionProvider {
        return SessionProvider_Provider.get()
    }

    override fun sessionIdProvider(): SessionIdProvider {
        return SessionIdProvider_Provider.get()
    }

    override fun inject(sessionEndDetectorTask: SessionEndDetectorTask) {
        SessionEndDetectorTask_FieldsInjector.injectFields(sessionEndDetectorTask)
    }

    override fun applicationInfoHelper(): ApplicationInfoHelper {
        return ApplicationInfoHelper_Provider.get()
    }

    override fun manifestReader(): ManifestReader {
        return ManifestReader_Provider.get()
    }

    override fun referrer(): Referrer {
        return Referrer_Provider.get()
    }

    /**
     * The UserInfoHolder provider caches its instance after first construction, while the
     * MetrixComponentDependencies-backed providers ask the upstream component again on every call.
     */
    override fun userIdHolder(): UserInfoHolder {
        return UserInfoHolder_Provider.get()
    }

    /**
     * Storage comes from the referrer component, not the internal one, so it needs
     * referrerComponent set.
     */
    override fun metrixStorage(): MetrixStorage {
        return MetrixStorage_Provider.get()
    }

    override fun metrixMoshi(): MetrixMoshi {
        return MetrixMoshi_Provider.get()
    }

    override fun deviceInfoHelper(): DeviceInfoHelper {
        return DeviceInfoHelper_Provider.get()
    }

    override fun userConfiguration(): UserConfiguration {
        return UserConfiguration_Provider.get()
    }

    override fun deviceInfoProvider(): DeviceInfoProvider {
        return DeviceInfoProvider_Provider.get()
    }

    companion object {
        /**
         * Entry point for assembling the component; callers set dependencies on the returned
         * builder before calling build.
         */
        fun builder(): Builder {
            return Builder()
        }
    }

}
