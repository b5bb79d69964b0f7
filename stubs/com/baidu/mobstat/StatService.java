// Stand-in for Baidu's statistics SDK: logs how long each page showed.
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class StatService {
	private static String channel;
	private static long shownAt;

	public static void setAppChannel(Context context, String appChannel, boolean saveChannel) {
		channel = appChannel;
	}

	public static void onResume(Context context) {
		shownAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		Log.i("StatService", channel + " " + context.getClass().getName() + " " + (SystemClock.elapsedRealtime() - shownAt) + " ms");
	}
}
