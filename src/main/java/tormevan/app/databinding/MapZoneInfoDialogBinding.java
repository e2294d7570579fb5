/*
 * Binds the zone info dialog. bind resolves six required children of a LinearLayout root one after
 * another: the title and subtitle, the work-hours text and its frame, and the OK frame and its
 * text. It stops with NullPointerException at the first absent one, then casts the root and stores
 * all seven references. The private constructor keeps bind as the only entry point, so a binding
 * never holds a null view.
 */
package tormevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.maxmotion.gourban.app.R;

/** View binding for map_zone_info_dialog.xml: title, subtitle, workHoursBg, workHours, okButton, okButtonTxtView. */
public final class MapZoneInfoDialogBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Held separately from the workHours text; the binding links the two in no way, so showing,
     * hiding or styling one leaves the other as it is.
     */
    public final FrameLayout workHoursBg;
    public final TextView workHours;
    /**
     * okButton is a FrameLayout and okButtonTxtView a separate TextView; a listener or state set
     * on one is not carried to the other by this class.
     */
    public final FrameLayout okButton;
    public final TextView okButtonTxtView;

    private MapZoneInfoDialogBinding(LinearLayout rootView, TextView title, TextView subtitle, FrameLayout workHoursBg, TextView workHours, FrameLayout okButton, TextView okButtonTxtView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.workHoursBg = workHoursBg;
        this.workHours = workHours;
        this.okButton = okButton;
        this.okButtonTxtView = okButtonTxtView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups follow the field order. Example: a layout lacking workHours passes title, subtitle
     * and workHoursBg, then throws naming workHours, and okButton is never looked up.
     */
    public static MapZoneInfoDialogBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subtitle = rootView.findViewById(R.id.subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle));
        }
        FrameLayout workHoursBg = rootView.findViewById(R.id.workHoursBg);
        if (workHoursBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.workHoursBg));
        }
        TextView workHours = rootView.findViewById(R.id.workHours);
        if (workHours == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.workHours));
        }
        FrameLayout okButton = rootView.findViewById(R.id.okButton);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.okButton));
        }
        TextView okButtonTxtView = rootView.findViewById(R.id.okButtonTxtView);
        if (okButtonTxtView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.okButtonTxtView));
        }
        // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
        // all six children exist.
        return new MapZoneInfoDialogBinding((LinearLayout) rootView, title, subtitle, workHoursBg, workHours, okButton, okButtonTxtView);
    }
}
