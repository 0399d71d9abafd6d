package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import layout.HideBottomViewOnScrollBehavior;
import layout.HideViewOnScrollBehavior;

import layout.ViewBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final int mode;
	public final ViewBehavior behavior;
	public final View view;
	/**
	 * Constructor for TouchExplorationListener.
	 * @param behavior The parent behavior instance.
	 * @param view The view to which this listener is attached.
	 * @param mode 0 for HideBottomViewOnScrollBehavior, any other value for HideViewOnScrollBehavior.
	 */
	public TouchExplorationListener(ViewBehavior behavior, View view, int mode) {
		this.mode = mode;
		this.behavior = behavior;
		this.view = view;
	}
	@Override
	public final void onTouchExplorationStateChanged(final boolean enabled) {
		// mode decides the cast, so a behavior of the other type throws ClassCastException.
		switch (mode) {
			case 0: {
				HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
				// Only the switch to enabled while C equals 1 acts; turning exploration off does
				// nothing.
				if (enabled && hideBottomViewOnScrollBehavior.C == 1) {
					hideBottomViewOnScrollBehavior.e(view);
				}
				break;
			}
			default: {
				HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
				if (enabled && hideViewOnScrollBehavior.C == 1) {
					hideViewOnScrollBehavior.f(view);
				}
				break;
			}
		}
	}
}
