// Stand-in for the ad SDK: shows a placeholder Toast in place of an ad.
package zna.yham.com;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class Fjj {

	private static Fjj instance;
	private final String appKey;
	private boolean loaded;

	private Fjj(String appKey) {
		this.appKey = appKey;
	}

	public static Fjj getInstance(Context context, String appKey) {
		if (instance == null) {
			instance = new Fjj(appKey);
		}
		return instance;
	}

	public void load() {
		loaded = true;
		System.out.println("ad load " + appKey);
	}

	public void show(Activity activity) {
		System.out.println("ad show loaded=" + loaded);
		Toast.makeText(activity, "Ad", Toast.LENGTH_SHORT).show();
	}
}
