/*
 * Returns a copy of the given TaldeVexIds with its ids cleared and other fields kept.
 */
package app.valdalin

import com.calnotro.ir.datastore.TaldeVexIds

class RemoveValdaLinAction {

    suspend operator fun invoke(input: TaldeVexIds): TaldeVexIds {
        return input
            .toBuilder()
            .clearIds()
            .build()
    }
}
