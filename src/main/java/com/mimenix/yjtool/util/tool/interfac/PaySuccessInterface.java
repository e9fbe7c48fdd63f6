package com.mimenix.yjtool.util.tool.interfac;

/**
 * The outcome of a payment, or of an undelivered order; each method gets the order's item.
 */
public interface PaySuccessInterface {
	void doPaySuccess(int item);

	void doPayFalse(int item);

	void doPayCancel(int item);
}
