/*
 * Holds the views of a week day cell. The fields start null, are assigned by
 * WeekAdapter.onCreateViewHolder after construction and are then read in onBindViewHolder.
 */
package todo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WeekDayViewHolder extends RecyclerView.ViewHolder {

    public CardView card;
    public TextView dayName;
    public TextView dayNumber;
    public CircularProgressIndicator progress;
    public ImageView dayShape;

    public WeekDayViewHolder(View itemView) {
        super(itemView);
    }
}
