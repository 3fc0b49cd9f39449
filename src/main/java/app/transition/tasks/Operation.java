package app.transition.tasks;

import app.checks.NonNullChecks;
import app.transition.core.TransitionTask;

/** A transition task; apply keeps what it was given in operation (that is its whole effect). */
public class Operation implements TransitionTask {
    public NonNullChecks operation;

    @Override
    public void apply(NonNullChecks operation) {
        // Replaces any operation kept before; a null is kept too.
        this.operation = operation;
    }
}
