/*
 * A file name filter that accepts only names ending in .png, matched case-insensitively, so
 * photo.PNG passes; neither dir nor the stored activity affects the result.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

 class PngFileFilter implements FilenameFilter {
     final Cadxesy1 activity;

     PngFileFilter(Cadxesy1 activity) {
         this.activity = activity;
     }
     @Override
     @SuppressLint({"DefaultLocale"})
     public boolean accept(File dir, String name) {
         return name.toLowerCase().endsWith(".png");
     }
}
