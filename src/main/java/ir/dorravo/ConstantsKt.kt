/*
 * Compares the engine name with "android"; because ENGINE_NAME is "android", isNativeSDK returns
 * true and notNativeSDK returns false.
 */
@file:JvmName("ConstantsKt")

package ir.dorravo

fun isNativeSDK() = Constants.MetrixInfo.ENGINE_NAME == "android"

fun notNativeSDK() = Constants.MetrixInfo.ENGINE_NAME != "android"
