package com.channel.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the channel's billing screen: there is no billing service here, so every order is
 * answered unpaid, a failed payment with the order sent back.
 */
public class ChannelPayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_FIRST_USER, new Intent().putExtras(getIntent()));
		finish();
	}
}
