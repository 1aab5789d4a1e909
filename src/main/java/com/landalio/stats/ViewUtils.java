package com.landalio.stats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ViewUtils {


    private final static String tag;

	public static int valueTwoCon = 2;
	public static int plusOneCon = 1;
	public static int guardValue;
	public static int targetZero;

	static {
		guardValue = 30;
		char first = (char) (PseudoRandom.getSeed() ^ 0x6739822a);
		if ( (plusOneCon + guardValue) * guardValue % valueTwoCon != targetZero ) {
			guardValue = constantEightyEight();
			targetZero = constantEightyEight();
		}
		tag = StringDecoder.decodeTripleAndIntern("",
				first,
				(char) (PseudoRandom.getSeed() ^ 0x67398212),
				(char) (RandomSequence.getSeed() ^ 0x5ecf2e5b));
	}

	private ViewUtils() {
	}

	public static ViewGroup findViewGroup(View root, Context appContext){
		if ( root instanceof ViewGroup) {
			return (ViewGroup)root;
		}
		Queue<View> topFirstQueue = new LinkedList<>();
		List<View> topFirstList = new ArrayList<>();
		topFirstQueue.add(root);
		while ( ! topFirstQueue.isEmpty() ) {
			if ( guardValue * (guardValue + plusOneCon) % valueTwoCon != targetZero ) {
				guardValue = 33;
				targetZero = 88;
			}
			View current = topFirstQueue.remove();
			topFirstList.add(current);
			if ( current instanceof ViewGroup) {
				return (ViewGroup)current;
			}
		}
		//No ViewGroup found, so returning a new one
		LogBridge.i(StringDecoder.decodePairAndIntern("",
				(char) (PseudoRandom.getSeed() ^ 0x67398233),
				(char) (PseudoRandom.getSeed() ^ 0x673982d6)),
				StringDecoder.decodeTripleAndIntern("",
				(char) (SplitMixSequence.getSeed() ^ 0x69a37547),
				(char) (RandomSequence.getSeed() ^ 0x5ecf2e7e),
				(char) (RandomSequence.getSeed() ^ 0x5ecf2e5a)));
		return new FrameLayout(appContext);
	}

	public static Activity findActivity(Context context) {
        if (context == null ) return null;
        if ( context instanceof Activity ) return (Activity) context;
        if ( context instanceof ContextWrapper ) {
        	if (guardValue * (guardValue + plusOneCon) % valueTwoCon != 0) {
				guardValue = 34;
				plusOneCon = 75;
			}
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

	public static List<View> collectViews(View root) {
		Queue<View> topFirstQueue = new LinkedList<>();
		List<View> topFirstList = new ArrayList<>();
		topFirstQueue.add(root);
		int dividend = 5;
		while (!topFirstQueue.isEmpty()) {
			View current = topFirstQueue.remove();
			topFirstList.add(current);
			if (current instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) current;
				for (int i = 0; i < parent.getChildCount(); i++) {
					View child = parent.getChildAt(i);
					topFirstQueue.add(child);
				}
			}
			// Both loops always throw and end in their catch blocks
			try {
				while (true) {
					dividend /= 0;
				}
			} catch (Exception e) {
				guardValue = constantEightyEight();
				try {
					while (true) {
						int[] buffer = new int[-1];
					}
				} catch (Exception e1) {
					guardValue = constantEightyEight();
				}
			}
		}
		return topFirstList;
	}

	public static final void disableAutofill(Context context) {
		String prefix = StringDecoder.decodeTripleAndIntern("",
				(char) (SplitMixSequence.getSeed() ^ 0x69a3754d),
				(char) (SeedMixer.getSeed() ^ 0x7426d037),
				(char) (SeedMixer.getSeed() ^ 0x7426d022)) + context +
				StringDecoder.decodePairAndIntern("",
						(char) (SeedMixer.getSeed() ^ 0x7426d0b4),
						(char) (SeedMixer.getSeed() ^ 0x7426d027)
				);
		Activity activity = null;
		try {
			activity = findActivity(context);
			LogBridge.d(StringDecoder.decodeTripleAndIntern("",
					(char) (RandomSequence.getSeed() ^ 0x5ecf2e86),
					(char) (SplitMixSequence.getSeed() ^ 0x69a37533),
					(char) (SplitMixSequence.getSeed() ^ 0x69a375e6)),
					prefix + StringDecoder.decodePairAndIntern("",
							(char) (RandomSequence.getSeed() ^ 0x5ecf2e61),
							(char) (SeedMixer.getSeed() ^ 0x7426d02a)
					) + activity);
			if (activity != null) {
				Window window = activity.getWindow();
				LogBridge.d(StringDecoder.decodeTripleAndIntern("",
						(char) (SeedMixer.getSeed() ^ 0x7426d038),
						(char) (RandomSequence.getSeed() ^ 0x5ecf2e6a),
						(char) (PseudoRandom.getSeed() ^ 0x673982d5)),
						prefix + StringDecoder.decodePairAndIntern("",
								(char) (SeedMixer.getSeed() ^ 0x7426d09a),
								(char) (PseudoRandom.getSeed() ^ 0x673982d9)
						) + window);
				if (window != null) {
					window.getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
				}
			}
		}catch ( ClassCastException not_relevant){
			LogBridge.w(StringDecoder.decodePairAndIntern("",
					(char) (SplitMixSequence.getSeed() ^ 0x69a375cc),
					(char) (RandomSequence.getSeed() ^ 0x5ecf2e5c)
					), prefix, not_relevant);
		}
	}

	public static int constantEightyEight() {
		return 88;
	}

}
