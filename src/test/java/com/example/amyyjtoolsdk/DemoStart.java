package com.example.amyyjtoolsdk;

import android.net.Uri;

import com.channel.redeem.RedeemServer;
import com.minezo.tss.Host;
import com.mimenix.yjtool.util.ad.MessageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The SDK demo screen's start, outside the test run (mvn test -Dtest=DemoStart): starts the
 * redeem stand-in server with the demo's code, then the demo screen, runs past its order query and
 * prints the log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DemoStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		RedeemServer server = startRedeemServer();
		try {
			System.out.println("started: " + Robolectric.buildActivity(MainActivity.class).setup().get());
			Host.runFor(2000);
		} finally {
			server.stop();
		}
	}

	/** The redeem stand-in on the port of the manifest's setting, honouring MainActivity.redeemCode. */
	static RedeemServer startRedeemServer() throws Exception {
		MessageUtil.getInstance().init(RuntimeEnvironment.getApplication());
		return new RedeemServer(Uri.parse(MessageUtil.getInstance().getAdcUrl()).getPort(), MainActivity.redeemCode);
	}
}
