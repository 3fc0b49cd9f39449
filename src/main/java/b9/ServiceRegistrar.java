package b9;

/** A service registrar found by the service iterator. */
public interface ServiceRegistrar {
}
