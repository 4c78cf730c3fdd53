/*
 * Reads the two required integer navigation arguments, workoutType and tagId, from either a Bundle
 * or a SavedStateHandle. Both readers throw IllegalArgumentException rather than use a default
 * when an argument is absent, and the handle reader also rejects a stored null.
 */
package com.calnotro.ir.home.workout

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WorkoutsFragmentArgs(
  val workoutType: Int,
  val tagId: Int
) : NavArgs {
  /** The workout type's index, under the name the list's compiled helpers read. */
  val workoutTypeOrdinal: Int get() = workoutType
  /**
   * A second alias for workoutType; it returns the same number.
   */
  val categoryIndex: Int get() = workoutType

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkoutsFragmentArgs {
      // Set before any reads so that the Bundle unparcels with this app's class loader.
      bundle.classLoader = WorkoutsFragmentArgs::class.java.classLoader
      val __workoutType : Int
      // getInt returns 0 for a missing key, so the key is checked first to tell a missing argument
      // from a real zero.
      if (bundle.containsKey("workoutType")) {
        __workoutType = bundle.getInt("workoutType")
      } else {
        throw IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue")
      }
      val __tagId : Int
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getInt("tagId")
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      return WorkoutsFragmentArgs(__workoutType, __tagId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WorkoutsFragmentArgs {
      val __workoutType : Int?
      if (savedStateHandle.contains("workoutType")) {
        __workoutType = savedStateHandle["workoutType"]
        // The handle can map a present key to null, which contains() does not catch; the typed
        // read yields Int?, so null is rejected here.
        if (__workoutType == null) {
          throw IllegalArgumentException("Argument \"workoutType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workoutType\" is missing and does not have an android:defaultValue")
      }
      val __tagId : Int?
      if (savedStateHandle.contains("tagId")) {
        __tagId = savedStateHandle["tagId"]
        if (__tagId == null) {
          throw IllegalArgumentException("Argument \"tagId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      return WorkoutsFragmentArgs(__workoutType, __tagId)
    }
  }
}
