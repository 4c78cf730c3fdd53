package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class ExerciseUpdateCallable implements Callable {
    public final ProgressDaoImpl lesson;
    public final List lessonProgresses;

    public ExerciseUpdateCallable(ProgressDaoImpl progressDao, List preferences) {
        this.lesson = progressDao;
        this.lessonProgresses = preferences;
    }

    @Override
    public final Object call() {
        ProgressDaoImpl progressDao = this.lesson;
        g7.s_2 db = progressDao.database;
        db.c();
        try {
            progressDao.levelUpsertionAdapter.j((List) this.lessonProgresses);
            db.o();
            return jp.x_2.a;
        } finally {
            db.k();
        }
    }
}
