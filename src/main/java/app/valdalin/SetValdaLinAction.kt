package app.valdalin

import com.calnotro.ir.datastore.TaldeVexIds

class SetValdaLinAction(private val ids: TaldeVexIds) {
    // The stored value is replaced as a whole, whatever it currently is.
    suspend operator fun invoke(current: TaldeVexIds) = ids
}
