/*
 * Inserts a list of entities through the DAO's insert adapter in one transaction and returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEntitiesCallable implements Callable {
    public final CompletedLevelDao dao;
    public final List entities;

    public InsertEntitiesCallable(CompletedLevelDao completedLevelDao, ArrayList arrayList) {
        this.dao = completedLevelDao;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompletedLevelDao completedLevelDao = this.dao;
        RoomDatabase database = completedLevelDao.database;
        database.beginTransaction();
        try {
            // All entities go into the same transaction, so if one insert throws, none of the list
            // is committed.
            completedLevelDao.__insertAdapterOfCompletedLevelEntity.insert(this.entities);
            // Skipped when insert throws, which makes endTransaction roll back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
