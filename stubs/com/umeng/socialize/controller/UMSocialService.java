// Stand-in for Umeng's share SDK: no platform is reached; a post is logged.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
	private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<>(SHARE_MEDIA.class);
	private String text;
	private String webSite;
	private UMImage image;

	public SocializeConfig getConfig() {
		return SocializeConfig.config;
	}

	public void setShareContent(String text) {
		this.text = text;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}

	public void setAppWebSite(String webSite) {
		this.webSite = webSite;
	}

	public void setShareMedia(BaseShareContent content) {
		media.put(content.platform, content);
	}

	/**
	 * forceSso is ignored in this stub, and a plain list dialog of platform names stands in for
	 * Umeng's share panel.
	 */
	public void openShare(Activity activity, boolean forceSso) {
		List<SHARE_MEDIA> platforms = new ArrayList<>(getConfig().platforms);
		String[] names = platforms.stream().map(Enum::name).toArray(String[]::new);
		new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> post(platforms.get(which))).show();
	}

	private void post(SHARE_MEDIA platform) {
		List<SnsPostListener> listeners = getConfig().listeners;
		for (SnsPostListener listener : listeners) {
			listener.onStart();
		}
		int code = getConfig().handlers.containsKey(platform) ? 200 : 400;
		BaseShareContent content = media.get(platform);
		Log.i("UMSocialService", platform + " " + code + ": " + (content != null ? content : text + " | " + webSite + " | " + image));
		for (SnsPostListener listener : listeners) {
			listener.onComplete(platform, code, new SocializeEntity());
		}
	}
}
