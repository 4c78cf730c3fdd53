package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.course.model.CompletedLevelEntity;
import app.course.model.LevelEntity;
import app.course.model.MonthlyAverageBurnedEntity;
import app.model.TotalWorkoutTimeInMonth;
import app.repository.CancellationContinuation;
import app.repository.LevelTypesContinuation;

public final class CompletedLevelDao implements WorkoutLevelDao {
  public final g7.s_2 __db;


  public final CompletedLevelInsertAdapter __insertAdapterOfCompletedLevelEntity;


  public final CompletedLevelDeleteAllAdapter deleteAllAdapter;

  public final CompletedLevelDeleteByWorkoutAdapter deleteByWorkoutAdapter;

  public CompletedLevelDao(g7.s_2 database) {
    this.__db = database;
    this.__insertAdapterOfCompletedLevelEntity = new CompletedLevelInsertAdapter(database, 1);

    this.deleteAllAdapter = new CompletedLevelDeleteAllAdapter(database);

    this.deleteByWorkoutAdapter = new CompletedLevelDeleteByWorkoutAdapter(database);
  }

  @Override
  public Object deleteByWorkoutId(final int workoutId,
                  final DeleteLevelsContinuation _completion) {
    return g7.f_2.l(__db, new DeleteByIdCallable(this, workoutId), _completion);
  }

  @Override
  public Object insert(final CompletedLevelEntity completedLevelEntity,
                  final np.d_2<? super jp.x_2> _completion) {
    return g7.f_2.l(__db, (Callable<jp.x_2>)new Callable<jp.x_2>() {
      @Override
      public jp.x_2 call() throws Exception {
        __db.c();
        try {
          __insertAdapterOfCompletedLevelEntity.e(completedLevelEntity);
          __db.o();
          return jp.x_2.a;
        } finally {
          __db.k();
        }
      }
    }, _completion);
  }

  @Override
  public int getBurnedCalories(final long currentJDN, final long previousJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT sum(workout_level.calorie) FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, currentJDN);
    _argIndex = 2;
    _statement.N(_argIndex, previousJDN);
    __db.b();
    final Cursor _cursor = dr.o_2.x(__db, _statement, false);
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
      _statement.k();
    }
  }

  @Override
  public pq.p0_2 observeWorkoutTimeSince(final long previousJDN) {
    final g7.x_2 _statement = g7.x_2.f(1, "\n        SELECT COALESCE(SUM(CLD.total_time), 0) AS total_time_sum\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? \n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    return g7.f_2.j(__db, false, new String[] {"completed_level",
        "completed_level_duration"}, new FirstIntOrNullFinalizingCallable(this,_statement));
  }

  @Override
  public Object deleteAll(final CancellationContinuation _completion) {
    return g7.f_2.l(__db, new DeleteAllWorkoutsCallable(this), _completion);
  }

  @Override
  public Object getCompletedLevelsBetween(final long from, final long to, CompletedLevelsContinuation _completion) {
    final g7.x_2 _statement = g7.x_2.f(3, "\n        SELECT CL.*\n        FROM completed_level as CL\n        JOIN workout_level as WL ON CL.workout_level_id = WL.id\n        JOIN workout ON workout.id = WL.workout_id\n        WHERE CL.created_at >= ? AND CL.created_at < ? AND workout.type != ?\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, from);
    _argIndex = 2;
    _statement.N(_argIndex, to);
    _argIndex = 3;
    _statement.N(_argIndex, 7);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, false, _cancellationSignal, new CompletedLevelsInRangeCallable(this, _statement), _completion);
  }

  @Override
  public pq.p0_2 observeDailyBurnedCalories(final long previousJDN, final long currentJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT completed_level.julian_day_number , sum(workout_level.calorie) as total_burned_calorie FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n            GROUP BY completed_level.julian_day_number\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.N(_argIndex, currentJDN);
    return g7.f_2.j(__db, false, new String[] {"completed_level",
        "workout_level"}, new DayCountListCallable(this,_statement));
  }

  @Override
  public Object insertAll(final ArrayList<CompletedLevelEntity> completedLevelEntities,
                  final InsertLevelsContinuation _completion) {
    return g7.f_2.l(__db, new InsertEntitiesCallable(this, completedLevelEntities), _completion);
  }

  @Override
  public Object getWorkoutLevelById(final int workoutLevelId, final LevelLookupContinuation _completion) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT * FROM workout_level WHERE id = ? order by `order`");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutLevelId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, true, _cancellationSignal, new WorkoutLevelByIdCallable(this, _statement), _completion);
  }

  @Override
  public pq.p0_2 observeBurnedCaloriesSince(final long previousJDN) {
    final g7.x_2 _statement = g7.x_2.f(1, "\n        SELECT COALESCE(SUM(calorie), 0) FROM completed_level as CL\n        JOIN workout_level as WL ON CL.workout_level_id = WL.id\n        WHERE CL.julian_day_number >=? \n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    return g7.f_2.j(__db, false, new String[] {"completed_level",
        "workout_level"}, new FirstIntOrNullFinalizingDaoCallable(this,_statement));
  }

  @Override
  public ArrayList<MonthlyAverageBurnedEntity> getMonthlyBurnedCalories(final long previousJDN, final long currentJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT completed_level.persian_month_number , sum(workout_level.calorie) as total_burned_calorie FROM completed_level JOIN workout_level \n            ON completed_level.workout_level_id == workout_level.id \n            WHERE completed_level.julian_day_number >=? AND completed_level.julian_day_number <=?\n            GROUP BY completed_level.persian_month_number\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.N(_argIndex, currentJDN);
    __db.b();
    final Cursor _cursor = dr.o_2.x(__db, _statement, false);
    try {
      final ArrayList<MonthlyAverageBurnedEntity> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MonthlyAverageBurnedEntity _item_1;
        final int _tmpPersianMonthNumber;
        _tmpPersianMonthNumber = _cursor.getInt(0);
        final int _tmpTotalBurnedCalorie;
        _tmpTotalBurnedCalorie = _cursor.getInt(1);
        _item_1 = new MonthlyAverageBurnedEntity(_tmpPersianMonthNumber,_tmpTotalBurnedCalorie);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public Object getLevelsOfWorkout(final int workoutId,
                  final LevelTypesContinuation _completion) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT workout_level.id,level.title,workout_level.calorie, \n        (SELECT COUNT(*) FROM workout_level_exercise WHERE workout_level_id = workout_level.id) AS exercise_count \n        FROM workout_level JOIN level on level_id = level.id WHERE workout_id = ? ORDER BY `order` \n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, true, _cancellationSignal, new LevelsOfWorkoutCallable(this, _statement), _completion);
  }

  @Override
  public Object getLastLevelId(final int workoutId, final LevelLookupContinuation _completion) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT id FROM workout_level WHERE workout_id = ? order by `order` Desc limit 1");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, true, _cancellationSignal, new FirstIntOrNullCallable(this,_statement), _completion);
  }

  @Override
  public pq.p0_2 observeDailyWorkoutTime(final long previousJDN, final long currentJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT CL.julian_day_number as julianDayNumber, COALESCE(SUM(CLD.total_time),0) as totalWorkoutTime\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n        GROUP BY CL.julian_day_number\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.N(_argIndex, currentJDN);
    return g7.f_2.j(__db, false, new String[] {"completed_level",
        "completed_level_duration"}, new DayTimestampListCallable(this,_statement));
  }

  @Override
  public pq.p0_2 observeWorkoutLevels(final int workoutId) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT * FROM workout_level WHERE workout_id =? order by `order`");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutId);
    return g7.f_2.j(__db, true, new String[] {"completed_level",
        "level","workout_level"}, new WorkoutItemsQuery(this,_statement));
  }

  @Override
  public Object getFirstLevelId(final int workoutId, final np.d_2<? super Integer> _completion) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT id FROM workout_level WHERE workout_id = ? order by `order`");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.c();
        try {
          final Integer _result;
          final Cursor _cursor = dr.o_2.x(__db, _statement, false);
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
            __db.o();
          } finally {
            _cursor.close();
            _statement.k();
          }
          return _result;
        } finally {
          __db.k();
        }
      }
    }, _completion);
  }

  @Override
  public int getWorkoutTime(final long currentJDN, final long previousJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT COALESCE(SUM(CLD.total_time), 0)\n        FROM completed_level as CL\n        JOIN completed_level_duration as CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n    ");
    int _argIndex = 1;
    _statement.N(_argIndex, currentJDN);
    _argIndex = 2;
    _statement.N(_argIndex, previousJDN);
    __db.b();
    final Cursor _cursor = dr.o_2.x(__db, _statement, false);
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
      _statement.k();
    }
  }

  @Override
  public Object hasSingleLevel(final int workoutId, final np.d_2<? super Boolean> _completion) {
    final g7.x_2 _statement = g7.x_2.f(1, "SELECT 1 = Count(level_id) FROM workout_level WHERE workout_id = ?");
    int _argIndex = 1;
    _statement.N(_argIndex, workoutId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g7.f_2.m(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Boolean _result;
        final Cursor _cursor = dr.o_2.x(__db, _statement, false);
        try {
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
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
          _statement.k();
        }
        return _result;
      }
    }, _completion);
  }

  @Override
  public ArrayList<TotalWorkoutTimeInMonth> getMonthlyWorkoutTime(final long previousJDN, final long currentJDN) {
    final g7.x_2 _statement = g7.x_2.f(2, "\n        SELECT COALESCE(SUM(CLD.total_time), 0) as totalWorkoutTime, CL.persian_month_number as persianMonthNumber\n        FROM completed_level as CL\n        JOIN completed_level_duration AS CLD ON CL.workout_level_id = CLD.workout_level_id\n        WHERE CL.julian_day_number >=? AND CL.julian_day_number <=?\n        GROUP BY CL.persian_month_number\n        ");
    int _argIndex = 1;
    _statement.N(_argIndex, previousJDN);
    _argIndex = 2;
    _statement.N(_argIndex, currentJDN);
    __db.b();
    final Cursor _cursor = dr.o_2.x(__db, _statement, false);
    try {
      final ArrayList<TotalWorkoutTimeInMonth> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TotalWorkoutTimeInMonth _item_1;
        final int _tmpTotalWorkoutTime;
        _tmpTotalWorkoutTime = _cursor.getInt(0);
        final int _tmpPersianMonthNumber;
        _tmpPersianMonthNumber = _cursor.getInt(1);
        _item_1 = new TotalWorkoutTimeInMonth(_tmpPersianMonthNumber,_tmpTotalWorkoutTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.k();
    }
  }

  public final void loadCompletedLevels(final u.d_2<CompletedLevelEntity> _map) {
    if (_map.k()) {
      return;
    }
    // Keys are queried in chunks of at most 999 bound variables
    if (_map.r() > 999) {
      u.d_2<CompletedLevelEntity> _tmpInnerMap = new u.d_2<CompletedLevelEntity>(999);
      final int _mapSize = _map.r();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.n(_map.l(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadCompletedLevels(_tmpInnerMap);
          _map.o(_tmpInnerMap);
          _tmpInnerMap = new u.d_2<CompletedLevelEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadCompletedLevels(_tmpInnerMap);
        _map.o(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = a5.d_2.f("SELECT `id`,`workout_level_id`,`created_at`,`julian_day_number`,`persian_month_number` FROM `completed_level` WHERE `workout_level_id` IN (");
    final int _inputSize = _map.r();
    i7.b_2.d(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final g7.x_2 _stmt = g7.x_2.f(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.r(); i++) {
      final long _item = _map.l(i);
      _stmt.N(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = dr.o_2.x(__db, _stmt, false);
    try {
      final int _itemKeyIndex = dr.l_2.w(_cursor, "workout_level_id");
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
        if (_map.g(_key)) {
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
          _item_1 = new CompletedLevelEntity(_tmpId,_tmpWorkoutLevelId,_tmpPersianMonthNumber,_tmpCreatedAt,_tmpJulianDayNumber);
          _map.n(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public final void loadLevels(final u.d_2<LevelEntity> _map) {
    if (_map.k()) {
      return;
    }
    // Keys are queried in chunks of at most 999 bound variables
    if (_map.r() > 999) {
      u.d_2<LevelEntity> _tmpInnerMap = new u.d_2<LevelEntity>(999);
      final int _mapSize = _map.r();
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.n(_map.l(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadLevels(_tmpInnerMap);
          _map.o(_tmpInnerMap);
          _tmpInnerMap = new u.d_2<LevelEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadLevels(_tmpInnerMap);
        _map.o(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = a5.d_2.f("SELECT `id`,`title` FROM `level` WHERE `id` IN (");
    final int _inputSize = _map.r();
    i7.b_2.d(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final g7.x_2 _stmt = g7.x_2.f(_inputSize, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.r(); i++) {
      final long _item = _map.l(i);
      _stmt.N(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = dr.o_2.x(__db, _stmt, false);
    try {
      final int _itemKeyIndex = dr.l_2.w(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.g(_key)) {
          final LevelEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1 = new LevelEntity(_tmpId,_tmpTitle);
          _map.n(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
