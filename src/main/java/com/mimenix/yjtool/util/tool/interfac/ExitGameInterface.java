package com.mimenix.yjtool.util.tool.interfac;

/**
 * The player's answer to the exit dialog; leaving the game is left to the caller.
 */
public interface ExitGameInterface {
	void exit();

	void cancel();
}
