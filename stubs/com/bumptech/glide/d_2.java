/* Stand-in for a Glide precondition check that the served Glide lacks. */
package com.bumptech.glide;

public final class d_2 {
    public static void n(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
