package com.bumptech.glide;

/** When the last full-screen ad was left, in milliseconds since the epoch. */
public final class e_2 {
    public static long k;
}
