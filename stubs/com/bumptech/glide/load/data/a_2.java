// Stands in for Glide's local-Uri fetchers merged by R8; kind 1, the only one the app makes, is StreamLocalUriFetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

public class a_2 extends StreamLocalUriFetcher implements e_2<InputStream> {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
    }
}
