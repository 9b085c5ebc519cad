/*
 * Broadcast receiver tied to a Cadxesl1 activity; its onReceive reads nothing from the intent and
 * changes no state of that activity.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DataUpdateReceiver extends BroadcastReceiver {
	
	final Cadxesl1 owner;

	DataUpdateReceiver(Cadxesl1 activity) {
		this.owner = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
