package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dr.l_2;
import dr.o_2;
import g7.s_2;
import g7.x_2;
import app.course.model.CompletedLevelEntity;
import app.course.model.LevelDayEntities;
import app.course.model.LevelEntity;
import app.course.model.WorkoutLevelCrossRef;
import app.course.model.WorkoutLevelWithLevelEntities;
import u.d_2;

public final class WorkoutItemsQuery implements Callable {

    public final CompletedLevelDao dao;
    public final x_2 query;

    public WorkoutItemsQuery(CompletedLevelDao completedLevelDao, x_2 roomSqlQuery) {
        this.dao = completedLevelDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        s_2 roomDatabase = completedLevelDao.database;
        roomDatabase.c();
        try {
            Cursor query = o_2.x(roomDatabase, this.query, true);
            try {
                int columnIndex = l_2.x(query, "id");
                int columnIndex2 = l_2.x(query, "workout_id");
                int columnIndex3 = l_2.x(query, "level_id");
                int columnIndex4 = l_2.x(query, "is_rest_day");
                int columnIndex5 = l_2.x(query, "order");
                int columnIndex6 = l_2.x(query, "calorie");
                d_2 longSparseArray = new d_2();
                d_2 longSparseArray2 = new d_2();
                // first pass collects the keys so the related rows can be loaded in bulk
                while (query.moveToNext()) {
                    longSparseArray.n(query.getLong(columnIndex), null);
                    longSparseArray2.n(query.getLong(columnIndex3), null);
                }
                query.moveToPosition(-1);
                completedLevelDao.fillCompletedLevels(longSparseArray);
                completedLevelDao.fillLevels(longSparseArray2);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    WorkoutLevelCrossRef workoutLevelCrossRef = new WorkoutLevelCrossRef(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4) != 0, query.getFloat(columnIndex5), query.getInt(columnIndex6));
                    LevelEntity levelEntity = (LevelEntity) longSparseArray2.h(query.getLong(columnIndex3));
                    WorkoutLevelWithLevelEntities workoutLevelWithLevelEntities = new WorkoutLevelWithLevelEntities(workoutLevelCrossRef, levelEntity);
                    CompletedLevelEntity completedLevelEntity = (CompletedLevelEntity) longSparseArray.h(query.getLong(columnIndex));
                    arrayList.add(new LevelDayEntities(workoutLevelWithLevelEntities, completedLevelEntity));
                }
                roomDatabase.o();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.k();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
