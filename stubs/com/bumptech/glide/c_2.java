// Stands in for R8-merged static utilities kept under a Glide name: GMS SafeParcelWriter's object header and AndroidX TypefaceCompatUtil's file work.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class c_2 {
    /** Writes the header of field {@code id} with a size to fill in later; returns where its data starts. */
    public static int M(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the data written since {@code start}. */
    public static void a0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static File q(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean k(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    public static boolean l(File file, InputStream inputStream) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static void g(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }
}
