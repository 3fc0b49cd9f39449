package app.transition.core;

import app.checks.NonNullChecks;

/** A step of a view transition. */
public interface TransitionTask {
    /**
     * Receives the operation that a TaskRunner of kind 1 hands in.
     */
    void apply(NonNullChecks operation);
}
