/*
 * Installs PayHelper1 as PayHelper.payHelper in onCreate and passes resume, pause and destroy on
 * to it. onCreate must run first, since the other callbacks use that field.
 */
package com.ralsator.pay;

import android.app.Activity;
import android.os.Bundle;

// Plays the game's activity: creates the pay helper and forwards its lifecycle.
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayHelper.payHelper = new PayHelper1(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PayHelper.payHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PayHelper.payHelper.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PayHelper.payHelper.onDestory();
	}
}
