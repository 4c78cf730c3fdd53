/*
 * Gathers unrelated static helpers in a companion object and implements several callback
 * interfaces on the instance. The helpers cover UTF-8 validation of byte ranges, 4x4 float matrix
 * math, XML pull-parser checks, colour formatting, integer hashing, filter-set merging and
 * per-config dispatcher caching. The matrix helpers share one layout: 16 floats in column-major
 * order, with 2D points packed as two float bit patterns in a Long, so transformPoint feeds
 * setEllipsizedWidth. The instance side forwards task starts, builds disk cache loaders, writes
 * ByteBuffers to files, creates sorted maps and maps a Status to an exception.
 */
package app.util2

import android.graphics.Color
import android.util.Log
import app.helpers.SharedHelpers
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.m8_2
import g7.DatabaseConfig
import i2.DefaultWeights
import i2.LayoutWeight
import i2.WeightedLayout
import je.ScopedTask
import k7.CacheLoader
import l7.DiskCacheLoader
import ga.TaskController
import ga.TaskListener
import cq.closeFinally
import mq.ExecutorDispatcher
import mq.LogDataStore
import oq.FlowSource
import pb.Lifecycle2
import pq.FlowCollector
import pq.FlowFailure
import r9.EncodeOptions
import r9.ResourceEncoder
import ma.FileWriter
import sd.LayoutParams
import u6.FilterSet
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.TreeMap
import kotlin.math.max
import kotlin.math.min
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AppUtils :ScopedTask, CacheLoader.CacheFactory, ResourceEncoder, TaskListener, Lifecycle2 {
    companion object {
        @JvmField
        var sharedConfig: SharedHelpers? = null

        // Maps a zero-based ordinal to its one-based value, falling back to 1
        @JvmStatic
        fun findByOrdinal(value: Int): Int {
            // Scans the six candidates in order and returns the first whose value minus one equals
            // the input, so 0 gives 1 and 5 gives 6.
            val candidates = intArrayOf(1, 2, 3, 4, 5, 6)
            val count = 6
            for (index in 0 until count) {
                val key = candidates[index]
                if ((key - 1) == value) {
                    return key
                }
            }
            return 1
        }

        /**
         * Checks bytes from index up to size (exclusive) using signed byte values: lead bytes
         * 0xC2..0xDF are -62..-33, 0xE0..0xEF are -32..-17, 0xF0 and up are -16..-1, and
         * continuation bytes 0x80..0xBF are -128..-65.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, index: Int, size: Int): Boolean {
            var i = index
            // Skip the leading ASCII run
            while (i < size && bytes[i] >= 0) {
                i++
            }
            // The index advances past a whole sequence before its last continuation byte is
            // tested, but a failing test returns at once, so that advance never matters.
            while (i < size) {
                val next = i + 1
                val b: Int = bytes[i].toInt()
                if (b < 0) {
                    // Two-byte sequence; leads below -62 (0x80..0xC1) are rejected because they
                    // are stray continuation bytes or overlong forms.
                    if (b < -32) {
                        if (next >= size) {
                            return false
                        }
                        if (b < -62) {
                            return false
                        }
                        i += 2
                        if (bytes[next] > -65) {
                            return false
                        }
                    } else if (b < -16) {
                        // With fewer than two bytes after the lead, the truncated tail goes to
                        // m8_2.a and counts as valid only when that returns 0.
                        if (next >= size - 1) {
                            return m8_2.a(bytes, next, size) == 0
                        }
                        val thirdIndex = i + 2
                        val second = bytes[next]
                        // 0xE0 needs a second byte of at least 0xA0, which rejects overlong forms,
                        // and 0xED needs one below 0xA0, which rejects encoded surrogates.
                        if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                            i += 3
                            if (bytes[thirdIndex] > -65) {
                                return false
                            }
                        } else {
                            return false
                        }
                    } else if (next >= size - 2) {
                        // With fewer than three bytes after a four-byte lead, the tail is judged
                        // by m8_2.a in the same way.
                        return m8_2.a(bytes, next, size) == 0
                    } else {
                        val thirdIndex = i + 2
                        val second = bytes[next]
                        // Range check on lead and second byte: for 0xF0,0x90 the sum is 0 and
                        // passes; for 0xF0,0x80 it is -16, shifting to -1, and fails as overlong;
                        // for 0xF4,0x90 it is 0x40000000, shifting to 1, and fails as past
                        // U+10FFFF.
                        if (second <= -65 && (((b shl 28) + (second + 112)) shr 30) == 0) {
                            val fourthIndex = i + 3
                            if (bytes[thirdIndex] <= -65) {
                                i += 4
                                if (bytes[fourthIndex] > -65) {
                                    return false
                                }
                            } else {
                                return false
                            }
                        } else {
                            return false
                        }
                    }
                } else {
                    i = next
                }
            }
            return true
        }

        /**
         * Writes the identity into the first 16 entries; the array must hold at least 16 floats.
         */
        @JvmStatic
        fun setIdentity(matrix: FloatArray) {
            val count = 4
            for (i in 0 until count) {
                for (j in 0 until count) {
                    matrix[j * 4 + i] = (if (i == j) 1f else 0f)
                }
            }
        }

        /**
         * Maps 1, 2 and 3 to a name, and any other value to "Invalid".
         */
        @JvmStatic
        fun describeOverflow(value: Int): String {
            return when {
                AppUtils.isSameInt(value, 1) -> "Clip"
                AppUtils.isSameInt( value, 2) -> "Ellipsis"
                AppUtils.isSameInt(value, 3) -> "Visible"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            // Alpha becomes a fraction, so 0x80FF0000 formats as "rgba(255,0,0,0.502)"; Locale.US
            // keeps the decimal separator a dot.
            val rgba = arrayOf(Color.red(color), Color.green(color), Color.blue(color),
                Color.alpha(color) / 255.0
            )
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *rgba)
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmField
        var instance: AppUtils? = null

        // Murmur3-style mixing of a hash code
        @JvmStatic
        fun hashInt(inti : Int): Int{
            // Multiplies, rotates left by 15, then multiplies again; 0 maps to 0.
            var i = inti
            i *= -862048943
            return Integer.rotateLeft(i,15)*461845907
        }

        @JvmStatic
        fun hashObject(`object`: Any?): Int {
            // A null object hashes as 0.
            return hashInt(`object`?.hashCode() ?: 0)
        }

        // Packs the first value into the high 32 bits and the second into the low 32 bits
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            val high = a.toBits().toLong()
            // The mask is needed because toLong sign-extends: for -1f the bits 0xBF800000 would
            // otherwise become 0xFFFFFFFFBF800000 and overwrite the high half.
            return (b.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Applies the matrix to the point, including the perspective divide
        @JvmStatic
        fun transformPoint(point: Long, matrix: FloatArray): Long {
            // Treats the matrix as column-major with z taken as 0; x and y are read back out of
            // the packed point through BodySectionNavigationAction.
            val x = BodySectionNavigationAction.unpackX(point)
            val y = BodySectionNavigationAction.unpackY(point)
            val w = matrix[3] * x + matrix[7] * y + matrix[15]
            // When w is 0 the reciprocal is infinite, so the scale becomes 0 and the point
            // collapses to (0,0) instead of producing infinities or NaN.
            val wInv = (1f / w).let {
                if (it.isInfinite() || it.isNaN()) 0f else it
            }
            val tx = (matrix[0] * x + matrix[4] * y + matrix[12]) * wInv
            val ty = (matrix[1] * x + matrix[5] * y + matrix[13]) * wInv
            return SharedHelpers.packFloats(tx, ty)
        }

        /**
         * Replaces the rectangle in place with the axis-aligned bounds of its four transformed
         * corners; all four are needed because rotation or perspective can make any corner the
         * extreme one.
         */
        @JvmStatic
        fun setEllipsizedWidth(matrix: FloatArray, outRect: GenderNavigationAction) {
            val xyTl =
                transformPoint(SharedHelpers.packFloats(outRect.left, outRect.top), matrix)
            val xyBl =
                transformPoint(
                    SharedHelpers.packFloats(outRect.left, outRect.bottom),
                    matrix
                )
            val xyTr =
                transformPoint(SharedHelpers.packFloats(outRect.right, outRect.top), matrix)
            val xyBr =
                transformPoint(
                    SharedHelpers.packFloats(outRect.right, outRect.bottom),
                    matrix
                )
            // A 90-degree rotation of (0,0,2,1) gives corners with x between -1 and 0 and y
            // between 0 and 2, so the result is (-1,0,0,2).
            outRect.left =
                min(
                    min(
                        BodySectionNavigationAction.unpackX(xyTl),
                        BodySectionNavigationAction.unpackX(xyBl)
                    ),
                    min(BodySectionNavigationAction.unpackX(xyTr), BodySectionNavigationAction.unpackX(xyBr))
                )
            outRect.top =
                min(
                    min(BodySectionNavigationAction.unpackY(xyTl), BodySectionNavigationAction.unpackY(xyBl)),
                    min(BodySectionNavigationAction.unpackY(xyTr), BodySectionNavigationAction.unpackY(xyBr))
                )
            outRect.right = max(
                max(
                    BodySectionNavigationAction.unpackX(xyTl),
                    BodySectionNavigationAction.unpackX(xyBl)
                ),
                max(BodySectionNavigationAction.unpackX(xyTr), BodySectionNavigationAction.unpackX(xyBr))
            )
            outRect.bottom = max(
                max(BodySectionNavigationAction.unpackY(xyTl), BodySectionNavigationAction.unpackY(xyBl)),
                max(BodySectionNavigationAction.unpackY(xyTr), BodySectionNavigationAction.unpackY(xyBr))
            )
        }

        @JvmStatic
        suspend fun collectFlow(collector: pq.FlowCollector, flow : oq.FlowSource, releaseOnExit: Boolean){
            // A FlowFailure collector ends the call with its stored error before the flow is
            // touched or released.
            if (collector is FlowFailure) throw collector.error
            var thrown: Throwable? = null
            try {
                val iterator = flow.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // The throwable is kept so closeFinally learns why iteration ended, then it is
                // rethrown unchanged.
                thrown = e
                throw e
            } finally {
                // With releaseOnExit false the flow is left open on both success and failure, and
                // closing it is up to the caller.
                if (releaseOnExit) {
                    flow.closeFinally(thrown)
                }
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTagNamed(parser: XmlPullParser, name: String?): Boolean {
            // Reads the parser's current event without advancing it; a null name matches only a
            // null tag name.
            return (parser.eventType == XmlPullParser.END_TAG) && (parser.name == name)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTagNamed(parser: XmlPullParser, name: String?): Boolean {
            return (parser.eventType == XmlPullParser.START_TAG) && (parser.name == name)
        }


        @JvmStatic
        fun getQueryDispatcher(queryConfig: DatabaseConfig): LogDataStore {
            // The cache entry under this key is created once per config, so later calls return the
            // same dispatcher; it is cast to LogDataStore on return.
            return queryConfig.cache.getOrPut("QueryDispatcher") {
                ExecutorDispatcher(queryConfig.internalQueryExecutor)
            } as LogDataStore
        }

        @JvmStatic
        fun getTransactionDispatcher(transactionConfig: DatabaseConfig): LogDataStore {
            // A separate key keeps the transaction dispatcher apart from the query dispatcher even
            // though both live in one cache.
            return transactionConfig.cache.getOrPut("TransactionDispatcher") {
                ExecutorDispatcher(transactionConfig.internalTransactionExecutor)
            } as LogDataStore
        }

        @JvmStatic
        fun getAttributeValueByName(parser: XmlPullParser, name: String?): String? {
            // Scans attributes in order and returns the first exact name match, or null when none
            // matches.
            for (i in 0 until parser.attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun translateMatrix(matrix: FloatArray, xTrans: Float, yTrans: Float) {
            val x = matrix[0] * xTrans + matrix[4] * yTrans + matrix[8] * 0f + matrix[12]
            val y = matrix[1] * xTrans + matrix[5] * yTrans + matrix[9] * 0f + matrix[13]
            val z = matrix[2] * xTrans + matrix[6] * yTrans + matrix[10] * 0f + matrix[14]
            val w = matrix[3] * xTrans + matrix[7] * yTrans + matrix[11] * 0f + matrix[15]
            matrix[12] = x
            matrix[13] = y
            matrix[14] = z
            matrix[15] = w
        }

        @JvmStatic
        fun collectFilters(fileVideoFilter: FilterSet?, globalVideoFilters: Array<String>?, globalFilterMap: Map<String, Any?>)  : FilterSet? {
            // Without a file filter, a single global name returns that map entry as it is, several
            // names merge into a new FilterSet, and an empty array returns null.
            return if (fileVideoFilter == null) {
                when {
                    globalVideoFilters == null -> null
                    globalVideoFilters.size == 1 -> {
                        globalFilterMap[globalVideoFilters[0]] as FilterSet?
                    }
                    globalVideoFilters.size > 1 -> {
                        val externalFilterSet = FilterSet()
                        for (s in globalVideoFilters) {
                            externalFilterSet.add(globalFilterMap[s] as FilterSet?)
                        }
                        externalFilterSet
                    }
                    else -> fileVideoFilter
                }
            } else {
                // With a file filter, the global filters are added into that same object, which is
                // changed in place and returned.
                when {
                    globalVideoFilters != null && globalVideoFilters.size == 1 -> {
                        fileVideoFilter.add(globalFilterMap[globalVideoFilters[0]] as FilterSet?)
                        fileVideoFilter
                    }
                    globalVideoFilters != null && globalVideoFilters.size > 1 -> {
                        for (s in globalVideoFilters) {
                            fileVideoFilter.add(globalFilterMap[s] as FilterSet?)
                        }
                        fileVideoFilter
                    }
                    else -> fileVideoFilter
                }
            }
        }

        @JvmStatic
        fun checkLineLimits(minLines: Int, maxLines: Int) {
            // Both checks throw IllegalArgumentException; for example minLines 3 with maxLines 2
            // fails the second.
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }

            require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
        }

        @JvmStatic
        fun withWeight(width: Int, weight: LayoutWeight): WeightedLayout {
            // The three trailing arguments are fixed at 0, a new DefaultWeights and 0.
            return WeightedLayout(width, weight, 0, DefaultWeights(), 0)
        }

    }
    override fun start(task: TaskController) {
        task.onStart()
    }
    override fun stop(task: TaskController) {
    }

    /**
     * Builds a disk loader from the request's context, key, kind and flag.
     */
    override fun create(old: CacheLoader.LoadRequest): CacheLoader {
        val oldStorage  = old.kind
        val oldKey = old.flag
        return DiskCacheLoader(old.context, old.key, oldStorage, oldKey)
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        var success = false
        // A non-null value that is not a ByteBuffer makes this cast throw ClassCastException.
        val byteBuffer = data as ByteBuffer?
        try {
            FileWriter.writeToFile(byteBuffer, file)
            success = true
        } catch (e: IOException) {
            // An IOException yields false and is logged only when debug logging is enabled for the
            // tag; other exceptions propagate.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return success
    }

    override fun createMap(): Any? {
        // The map orders its keys naturally, so keys must be mutually Comparable.
        return TreeMap<Any, Any>()
    }

    override fun getException(status: Status): Exception {
        // Gives a ResolvableApiException when status.A is non-null, otherwise a plain
        // ApiException.
        return if (status.A != null) ResolvableApiException(status) else ApiException(status)
    }

    fun measure(outerWidth: Float, outerHeight: Float, sides: LayoutParams) {
        throw java.lang.NullPointerException()
    }
}
