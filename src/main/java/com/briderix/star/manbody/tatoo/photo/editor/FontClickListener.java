/*
 * Reports, through onFontPicked as an Object, the tag of its own TextView, which FontAdapter set
 * to that cell's font asset path.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener
{

	final FontAdapter adapter;
	private final TextView textView;

	FontClickListener(FontAdapter adapterArg, TextView textViewArg)
	{
		adapter = adapterArg;
		textView = textViewArg;
	}

	@Override
	public void onClick(View view)
	{
		adapter.listener.onFontPicked(textView.getTag());
	}

}
