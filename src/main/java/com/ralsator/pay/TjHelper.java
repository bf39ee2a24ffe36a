/*
 * Forwards statistics calls to DCAgent through the one instance create returns, so every caller
 * shares it. initTjInfo hands DCAgent whatever activity PayHelper holds at that moment.
 */
package com.ralsator.pay;

import com.dc.DCAgent;

// 统计
public class TjHelper {

	private static TjHelper tjHelper;

	// 所有调用共用一个统计会话
	public static TjHelper create() {
		if (tjHelper == null) {
			tjHelper = new TjHelper();
		}
		return tjHelper;
	}

	// 初始化统计SDK
	public void initTjInfo(int type, String appId, String channel) {
		DCAgent.init(PayHelper.activity, appId, channel);
	}

	// 记录一次支付
	public void addTongji(String name, double price) {
		DCAgent.onPay(name, price);
	}

	public void onResume() {
		DCAgent.onResume();
	}

	public void onPause() {
		DCAgent.onPause();
	}

	// 结束统计会话
	public void onDestory() {
		DCAgent.onExit();
	}
}
