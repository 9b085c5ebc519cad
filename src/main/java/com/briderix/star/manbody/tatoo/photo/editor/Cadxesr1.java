/*
 * Inflates the empty-state layout and hands its start-edit button to a listener that holds this
 * activity.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.app.Activity;
import android.os.Bundle;

/**
 * My Work with nothing saved yet.
 */
public class Cadxesr1 extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malabcdr1);
		findViewById(R.id.btnStartEdit).setOnClickListener(new StartImageClickListener(this));
	}
}
