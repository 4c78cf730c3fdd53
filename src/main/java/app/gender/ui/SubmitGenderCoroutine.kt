package app.gender.ui

import app.common.Resource2
import com.calnotro.ir.profile.gender.GenderViewModel

suspend fun GenderViewModel.submitGenderCoroutine() {

    when (genderRepository.invoke(genderState.value)) {

        is Resource2.ResourceError -> {}

        Resource2.ResourceLoading -> {}

        is Resource2.ResourceSuccess -> syncUserManager.sync()

    }

}
