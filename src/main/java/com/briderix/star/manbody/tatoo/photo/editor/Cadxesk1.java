package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom view: the image fits the view at minScale; drag, pinch, fling and double tap move and zoom
 * it up to maxScale, and fixTrans keeps it in bounds.
 */
public class Cadxesk1 extends ImageView
{
	/**
	 * How far past the limits a pinch may go before it animates back.
	 */
	private static final float SUPER_MIN_MULTIPLIER = .75f;
	private static final float SUPER_MAX_MULTIPLIER = 1.25f;

	Context context;
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	ZoomState state = ZoomState.NONE;
	float currentZoom = 1;
	float minScale = 1;
	float maxScale = 3;
	int viewWidth, viewHeight;
	/**
	 * The image's size in the view at minScale.
	 */
	private float matchViewWidth, matchViewHeight;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	FlingAnimation fling;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;
	TransformListener transformListener;

	public Cadxesk1(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(new TouchListener(this));
	}

	void setState(ZoomState state)
	{
		this.state = state;
	}

	float getImageWidth()
	{
		return matchViewWidth * currentZoom;
	}

	float getImageHeight()
	{
		return matchViewHeight * currentZoom;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		super.setImageBitmap(bitmap);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
	{
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		viewWidth = width;
		viewHeight = height;
		fitImageToView();
	}

	/**
	 * Shows the whole image centred at minScale.
	 */
	private void fitImageToView()
	{
		Drawable drawable = getDrawable();
		if (drawable == null || viewWidth == 0 || viewHeight == 0)
		{
			return;
		}
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
				(float) viewHeight / drawable.getIntrinsicHeight());
		matchViewWidth = scale * drawable.getIntrinsicWidth();
		matchViewHeight = scale * drawable.getIntrinsicHeight();
		currentZoom = minScale;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
		setImageMatrix(matrix);
	}

	/**
	 * Moves the image back in bounds: centred on an axis where it is smaller than the view, and
	 * with no gap at its edges where it is larger.
	 */
	void fixTrans()
	{
		matrix.getValues(matrixValues);
		float fixTransX = getFixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixTransY = getFixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		matrix.postTranslate(fixTransX, fixTransY);
	}

	private float getFixTrans(float trans, float viewSize, float contentSize)
	{
		if (contentSize < viewSize)
		{
			return (viewSize - contentSize) / 2 - trans;
		}
		if (trans < viewSize - contentSize)
		{
			return viewSize - contentSize - trans;
		}
		if (trans > 0)
		{
			return -trans;
		}
		return 0;
	}

	/**
	 * A drag moves an axis only where the image is larger than the view.
	 */
	float getFixDragTrans(float delta, float viewSize, float contentSize)
	{
		return contentSize <= viewSize ? 0 : delta;
	}

	/**
	 * Scales by deltaScale about the focus, within minScale and maxScale, or a little past them
	 * when stretchImageToSuper; fixTrans then puts it back in bounds.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper)
	{
		float lowerScale = stretchImageToSuper ? SUPER_MIN_MULTIPLIER * minScale : minScale;
		float upperScale = stretchImageToSuper ? SUPER_MAX_MULTIPLIER * maxScale : maxScale;
		float origScale = currentZoom;
		currentZoom *= deltaScale;
		if (currentZoom > upperScale)
		{
			currentZoom = upperScale;
			deltaScale = upperScale / origScale;
		}
		else if (currentZoom < lowerScale)
		{
			currentZoom = lowerScale;
			deltaScale = lowerScale / origScale;
		}
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixTrans();
	}

	void compatPostOnAnimation(Runnable runnable)
	{
		postOnAnimation(runnable);
	}

	/**
	 * The view point that shows the given bitmap point.
	 */
	PointF bitmapToViewPoint(float bitmapX, float bitmapY)
	{
		matrix.getValues(matrixValues);
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / getDrawable().getIntrinsicWidth(),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / getDrawable().getIntrinsicHeight());
	}

	/**
	 * The bitmap point under the given view point, kept inside the bitmap when clipToBitmap.
	 */
	PointF viewToBitmapPoint(float x, float y, boolean clipToBitmap)
	{
		matrix.getValues(matrixValues);
		float bitmapWidth = getDrawable().getIntrinsicWidth();
		float bitmapHeight = getDrawable().getIntrinsicHeight();
		float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * bitmapWidth / getImageWidth();
		float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * bitmapHeight / getImageHeight();
		if (clipToBitmap)
		{
			bitmapX = Math.min(Math.max(bitmapX, 0), bitmapWidth);
			bitmapY = Math.min(Math.max(bitmapY, 0), bitmapHeight);
		}
		return new PointF(bitmapX, bitmapY);
	}
}
