/*
 * Takes MainActivity through its full lifecycle once, echoing every log line to standard output so
 * the stubs' output can be read.
 */
package com.renmevex.sswgame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
	}
}
