package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dr.l_2;
import dr.o_2;
import g7.x_2;
import app.course.model.WorkoutEntity;
import app.course.model.WorkoutWithTagEntities;
import u.d_2;

public final class WorkoutDetailQuery implements Callable {

    public final WorkoutDao dao;
    public final x_2 query;

    public WorkoutDetailQuery(WorkoutDao workoutDao, x_2 roomSqlQuery) {
        this.dao = workoutDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkoutDao workoutDao = this.dao;
        Cursor query = o_2.x(workoutDao.database, this.query, true);
        try {
            int columnIndex = l_2.x(query, "id");
            int columnIndex2 = l_2.x(query, "title");
            int columnIndex3 = l_2.x(query, "description");
            int columnIndex4 = l_2.x(query, "order");
            int columnIndex5 = l_2.x(query, "type");
            int columnIndex6 = l_2.x(query, "created_at");
            int columnIndex7 = l_2.x(query, "is_coach_suggestion");
            int columnIndex8 = l_2.x(query, "image_url");
            int columnIndex9 = l_2.x(query, "level_count");
            int columnIndex10 = l_2.x(query, "is_done");
            int columnIndex11 = l_2.x(query, "is_free");
            d_2 longSparseArray = new d_2();
            while (query.moveToNext()) {
                if (((ArrayList) longSparseArray.h(query.getLong(columnIndex))) == null) {
                    longSparseArray.n(query.getLong(columnIndex), new ArrayList());
                }
            }
            query.moveToPosition(-1);
            workoutDao.fillWorkoutTags(longSparseArray);
            WorkoutWithTagEntities workoutEntity = null;
            if (query.moveToFirst()) {
                WorkoutEntity workoutEntity2 = new WorkoutEntity(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.getFloat(columnIndex4), query.getInt(columnIndex5), query.getLong(columnIndex6), query.getInt(columnIndex7) != 0, query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.getInt(columnIndex9), query.getInt(columnIndex10) != 0, query.getInt(columnIndex11) != 0);
                ArrayList arrayList = (ArrayList) longSparseArray.h(query.getLong(columnIndex));
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                workoutEntity = new WorkoutWithTagEntities(workoutEntity2, arrayList);
            }
            return workoutEntity;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
