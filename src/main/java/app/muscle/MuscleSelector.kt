/*
 * Builds the muscle view's UI state from primary and secondary muscle lists. Each muscle's name is
 * turned into a quoted key through the name map, and key lists are rendered as strings with
 * List.toString. The init block publishes the unselected state. selectMuscle then toggles a single
 * selected muscle, replacing the whole state object each time.
 */
package app.muscle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calnotro.ir.model.Muscle

internal class MuscleSelector(
    val primaryMuscle: List<Muscle>,
    val secondaryMuscle: List<Muscle>,
) {
    val uiState: MutableState<MuscleViewUiState>

    val allMuscles: String

    // Persian muscle names mapped to the keys used in the muscle view
    val muscleNames = lazy {
        mapOf(
            "پشت بازو" to "triceps",
            "جلو بازو" to "biceps",
            "سرینی" to "gluteus",
            "شانه" to "shoulders",
            "سینه" to "chest",
            "پشت ران" to "hamstrings",
            "جلو ران" to "quadriceps",
            "داخل ران" to "inner-thighs",
            "خارج ران" to "outer-thighs",
            "راست شکمی" to "rectus-abdominis",
            "مورب شکمی" to "obliques",
            "مرکزی بدن" to "core",
            "فوقانی پشت" to "upper-back",
            "لت" to "lat",
            "فیله کمر" to "lower-back",
            "ساعد" to "forearms",
            "ساق پا" to "calves",
        )
    }

    /**
     * Property initializers and init blocks run in declaration order, so muscleNames already
     * exists here. allMuscles must be assigned before uiState reads it.
     */
    init {
        // Produces "['triceps', 'biceps', ...]", because List.toString joins items with a comma
        // and a space inside brackets.
        allMuscles = muscleNames.value.values.map {
            "'$it'"
        }.toString()
        uiState = mutableStateOf(
            MuscleViewUiState(
                allMuscles,
                toQuotedKeys(primaryMuscle).toString(),
                toQuotedKeys(secondaryMuscle).toString(),
                null,
                null
            )
        )
    }

    /**
     * Muscles whose name has no map entry are dropped. For example, two muscles of which only one
     * name is mapped yield a one-element list.
     */
    fun toQuotedKeys(list: List<Muscle>) = list.mapNotNull {
        muscleNames.value[it.name]?.let {
            "'$it'"
        }
    }

    /**
     * Removes every element equal to muscle. A null muscle keeps the list whole.
     */
    fun filterMuscles(inputList: List<Muscle>, muscle: Muscle?) =
        (if (muscle != null) inputList.filter { it != muscle } else inputList).let {
            toQuotedKeys(it)
        }

    fun selectMuscle(muscle: Muscle) {
        uiState.value = uiState.value.run {
            // Selecting the muscle that is already selected clears the selection and restores the
            // full lists.
            if (selectedMuscle == muscle) {
                MuscleViewUiState(
                    allMuscles,
                    filterMuscles(primaryMuscle, null).toString(),
                    filterMuscles(secondaryMuscle, null).toString(),
                    null,
                    null
                )
            } else {
                // Otherwise the chosen muscle is taken out of both lists, so it appears only in
                // selectedMuscleKey as a one-element bracketed list.
                MuscleViewUiState(
                    allMuscles,
                    filterMuscles(primaryMuscle, muscle).toString(),
                    filterMuscles(secondaryMuscle, muscle).toString(),
                    muscle,
                    "['${muscleNames.value[muscle.name]}']"
                )
            }
        }
    }

}
