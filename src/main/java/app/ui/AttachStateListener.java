/*
 * Routes a view's attach and detach events to one of five owner types chosen by kind: 0 a
 * HideBottomViewOnScrollBehavior, 1 a HideViewOnScrollBehavior, 2 an AccessibilityAwareView, 3 a
 * FastScroller and any other value a MirrorFastScroller. Attach acts only for kind 2, registering
 * its touch exploration listener; detach unregisters the owner's touch exploration or global
 * layout listener. The owner is cast on each event, so a kind that does not match the owner's
 * class throws ClassCastException.
 */
package app.ui;

import android.view.View;

import layout.HideBottomViewOnScrollBehavior;
import layout.HideViewOnScrollBehavior;

import transport.AccessibilityAwareView;

import scroll.FastScroller;
import scroll.MirrorFastScroller;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
	public final int kind;
	public final Object owner;
	/**
	 * Constructor for AttachStateListener.
	 * @param owner The object whose listeners are managed.
	 * @param kind Selects the type of the owner and how it is handled.
	 */
	public AttachStateListener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	private void onAttachBehavior(View v) {
	}
	private void onDetachBehavior(View v) {
	}
	private void onAttachHelper(View v) {
	}
	private void onDetachHelper(View v) {
	}
	@Override
	public final void onViewAttachedToWindow(View v) {
		switch (kind) {
			case 0: {
				break;
			}
			case 1: {
				break;
			}
			case 2: {
			    AccessibilityAwareView helper = (AccessibilityAwareView) owner;
			    // Registration also requires the owner itself to be attached, so nothing is added
			    // for a detached owner.
			    if (helper.touchExplorationListener != null && helper.accessibilityManager != null && helper.isAttachedToWindow()) {
				    helper.accessibilityManager.addTouchExplorationStateChangeListener(helper.touchExplorationListener);
			    }
				break;
			}
		}
	}
	@Override
	public final void onViewDetachedFromWindow(View v) {
		switch (kind) {
			case 0: {
			    HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.owner;
				if (behavior.A != null && behavior.z != null) {
					behavior.z.removeTouchExplorationStateChangeListener(behavior.A);
					// Clearing the field makes a later detach skip the removal.
					behavior.A = null;
				}
				break;
			}
			case 1: {
			    HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.owner;
				if (behavior.v != null && behavior.u != null) {
					behavior.u.removeTouchExplorationStateChangeListener(behavior.v);
					behavior.v = null;
				}
				break;
			}
			case 2: {
			    AccessibilityAwareView helper = (AccessibilityAwareView) this.owner;
				if (helper.touchExplorationListener != null && helper.accessibilityManager != null) {
					helper.accessibilityManager.removeTouchExplorationStateChangeListener(helper.touchExplorationListener);
				}
				break;
			}
			case 3: {
			    FastScroller fastScroller = (FastScroller) this.owner;
				if (fastScroller.treeObserver != null) {
					if (!fastScroller.treeObserver.isAlive()) {
						// A dead ViewTreeObserver can no longer be used, so the view's current one
						// is fetched before the layout listener is removed.
						fastScroller.treeObserver = v.getViewTreeObserver();
					}
					fastScroller.treeObserver.removeGlobalOnLayoutListener(fastScroller.layoutListener);
				}
				// The listener removes itself, so kinds 3 and above act on the first detach only.
				v.removeOnAttachStateChangeListener(this);
				break;
			}
			default: {
			    MirrorFastScroller mirrorFastScroller = (MirrorFastScroller) this.owner;
				if (mirrorFastScroller.treeObserver != null) {
					if (!mirrorFastScroller.treeObserver.isAlive()) {
						mirrorFastScroller.treeObserver = v.getViewTreeObserver();
					}
					mirrorFastScroller.treeObserver.removeGlobalOnLayoutListener(mirrorFastScroller.layoutListener);
				}
				v.removeOnAttachStateChangeListener(this);
				break;
			}
		}
	}
}
