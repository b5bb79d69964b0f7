// Stand-in for Umeng's update SDK: no update server, so always up to date.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", context.getPackageName() + " is up to date");
	}
}
