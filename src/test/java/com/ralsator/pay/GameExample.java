/*
 * Runs one purchase end to end from the command line. launch wipes the static state earlier runs
 * left and sets the SIM before the activity starts. play then orders the item given by -Dorder and
 * prints what the game received.
 */
package com.ralsator.pay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.uc.pay.UCPay;
import com.dc.DCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start: plays the game on a SIM of -Dimsi and buys item -Dorder.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	// Clears what earlier runs left, puts in the SIM and starts the game.
	static ActivityController<GameActivity> launch(String imsi) {
		// Resetting the carrier type lets the new SIM be detected again instead of keeping an
		// earlier run's result.
		PayHelper.TelphoneType = -100;
		GameNatives.calls.clear();
		DCAgent.events.clear();
		UCPay.lastPay = null;
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
		return Robolectric.buildActivity(GameActivity.class).setup();
	}

	@Test
	public void play() {
		launch(System.getProperty("imsi"));
		// A missing -Dorder makes parseInt throw NumberFormatException.
		PayHelper.setSMSType(Integer.parseInt(System.getProperty("order")));
		// Running the queued main-looper tasks lets posted work finish before the calls are
		// printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("the game received " + GameNatives.calls);
	}
}
