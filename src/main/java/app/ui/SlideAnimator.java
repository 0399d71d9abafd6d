/*
 * Slides a view off one edge picked by mode: 0 moves it down by its measured height plus bottom
 * margin, 1 left by width plus left margin, any other value right by width plus right margin.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import slide.SlideStrategy;

public final class SlideAnimator extends SlideStrategy {
	public final int mode;

	public SlideAnimator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
		return switch (mode) {
			case 0 -> view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
			case 1 -> view.getMeasuredWidth() + marginLayoutParams.leftMargin;
			default -> view.getMeasuredWidth() + marginLayoutParams.rightMargin;
		};
	}

	@Override
	public final int getEdge() {
		return switch (mode) {
			case 0 -> 1;
			case 1 -> 2;
			default -> 0;
		};
	}

	@Override
	public final ViewPropertyAnimator animateTranslation(final int size, final View view) {
		return switch (mode) {
			case 0 -> view.animate().translationY(size);
			// Negated so mode 1 moves left: a size of 120 gives translationX -120.
			case 1 -> view.animate().translationX(0 - size);
			default -> view.animate().translationX(size);
		};
	}
}
