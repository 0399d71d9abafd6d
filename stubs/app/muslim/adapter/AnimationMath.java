// Stand-in for Media3 UI's PlayerControlView.OnFullScreenModeChangedListener (renamed).
package app.muslim.adapter;

public interface AnimationMath {
}
