package app.ui;

import android.view.View;
import android.view.ViewParent;

import swipe.DragCallback;
import swipe.SwipeDismissBehavior;

import swipe.SettleRunnable;

// This class acts as an intermediary between the low-level drag events
// and the high-level logic of the SwipeDismissBehavior. 
// It receives notifications about touches, movements, and velocity from the helper
// and then calls the appropriate methods of its "parent" behavior to execute visual and logical actions.
public final class SwipeDismissCallback extends DragCallback {
	public int activePointerId = -1;
	public final SwipeDismissBehavior behavior;
	public int initialLeft;

	public SwipeDismissCallback(SwipeDismissBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final int F(View child) {
		return child.getWidth();
	}

	/**
	 * Called when a drag on a view begins.
	 * This is the starting point of the drag.
	 */
	@Override
	public final void S(final View child, final int activePointerId) {
		this.activePointerId = activePointerId;
		initialLeft = child.getLeft(); // Remember the initial position of the "card"
		// Ask the parent not to intercept touch events during the drag

		final ViewParent parent = child.getParent();
		if (parent != null) {
			// v is true only for the duration of the requestDisallowInterceptTouchEvent call.
			behavior.v = true;
			parent.requestDisallowInterceptTouchEvent(true);
			behavior.v = false;
		}
	}
	@Override
	public final void T(final int state) {
	}
	@Override
	public final void U(final View child, final int x, final int y) {
		// As the user drags, changed the transparency of the child view
		final float childWidth = child.getWidth();
		// x and y are read as fractions of the width. Width 200, x 0.1 and y 0.6 give 20 and 120;
		// a distance of 70 then gives alpha 1 - 50/100 = 0.5.
		final float startAlphaSwipeDistance = childWidth * behavior.x;
		final float endAlphaSwipeDistance = childWidth * behavior.y;

		// How far has the user swiped?
		final float distance = Math.abs(x - initialLeft);
		// Calculate the alpha value
		// If swipe % is closer to 0, alpha is closer to 1
		// If swipe % is closer to endAlphaSwipeDistance, alpha is closer to 0
		if (distance <= startAlphaSwipeDistance) {
			// When x and y are equal, these two branches cover every distance, so the division
			// below never sees zero.
			child.setAlpha(1);
		} else if (distance >= endAlphaSwipeDistance) {
			child.setAlpha(0);
		} else {
			// We're somewhere in between
			final float alpha = Math.min(
				Math.max(0f,
					1 - (distance - startAlphaSwipeDistance)
					/ (endAlphaSwipeDistance - startAlphaSwipeDistance)),
				1f);
			child.setAlpha(alpha);
		}
	}
	/**
	 * Called when the finger has already been released from the screen.
	 * This is where we decide whether to "throw out" the card or return it to its place.
	 */
	@Override
	public final void V(float xVelocity, float yVelocity, View child) {
		// Reset the pointerId
		activePointerId = -1;
		final int width = child.getWidth();
		// "Throw" or return?
		boolean dismiss = false;

		// Target position X after release
		final int targetLeft;

		// Do we need to "throw" the view?
		if (xVelocity != 0) {
			// In RTL, the velocity sign that counts as forward is reversed. Values of w other than
			// 0, 1 and 2 never dismiss on a fling.
			final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
			final int direction = behavior.w;
			boolean settleRight = direction == 2; // Any direction may dismiss
			if (direction == 0) {
				// Calculate the direction of the "throw"
				settleRight = isRtl ? xVelocity < 0 : xVelocity > 0;
			} else if (direction == 1) {
				settleRight = isRtl ? xVelocity > 0 : xVelocity < 0;
			}
			if (settleRight) { // "Throw" in an allowed direction
				// A non-negative velocity throws to the side the view has moved to,
				// a negative one always throws to the left
				targetLeft = !(xVelocity < 0) && child.getLeft() >= initialLeft ? initialLeft + width : initialLeft - width;
				dismiss = true;
			} else { // Not an allowed direction, return the view
				targetLeft = initialLeft;
			}
		} else {
			// Find out how much the view has shifted from its start.
			final int currentOffset = child.getLeft() - initialLeft;
			// Math.round means width 301 gives a threshold of round(150.5) = 151 px.
			final int dismissThreshold = Math.round(child.getWidth() * 0.5F); // half of the width
			if (Math.abs(currentOffset) >= dismissThreshold) {
				// If we've shifted at least half of our width, "throw"
				targetLeft = child.getLeft() >= initialLeft
					? initialLeft + width
					: initialLeft - width;
				dismiss = true;
			} else {
				// Otherwise, we can return the view
				targetLeft = initialLeft;
			}
		}
		// Set up an animation
		if (behavior.t.s(targetLeft, child.getTop())) {
			// The settle runnable is posted only when s returns true; otherwise nothing is
			// scheduled.
			child.postOnAnimation(new SettleRunnable(behavior, child, dismiss));
		} else if (dismiss) {
			new SettleRunnable(behavior, child, true).run();
		}
	}
	/**
	 * Limit the possible horizontal position of the view. 
	 */
	@Override
	public final int g(final int left, final View child) {
		final boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		final int min;
		final int max;

		// Depending on which way we can "throw",
		// we actually try to calculate the possible position of the view
		if (behavior.w == 0) {
			if (isRtl) {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			} else {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			}
		} else if (behavior.w == 1) {
			if (isRtl) {
				min = initialLeft;
				max = initialLeft + child.getWidth();
			} else {
				min = initialLeft - child.getWidth();
				max = initialLeft;
			}
		} else {
			min = initialLeft - child.getWidth();
			max = initialLeft + child.getWidth();
		}
		// The result is always kept within [min, max]. For example, with initialLeft 0, width 200,
		// LTR and w == 0, a left of -30 becomes 0 and 250 becomes 200.
		return Math.min(Math.max(min, left), max);
	}
	/**
	 * Limit the possible top position of the view.
	 * In this implementation, we deliberately make it that there is no vertical movement.
	 */
	@Override
	public final int h(final int top, final View child) {
		return child.getTop();
	}
	/**
	 * Decides whether the given pointer may capture the view:
	 * no pointer is active yet or it is the active one,
	 * and the behavior accepts the view.
	 */
	@Override
	public final boolean k0(final int pointerId, final View child) {
		// -1 means no pointer is active, so any pointer may capture; after that, only the same
		// pointer can.
		return (activePointerId == -1 || activePointerId == pointerId) && behavior.e(child);
	}
}
