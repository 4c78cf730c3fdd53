/*
 * Gives, as a no-argument function, the DataStore file BAZAAR_PAY_PAYMENT.pb under the context's
 * datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class BazaarPayPaymentFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("BAZAAR_PAY_PAYMENT.pb")
}
