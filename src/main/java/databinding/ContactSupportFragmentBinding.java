/*
 * Holds the contact support screen's views, which the caller finds and passes in, because the
 * public constructor does no lookups or null checks. There is no root view and no bind method;
 * each field keeps exactly what was passed and never changes.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * View binding for contact_support_fragment.xml, built by ContactSupportBinder: the support rows,
 * their dividers, the pictures, the guideline above the navigation bar and the toolbar.
 */
public final class ContactSupportFragmentBinding {
    public final TextView callUs;
    public final TextView chatUs;
    public final TextView emailUs;
    public final TextView faq;
    public final TextView howToRide;
    public final ImageView howToRideDivider;
    public final ImageView image;
    public final ImageView leafs;
    public final ImageView line1;
    public final ImageView line2;
    public final ImageView line3;
    public final Guideline navigationBarGuideline;
    public final ToolbarBinding toolbar;

    /**
     * Takes thirteen arguments in the order the fields are declared; since many share a type,
     * swapping two TextView or ImageView arguments still compiles but binds the wrong views.
     */
    public ContactSupportFragmentBinding(TextView callUs, TextView chatUs, TextView emailUs, TextView faq,
                                         TextView howToRide, ImageView howToRideDivider, ImageView image,
                                         ImageView leafs, ImageView line1, ImageView line2, ImageView line3,
                                         Guideline navigationBarGuideline, ToolbarBinding toolbar) {
        this.callUs = callUs;
        this.chatUs = chatUs;
        this.emailUs = emailUs;
        this.faq = faq;
        this.howToRide = howToRide;
        this.howToRideDivider = howToRideDivider;
        this.image = image;
        this.leafs = leafs;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.navigationBarGuideline = navigationBarGuideline;
        this.toolbar = toolbar;
    }
}
