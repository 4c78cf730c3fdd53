package app.data

import app.course.model.LevelEntity
import app.course.model.SubscriptionEntity
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface LevelDao {
    suspend fun loadLevels(): MutableList<LevelEntity?>?

    fun getAllLevels(): Flow<MutableList<LevelEntity?>?>

    suspend fun insertLevels(levels: ArrayList<LevelEntity>)

    suspend fun updateLevels(levels: ArrayList<LevelEntity>)

    fun getLevelById(id: Long): Flow<LevelEntity?>

    suspend fun insertSubscription(subscription: SubscriptionEntity)

    fun getLevelCount(): Flow<Long?>
}
