/*
 * Billing contract for platform subclasses; the lifecycle hooks are empty defaults that subclasses
 * override only when needed.
 */
package com.ralsator.pay;

// 计费方式
public abstract class AbsSmsCost {

	// 计费
	public abstract void sms(int ordId);

	// 是否开启声音
	public abstract boolean isSoundOpen();

	// 更多游戏
	public abstract void moregame();

	// 退出游戏
	public abstract void exitgame();

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestory() {
	}
}
