/*
 * Checks the purchase repository's receipt cache. It starts empty, holds a receipt written through
 * the payment receipt source, and is empty again after removeUnclearReceipt drops that receipt.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.model.PaymentReceipt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentReceiptsTest {

    private val component = ApplicationProvider.getApplicationContext<BaseApplication>().component

    @Test
    fun aCachedReceiptIsUnclearUntilItIsRemoved() = runBlocking {
        val manager = component.purchaseRepository.get()
        val receipt = PaymentReceipt("token-1", "7", "Gold", 3)
        assertEquals(false, manager.getHasReceiptsFlow().first())

        // The receipt is written through the source and read through the repository, so both must
        // see the same store.
        component.paymentReceiptSource.get().updatePayment(receipt)
        assertEquals(listOf(receipt), manager.getReceiptsFlow().first())

        manager.removeUnclearReceipt(receipt)
        assertEquals(false, manager.getHasReceiptsFlow().first())
    }
}
