/*
 * Declares two calls that act on a given Activity: clearing registrations and setting its page
 * name.
 */
package com.tortazo.threatmetrix.rl;

import android.app.Activity;

import javax.annotation.Nonnull;

public interface HybridAppSupport
{
	public void clearRegistrations(@Nonnull Activity activity);
	
	public void setPageName(@Nonnull Activity activity, @Nonnull String pageName);
}
