// Stands in for Glide's DataFetcher under an R8 name.
package com.bumptech.glide.load.data;

public interface e_2<T> extends DataFetcher<T> {
}
