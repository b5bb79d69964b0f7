// Stand-in for the SSW ad SDK: hears the install dialog's answer.
package com.ssw.shortcut.service;

public interface OnClickedFinishedListener {
	void onClicked(boolean is_click, int click_times);
}
