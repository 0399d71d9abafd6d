// Stand-in for Media3 UI's PlayerControlView.TrackSelectionAdapter (private): the track list of the settings window.
package app.muslim.adapter;

import android.widget.PopupWindow;

public class TrackListAdapter {
    public int adapterType;
    public ControlView controlView;
    public ControlView dialogHost;

    public static class ControlView {
        public SettingsAdapter settingsAdapter;
        public PopupWindow settingsWindow;
    }

    public static class SettingsAdapter {
        public String[] subTexts;
    }
}
