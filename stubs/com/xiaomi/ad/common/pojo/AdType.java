package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for the splash ad service's ad types: only the splash is asked for.
 */
public enum AdType {
	AD_SPLASH
}
