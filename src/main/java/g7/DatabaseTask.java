package g7;

/** A task of the database plug-in. */
public interface DatabaseTask {
}
