package com.valrarix.fifth;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
