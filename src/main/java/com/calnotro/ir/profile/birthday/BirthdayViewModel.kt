/*
 * Loads the user's stored birthday into a nullable state flow for the picker and writes the picked
 * date back. The init collector converts each user emission. A success whose stored instant reads
 * as year 1970, month 0, day 1 in Gregorian is treated as unset and replaced by a Persian default
 * date. Any other success is re-read as a Persian date in the default time zone. Non-success
 * emissions give null. saveBirthday reads the same state, saves its millis and syncs only after a
 * successful save.
 */
package com.calnotro.ir.profile.birthday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.calendar2.CalendarDate as Birthday
import calendar.model.CalendarType
import core.result.Resource2
import app.snackbar.SnackBarQueue
import io.SyncUserManager
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserBirthdayUseCase
import java.util.TimeZone

class BirthdayViewModel(
    private val userRepository: SnackBarQueue,
    private val birthdayRepository: SetUserBirthdayUseCase,
    private val syncUserManager: SyncUserManager,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {
    /**
     * Null until the first user emission arrives, and again after any emission that is not a
     * success.
     */
    val birthdayState = MutableStateFlow<Birthday?>(null)
    /**
     * The same mutable flow rather than a read-only view, so callers can write the picked date
     * into it.
     */
    val birthday = birthdayState

    init {
        viewModelScope.launch {
            getUserUseCase.invoke(Unit).collect { birthday ->
                birthdayState.value = if (birthday is Resource2.ResourceSuccess) {
                    // Read in Gregorian first so the check below compares Gregorian year, month
                    // and day.
                    val birthdayData = Birthday(birthday.data.birthday, TimeZone.getDefault(), CalendarType.GREGORIAN)
                    if (birthdayData.year == 1970
                        && birthdayData.dayOfMonth == 1
                        && birthdayData.month == 0
                    ) {
                        // No birthday stored yet: the picker starts at its default date.
                        Birthday(CalendarType.PERSIAN, DEFAULT_YEAR, 0, 1)
                    } else {
                        Birthday(birthday.data.birthday, TimeZone.getDefault(), CalendarType.PERSIAN)
                    }
                } else {
                    null
                }
            }
        }
    }

    /** Stores the picked date in the user DataStore, then sends the user to the server; the sheet closes at once, so the save outlives the sheet's scope. */
    suspend fun saveBirthday(): Unit = withContext(NonCancellable) {
        // Returns without saving when the state is still null.
        val picked = birthdayState.value ?: return@withContext
        // A failed save skips the sync.
        if (birthdayRepository(picked.timeMillis) is Resource2.ResourceSuccess) syncUserManager.sync()
    }

    private companion object {
        /**
         * Persian-calendar year the picker starts at when no birthday is stored.
         */
        const val DEFAULT_YEAR = 1370
    }
}
