/*
 * Wraps one of two repositories behind a single use case that takes a level id. The constructor
 * that is called sets kind and target together. execute forwards to computeDate. Depending on
 * kind, computeDate either records the level as completed with the current Persian calendar date
 * in the default time zone, or asks the level repository for specialized workout data.
 */
package app.progress

import calendar.model.CalendarType

import app.calendar2.CalendarDate

import app.course.model.CompletedLevelEntity

import app.repository.LevelRepositoryImpl
import app.repository.WorkoutProgressRepositoryImpl

import app.usecase.ExerciseUseCase as LevelRepository

import app.util.DateUtils

import java.util.TimeZone

import kotlinx.coroutines.CoroutineDispatcher

public class PersianDateSuspendFunction : LevelRepository<Int, Unit> {

	// 0: stores a completed level, 1: fetches specialized workout data
	val kind: Int
	val target: Any

	public constructor(repository: WorkoutProgressRepositoryImpl, dispatcher: CoroutineDispatcher) : super(dispatcher) {
		this.kind = 0
		this.target = repository
	}

	public constructor(repository: LevelRepositoryImpl, dispatcher: CoroutineDispatcher) : super(dispatcher) {
		this.kind = 1
		this.target = repository
	}

	override suspend fun execute(params: Int) {
		this.computeDate(params);
	}

	public suspend fun computeDate(levelId: Int) {
		when (this.kind) {
			0 -> {
				// The cast holds because kind is 0 only when the constructor that stores a
				// WorkoutProgressRepositoryImpl was used.
				with(this.target as WorkoutProgressRepositoryImpl) {
					val calendarType = CalendarType.PERSIAN
					val zone: TimeZone = DateUtils.defaultTimeZone()
					val calendarDate = CalendarDate(zone, calendarType)
					subscriptions.insert(
						CompletedLevelEntity(
							0, levelId, calendarDate.timeMillis, calendarDate.julianDayNumber, calendarDate.month,
						)
					)
				}
			}

			else -> {
				(this.target as LevelRepositoryImpl).fetchSpecializedWorkoutData(levelId)
			}
		}
	}
}
