/*
 * Static tables the editor reads: a swatch colour list and drawable id arrays, one per tattoo tab.
 * colors[0] and colors[1] double as triggers for the background and text colour pickers.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.graphics.Color;

/**
 * The text swatches and the tattoo sets of the editor's tabs, as drawable ids.
 */
public class ColorPaletteData
{
	/**
	 * Swatch colours. Entry 0 is "no colour" and opens the background picker; entry 1 opens the
	 * text colour picker.
	 */
	public static final int[] colors = { Color.TRANSPARENT, Color.GRAY, Color.BLACK, Color.WHITE, Color.RED,
			Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, 0xFFFF8000, 0xFF8000FF };

	/**
	 * Each category holds two drawables. VECTOR_ALL repeats the five categories in order, so a
	 * change to one category must be copied into it.
	 */
	public static final int[] VECTOR_CATEGORY_1 = { R.drawable.vector_a1, R.drawable.vector_a2 };
	public static final int[] VECTOR_CATEGORY_2 = { R.drawable.vector_b1, R.drawable.vector_b2 };
	public static final int[] VECTOR_CATEGORY_3 = { R.drawable.vector_c1, R.drawable.vector_c2 };
	public static final int[] VECTOR_CATEGORY_4 = { R.drawable.vector_d1, R.drawable.vector_d2 };
	public static final int[] VECTOR_CATEGORY_5 = { R.drawable.vector_e1, R.drawable.vector_e2 };
	public static final int[] VECTOR_ALL = { R.drawable.vector_a1, R.drawable.vector_a2, R.drawable.vector_b1,
			R.drawable.vector_b2, R.drawable.vector_c1, R.drawable.vector_c2, R.drawable.vector_d1,
			R.drawable.vector_d2, R.drawable.vector_e1, R.drawable.vector_e2 };
	/**
	 * These two sets are not part of VECTOR_ALL.
	 */
	public static final int[] firstVectorSet = { R.drawable.vector_f1, R.drawable.vector_f2 };
	public static final int[] secondVectorSet = { R.drawable.vector_g1, R.drawable.vector_g2 };

	/**
	 * IMAGE_ALL joins the two image categories in order, so both must be kept in step with it.
	 */
	public static final int[] IMAGE_CATEGORY_1 = { R.drawable.image_a1, R.drawable.image_a2 };
	public static final int[] IMAGE_CATEGORY_2 = { R.drawable.image_b1, R.drawable.image_b2 };
	public static final int[] IMAGE_ALL = { R.drawable.image_a1, R.drawable.image_a2, R.drawable.image_b1,
			R.drawable.image_b2 };
}
