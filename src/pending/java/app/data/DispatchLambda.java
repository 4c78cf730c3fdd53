/*
 * Performs one of two actions, picked by the type given at construction, using the two stored
 * objects and the invoke argument.
 */
package app.data;

import app.course.model.FitnessDataEntities;

public final class DispatchLambda implements wp.l_2 {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // wp.l_2
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Type 0 treats first as a WorkoutDao_Impl and second as FitnessDataEntities and
            // returns the result of replaceEntities.
            case 0:
                WorkoutDao_Impl workoutDao_Impl = (WorkoutDao_Impl) this.first;
                return FitnessDataDao.DefaultImpls.replaceEntities(workoutDao_Impl, (FitnessDataEntities) this.second, (np.d_2) obj);
            // Every other type casts second to Runnable and passes it to removeCallbacks on a
            // member of first.
            default:
                ((nq.e_2) this.first).z.removeCallbacks((Runnable) this.second);
                return jp.x_2.a;
        }
    }
}
