/*
 * Wraps a modal, non-cancelable progress dialog that holds a frame animation and an optional
 * message. The constructor builds the whole dialog once. Show starts the animation and displays
 * the dialog only if it is not already up, setMessage reveals and fills the text, and dismiss
 * stops the animation and closes the dialog.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgressHelper {

	private Context context;
	private Dialog dialog;
	private TextView messageView;
	private ImageView imageView;
	private AnimationDrawable animation;

	public ProgressHelper(Context context) {
		this.context = context;
		initViews();
	}

	@SuppressLint("InflateParams")
	private void initViews() {
		dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// This must come before setContentView, because asking for a window feature after content
		// is added throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		dialog.setContentView(((Activity) this.context).getLayoutInflater()
				.inflate(R.layout.malabcdo1, null));
		dialog.setCancelable(false);
		imageView = (ImageView) dialog.findViewById(R.id.imageviewProcess);
		messageView = (TextView) dialog.findViewById(R.id.textviewProcess);

		// The layout image's drawable must be an AnimationDrawable; setCallback lets it redraw
		// imageView on each frame.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}

	public void show() {

		if (animation != null && !dialog.isShowing()) {
			animation.start();
			
				dialog.show();
		}

	}

	public void setMessage(String msg) {
		if (messageView != null) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(msg);
		}
	}

	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		
			dialog.dismiss();
	}

}
