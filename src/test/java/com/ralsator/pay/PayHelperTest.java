/*
 * Checks carrier detection, start-up wiring and lifecycle forwarding against Robolectric's
 * telephony and toast shadows. detect resets the cached carrier so each case starts fresh.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.dc.DCAgent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final ShadowTelephonyManager sim = shadowOf((TelephonyManager) app
			.getSystemService(Context.TELEPHONY_SERVICE));

	/**
	 * Sets both SIM values before detecting, so each case shows which one wins.
	 */
	private int detect(String imsi, String plmn) {
		PayHelper.TelphoneType = -100;
		sim.setSubscriberId(imsi);
		sim.setSimOperator(plmn);
		PayHelper.setTelephonyType(app);
		return PayHelper.getTelephoneyType();
	}

	@Test
	public void startSetsUpCarrierStatisticsAndBilling() {
		// A subscriber id starting 46003 should give carrier type 3, and the first statistics
		// event should be the init.
		GameExample.launch("460030000000001");
		assertEquals(3, PayHelper.getTelephoneyType());
		assertEquals("init YOUR_TJ_APP_ID 3WB", DCAgent.events.get(0));
		assertTrue(PayHelper.smsCost instanceof SmsCostUC);
		assertFalse(PayHelper.payHelper.isPaytest());
		assertEquals(1, PayHelper.IsOpenSound());
		assertEquals(11, PayHelper.getVersionType());
	}

	@Test
	public void carrierComesFromTheSubscriberIdElseTheSimOperator() {
		// The subscriber id prefix decides even when the operator disagrees: 46007 gives 1 despite
		// operator 46001. The operator is used only when the subscriber id is null.
		assertEquals(1, detect("460070000000001", "46001"));
		assertEquals(2, detect("460060000000001", "46000"));
		assertEquals(3, detect("460050000000001", "46000"));
		assertEquals(2, detect(null, "46001"));
		// an unknown prefix does not fall back to the SIM operator
		assertEquals(-1, detect("310260000000001", "46000"));
	}

	@Test
	public void carrierIsNotRecomputed() {
		// An unknown SIM caches -1. Changing the subscriber id afterwards leaves it unchanged
		// because TelphoneType is not reset.
		detect("310260000000001", "");
		sim.setSubscriberId("460030000000001");
		PayHelper.setTelephonyType(app);
		assertEquals(-1, PayHelper.getTelephoneyType());
	}

	@Test
	public void showAdPutsTheAdOnTheActivity() {
		GameExample.launch("460030000000001");
		PayHelper.ShowAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ad", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lifecycleReachesTheStatisticsAgentInOrder() {
		ActivityController<GameActivity> game = GameExample.launch("460030000000001");
		// Clearing drops the init and launch-time events so only the lifecycle calls below are
		// counted. stop adds nothing, destroy adds one exit and dcAgentOnExit another.
		DCAgent.events.clear();
		game.pause().resume().pause().stop().destroy();
		PayHelper.dcAgentOnExit();
		assertEquals(Arrays.asList("pause", "resume", "pause", "exit", "exit"), DCAgent.events);
	}
}
