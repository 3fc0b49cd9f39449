package app.fragment.strictmode;

/** A fragment strict-mode policy violation. */
public class FragmentViolation extends RuntimeException {
    /**
     * It is unchecked, so callers need not declare it.
     */
    public FragmentViolation(String message) {
        super(message);
    }
}
