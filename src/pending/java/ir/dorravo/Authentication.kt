/*
 * Holds an SDK signature and turns it into an authentication header value. The signature is set
 * either from an enciphered Base64 JSON string or from explicit numbers. getAuthenticationValue
 * returns null until a setSDKSignature overload has been called. Afterwards it hashes the
 * timestamp, the four info numbers and five device-info values chosen by those numbers.
 */
package ir.dorravo

import android.util.Base64

import com.squareup.moshi.Moshi

import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.log.Mlog
import ir.dorravo.messaging.stamp.ParcelStampType
import ir.dorravo.utils.Encipher
import ir.dorravo.utils.mod
import ir.dorravo.utils.sha256

/**
 * Metrix Authentication
 * Builds the signature header value from the SDK signature and device info.
 */
internal class Authentication {

    private var sdkSignature: SDKSignature? = null

    /**
     * Deciphers with the app id, decodes URL-safe Base64, then parses JSON with Moshi; only the
     * parsing step is wrapped, so its failures and a null result both become MetrixException.
     */
    private fun decodeSignature(metrixSignature: String): SDKSignature {
        val decrypted = Encipher.decipherText(metrixSignature, MetrixGlobals.appId)
        val decodedStringBytes = Base64.decode(decrypted, Base64.URL_SAFE)
        val decodedString = String(decodedStringBytes)
        try {
            return Moshi.Builder().build().adapter(SDKSignature::class.java).fromJson(decodedString)
                ?: throw MetrixException("Invalid SDK signature was provided")
        } catch (exception: Exception) {
            throw MetrixException("Invalid SDK signature was provided")
        }
    }

    /**
     * Signature = sha256(timestamp ,$ SDKSignature, $deviceInfo)
     */
    private fun getHeaderSignature(
        signature: SDKSignature,
        deviceInfo: Map<String, Any?>,
        timestamp: Long
    ): String {
        // Sorting makes each index map to the same key regardless of the map's iteration order.
        // The five indexes may repeat, so one value can appear several times.
        val orderedDeviceInfoKeys = deviceInfo.keys.sorted()
        val size = orderedDeviceInfoKeys.size
        // Pick key indexes derived from the timestamp and the signature info
        val deviceInfoKeyIndexes = listOf(
            mod(timestamp, size),
            mod(signature.info1, size),
            mod(signature.info2, size),
            mod(signature.info3, size),
            mod(signature.info4, size)
        )
        val deviceInfoSignature = deviceInfoKeyIndexes.joinToString(separator = "") {
            // A null or missing value is rendered as the text "null".
            deviceInfo[orderedDeviceInfoKeys[it]].toString()
        }
        // Plain concatenation with no separators; for example, timestamp 100, info values 1, 2, 3,
        // 4 and device string "xy" give "1001234xy".
        val signatureBase =
            "$timestamp" +
                "${signature.info1}" +
                "${signature.info2}" +
                "${signature.info3}" +
                "${signature.info4}" +
                deviceInfoSignature

        return sha256(signatureBase)
    }

    fun getAuthenticationValue(
        deviceInfo: Map<String, Any?>,
        timestamp: Long
    ): String? {
        if (sdkSignature == null) return null
        Mlog.debug("Authentication", "SDK is signed. generating the key...")

        val headerSignature = getHeaderSignature(sdkSignature!!, deviceInfo, timestamp)

        // The headers list tells the receiver which fields the signature covers.
        return "Signature secret_id=\"${sdkSignature!!.secretId}\", " +
            "signature=\"$headerSignature\", " +
            "algorithm=\"SHA-256\", " +
            "headers=\"timestamp app_secret metaData.${ParcelStampType.DEVICE_INFO_STAMP.stampName}\""
    }

    fun setSDKSignature(metrixSignature: String) {
        this.sdkSignature = decodeSignature(metrixSignature)
    }

    fun setSDKSignature(secretId: Int, info1: Long, info2: Long, info3: Long, info4: Long) {
        // secretId must be positive, while the info values may be zero but never negative.
        if (secretId <= 0 ||
            info1 < 0 ||
            info2 < 0 ||
            info3 < 0 ||
            info4 < 0
        ) {
            throw MetrixException("Invalid SDK signature was provided")
        }
        this.sdkSignature = SDKSignature(secretId, info1, info2, info3, info4)
    }

    companion object {
        private const val SHA256 = "SHA-256"
    }
}
