/*
 * App version info with an optional update message, serializable and parcelable, kept intact by
 * the Keep annotation.
 */
package com.calnotro.ir.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class AppVersion(
    val versionName: String,
    var version: Int,
    var isForceUpdate: Boolean,
    val updateMessage: String?,
) : Parcelable
