/*
 * Wraps a list_item_week_day row whose CardView root is also the clickable card, holding two
 * TextViews, a Material CircularProgressIndicator and an ImageView. bind casts the root, finds the
 * four children by ID and only then constructs the instance. A missing child is passed to
 * ErrorReporter.report and null is returned. Both inflate overloads go through bind and so can
 * return null too.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import n3.ErrorReporter;

public final class ListItemWeekDayBinding {

    /**
     * Refers to the same CardView as rootView; bind passes the cast root twice instead of looking
     * up a separate card.
     */
    @NonNull
    public final CardView cardClick;

    @NonNull
    public final TextView dayName;

    @NonNull
    public final TextView dayNumber;

    @NonNull
    public final CircularProgressIndicator dayProgress;

    @NonNull
    public final ImageView dayShape;

    @NonNull
    private final CardView rootView;

    private ListItemWeekDayBinding(@NonNull CardView cardView, @NonNull CardView clickCard, @NonNull TextView textView, @NonNull TextView numberView, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ImageView imageView) {
        this.rootView = cardView;
        this.cardClick = clickCard;
        this.dayName = textView;
        this.dayNumber = numberView;
        this.dayProgress = circularProgressIndicator;
        this.dayShape = imageView;
    }

    @Nullable
    public static ListItemWeekDayBinding bind(@NonNull View view) {
        // Cast up front, before any lookup, so a root that is not a CardView throws
        // ClassCastException and no report is made.
        CardView cardView = (CardView) view;
        // Children are searched as day_name, day_number, day_progress, day_shape; if day_number
        // and day_shape are both absent, i is left at R.id.day_number and day_shape is never
        // checked.
        int i = R.id.day_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.day_name);
        if (textView != null) {
            i = R.id.day_number;
            TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.day_number);
            if (numberView != null) {
                i = R.id.day_progress;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.day_progress);
                if (circularProgressIndicator != null) {
                    i = R.id.day_shape;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.day_shape);
                    if (imageView != null) {
                        return new ListItemWeekDayBinding(cardView, cardView, textView, numberView, circularProgressIndicator, imageView);
                    }
                }
            }
        }
        // report the first missing view; no binding is created
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Nullable
    public static ListItemWeekDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullable
    public static ListItemWeekDayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, with viewGroup used only for layout parameters; addView then
        // attaches it before bind, so attachToParent true needs a non-null viewGroup and a failed
        // bind leaves the row in the parent.
        View inflate = layoutInflater.inflate(R.layout.list_item_week_day, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }
}
