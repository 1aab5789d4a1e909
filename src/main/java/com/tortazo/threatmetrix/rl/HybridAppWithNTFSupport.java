/*
 * Adds keyboard-target calls to HybridAppSupport: registering a target by name, setting and
 * clearing the current target by native and HTML ids, and reporting text changes by HTML id.
 */
package com.tortazo.threatmetrix.rl;

import android.app.Activity;

import javax.annotation.Nonnull;

public interface HybridAppWithNTFSupport extends HybridAppSupport
{
	public void registerKeyboardTarget(@Nonnull String name, boolean obscureSubmission, @Nonnull Activity activity);

	public void setCurrentKeyboardTarget(@Nonnull String nativeId, String htmlId, @Nonnull Activity activity);

	public void keyboardTargetTextChanged(@Nonnull String htmlId, String text, String password, @Nonnull Activity activity);

	public void clearCurrentKeyboardTarget(@Nonnull String nativeId, String htmlId, @Nonnull Activity activity);
}
