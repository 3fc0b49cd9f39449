package j1;

import u1.d0_2;

/** Told of an error of a media period. */
public interface o_2 {
    /**
     * a0_2 stores error as given, null included.
     */
    void P(int index, d0_2 id, Exception error);
}
