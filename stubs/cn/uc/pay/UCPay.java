// Stand-in for the UC billing SDK: no payment is made, every pay request answers unpaid.
package cn.uc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class UCPay {

	public interface PayListener {
		void onResult(boolean paid);
	}

	public interface ExitListener {
		void onExit();

		void onCancel();
	}

	// The last pay request, for tests to read.
	public static String lastPay;

	public static void init(Activity activity, String appId, String appKey) {
		System.out.println("UCPay init " + appId + " " + appKey);
	}

	public static void pay(Activity activity, String payCode, String appName,
			String itemName, double price, PayListener listener) {
		lastPay = payCode + " " + appName + " " + itemName + " " + price;
		System.out.println("UCPay pay " + lastPay);
		listener.onResult(false);
	}

	public static boolean isMusicOn() {
		return true;
	}

	public static void moreGame(Activity activity) {
		System.out.println("UCPay moreGame");
		Toast.makeText(activity, "More games", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, final ExitListener listener) {
		System.out.println("UCPay exit");
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel();
					}
				}).show();
	}
}
