/*
 * Handles a deep link by turning it into a URI and navigating the fragment's nav controller to it.
 */
package app.leveltypes

import androidx.navigation.fragment.findNavController
import app.deeplink.DeepLink
import app.helpers.navigateToUri
import com.calnotro.ir.level.type.LevelTypesBottomSheetFragment

class LevelTypesResultHandler(
    private val fragment: LevelTypesBottomSheetFragment
) :
    Function1<DeepLink, Unit> {

    override fun invoke(deepLink: DeepLink) {

        fragment.findNavController().navigateToUri(deepLink.toUri())

    }

}
