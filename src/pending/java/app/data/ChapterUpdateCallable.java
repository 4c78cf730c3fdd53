package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChapterUpdateCallable implements Callable {
    public final ProgressDaoImpl lesson;
    public final List lessons;

    public ChapterUpdateCallable(ProgressDaoImpl progressDao, List preferences) {
        this.lesson = progressDao;
        this.lessons = preferences;
    }

    @Override
    public final Object call() {
        ProgressDaoImpl progressDao = this.lesson;
        g7.s_2 db = progressDao.database;
        db.c();
        try {
            progressDao.workoutUpdateAdapter.j((List) this.lessons);
            db.o();
            return jp.x_2.a;
        } finally {
            db.k();
        }
    }
}
