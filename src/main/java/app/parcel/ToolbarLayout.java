/*
 * A LinearLayout with no added behavior; its (Context, AttributeSet) constructor lets layout XML
 * inflate it.
 */
package app.parcel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ToolbarLayout
extends LinearLayout {
    public ToolbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
