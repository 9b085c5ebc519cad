/*
 * Stand-in for the image loader under the obfuscated name the app calls: hands each display on to
 * Universal Image Loader 1.9.5 ("file://" and "drawable://" URIs), setting the loader up on first use.
 */
package com.b.a.b;

import android.widget.ImageView;

import com.b.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {

    public static g_2 a() {
        return new g_2();
    }

    public void a(String uri, ImageView imageView, d_2 options) {
        a(uri, imageView, options, null);
    }

    public void a(String uri, ImageView imageView, d_2 options, c listener) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, imageView, options.options, listener);
    }
}
