/*
 * Declares the contract of the Metrix dependency graph: accessors that return each shared service,
 * and two inject methods that fill fields of an existing task object. It extends
 * MetrixModuleComponent, so implementations also satisfy that module contract. DIMetrixComponent
 * implements it by delegating each method to a static provider object.
 */
package ir.dorravo.di

import android.content.Context

import ir.dorravo.AppManifest
import ir.dorravo.AttributionManager
import ir.dorravo.Authentication
import ir.dorravo.DeeplinkLauncher
import ir.dorravo.UserConfiguration
import ir.dorravo.UserInfoHolder
import ir.dorravo.internal.LegacySupportPatch
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.init.MetrixModuleComponent
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.lifecycle.AppState
import ir.dorravo.lifecycle.Lifecycle
import ir.dorravo.messaging.EventCourier
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.referrer.Referrer
import ir.dorravo.referrer.internal.ReferrerLifecycle
import ir.dorravo.session.SessionEndDetectorTask
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.session.SessionProvider
import ir.dorravo.utils.DeviceIdHelper
import ir.dorravo.utils.DeviceInfoProvider
import ir.dorravo.utils.GeoUtils
import ir.dorravo.utils.NetworkInfoHelper
import ir.dorravo.utils.SimInfoHelper

interface MetrixComponent : MetrixModuleComponent {

    /**
     * Populates fields of an already created EventsPosterTask rather than returning a new one.
     */
    fun inject(eventsPosterTask: EventsPosterTask)

    /**
     * Same in-place field injection, for SessionEndDetectorTask; the overload is chosen by
     * argument type.
     */
    fun inject(sessionEndDetectorTask: SessionEndDetectorTask)

    fun context(): Context

    fun appManifest(): AppManifest

    fun attributionManager(): AttributionManager

    fun authenticationHelper(): Authentication

    fun deeplinkLauncher(): DeeplinkLauncher

    fun eventCourier(): EventCourier

    fun lifecycle(): Lifecycle

    fun globalLifecycle(): MetrixGlobalLifecycle

    fun referrerLifecycle(): ReferrerLifecycle

    fun serverConfig(): ServerConfig

    fun advertisingInfoProvider(): AdvertisingInfoProvider

    fun deviceIdHelper(): DeviceIdHelper

    fun geoUtils(): GeoUtils

    fun legacySupport(): LegacySupportPatch

    fun networkInfoHelper(): NetworkInfoHelper

    fun appState(): AppState

    fun simInfoHelper(): SimInfoHelper

    fun sessionProvider(): SessionProvider

    fun sessionIdProvider(): SessionIdProvider

    fun applicationInfoHelper(): ApplicationInfoHelper

    fun manifestReader(): ManifestReader

    fun referrer(): Referrer

    /**
     * Named for a user id but returns the whole UserInfoHolder.
     */
    fun userIdHolder(): UserInfoHolder

    /**
     * The DI implementation draws storage from the referrer component, so callers need that
     * component registered.
     */
    fun metrixStorage(): MetrixStorage

    fun metrixMoshi(): MetrixMoshi

    fun deviceInfoHelper(): DeviceInfoHelper

    fun userConfiguration(): UserConfiguration

    fun deviceInfoProvider(): DeviceInfoProvider
}
