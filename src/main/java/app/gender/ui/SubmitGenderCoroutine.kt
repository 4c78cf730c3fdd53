/*
 * Sends the view model's current gender through the repository. It syncs the user manager only on
 * success, and error, loading and canceled results do nothing.
 */
package app.gender.ui

import core.result.Resource2
import com.calnotro.ir.profile.gender.GenderViewModel

suspend fun GenderViewModel.submitGenderCoroutine() {

    when (genderRepository.invoke(genderState.value)) {

        is Resource2.Error -> {}

        Resource2.Loading, Resource2.Canceled -> {}

        is Resource2.ResourceSuccess -> syncUserManager.sync()

    }

}
