package g9;

/** A service registrar found by the registrar iterator. */
public interface ServiceRegistrarB {
}
