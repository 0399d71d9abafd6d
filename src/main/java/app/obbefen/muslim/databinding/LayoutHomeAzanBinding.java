/*
 * Gives typed references to the 63 required child views of the layout_home_azan layout and to its
 * LinearLayout root. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and hands all of them to the private
 * constructor, which stores them in final fields. Callers can also call bind directly on a view
 * tree they inflated themselves. If any lookup finds nothing, bind stops at that id, passes a
 * message naming it to ErrorReporter.report and returns null instead of a binding.
 */
package app.obbefen.muslim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.obbefen.muslim.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import n3.ErrorReporter;

/**
 * Instances come only from bind, since the constructor is private and both inflate methods end in
 * bind. Every view is a public final field set once at construction, so a caller reads it
 * directly, for example binding.tvTime1, with no further lookup after bind.
 */
public final class LayoutHomeAzanBinding {
    /**
     * Root of the bound tree, kept private and reached only through getRoot. bind casts the view
     * it is given to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * adhanFix0 to adhanFix5 are six ImageViews from ids adhan_fix_0 to adhan_fix_5. They are
     * numbered from 0, like adhanNotif and azan, while tvName, tvTime, wrapper and segment are
     * numbered from 1, so an index carried from one group to another may need shifting by one.
     */
    @NonNull
    public final ImageView adhanFix0;
    
    @NonNull
    public final ImageView adhanFix1;
    
    @NonNull
    public final ImageView adhanFix2;
    
    @NonNull
    public final ImageView adhanFix3;
    
    @NonNull
    public final ImageView adhanFix4;
    
    @NonNull
    public final ImageView adhanFix5;
    
    /**
     * Six MaterialButtons from ids adhan_notif_0 to adhan_notif_5, using the same 0 to 5 numbering
     * as adhanFix and azan.
     */
    @NonNull
    public final MaterialButton adhanNotif0;
    
    @NonNull
    public final MaterialButton adhanNotif1;
    
    @NonNull
    public final MaterialButton adhanNotif2;
    
    @NonNull
    public final MaterialButton adhanNotif3;
    
    @NonNull
    public final MaterialButton adhanNotif4;
    
    @NonNull
    public final MaterialButton adhanNotif5;
    
    /**
     * Six TextViews from ids azan_0 to azan_5, numbered 0 to 5.
     */
    @NonNull
    public final TextView azan0;
    
    @NonNull
    public final TextView azan1;
    
    @NonNull
    public final TextView azan2;
    
    @NonNull
    public final TextView azan3;
    
    @NonNull
    public final TextView azan4;
    
    @NonNull
    public final TextView azan5;
    
    /**
     * Declared as ImageView, so bind casts the view found under btn_loc to ImageView. A widget in
     * the layout that is not an ImageView subclass under this id would make that cast throw
     * ClassCastException. The same holds for btnSettings.
     */
    @NonNull
    public final ImageView btnLoc;
    
    @NonNull
    public final ImageView btnSettings;
    
    /**
     * Only five icons exist, icon1 to icon5, unlike the groups of six around them. bind has no
     * icon_6 lookup, so code that walks these by index stops at 5.
     */
    @NonNull
    public final ImageView icon1;
    
    @NonNull
    public final ImageView icon2;
    
    @NonNull
    public final ImageView icon3;
    
    @NonNull
    public final ImageView icon4;
    
    @NonNull
    public final ImageView icon5;
    
    @NonNull
    public final ImageView picAzan;
    
    /**
     * Typed as a LinearLayout container, not a TextView, even though its name suggests text.
     */
    @NonNull
    public final LinearLayout progressText;
    
    /**
     * Twelve LinearProgressIndicators form two parallel sets, segment1 to segment6 and segment1z
     * to segment6z. bind looks them up pairwise, each segmentN followed by segmentNz.
     */
    @NonNull
    public final LinearProgressIndicator segment1;
    
    @NonNull
    public final LinearProgressIndicator segment1z;
    
    @NonNull
    public final LinearProgressIndicator segment2;
    
    @NonNull
    public final LinearProgressIndicator segment2z;
    
    @NonNull
    public final LinearProgressIndicator segment3;
    
    @NonNull
    public final LinearProgressIndicator segment3z;
    
    @NonNull
    public final LinearProgressIndicator segment4;
    
    @NonNull
    public final LinearProgressIndicator segment4z;
    
    @NonNull
    public final LinearProgressIndicator segment5;
    
    @NonNull
    public final LinearProgressIndicator segment5z;
    
    @NonNull
    public final LinearProgressIndicator segment6;
    
    @NonNull
    public final LinearProgressIndicator segment6z;
    
    /**
     * Two LinearLayouts, named like the two segment sets, one without and one with the z suffix.
     * Both are required by bind.
     */
    @NonNull
    public final LinearLayout segmentContainer;
    
    @NonNull
    public final LinearLayout segmentContainerz;
    
    /**
     * A thirteenth LinearProgressIndicator, looked up on its own and separate from both segment
     * sets.
     */
    @NonNull
    public final LinearProgressIndicator simpleDayProgress;
    
    /**
     * textCityName, textNextAzan and textNextAzanName are three single TextViews, each from its
     * own text_ id.
     */
    @NonNull
    public final TextView textCityName;
    
    @NonNull
    public final TextView textNextAzan;
    
    @NonNull
    public final TextView textNextAzanName;
    
    /**
     * tvName1 to tvName6 and tvTime1 to tvTime6 are two groups of six TextViews numbered 1 to 6.
     * bind looks up all six names before any of the times.
     */
    @NonNull
    public final TextView tvName1;
    
    @NonNull
    public final TextView tvName2;
    
    @NonNull
    public final TextView tvName3;
    
    @NonNull
    public final TextView tvName4;
    
    @NonNull
    public final TextView tvName5;
    
    @NonNull
    public final TextView tvName6;
    
    @NonNull
    public final TextView tvTime1;
    
    @NonNull
    public final TextView tvTime2;
    
    @NonNull
    public final TextView tvTime3;
    
    @NonNull
    public final TextView tvTime4;
    
    @NonNull
    public final TextView tvTime5;
    
    @NonNull
    public final TextView tvTime6;
    
    /**
     * wrapper1 to wrapper6 are six LinearLayouts, numbered 1 to 6, and are the last views bind
     * looks up.
     */
    @NonNull
    public final LinearLayout wrapper1;
    
    @NonNull
    public final LinearLayout wrapper2;
    
    @NonNull
    public final LinearLayout wrapper3;
    
    @NonNull
    public final LinearLayout wrapper4;
    
    @NonNull
    public final LinearLayout wrapper5;
    
    @NonNull
    public final LinearLayout wrapper6;
    
    /**
     * Stores the root and each of the 63 children in the field of the same name and does no checks
     * of its own. bind calls it only after every child lookup has returned a non-null view.
     * Because it is private, no other class can build a binding from views it chose itself.
     */
    private LayoutHomeAzanBinding(@NonNull LinearLayout rootView, @NonNull ImageView adhanFix0,
        @NonNull ImageView adhanFix1, @NonNull ImageView adhanFix2, @NonNull ImageView adhanFix3,
        @NonNull ImageView adhanFix4, @NonNull ImageView adhanFix5,
        @NonNull MaterialButton adhanNotif0, @NonNull MaterialButton adhanNotif1,
        @NonNull MaterialButton adhanNotif2, @NonNull MaterialButton adhanNotif3,
        @NonNull MaterialButton adhanNotif4, @NonNull MaterialButton adhanNotif5,
        @NonNull TextView azan0, @NonNull TextView azan1, @NonNull TextView azan2,
        @NonNull TextView azan3, @NonNull TextView azan4, @NonNull TextView azan5,
        @NonNull ImageView btnLoc, @NonNull ImageView btnSettings, @NonNull ImageView icon1,
        @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
        @NonNull ImageView icon5, @NonNull ImageView picAzan, @NonNull LinearLayout progressText,
        @NonNull LinearProgressIndicator segment1, @NonNull LinearProgressIndicator segment1z,
        @NonNull LinearProgressIndicator segment2, @NonNull LinearProgressIndicator segment2z,
        @NonNull LinearProgressIndicator segment3, @NonNull LinearProgressIndicator segment3z,
        @NonNull LinearProgressIndicator segment4, @NonNull LinearProgressIndicator segment4z,
        @NonNull LinearProgressIndicator segment5, @NonNull LinearProgressIndicator segment5z,
        @NonNull LinearProgressIndicator segment6, @NonNull LinearProgressIndicator segment6z,
        @NonNull LinearLayout segmentContainer, @NonNull LinearLayout segmentContainerz,
        @NonNull LinearProgressIndicator simpleDayProgress, @NonNull TextView textCityName,
        @NonNull TextView textNextAzan, @NonNull TextView textNextAzanName, @NonNull TextView tvName1,
        @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
        @NonNull TextView tvName5, @NonNull TextView tvName6, @NonNull TextView tvTime1,
        @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
        @NonNull TextView tvTime5, @NonNull TextView tvTime6, @NonNull LinearLayout wrapper1,
        @NonNull LinearLayout wrapper2, @NonNull LinearLayout wrapper3,
        @NonNull LinearLayout wrapper4, @NonNull LinearLayout wrapper5,
        @NonNull LinearLayout wrapper6) {
        this.rootView = rootView;
        this.adhanFix0 = adhanFix0;
        this.adhanFix1 = adhanFix1;
        this.adhanFix2 = adhanFix2;
        this.adhanFix3 = adhanFix3;
        this.adhanFix4 = adhanFix4;
        this.adhanFix5 = adhanFix5;
        this.adhanNotif0 = adhanNotif0;
        this.adhanNotif1 = adhanNotif1;
        this.adhanNotif2 = adhanNotif2;
        this.adhanNotif3 = adhanNotif3;
        this.adhanNotif4 = adhanNotif4;
        this.adhanNotif5 = adhanNotif5;
        this.azan0 = azan0;
        this.azan1 = azan1;
        this.azan2 = azan2;
        this.azan3 = azan3;
        this.azan4 = azan4;
        this.azan5 = azan5;
        this.btnLoc = btnLoc;
        this.btnSettings = btnSettings;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.picAzan = picAzan;
        this.progressText = progressText;
        this.segment1 = segment1;
        this.segment1z = segment1z;
        this.segment2 = segment2;
        this.segment2z = segment2z;
        this.segment3 = segment3;
        this.segment3z = segment3z;
        this.segment4 = segment4;
        this.segment4z = segment4z;
        this.segment5 = segment5;
        this.segment5z = segment5z;
        this.segment6 = segment6;
        this.segment6z = segment6z;
        this.segmentContainer = segmentContainer;
        this.segmentContainerz = segmentContainerz;
        this.simpleDayProgress = simpleDayProgress;
        this.textCityName = textCityName;
        this.textNextAzan = textNextAzan;
        this.textNextAzanName = textNextAzanName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvName6 = tvName6;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTime5 = tvTime5;
        this.tvTime6 = tvTime6;
        this.wrapper1 = wrapper1;
        this.wrapper2 = wrapper2;
        this.wrapper3 = wrapper3;
        this.wrapper4 = wrapper4;
        this.wrapper5 = wrapper5;
        this.wrapper6 = wrapper6;
    }

    /**
     * Returns the root stored at construction, the same object on each call. This is the view
     * inflate created, or the view that was passed to bind.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument inflate with a null parent and no attaching. With no parent,
     * the inflater has no ViewGroup to build layout params from, so the root's layout_ attributes
     * from the XML produce no layout params here. The caller supplies params later, when it adds
     * the root somewhere.
     */
    @NonNull
    public static LayoutHomeAzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.layout_home_azan, attaches the root to parent only if asked, then binds
     * it. parent must be non-null when attachToParent is true, because parent.addView is called on
     * it. When attachToParent is false, parent may be null and is used only by the inflater.
     */
    @NonNull
    public static LayoutHomeAzanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when the caller wants attaching, so inflate returns
        // the layout's own root rather than parent. With a non-null parent, the inflater still
        // builds the root's layout params from it. The attaching itself happens in the next step.
        View root = inflater.inflate(R.layout.layout_home_azan, parent, false);
        // addView runs before bind. If bind then finds a view missing, the root has already been
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout's own root, not parent, which is why attachToRoot was false
        // above. With true, inflate would have returned parent and the lookups would search the
        // parent instead.
        return bind(root);
    }

    /**
     * Looks up the required children of rootView one by one and builds the binding only after all
     * 63 are found. The first id that finds nothing ends the search, so no later id is looked up.
     * Each found view is cast to its field type, so a view of the wrong class under a known id
     * throws ClassCastException here rather than being reported as missing.
     */
    @NonNull
    public static LayoutHomeAzanBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress. When a break leaves the block, id
        // therefore names the view that was not found. It is read only by the report after the
        // block.
        int id;
        // Labeled block that gives every failed lookup a single exit. Each null check breaks out
        // of it, which skips the constructor call, and control falls through to the report below.
        // Only the path where all views are found returns from inside the block.
        missingId: {
            // id is set before each lookup, not after, and this is what keeps the report accurate.
            // If a new lookup were added without its own id assignment, a failure there would
            // report the id of the previous view.
            id = R.id.adhan_fix_0;
            // ViewBindings.findChildViewById searches under rootView for the id and returns null
            // when nothing matches. The cast comes before the null check, which is fine because
            // casting null to any reference type succeeds.
            ImageView adhanFix0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_0);
            if (adhanFix0 == null) {
                break missingId;
            }

            id = R.id.adhan_fix_1;
            ImageView adhanFix1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_1);
            if (adhanFix1 == null) {
                break missingId;
            }

            id = R.id.adhan_fix_2;
            ImageView adhanFix2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_2);
            if (adhanFix2 == null) {
                break missingId;
            }

            id = R.id.adhan_fix_3;
            ImageView adhanFix3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_3);
            if (adhanFix3 == null) {
                break missingId;
            }

            id = R.id.adhan_fix_4;
            ImageView adhanFix4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_4);
            if (adhanFix4 == null) {
                break missingId;
            }

            id = R.id.adhan_fix_5;
            ImageView adhanFix5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adhan_fix_5);
            if (adhanFix5 == null) {
                break missingId;
            }

            // Worked case: if adhan_fix_0 to adhan_fix_5 are all found but adhan_notif_0 is not,
            // id is R.id.adhan_notif_0 when the break runs. That name is reported, and
            // adhan_notif_1 onward are never searched.
            id = R.id.adhan_notif_0;
            MaterialButton adhanNotif0 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_0);
            if (adhanNotif0 == null) {
                break missingId;
            }

            id = R.id.adhan_notif_1;
            MaterialButton adhanNotif1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_1);
            if (adhanNotif1 == null) {
                break missingId;
            }

            id = R.id.adhan_notif_2;
            MaterialButton adhanNotif2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_2);
            if (adhanNotif2 == null) {
                break missingId;
            }

            id = R.id.adhan_notif_3;
            MaterialButton adhanNotif3 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_3);
            if (adhanNotif3 == null) {
                break missingId;
            }

            id = R.id.adhan_notif_4;
            MaterialButton adhanNotif4 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_4);
            if (adhanNotif4 == null) {
                break missingId;
            }

            id = R.id.adhan_notif_5;
            MaterialButton adhanNotif5 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adhan_notif_5);
            if (adhanNotif5 == null) {
                break missingId;
            }

            // The lookups run in alphabetical order of the field names, from adhanFix0 through
            // wrapper6. When several views are missing, the one whose field name sorts first is
            // the one reported.
            id = R.id.azan_0;
            TextView azan0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_0);
            if (azan0 == null) {
                break missingId;
            }

            id = R.id.azan_1;
            TextView azan1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_1);
            if (azan1 == null) {
                break missingId;
            }

            id = R.id.azan_2;
            TextView azan2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_2);
            if (azan2 == null) {
                break missingId;
            }

            id = R.id.azan_3;
            TextView azan3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_3);
            if (azan3 == null) {
                break missingId;
            }

            id = R.id.azan_4;
            TextView azan4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_4);
            if (azan4 == null) {
                break missingId;
            }

            id = R.id.azan_5;
            TextView azan5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.azan_5);
            if (azan5 == null) {
                break missingId;
            }

            // Both btn_ ids are looked up as ImageView, not as MaterialButton like the adhan_notif
            // ids above.
            id = R.id.btn_loc;
            ImageView btnLoc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_loc);
            if (btnLoc == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_settings);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_1);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_2);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_3);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_4);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon_5;
            ImageView icon5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_5);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.pic_azan;
            ImageView picAzan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pic_azan);
            if (picAzan == null) {
                break missingId;
            }

            // progress_text is cast to LinearLayout. A TextView or other non-LinearLayout view
            // under this id throws ClassCastException instead of taking the missing-view path.
            id = R.id.progress_text;
            LinearLayout progressText = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_text);
            if (progressText == null) {
                break missingId;
            }

            // Each segmentN is followed at once by segmentNz. For example, if segment2z and
            // segment3 are both missing, segment2z is the one reported, because segment3 is never
            // reached.
            id = R.id.segment1;
            LinearProgressIndicator segment1 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment1);
            if (segment1 == null) {
                break missingId;
            }

            id = R.id.segment1z;
            LinearProgressIndicator segment1z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment1z);
            if (segment1z == null) {
                break missingId;
            }

            id = R.id.segment2;
            LinearProgressIndicator segment2 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment2);
            if (segment2 == null) {
                break missingId;
            }

            id = R.id.segment2z;
            LinearProgressIndicator segment2z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment2z);
            if (segment2z == null) {
                break missingId;
            }

            id = R.id.segment3;
            LinearProgressIndicator segment3 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment3);
            if (segment3 == null) {
                break missingId;
            }

            id = R.id.segment3z;
            LinearProgressIndicator segment3z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment3z);
            if (segment3z == null) {
                break missingId;
            }

            id = R.id.segment4;
            LinearProgressIndicator segment4 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment4);
            if (segment4 == null) {
                break missingId;
            }

            id = R.id.segment4z;
            LinearProgressIndicator segment4z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment4z);
            if (segment4z == null) {
                break missingId;
            }

            id = R.id.segment5;
            LinearProgressIndicator segment5 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment5);
            if (segment5 == null) {
                break missingId;
            }

            id = R.id.segment5z;
            LinearProgressIndicator segment5z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment5z);
            if (segment5z == null) {
                break missingId;
            }

            id = R.id.segment6;
            LinearProgressIndicator segment6 = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment6);
            if (segment6 == null) {
                break missingId;
            }

            id = R.id.segment6z;
            LinearProgressIndicator segment6z = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.segment6z);
            if (segment6z == null) {
                break missingId;
            }

            // If segmentContainerz is the only missing view at this stage, all twelve segments and
            // segmentContainer have already been found, and the report names segmentContainerz.
            id = R.id.segmentContainer;
            LinearLayout segmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.segmentContainer);
            if (segmentContainer == null) {
                break missingId;
            }

            id = R.id.segmentContainerz;
            LinearLayout segmentContainerz = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.segmentContainerz);
            if (segmentContainerz == null) {
                break missingId;
            }

            // simpleDayProgress is cast to LinearProgressIndicator like the segments, so it must
            // use that class in the layout, not another progress widget.
            id = R.id.simpleDayProgress;
            LinearProgressIndicator simpleDayProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.simpleDayProgress);
            if (simpleDayProgress == null) {
                break missingId;
            }

            id = R.id.text_city_name;
            TextView textCityName = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_city_name);
            if (textCityName == null) {
                break missingId;
            }

            id = R.id.text_next_azan;
            TextView textNextAzan = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_next_azan);
            if (textNextAzan == null) {
                break missingId;
            }

            id = R.id.text_next_azan_name;
            TextView textNextAzanName = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_next_azan_name);
            if (textNextAzanName == null) {
                break missingId;
            }

            // All six tvName ids are checked before any tvTime id. A layout missing both tvName6
            // and tvTime1 therefore reports tvName6.
            id = R.id.tvName1;
            TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName1);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName2);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName3);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tvName4;
            TextView tvName4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName4);
            if (tvName4 == null) {
                break missingId;
            }

            id = R.id.tvName5;
            TextView tvName5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName5);
            if (tvName5 == null) {
                break missingId;
            }

            id = R.id.tvName6;
            TextView tvName6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName6);
            if (tvName6 == null) {
                break missingId;
            }

            id = R.id.tvTime1;
            TextView tvTime1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime1);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime2);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTime3;
            TextView tvTime3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime3);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tvTime4;
            TextView tvTime4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime4);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tvTime5;
            TextView tvTime5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime5);
            if (tvTime5 == null) {
                break missingId;
            }

            id = R.id.tvTime6;
            TextView tvTime6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime6);
            if (tvTime6 == null) {
                break missingId;
            }

            // wrapper1 to wrapper6 are the final lookups. Getting past wrapper6 means all 63
            // children were found.
            id = R.id.wrapper1;
            LinearLayout wrapper1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper1);
            if (wrapper1 == null) {
                break missingId;
            }

            id = R.id.wrapper2;
            LinearLayout wrapper2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper2);
            if (wrapper2 == null) {
                break missingId;
            }

            id = R.id.wrapper3;
            LinearLayout wrapper3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper3);
            if (wrapper3 == null) {
                break missingId;
            }

            id = R.id.wrapper4;
            LinearLayout wrapper4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper4);
            if (wrapper4 == null) {
                break missingId;
            }

            id = R.id.wrapper5;
            LinearLayout wrapper5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper5);
            if (wrapper5 == null) {
                break missingId;
            }

            id = R.id.wrapper6;
            LinearLayout wrapper6 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wrapper6);
            if (wrapper6 == null) {
                break missingId;
            }

            // Only here is rootView cast to LinearLayout, after every child lookup has succeeded,
            // so a root of another type throws ClassCastException at this point. The arguments
            // must follow the constructor's parameter order exactly. Many of them share a type, so
            // swapping two, such as tvName1 and tvTime1, would still compile but would put the
            // wrong view in each field.
            return new LayoutHomeAzanBinding((LinearLayout) rootView, adhanFix0, adhanFix1, adhanFix2,
                    adhanFix3, adhanFix4, adhanFix5, adhanNotif0, adhanNotif1, adhanNotif2,
                    adhanNotif3, adhanNotif4, adhanNotif5, azan0, azan1, azan2, azan3, azan4,
                    azan5, btnLoc, btnSettings, icon1, icon2, icon3, icon4, icon5, picAzan,
                    progressText, segment1, segment1z, segment2, segment2z, segment3, segment3z,
                    segment4, segment4z, segment5, segment5z, segment6, segment6z, segmentContainer,
                    segmentContainerz, simpleDayProgress, textCityName, textNextAzan, textNextAzanName,
                    tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvTime1, tvTime2, tvTime3,
                    tvTime4, tvTime5, tvTime6, wrapper1, wrapper2, wrapper3, wrapper4, wrapper5,
                    wrapper6);
        }
        // Reached only through a break, with id naming the first missing view. getResourceName
        // turns that integer into its full package:type/entry name, for example one ending in
        // :id/wrapper6 when the last lookup fails. The name is read through rootView's resources.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // No partial binding is ever created. bind, and both inflate methods that return its
        // result, give null whenever any required view is missing.
        return null;
    }
}
