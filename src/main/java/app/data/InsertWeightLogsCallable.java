/*
 * Writes a list of weight logs through the DAO's shared insertion adapter in a single transaction,
 * returning Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertWeightLogsCallable implements Callable {
    public final WeightLogDaoImpl dao;
    public final List entities;

    public InsertWeightLogsCallable(WeightLogDaoImpl weightLogDaoImpl, ArrayList arrayList) {
        this.dao = weightLogDaoImpl;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WeightLogDaoImpl weightLogDaoImpl = this.dao;
        RoomDatabase database = weightLogDaoImpl.database;
        database.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR REPLACE, so a log that conflicts with a stored row
            // replaces it; a throw rolls back the whole list.
            weightLogDaoImpl.insertionAdapter.insert(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
