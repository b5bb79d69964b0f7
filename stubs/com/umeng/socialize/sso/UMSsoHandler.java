// Stand-in for Umeng's share SDK: a sign-in handler; no platform is reached.
package com.umeng.socialize.sso;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public class UMSsoHandler {
	public SHARE_MEDIA platform;
	private final String appId;

	protected UMSsoHandler(SHARE_MEDIA platform, String appId) {
		this.platform = platform;
		this.appId = appId;
	}

	public int getRequestCode() {
		return 5650 + platform.ordinal();
	}

	public void addToSocialSDK() {
		SocializeConfig.config.setSsoHandler(this);
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.i("UMSsoHandler", platform + " " + appId + (resultCode == Activity.RESULT_OK ? " signed in" : " sign-in cancelled"));
	}
}
