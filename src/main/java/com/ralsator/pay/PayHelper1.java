package com.ralsator.pay;

import android.app.Activity;

public class PayHelper1 extends PayHelper {
	static String[] goodsInfo = new String[] { "铁铲", "闹钟", "炸弹", "冰封法杖",
			"火焰石", "灭鼠大礼包", "满血复活", "开启当前关卡", "开启所有关卡", "感恩礼包", "", "", "",
			"", "", "", "", "" };
	static double[] rmb = { 2, 4, 4, 2, 4, 10, 4, 2, 20, 20 };

	public PayHelper1(Activity ac) {
		// 调用初始化参数
		start(ac);

		TjHelper.create().initTjInfo(1,
				"YOUR_TJ_APP_ID", "3WB");
		// 设置计费类型
		setCost(new SmsCostUC());
		// 设置是否为测试模式
		setPaytest(false);

	}

	@Override
	public String getPayName(int ordId) {
		// Ids are 1-based: ordId 6 gives "灭鼠大礼包" at 10. rmb has only 10 entries, so ids above 10
		// throw.
		return goodsInfo[ordId - 1];
	}

	@Override
	public double getPrices(int ordId) {
		return rmb[ordId - 1];

	}
}
