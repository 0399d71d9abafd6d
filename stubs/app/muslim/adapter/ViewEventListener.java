// Stand-in for Media3 UI's PlayerControlView.VisibilityListener (renamed).
package app.muslim.adapter;

public interface ViewEventListener {
}
