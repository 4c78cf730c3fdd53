/*
 * Lets DataStore persist the receipts message as protobuf. Reads parse the whole stream and writes
 * serialize the whole message. Parse and stream failures are rethrown as CorruptionException,
 * which DataStore treats as a damaged file.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.PaymentReceipts
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal object PaymentReceiptsSerializer : Serializer<PaymentReceipts> {
    /**
     * An empty message, which DataStore hands out while no file has been written yet.
     */
    override val defaultValue: PaymentReceipts = PaymentReceipts.newBuilder().build()

    override suspend fun readFrom(input: InputStream): PaymentReceipts {
        try {
            return PaymentReceipts.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        } catch (exception: IOException){
            // A stream read error is reported the same way as malformed bytes, with the
            // IOException kept as the cause.
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        }
    }

    override suspend fun writeTo(t: PaymentReceipts, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (exception: IOException) {
            // A failed write also surfaces as CorruptionException, with the IOException kept as
            // the cause.
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        }
    }
}
