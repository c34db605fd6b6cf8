/*
 * Exposes instances of the app's generated resource-id classes as static fields, so ids can be
 * read through Res as well as R.
 */
package com.aldaza.apps;

import com.braletec.colormusic.R;

public final class Res {
	public static final R.attr attr = new R.attr();
	public static final R.drawable drawable = new R.drawable();
	public static final R.id id = new R.id();
	public static final R.layout layout = new R.layout();
	public static final R.string string = new R.string();
	public static final R.anim anim = new R.anim();
}
