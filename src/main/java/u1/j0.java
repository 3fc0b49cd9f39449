package u1;

/** Told of a media period event. */
public interface j0 {
    /**
     * data is a u1.z_2, which has no fields of its own.
     */
    void F(int index, d0_2 id, z_2 data);
}
