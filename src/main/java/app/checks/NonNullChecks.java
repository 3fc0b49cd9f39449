package app.checks;

/** The operation that a transition task applies (TaskRunner kind 1). */
public class NonNullChecks {
}
