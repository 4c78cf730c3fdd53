/*
 * Events the view model writes to its UI state flow for the screen to act on: three navigation
 * events that each carry a workout id, and one event without arguments that opens the add flow.
 */
package app.daldador.ui

sealed class DaldaDorEvent {
    class NavigateToLockedDaldaDorBottomSheet(
        public val workoutId: Int
    ) : DaldaDorEvent() {
        override fun toString(): String = "NavigateToLockedDaldaDorBottomSheet(workoutId=${this.workoutId})"

        override fun hashCode(): Int = workoutId.hashCode()

        /**
         * Equality compares only the workout id, matching hashCode, so two events of this subclass
         * with the same id are equal; the other two id-carrying events follow the same rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToLockedDaldaDorBottomSheet) return false
            if (this.workoutId != other.workoutId) return false
            return true
        }
    }

    class NavigateToOpenConfirmDialog(
        public val workoutId: Int
    ) : DaldaDorEvent() {
        override fun toString(): String = "NavigateToOpenConfirmDialog(workoutId=${this.workoutId})"

        override fun hashCode(): Int = workoutId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToOpenConfirmDialog) return false
            if (this.workoutId != other.workoutId) return false
            return true
        }
    }

    class NavigateToSpecializedLevel(
        public val workoutId: Int
    ) : DaldaDorEvent() {
        override fun toString(): String = "NavigateToSpecializedLevel(workoutId=${this.workoutId})"

        override fun hashCode(): Int = workoutId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToSpecializedLevel) return false
            if (this.workoutId != other.workoutId) return false
            return true
        }
    }

    /**
     * A singleton, so every add-flow event is the same instance.
     */
    public object NavigateToAddDaldaDor : DaldaDorEvent()
}
