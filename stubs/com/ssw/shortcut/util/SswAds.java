// Stand-in for the SSW ad SDK: no ad server; once started, ads are on.
package com.ssw.shortcut.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ssw.shortcut.service.OnClickedFinishedListener;
import com.ssw.shortcut.service.OnInstalledFinishedListener;

public class SswAds {
	private static String appid;
	private static int clickTimes;
	private static OnClickedFinishedListener clickedListener;

	public static void Init(Context context, String appid, String shortCutName, String channelID, int packageCode, boolean isGamePayStyle) {
		SswAds.appid = appid;
		clickTimes = 0;
	}

	public static boolean getSPVisibility() {
		if (appid == null) {
			throw new IllegalStateException("SswAds.Init has not run");
		}
		return true;
	}

	public static void setOnInstallFinishedListener(Context context, final OnInstalledFinishedListener listener) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				listener.onInstallFinished(intent.getData().getSchemeSpecificPart());
			}
		}, filter);
	}

	public static void setOnClickedFinishedListener(Context context, OnClickedFinishedListener listener) {
		clickedListener = listener;
	}

	public static void ShowSPInstallDialog(Activity activity, String content) {
		new AlertDialog.Builder(activity).setMessage(content)
				.setPositiveButton("Install", (dialog, which) -> clickedListener.onClicked(true, ++clickTimes))
				.setNegativeButton("Cancel", (dialog, which) -> clickedListener.onClicked(false, clickTimes)).show();
	}

	public static void ShowExitGameDialog(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Leave the game?")
				.setPositiveButton("Exit", (dialog, which) -> activity.finish()).setNegativeButton("Cancel", null).show();
	}
}
