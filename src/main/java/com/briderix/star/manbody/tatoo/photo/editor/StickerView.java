/*
 * A movable sticker: a RelativeLayout that inflates a layout with a content image and five handle
 * views. It shows either the given bitmap, for type "text", or a drawable resource, and attaches
 * its touch and click listeners. Those listener classes read and write its package-private fields
 * directly, and these fields hold the drag state shared between a down event and the moves after
 * it. Each instance gives its content image a fresh id from the counter in ColorPalette, and the
 * listeners use that id to identify it.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class StickerView extends RelativeLayout {
    public LayoutInflater inflater;
    private Bitmap bitmap;
    Context context;
    String type;
    String label;
    /**
     * Always this view; the listeners move, resize and rotate it through this field.
     */
    RelativeLayout stickerRoot;
    /**
     * Shared with the listeners, which change it and apply it again to move or resize the sticker.
     */
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout parentLayout;
    ImageView contentImage;
    private ImageView flipButton, rotateButton, scaleButton, topHandle, deleteButton;
    /**
     * Drag state written on down and read on move. What it holds depends on which listener wrote
     * it: an offset, a start point or a start vector.
     */
    int dragStartX, dragStartY, centerX, centerY;
    int baseWidth, baseHeight, startLeftMargin, startTopMargin;
    float startRotation;
    PhotoSelectionListener listener;
    /**
     * When true, the handle listeners and dragging ignore gestures. StickerTouchListener still
     * shows the handles and reports the selection.
     */
    boolean touchLocked=false;
    float scale = 1;

    @SuppressLint("ClickableViewAccessibility")
    public StickerView(Context context, final int resourceId,
                       PhotoSelectionListener stickerSelectListener, Bitmap bitmap,
                       String type, String name) {
        super(context);

        int width = 312;
        int height = 312;

        label = name;
        listener = stickerSelectListener;

        /**
         * inflate the sticker layout and look up the image views for all
         * the parts of the sticker
         */
        this.bitmap = bitmap;
        this.type = type;
        this.context = context;
        stickerRoot = this;
        dragStartX = 0;
        dragStartY = 0;
        centerX = 0;
        centerY = 0;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.malabcdl1, this, true);

        flipButton = (ImageView) findViewById(R.id.imgViews5);
        rotateButton = (ImageView) findViewById(R.id.imgViews3);
        scaleButton = (ImageView) findViewById(R.id.imgViews4);
        topHandle = (ImageView) findViewById(R.id.imgViews1);
        deleteButton = (ImageView) findViewById(R.id.imgViews6);

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        this.setLayoutParams(layoutParams);

        contentImage = (ImageView) findViewById(R.id.imgViews2);
        if(this.type.equalsIgnoreCase("text"))
            contentImage.setImageBitmap(this.bitmap);
        else
            contentImage.setImageResource(resourceId);

        // The counter is incremented before setId, so each sticker gets an id not used by any
        // earlier sticker from this counter.
        ColorPalette.lastStickerId++;
        contentImage.setId(ColorPalette.lastStickerId);
        this.setOnTouchListener(new StickerTouchListener(this));
        scaleButton.setOnTouchListener(new StickerScaleListener(this));
        rotateButton.setOnTouchListener(new StickerRotateListener(this));
        flipButton.setOnClickListener(new FlipClickListener(this));
        deleteButton.setOnClickListener(new DeleteStickerListener(this));
    }

    public ImageView getImageView() {
        return contentImage;
    }

    /* get transparency */
    @SuppressLint("NewApi")
    public float getOpacity() {
        return contentImage.getAlpha();
    }

    public void hideHandles() {
        flipButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        scaleButton.setVisibility(View.INVISIBLE);
        topHandle.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
    }

    public void setColor(int selectedColor) {
        contentImage.setTag(selectedColor);
        // Stores the colour as the content image's tag, then fires this view's long-click handler.
        this.performLongClick();
    }

    public void set_touch(boolean lock){
        touchLocked=lock;

    }

    public void showHandles() {
        flipButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        scaleButton.setVisibility(View.VISIBLE);
        topHandle.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }
}
