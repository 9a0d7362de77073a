/*
 * Upper bounds on picture counts for the two picture editing screens.
 */
package com.telvira.zhuzhuwang.business.store.picture;

public class PictureLimits {
	public static final int EXHIBITION_MAX_COUNT = 5;

	public static final int DECORATION_MAX_COUNT = 10;
}
