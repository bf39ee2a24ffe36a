// Stand-in for the statistics agent SDK: records and prints each event instead of sending it.
package com.dc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DCAgent {

	public static final List<String> events = new ArrayList<String>();

	private static void record(String event) {
		events.add(event);
		System.out.println("DCAgent " + event);
	}

	public static void init(Context context, String appId, String channel) {
		record("init " + appId + " " + channel);
	}

	public static void onPay(String name, double price) {
		record("pay " + name + " " + price);
	}

	public static void onResume() {
		record("resume");
	}

	public static void onPause() {
		record("pause");
	}

	public static void onExit() {
		record("exit");
	}
}
