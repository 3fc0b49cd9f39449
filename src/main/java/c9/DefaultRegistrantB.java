package c9;

import g9.ServiceRegistrarB;

/** The default registrar of the second kind. */
public class DefaultRegistrantB implements ServiceRegistrarB {
}
