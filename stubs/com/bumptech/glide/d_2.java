package com.bumptech.glide;

/** Stand-in for a Glide precondition check that the served Glide lacks. */
public final class d_2 {
    public static void n(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
