package com.calnotro.ir.feature.wizard.specialized.main

/** A row of the summary step that the user taps. */
enum class PersonalDetail { CONTINUE, TRY_AGAIN, FILL_INFORMATION, SYNC_INFORMATION_IN_APPLE_HEALTH }
