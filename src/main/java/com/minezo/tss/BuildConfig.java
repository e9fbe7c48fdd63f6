package com.minezo.tss;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
