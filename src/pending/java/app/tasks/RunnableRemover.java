/*
 * Cancellable that unposts removeTask from the host's hostView, so the task won't run if it is
 * still pending.
 */
package app.tasks;

import jobs.Cancellable;

public final class RunnableRemover implements Cancellable {

    public final TaskHost binding;

    public final Runnable removeTask;

    public RunnableRemover(TaskHost binding, Runnable removeTask) {
        this.binding = binding;
        this.removeTask = removeTask;
    }

    @Override
    public final void cancel() {
        this.binding.hostView.removeCallbacks(this.removeTask);
    }
}
