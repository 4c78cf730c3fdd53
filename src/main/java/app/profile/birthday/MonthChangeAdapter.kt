/*
 * Month callback that replaces birthdayState with a copy holding the new month index, and does
 * nothing while the state is null.
 */
package app.profile.birthday

import com.calnotro.ir.profile.birthday.BirthdayViewModel

internal class MonthChangeAdapter(
    private val viewModel: BirthdayViewModel,
) : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
        viewModel.birthdayState.value = viewModel.birthdayState.value?.copy(
            month = p1,
        )
    }
}
