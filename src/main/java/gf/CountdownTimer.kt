package gf

import countdown.SecondsTimer
import javax.inject.Inject

/** The timed exercise's countdown. */
class CountdownTimer @Inject constructor() : SecondsTimer()
