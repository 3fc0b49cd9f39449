package c9;

import b9.ServiceRegistrar;

/** The default service registrar. */
public class DefaultRegistrantA implements ServiceRegistrar {
}
