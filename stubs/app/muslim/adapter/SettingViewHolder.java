// Stand-in for Media3 UI's PlayerControlView.SettingViewHolder (private): one row of the settings list.
package app.muslim.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    public TextView mTitle;
    public TextView mSummary;
    public ImageView mIcon;

    /**
     * Leaves the title, summary and icon null, while Media3 finds them in itemView.
     */
    public SettingViewHolder(PlayerHost host, View itemView) {
        super(itemView);
    }
}
