/*
 * Single-method interface that the fragment's component is cast to for injection.
 */
package app.exercise;

public interface ExerciseFlowInjector {

	void inject();
}
