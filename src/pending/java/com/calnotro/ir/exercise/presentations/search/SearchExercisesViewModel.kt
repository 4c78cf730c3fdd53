package com.calnotro.ir.exercise.presentations.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.calnotro.ir.model.Exercise
import usecase.SearchUseCase

class SearchExercisesViewModel(useCase: SearchUseCase) : ViewModel() {
    val query = MutableLiveData<String>()
    /**
     * Each new query replaces the earlier source, so only the latest query's results reach the
     * observer.
     */
    val results: LiveData<List<Exercise>> = query.switchMap {
        it.trim().let { query_ ->
            if (query_.isNotEmpty() && query_.length > 1) {
                liveData { emit(useCase.search(query_)) }
            } else MutableLiveData()
        }
    }
}
