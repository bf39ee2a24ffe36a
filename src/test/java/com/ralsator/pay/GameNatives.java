/*
 * Records each call PayHelper makes toward the game in one static list and prints it. The list
 * lives across tests, so launch clears it. While Robolectric uses this shadow, PayHelper's
 * matching static methods land here.
 */
package com.ralsator.pay;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Stands in for the game's native library: prints and records what the game receives.
@Implements(PayHelper.class)
public class GameNatives {

	public static final List<String> calls = new ArrayList<String>();

	private static void receive(String call) {
		calls.add(call);
		System.out.println("game " + call);
	}

	@Implementation
	protected static void nativePaySuccess(int ordId) {
		receive("nativePaySuccess " + ordId);
	}

	@Implementation
	protected static void nativePayFail(int ordId) {
		receive("nativePayFail " + ordId);
	}

	@Implementation
	protected static void nativeExit() {
		receive("nativeExit");
	}

	@Implementation
	protected static void nativeCancelExit() {
		receive("nativeCancelExit");
	}
}
