package com.minezo.tss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start, outside the test run (mvn test -Dtest=GameStart): launches the launcher as
 * Android does, follows it to the game's main activity, runs past the delayed init and prints the
 * log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		System.out.println("started: " + Host.next(Host.launcher()));
		Host.runFor(2000);
	}
}
