/*
 * Click callback without position; MyImageButton calls it before its position listener.
 */
package com.mimenix.yjtool.util.tool.ui;

public interface ClickListn {
	void onclick();
}
