/*
 * Stand-in for the display-options builder under the obfuscated name the app calls: hands on to
 * Universal Image Loader's DisplayImageOptions.Builder.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image for an empty URI. */
    public f_2 a(int drawableId) {
        builder.showImageForEmptyUri(drawableId);
        return this;
    }

    /** Image while loading. */
    public f_2 b(int drawableId) {
        builder.showImageOnLoading(drawableId);
        return this;
    }

    /** Image when loading fails. */
    public f_2 c(int drawableId) {
        builder.showImageOnFail(drawableId);
        return this;
    }

    /** Image for an empty URI, as a(int). */
    public f_2 d(int drawableId) {
        return a(drawableId);
    }

    /** Keeps loaded images in memory. */
    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
