package k8;

/** A holder that is expected to be null. */
public class NullableHolder {
}
