/*
 * Drives MainActivity under Robolectric against the stub SDKs and checks what each call leaves
 * behind: the newest log line under a tag, the newest alert dialog, or the activity's own state.
 * JUnit makes a new instance for each test, so each test gets its own activity, already taken
 * through create, start and resume by setup() before the body runs.
 */
package com.renmevex.sswgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ssw.shortcut.util.SswAds;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.fb.FeedbackActivity;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.update.UpdateConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	private static String last(String tag) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		return items.isEmpty() ? null : items.get(items.size() - 1).msg;
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void clickPositive() {
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog delivers a button click through a main-looper message, so the listener runs,
		// and its finish or log shows up, only after idling.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Row indexes follow the configured platform order; with all platforms on, 0 is QQ, 3 is
	 * WEIXIN_CIRCLE and 4 is TENCENT.
	 */
	private String share(String content, String title, int pick) {
		activity.openShare(content, title);
		shadowOf(dialog()).clickOnItem(pick);
		return last("UMSocialService");
	}

	private String panel(boolean useQQ, boolean useWeixin, boolean useWeibo) {
		activity.initShare("key", "Title", "Text", "http://x", useQQ, useWeixin, useWeibo);
		activity.openShare(null, null);
		return String.join(" ", shadowOf(dialog()).getItems());
	}

	@Test
	public void startChecksForUpdate() {
		assertEquals("com.renmevex.sswgame is up to date", last("UmengUpdateAgent"));
	}

	@Test
	public void pauseReportsPageAndTimeShown() {
		// Pause then resume resets the stub's start time, so the second pause measures exactly the
		// 3 seconds advanced: 3000 ms.
		controller.pause().resume();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
		controller.pause();
		assertEquals("testmarket com.renmevex.sswgame.MainActivity 3000 ms", last("StatService"));
	}

	@Test
	public void onlyClearTopIntentFinishes() {
		controller.newIntent(new Intent());
		assertFalse(activity.isFinishing());
		controller.newIntent(new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showFeedbackOpensFeedbackScreen() {
		activity.ShowFeedback();
		assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void initShareSetsKeyAndPanel() {
		// Each switch controls a pair of rows (QQ with QZONE, WEIXIN with WEIXIN_CIRCLE, TENCENT
		// with SINA), and the row order stays fixed.
		assertEquals("QQ QZONE WEIXIN WEIXIN_CIRCLE TENCENT SINA", panel(true, true, true));
		assertEquals("key", SocializeConstants.APPKEY);
		assertEquals("key", AnalyticsConfig.appkey);
		assertEquals("key", UpdateConfig.appkey);
		assertEquals("TENCENT SINA", panel(false, false, true));
		assertEquals("QQ QZONE WEIXIN WEIXIN_CIRCLE", panel(true, true, false));
	}

	@Test
	public void openShareReplacesOnlyGivenText() {
		panel(true, true, true);
		// Empty strings count as not given; 48x36 is the shared bitmap's width by height.
		assertEquals("WEIXIN_CIRCLE 200: Title | Text | http://x | 48x36", share("", "", 3));
		// The QQ post takes the new text but keeps its old title, while the next Moments post
		// shows both new values.
		assertEquals("QQ 200: Title | New text | http://x | 48x36", share("New text", "New title", 0));
		assertEquals("WEIXIN_CIRCLE 200: New title | New text | http://x | 48x36", share(null, null, 3));
		assertEquals("EasySDK.ShareCallBackSuccess()", last("Unity"));
		// TENCENT has no registered sign-in handler, so the stub answers 400, and it has no post
		// of its own, so the service-wide text, web site and image are logged.
		assertEquals("TENCENT 400: Text |  | 48x36", share(null, null, 4));
		assertEquals("EasySDK.ShareCallBackFailed()", last("Unity"));
	}

	@Test
	public void signInResultReachesOnlyItsHandler() {
		// Request code 1 matches no handler, since each handler's code is 5650 plus its platform
		// ordinal, so nothing may be logged.
		activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertNull(last("UMSsoHandler"));
		// This handler is never registered and only supplies QQ's code, 5650 + 0; the expected app
		// id belongs to the registered QQ handler.
		activity.onActivityResult(new UMQQSsoHandler(activity, "", "").getRequestCode(), Activity.RESULT_OK, null);
		assertEquals("QQ 100000001 signed in", last("UMSsoHandler"));
	}

	@Test
	public void initSSWTurnsAdsOnAndReportsInstalls() throws Exception {
		// SswAds keeps its static state from the tests that ran before this one.
		Field appid = SswAds.class.getDeclaredField("appid");
		appid.setAccessible(true);
		// A static field takes a null target; with appid null, getSPVisibility throws, and
		// judgeAdSwitch must still answer false.
		appid.set(null, null);
		assertFalse(activity.judgeAdSwitch());
		activity.initSSW("app", "name", "channel", 1, false);
		assertTrue(activity.judgeAdSwitch());
		activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("EasySDK.SSWInstallSuccess(com.example.game)", last("Unity"));
	}

	@Test
	public void installDialogReportsClick() {
		// initSSW must run first: Install calls the stub's static click listener, and Init resets
		// the click count, so the first click reports 1.
		activity.initSSW("app", "name", "channel", 1, false);
		activity.showInstallDialog("Get the game");
		assertEquals("Get the game", shadowOf(dialog()).getMessage());
		clickPositive();
		assertEquals("EasySDK.SSWClickSuccess(true|1)", last("Unity"));
	}

	@Test
	public void exitDialogFinishes() {
		activity.exitSSW();
		clickPositive();
		assertTrue(activity.isFinishing());
	}
}
