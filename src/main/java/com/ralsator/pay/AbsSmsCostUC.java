/*
 * Bills through UCPay. sms picks the pay code for the carrier type PayHelper detected, sends it
 * with the item name and price PayHelper supplies, and reports the answer back to PayHelper as
 * success or failure. init must run on PayHelper.activity before any payment. The subclass
 * supplies the codes, the MM id and key, and the app name.
 */
package com.ralsator.pay;

import cn.uc.pay.UCPay;

// UC计费
public abstract class AbsSmsCostUC extends AbsSmsCost {

	protected int orderId;

	public abstract boolean isMMzhifu();

	// 移动MM计费代码
	public abstract String getOrdInfoMM(int ordId);

	// 联通计费代码
	public abstract String getOrdInfoLT(int ordId);

	// 移动基地计费代码
	public abstract String getOrdInfoJD(int ordId);

	// 电信计费代码
	public abstract String getOrdInfoDX(int ordId);

	public abstract String getMMAppKey();

	public abstract String getMMAppId();

	public abstract String getAppName(int num);

	public void setOrderId(int ordId) {
		orderId = ordId;
	}

	// 初始化计费SDK
	public void init() {
		UCPay.init(PayHelper.activity, getMMAppId(), getMMAppKey());
	}

	@Override
	public void sms(final int ordId) {
		// 按运营商取计费代码，没有运营商时直接失败
		String code;
		// Type 1 has two code sets, chosen by isMMzhifu. Any other value, such as the -1 an
		// unrecognised SIM gives, fails the order without calling UCPay.
		switch (PayHelper.getTelephoneyType()) {
		case 1:
			code = isMMzhifu() ? getOrdInfoMM(ordId) : getOrdInfoJD(ordId);
			break;
		case 2:
			code = getOrdInfoLT(ordId);
			break;
		case 3:
			code = getOrdInfoDX(ordId);
			break;
		default:
			PayHelper.payHelper.PayFail(ordId);
			return;
		}
		UCPay.pay(PayHelper.activity, code, getAppName(ordId),
				PayHelper.payHelper.getPayName(ordId),
				PayHelper.payHelper.getPrices(ordId), new UCPay.PayListener() {
					// The captured ordId tells PayHelper which order this answer belongs to.
					public void onResult(boolean paid) {
						if (paid) {
							PayHelper.payHelper.PaySuccess(ordId);
						} else {
							PayHelper.payHelper.PayFail(ordId);
						}
					}
				});
	}

	@Override
	public boolean isSoundOpen() {
		return UCPay.isMusicOn();
	}

	@Override
	public void moregame() {
		UCPay.moreGame(PayHelper.activity);
	}

	// 退出确认框须在UI线程显示
	@Override
	public void exitgame() {
		PayHelper.activity.runOnUiThread(new Runnable() {
			public void run() {
				UCPay.exit(PayHelper.activity, new UCPay.ExitListener() {
					public void onExit() {
						PayHelper.nativeExit();
					}

					public void onCancel() {
						PayHelper.nativeCancelExit();
					}
				});
			}
		});
	}
}
