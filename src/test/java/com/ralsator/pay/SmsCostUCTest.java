/*
 * Drives purchases, exit and more-games through PayHelper and checks what UCPay received and what
 * reached the game. buy relaunches first, so each purchase sees cleared state.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.uc.pay.UCPay;
import com.dc.DCAgent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsCostUCTest {

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void buy(String imsi, int id) {
		GameExample.launch(imsi);
		PayHelper.setSMSType(id);
		idle();
	}

	@Test
	public void unpaidPurchaseFailsForTheGame() {
		buy("460030000000001", 3);
		// lastPay reads pay code, app name, item name and price, in the order sms passes them.
		assertEquals("TOOL12 鬼子来了 炸弹 4.0", UCPay.lastPay);
		assertEquals(Arrays.asList("nativePayFail 3"), GameNatives.calls);
	}

	@Test
	public void testModeSucceedsAndRecordsThePaymentOnce() {
		GameExample.launch("460030000000001");
		PayHelper.payHelper.setPaytest(true);
		PayHelper.setSMSType(6);
		idle();
		assertEquals(Arrays.asList("nativePaySuccess 6"), GameNatives.calls);
		assertEquals(1, Collections.frequency(DCAgent.events, "pay 灭鼠大礼包 10.0"));
	}

	@Test
	public void payCodeFollowsTheCarrier() {
		// Codes follow both SIM and item: 46000 with item 1 gives code 001, and 46001 with item 10
		// gives 010.
		buy("460000000000001", 1);
		assertEquals("001 鬼子来了 铁铲 2.0", UCPay.lastPay);
		buy("460010000000001", 10);
		assertEquals("010 鬼子来了 感恩礼包 20.0", UCPay.lastPay);
		// Each buy relaunches, so these assertions see only this purchase. An unrecognised SIM
		// never reaches UCPay and fails the order.
		buy("310260000000001", 2);
		assertNull(UCPay.lastPay);
		assertEquals(Arrays.asList("nativePayFail 2"), GameNatives.calls);
	}

	@Test
	public void exitConfirmAndCancelReachTheGame() {
		GameExample.launch("460030000000001");
		PayHelper.GameExit();
		// The dialog from GameExit is clicked directly. Idling afterwards lets any posted
		// follow-up reach the game before the next exit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		PayHelper.GameExit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(Arrays.asList("nativeExit", "nativeCancelExit"), GameNatives.calls);
	}

	@Test
	public void moreGameShowsThePage() {
		GameExample.launch("460030000000001");
		PayHelper.MoreGame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}
}
