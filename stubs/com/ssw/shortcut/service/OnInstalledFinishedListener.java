// Stand-in for the SSW ad SDK: hears that a package was installed.
package com.ssw.shortcut.service;

public interface OnInstalledFinishedListener {
	void onInstallFinished(String packname);
}
