// Stand-in for Umeng's share SDK: the one share configuration.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {
	public static final SocializeConfig config = new SocializeConfig();
	public final Map<SHARE_MEDIA, UMSsoHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);
	public final List<SnsPostListener> listeners = new ArrayList<>();
	public final List<SHARE_MEDIA> platforms = new ArrayList<>();

	public void setSsoHandler(UMSsoHandler handler) {
		handlers.put(handler.platform, handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return handlers.values().stream().filter(handler -> handler.getRequestCode() == requestCode).findFirst().orElse(null);
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	public void setPlatformOrder(SHARE_MEDIA... order) {
		platforms.clear();
		platforms.addAll(Arrays.asList(order));
	}

	public void removePlatform(SHARE_MEDIA... removed) {
		platforms.removeAll(Arrays.asList(removed));
	}
}
