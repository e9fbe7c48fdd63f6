package com.mimenix.yjtool.util.dhm;

/**
 * The answer to a redeem code: code 0 is success, any other code a failure told by msg.
 */
public interface AdcCallBack {
	void onResult(int code, String msg);
}
