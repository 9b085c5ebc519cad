package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StickerGridBuilder {
    public static void populateColors(Context app, LinearLayout grid, PhotoSelectionListener listener, int colorId) {
        int sticksize = (int) app.getResources().getDimension(R.dimen.sticksize);
        // Old children are removed first, so repeated calls don't stack duplicate swatches.
        if (grid != null) grid.removeAllViewsInLayout();
        // stickerColorResources and stickerColorHexCodes are read by the same index, so
        // stickerColorHexCodes must be at least as long.
        for (int strokeres=0; strokeres <  ColorPalette.stickerColorResources.length; strokeres++) {
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(sticksize, sticksize);
            imgParams.setMargins(5, 5, 5, 5);
            ImageView childImage = new ImageView(app);
            childImage.setLayoutParams(imgParams);
            childImage.setImageResource(ColorPalette.stickerColorResources[strokeres]);
            childImage.setId(ColorPalette.stickerColorResources[strokeres]);
            // Tints by multiplying with the parsed color; a malformed color string makes
            // parseColor throw.
            childImage.setColorFilter(Color.parseColor(ColorPalette.stickerColorHexCodes[strokeres]), PorterDuff.Mode.MULTIPLY);
            childImage.setOnClickListener(new StickerClickListener(listener, childImage));
            grid.addView(childImage);
        }
    }

}
