/*
 * One class serves several unrelated callbacks, and kind picks the behaviour. Value holds what
 * each kind works on: a Context for zza, a CountDownLatch for the completion callbacks, the u5_2,
 * u9.b_2 or i4_2 that b, d and log cast it to, or an overlay or scheduler value. Each method works
 * only with the kind and value it casts to, and any other value fails at the cast.
 */
package app.collections

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v4_2

import app.graphics.n_2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import app.cache.h3_2
import app.cache.i4_2
import app.cache.j3_2
import app.cache.n7_2
import app.cache.o4_2
import app.cache.u5_2

import qb.q_2

public class TaskDispatcher(@JvmField val kind: Int, @JvmField var value: Any?) :
    r9.d_2, pb.j_2, v4_2, n7_2, pc.e_2, pc.d_2, pc.b_2 {
    override fun a(client: com.google.android.gms.common.api.a_2.e_2, completion: pc.h_2) {
        // Kind 7 writes the request and sends it without waiting for a reply; every other kind
        // sends a callback binder built from completion.
        when (kind) {
            7 -> {
                val request: Parcelable? = value as q_2?
                val binderClient: qb.b_2 = client as sb.d_2
                // static read; value unused
                sb.c_2.k
                val service: ec.a_2 = binderClient.x() as sb.a_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.d)
                // static read; value unused
                ec.b_2.a
                // The 0 or 1 marker in front of the parcelable lets the receiver tell a null
                // request from a written one.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                // Flags 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used, and finally recycles
                // the parcel even when transact throws.
                try {
                    service.c.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.b(null)
            }
            else -> {
                val service = (client as dc.i_2).x() as dc.f_2
                val callback = dc.j_2(completion)
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                // static read; value unused
                dc.e_2.a
                // writeStrongBinder needs callback to be an IBinder, which gives the remote side a
                // way back to this process.
                parcel.writeStrongBinder(callback)
                service.c(parcel, 1)
            }
        }
    }
    /**
     * Only a null or empty name is accepted, and any other name throws; the bundle then goes to
     * the u5_2 under "auto" and "_err" with the current time in milliseconds.
     */
    override fun b(name: String?, bundle: Bundle?) {
        if (!TextUtils.isEmpty(name)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val logger = value as u5_2
        logger.l("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }
    /**
     * Copies the whole stream into file through a 64 KiB array borrowed from the u9.b_2 and handed
     * back in finally, whether the copy succeeds or fails. The result is true only when every read
     * was written and close succeeded. An IOException is swallowed and logged only when debug
     * level (3) is enabled for the tag.
     */
    override fun d(
        data: Any,
        file: File,
        options: r9.h_2
    ): Boolean {
        val input = data as InputStream
        val buffer = (value as u9.b_2).c(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            // A short read writes only its count, for example 1000 bytes of the 65536-byte buffer;
            // -1 marks the end of the stream.
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            (value as u9.b_2).d(buffer)
        }
        return success
    }
    /**
     * All three completion callbacks count the latch down, so a waiting thread wakes whatever the
     * outcome; with the default count of one, the first callback releases it.
     */
    override fun e(e: Exception) {
        (value as CountDownLatch).countDown()
    }
    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }
    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }
    override fun toString(): String {
        return when (kind) {
            14 -> androidx.activity.j_2.c(StringBuilder("<"), value as String, '>')
            else -> super.toString()
        }
    }

    /**
     * Returns s4_2.x unless the build type is eng or userdebug and its tags contain dev-keys or
     * test-keys; only in that case is the overrides file read.
     */
    override fun zza(): Any {
        var context = value as Context
        // static read; value unused
        q4_2.f
        val type = Build.TYPE
        val tags = Build.TAGS
        val result: Any = if (type != "eng" && type != "userdebug" || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
            s4_2.x
        } else {
            // On API 24 and later, device-protected storage is used, so the file can be read
            // before the user unlocks the device.
            if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage) {
                context = context.createDeviceProtectedStorageContext()
            }
            // allowThreadDiskReads returns the policy that was in force before either call, so
            // restoring it in finally undoes both relaxations.
            val policy = StrictMode.allowThreadDiskReads()
            try {
                StrictMode.allowThreadDiskWrites()
                // A RuntimeException from getDir is logged and treated like a missing file.
                val overridesFile: File? = try {
                    File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                } catch (e: RuntimeException) {
                    Log.e("HermeticFileOverrides", "no data dir", e)
                    null
                }
                val fileOption = if (overridesFile != null && overridesFile.exists()) u4_2(overridesFile) else s4_2.x
                if (fileOption.b()) {
                    val file = fileOption.a() as File
                    val parsed = try {
                        val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                        val overrides = try {
                            val flags = HashMap<String, MutableMap<String, String>>()
                            // decoded values, keyed by their encoded form
                            val decodedValues = HashMap<String, String>()
                            while (true) {
                                val line = reader.readLine() ?: break
                                // limit = 3 keeps spaces inside the value, so "pkg a b c" gives
                                // ["pkg", "a", "b c"]; lines with fewer parts are logged and
                                // skipped.
                                val parts = line.split(" ", limit = 3)
                                if (parts.size != 3) {
                                    Log.e("HermeticFileOverrides", "Invalid: $line")
                                    continue
                                }
                                val packageName = parts[0]
                                val flagName = Uri.decode(parts[1])
                                // Identical raw values are decoded only once; a result is cached
                                // only if it is under 1024 characters or decoding returned the raw
                                // string itself.
                                var flagValue = decodedValues[parts[2]]
                                if (flagValue == null) {
                                    val rawValue = parts[2]
                                    flagValue = Uri.decode(rawValue)
                                    if (flagValue.length < 1024 || flagValue === rawValue) {
                                        decodedValues[rawValue] = flagValue
                                    }
                                }
                                // Entries are grouped by package, and a later line with the same
                                // package and flag replaces the earlier one; for example, "p
                                // my%20flag a%3Db" stores "a=b" under "my flag".
                                if (!flags.containsKey(packageName)) {
                                    flags[packageName] = HashMap()
                                }
                                flags[packageName]!![flagName] = flagValue
                            }
                            Log.i("HermeticFileOverrides", "Parsed $file")
                            com.google.android.gms.internal.measurement.i4_2(flags)
                        } catch (e: Throwable) {
                            try {
                                reader.close()
                            } catch (closeError: Throwable) {
                                // ignored
                            }
                            throw e
                        }
                        reader.close()
                        overrides
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                    u4_2(parsed)
                } else {
                    s4_2.x
                }
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
        }
        return result
    }

    public constructor() : this(13, CountDownLatch(1))

    @Suppress("UNUSED_PARAMETER")
    constructor(maxPoolQueueSize: Int, extra: Int) : this(5, null) {
        // no request holder factory is available here, so construction fails with a NullPointerException
        val requestHolderFactory: (() -> Any)? = null
        val factory = requestHolderFactory!!
        value = ArrayDeque((0 until maxPoolQueueSize).map { factory() })
    }

    public constructor(viewGroup: ViewGroup) : this(2, viewGroup.overlay)

    /**
     * The scheduler number is also the kind; 4 stores o3.h_2.a applied to the main looper, and any
     * other number stores a new n_2.
     */
    public constructor(scheduler: Int) : this(scheduler, when(scheduler) {
        4 -> o3.h_2.a(Looper.getMainLooper())
        else -> n_2()
    })


    /**
     * Casts on every read, so it fails unless value holds an n_2.
     */
    public val target: n_2 get() = value as n_2
    /**
     * Calls o4_2.k on the i4_2's a.i before choosing a channel. For levels 2 and 5, alternate
     * takes priority over standard: level 5 with both false picks k. Any level other than 1, 2, 4
     * and 5 picks l.
     */
    public fun log(level: Int, message: String?, args: List<*>, alternate: Boolean, standard: Boolean) {
        val logger: j3_2 = (value as i4_2).a.i
        o4_2.k(logger)

        val channel: h3_2
        when(level) {
            1 -> {
                channel = logger.m
            }
            2 -> {
                channel = when {
                    alternate -> logger.g
                    !standard -> logger.h
                    else -> logger.f
                }
            }
            4 -> {
                channel = logger.n
            }
            5 -> {
                channel = when {
                    alternate -> logger.j
                    !standard -> logger.k
                    else -> logger.i
                }
            }
            else -> {
                channel = logger.l
            }
        }

        // One to three args are passed along with the message, and d takes the message first; with
        // zero or four or more args, only the message is passed.
        when(args.size) {
            1 -> channel.b(args[0], message)
            2 -> channel.c(args[0], args[1], message)
            3 -> channel.d(message, args[0], args[1], args[2])
            else -> channel.a(message)
        }
    }

}
