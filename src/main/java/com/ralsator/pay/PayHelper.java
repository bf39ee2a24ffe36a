/*
 * Connects the game's native code to SMS carrier billing, an ad SDK and purchase statistics. A
 * subclass calls start with the host Activity, which detects the carrier once and loads ads, then
 * installs an AbsSmsCost through setCost. Native code calls setSMSType with an order id, and the
 * id travels through mHandler to smsCost.sms. Outcomes come back through PaySuccess or PayFail,
 * which call the native callbacks and record the item's name and price. Nearly all state is
 * static, so the most recent activity, cost object and test flag apply to every caller.
 */
package com.ralsator.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.Hashtable;

import zna.yham.com.Fjj;

public abstract class PayHelper {

	public static Activity activity;

	/**
	 * -100 means the carrier has not been detected yet; detection only runs while this holds -100,
	 * so the first result is kept for the rest of the process. Values 1, 2 and 3 follow the
	 * operator order in the prefix comment, and -1 means nothing matched.
	 */
	public static int TelphoneType = -100;
	private int tongjitype = 0;

	public static PayHelper payHelper = null;
	public static boolean swangFlag = true;
	public static AbsSmsCost smsCost;

	private static int TEL_NULL = -1;
	public static boolean paytest = false;
	public static Fjj pm;
	Hashtable<String, String> hKeyValue;

	// 获取道具名称
	public abstract String getPayName(int ordId);

	// 获取道具金额
	public abstract double getPrices(int ordId);

	public void start(Activity ac) {
		activity = ac;
		setTelephonyType(activity);
		// 初始化推广SDK
		pm = Fjj.getInstance(ac.getApplicationContext(),
				"YOUR_AD_APP_KEY");
		// ShowAd uses pm and activity, so start must run before any ad is shown.
		pm.load();
	}

	public static void ShowAd() {
		System.out.println("============1");

		activity.runOnUiThread(new Runnable() {
			public void run() {
				pm.show(activity);
			}
		});
		System.out.println("============2");

	}

	// 设置切费类型
	public void setCost(AbsSmsCost cost) {
		smsCost = cost;
	}

	// 支付接口
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			smsCost.sms(msg.what);
		}
	};

	// 计费
	public static void setSMSType(int type) {
		Message message = new Message();
		message.what = type;
		// Relies on the static payHelper having been assigned; the order id rides in message.what
		// and is read back at handleMessage.
		payHelper.mHandler.sendMessage(message);
	}

	// 判断移动联通电信类型
	public static void setTelephonyType(Context context) {
		if (TelphoneType == -100) {
			// 获取电话管理器
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// 按前缀判断运营商：移动46000/46002/46007，联通46001/46006，电信46003/46005
			// 没有subscriberId时改用SIM运营商代码
			String imsi = telManager.getSubscriberId();
			String plmn = telManager.getSimOperator();
			// The SIM operator code is checked only when the subscriber id is null; a non-null id
			// with an unknown prefix leaves the type unmatched. For example, an id starting
			// "46001" gives 2.
			if (imsi != null) {
				if (imsi.startsWith("46000") || imsi.startsWith("46002")
						|| imsi.startsWith("46007")) {
					TelphoneType = 1;
				} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
					TelphoneType = 2;
				} else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
					TelphoneType = 3;
				}
			} else {
				if (plmn.startsWith("46000") || plmn.startsWith("46002")
						|| plmn.startsWith("46007")) {
					TelphoneType = 1;
				} else if (plmn.startsWith("46001") || plmn.startsWith("46006")) {
					TelphoneType = 2;
				} else if (plmn.startsWith("46003") || plmn.startsWith("46005")) {
					TelphoneType = 3;
				}
			}

			// Storing -1 instead of leaving -100 stops detection from running again on the next
			// call.
			if (TelphoneType == -100) {
				TelphoneType = TEL_NULL;
			}

		}
		System.out.println("telphone = " + TelphoneType);
	}

	public static int IsOpenSound() {

		// With no cost object installed, sound counts as on (1); 0 is returned only when the cost
		// object reports it off.
		if (smsCost != null && !smsCost.isSoundOpen()) {
			return 0;
		}
		return 1;
	}

	public static int getTelephoneyType() {
		return TelphoneType;

	}

	public static int getVersionType() {
		return 11;
	}

	public void onPause() {
		if (smsCost != null)
			smsCost.onPause();
		TjHelper.create().onPause();
	}

	public void onResume() {
		if (smsCost != null)
			smsCost.onResume();
		TjHelper.create().onResume();
	}

	public void onDestory() {
		if (smsCost != null)
			smsCost.onDestory();
		TjHelper.create().onDestory();
	}

	public static void MoreGame() {

		activity.runOnUiThread(new Runnable() {
			public void run() {
				smsCost.moregame();
			}
		});

	}

	public static void GameExit() {
		if (smsCost != null) {
			smsCost.exitgame();
		}
	}

	/**
	 * Only the statistics helper is shut down here; the cost object is left untouched.
	 */
	public static void dcAgentOnExit() {

		TjHelper.create().onDestory();

	}

	// 测试模式下成功与失败的回调互换
	public void PaySuccess(int ordId) {
		// Statistics are recorded only on the branch that tells native code the purchase
		// succeeded, so the tally matches what the game grants.
		if (payHelper.isPaytest()) {
			nativePayFail(ordId);
		} else {
			nativePaySuccess(ordId);
			setTjData(ordId);
		}
	}

	public void PayFail(int ordId) {
		if (payHelper.isPaytest()) {
			nativePaySuccess(ordId);
			setTjData(ordId);
		} else {
			nativePayFail(ordId);
		}
	}

	public void setTjData(int ordId) {
		double prices = getPrices(ordId);
		String name = getPayName(ordId);
		TjHelper.create().addTongji(name, prices);
	}

	public boolean isPaytest() {
		return paytest;
	}

	public void setPaytest(boolean paytest) {
		// The flag is static, so setting it on one instance changes isPaytest for all of them.
		PayHelper.paytest = paytest;
	}

	public static native void nativePaySuccess(int ordId);

	public static native void nativePayFail(int ordId);

	public static native void nativeExit();

	public static native void nativeCancelExit();

	public static native String getSign(Context context);
}
