package com.mimenix.yjtool.util.tool.ui;

/**
 * Gets the click in the design coordinates of the view that holds the button.
 */
public interface ClickPositionListener {
	void onClick(int x, int y);
}
