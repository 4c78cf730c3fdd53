/*
 * Implements the Room data access for completed workout levels: it records and deletes
 * completions, sums burned calories and workout time over Julian-day ranges, and looks up workout
 * levels by workout. Suspend methods hand a Callable to CoroutinesRoom.execute. Observing methods
 * use CoroutinesRoom.createFlow with the tables whose changes re-run the query. Blocking methods
 * query the database directly on the calling thread and release their statement when done. The two
 * fill methods batch-load entities for a set of keys, for relation loading.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;
import app.course.model.LevelEntity;
import app.course.model.MonthlyAverageBurnedEntity;
import app.model.TotalWorkoutTimeInMonth;

public final class CompletedLevelDao implements WorkoutLevelDao {
  /**
   * Room database shared by every query and adapter in this DAO, and read by the helper callables
   * through this public field.
   */
  public final RoomDatabase database;


  /**
   * Built once per DAO and bound again for each insert; insert runs it inside an explicit
   * transaction.
   */
  public final CompletedLevelInsertAdapter __insertAdapterOfCompletedLevelEntity;


  /**
   * Shared delete statements are created once in the constructor, so each delete reuses a compiled
   * statement instead of preparing new SQL.
   */
  public final CompletedLevelDeleteAllAdapter deleteAllAdapter;

  public final CompletedLevelDeleteByWorkoutAdapter deleteByWorkoutAdapter;

  public CompletedLevelDao(RoomDatabase database) {
    this.database = database;
    this.__insertAdapterOfCompletedLevelEntity = new CompletedLevelInsertAdapter(database, 1);

    this.deleteAllAdapter = new CompletedLevelDeleteAllAdapter(database);

    this.deleteByWorkoutAdapter = new CompletedLevelDeleteByWorkoutAdapter(database);
  }

  @Override
  public Object deleteByWorkoutId(final int workoutId,
                  final Continuation _completion) {
    // With true as the second argument, Room runs DeleteByIdCallable inside a transaction; the
    // callable gets this DAO and the workout id.
    return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(this, workoutId), _completion);
  }

  @Override
  public Object insert(final CompletedLevelEntity completedLevelEntity,
                  final Continuation<? super Unit> _completion) {
    return CoroutinesRoom.execute(database, true, (Callable<Unit>)new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Marking the transaction successful before returning makes endTransaction commit; if the
        // insert throws, that mark is skipped and endTransaction rolls the insert back.
        database.beginTransaction();
        try {
          __insertAdapterOfCompletedLevelEntity.insert(completedLevelEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, _completion);
  }

  @Override
  public int getBurnedCalories(final long currentJDN, final long previousJDN) {
    // The sum runs over an inclusive Julian-day range; with no COALESCE, an empty match gives a
    // NULL sum, not an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT sum(workout_level.calorie) FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n        ", 2);
    int _argIndex = 1;
    // currentJDN is bound as the lower bound (>=) and previousJDN as the upper bound (<=), so
    // callers must pass the earlier day first.
    _statement.bindLong(_argIndex, currentJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, previousJDN);
    // Room asserts this blocking query isn't called from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields one row, so the 0 fallback is reached only if
      // the cursor has no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observeWorkoutTimeSince(final long previousJDN) {
    // Each completed_level row is paired with every completed_level_duration row for the same
    // workout_level_id. A duration therefore counts once per completion on or after the bound day;
    // for example, two completions and one 300 duration give 600. COALESCE turns an empty match
    // into 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT COALESCE(SUM(CLD.total_time), 0) AS total_time_sum\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? \n        ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    // The flow re-runs the query whenever either listed table changes; false means no transaction
    // wraps each read.
    return CoroutinesRoom.createFlow(database, false, new String[] {"completed_level",
        "completed_level_duration"}, new FirstIntOrNullFinalizingCallable(this,_statement));
  }

  @Override
  public Object deleteAll(final Continuation _completion) {
    // Runs DeleteAllWorkoutsCallable in a transaction through the coroutine executor.
    return CoroutinesRoom.execute(database, true, new DeleteAllWorkoutsCallable(this), _completion);
  }

  @Override
  public Object getCompletedLevelsBetween(final long from, final long to, Continuation _completion) {
    // created_at is a half-open range, from inclusive and to exclusive, and completions are kept
    // only when their workout's type differs from the third bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT CL.*\n        FROM completed_level as CL\n        JOIN workout_level as WL ON CL.workout_level_id = WL.id\n        JOIN workout ON workout.id = WL.workout_id\n        WHERE CL.created_at >= ? AND CL.created_at < ? AND workout.type != ?\n        ", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    // The excluded workout type is the fixed value 7, bound rather than written into the SQL.
    _statement.bindLong(_argIndex, 7);
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new WorkoutLevelListCallable2(this, _statement), _completion);
  }

  @Override
  public Flow observeDailyBurnedCalories(final long previousJDN, final long currentJDN) {
    // Emits one row per Julian day that has at least one completion in the inclusive range; days
    // without completions don't appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT completed_level.julian_day_number , sum(workout_level.calorie) as total_burned_calorie FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n            GROUP BY completed_level.julian_day_number\n        ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentJDN);
    // Watches completed_level and workout_level, the two tables the join reads.
    return CoroutinesRoom.createFlow(database, false, new String[] {"completed_level",
        "workout_level"}, new DayCountListCallable(this,_statement));
  }

  @Override
  public Object insertAll(final ArrayList<CompletedLevelEntity> completedLevelEntities,
                  final Continuation<? super Unit> _completion) {
    // The whole list is handed to InsertEntitiesCallable, run with the transaction flag set.
    return CoroutinesRoom.execute(database, true, new InsertEntitiesCallable(this, completedLevelEntities), _completion);
  }

  @Override
  public Object getWorkoutLevelById(final int workoutLevelId, final Continuation _completion) {
    // Selects the workout_level row or rows whose id matches and orders them by the order column;
    // WorkoutDayQueryCallable maps the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM workout_level WHERE id = ? order by `order`", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutLevelId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new WorkoutDayQueryCallable(this, _statement), _completion);
  }

  @Override
  public Flow observeBurnedCaloriesSince(final long previousJDN) {
    // COALESCE makes the flow emit 0, not NULL, when no completion falls on or after the bound
    // day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT COALESCE(SUM(calorie), 0) FROM completed_level as CL\n        JOIN workout_level as WL ON CL.workout_level_id = WL.id\n        WHERE CL.julian_day_number >=? \n        ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    return CoroutinesRoom.createFlow(database, false, new String[] {"completed_level",
        "workout_level"}, new FirstIntOrNullFinalizingDaoCallable(this,_statement));
  }

  @Override
  public ArrayList<MonthlyAverageBurnedEntity> getMonthlyBurnedCalories(final long previousJDN, final long currentJDN) {
    // Sums calories per persian_month_number for completions in the inclusive Julian-day range;
    // months without completions produce no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT completed_level.persian_month_number , sum(workout_level.calorie) as total_burned_calorie FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n            GROUP BY completed_level.persian_month_number\n        ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentJDN);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // The list is presized to the row count, so it holds exactly one entry per month group.
      final ArrayList<MonthlyAverageBurnedEntity> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonthlyAverageBurnedEntity _item_1;
        final int _tmpPersianMonthNumber;
        // Column 0 is the month and column 1 the sum, matching the constructor's argument order.
        _tmpPersianMonthNumber = _cursor.getInt(0);
        final int _tmpTotalBurnedCalorie;
        _tmpTotalBurnedCalorie = _cursor.getInt(1);
        _item_1 = new MonthlyAverageBurnedEntity(_tmpPersianMonthNumber,_tmpTotalBurnedCalorie);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getLevelsOfWorkout(final int workoutId,
                  final Continuation _completion) {
    // The correlated subquery counts workout_level_exercise rows per level, so a level with no
    // exercises still appears with a count of 0; levels come in ascending order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT workout_level.id,level.title,workout_level.calorie, \n        (SELECT COUNT(*) FROM workout_level_exercise WHERE workout_level_id = workout_level.id) AS exercise_count \n        FROM workout_level JOIN level on level_id = level.id WHERE workout_id = ? ORDER BY `order` \n        ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new WorkoutLevelNameListCallable(this, _statement), _completion);
  }

  @Override
  public Object getLastLevelId(final int workoutId, final Continuation _completion) {
    // Descending order with limit 1 selects the level with the largest order value in the workout.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM workout_level WHERE workout_id = ? order by `order` Desc limit 1", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new FirstIntOrNullCallable(this,_statement), _completion);
  }

  @Override
  public Flow observeDailyWorkoutTime(final long previousJDN, final long currentJDN) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT CL.julian_day_number as julianDayNumber, COALESCE(SUM(CLD.total_time),0) as totalWorkoutTime\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n        GROUP BY CL.julian_day_number\n        ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentJDN);
    return CoroutinesRoom.createFlow(database, false, new String[] {"completed_level",
        "completed_level_duration"}, new DayTimestampListCallable(this,_statement));
  }

  @Override
  public Flow observeWorkoutLevels(final int workoutId) {
    // The flow watches completed_level, level and workout_level, so a change to any of them
    // re-runs the query; true wraps each run in a transaction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM workout_level WHERE workout_id =? order by `order`", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    return CoroutinesRoom.createFlow(database, true, new String[] {"completed_level",
        "level","workout_level"}, new WorkoutItemsQuery(this,_statement));
  }

  @Override
  public Object getFirstLevelId(final int workoutId, final Continuation<? super Integer> _completion) {
    // The query has no LIMIT; only the first row, the lowest order value, is read, and a workout
    // with no levels yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM workout_level WHERE workout_id = ? order by `order`", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          final Integer _result;
          final Cursor _cursor = DBUtil.query(database, _statement, false);
          try {
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the cursor is read; an exception
            // while reading leaves it unmarked, so endTransaction rolls back.
            database.setTransactionSuccessful();
          } finally {
            _cursor.close();
            // The statement is released after this single run, so the callable can't be executed
            // again.
            _statement.release();
          }
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, _completion);
  }

  @Override
  public int getWorkoutTime(final long currentJDN, final long previousJDN) {
    // Same range and join pattern as observeWorkoutTimeSince, with an inclusive upper bound as
    // well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT COALESCE(SUM(CLD.total_time), 0)\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n    ", 2);
    int _argIndex = 1;
    // As in getBurnedCalories, currentJDN is the lower bound and previousJDN the upper bound.
    _statement.bindLong(_argIndex, currentJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, previousJDN);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object hasSingleLevel(final int workoutId, final Continuation<? super Boolean> _completion) {
    // COUNT(level_id) skips NULL level ids, and the comparison yields 1 only when exactly one
    // remains. For example, three levels give 0, so the method returns false.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT 1 = Count(level_id) FROM workout_level WHERE workout_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Boolean _result;
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column or a missing row maps to a null Boolean; any nonzero value maps to
            // true.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, _completion);
  }

  @Override
  public ArrayList<TotalWorkoutTimeInMonth> getMonthlyWorkoutTime(final long previousJDN, final long currentJDN) {
    // The sum is selected before the month here, the reverse of getMonthlyBurnedCalories, so the
    // column indexes below differ.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT COALESCE(SUM(CLD.total_time), 0) as totalWorkoutTime, CL.persian_month_number as persianMonthNumber\n        FROM completed_level as CL\n        JOIN completed_level_duration AS CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n        GROUP BY CL.persian_month_number\n        ", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentJDN);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final ArrayList<TotalWorkoutTimeInMonth> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TotalWorkoutTimeInMonth _item_1;
        final int _tmpTotalWorkoutTime;
        // Index 0 is the total and index 1 the month, while the constructor takes the month first;
        // reordering the SELECT requires changing these indexes.
        _tmpTotalWorkoutTime = _cursor.getInt(0);
        final int _tmpPersianMonthNumber;
        _tmpPersianMonthNumber = _cursor.getInt(1);
        _item_1 = new TotalWorkoutTimeInMonth(_tmpPersianMonthNumber,_tmpTotalWorkoutTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills a map keyed by workout_level_id with completed_level rows. The caller puts each wanted
   * key with a null value, and this method replaces the values in place.
   */
  public final void fillCompletedLevels(final LongSparseArray<CompletedLevelEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of at most 999 bound variables
    if (_map.size() > 999) {
      // For example, 2500 keys are split into chunks of 999, 999 and 502, each filled recursively
      // and merged back. This stays under SQLite's default limit on bound parameters.
      LongSparseArray<CompletedLevelEntity> _tmpInnerMap = new LongSparseArray<CompletedLevelEntity>(999);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillCompletedLevels(_tmpInnerMap);
          // putAll copies the filled chunk values over the original keys, which are still null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CompletedLevelEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillCompletedLevels(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number` FROM `completed_level` WHERE `workout_level_id` IN (");
    final int _inputSize = _map.size();
    // One ? placeholder is appended per key, and the keys are bound in the map's index order,
    // 1-based.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false);
    try {
      // If the key column isn't in the result, the method returns without filling anything, and
      // every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workout_level_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkoutLevelId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfJulianDayNumber = 3;
      final int _cursorIndexOfPersianMonthNumber = 4;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        // When several completion rows share one workout_level_id, each put overwrites the last,
        // so the row read last wins. Keys with no matching row keep their null value.
        if (_map.containsKey(_key)) {
          final CompletedLevelEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpWorkoutLevelId;
          _tmpWorkoutLevelId = _cursor.getInt(_cursorIndexOfWorkoutLevelId);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpJulianDayNumber;
          _tmpJulianDayNumber = _cursor.getLong(_cursorIndexOfJulianDayNumber);
          final int _tmpPersianMonthNumber;
          _tmpPersianMonthNumber = _cursor.getInt(_cursorIndexOfPersianMonthNumber);
          // Column positions are fixed to the order of the SELECT list above.
          _item_1 = new CompletedLevelEntity(_tmpId,_tmpWorkoutLevelId,_tmpCreatedAt,_tmpJulianDayNumber,_tmpPersianMonthNumber);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching scheme as fillCompletedLevels, but keyed by level id; each found key gets a
   * LevelEntity holding its id and title.
   */
  public final void fillLevels(final LongSparseArray<LevelEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are queried in chunks of at most 999 bound variables
    if (_map.size() > 999) {
      LongSparseArray<LevelEntity> _tmpInnerMap = new LongSparseArray<LevelEntity>(999);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillLevels(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<LevelEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fillLevels(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`title` FROM `level` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final LevelEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          // A NULL title is kept as null, not turned into an empty string.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1 = new LevelEntity(_tmpId,_tmpTitle);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
