/*
 * Forwards invoke to FitnessDataDao.DefaultImpls.insertEntities with the stored DAO and entities
 * plus the cast argument, and returns that call's result.
 */
package app.data;

import app.course.model.FitnessDataEntities;

public final class WeightLogMapperLambda implements wp.l_2 {
    public final WorkoutDao_Impl dao;
    public final FitnessDataEntities entities;

    public WeightLogMapperLambda(WorkoutDao_Impl workoutDao_Impl, FitnessDataEntities fitnessDataEntities) {
        this.dao = workoutDao_Impl;
        this.entities = fitnessDataEntities;
    }

    @Override // wp.l_2
    public final Object invoke(Object obj) {
        return FitnessDataDao.DefaultImpls.insertEntities(this.dao, this.entities, (np.d_2) obj);
    }
}
