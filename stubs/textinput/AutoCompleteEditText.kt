// Stand-in for Material's MaterialAutoCompleteTextView under the name the identity check SDK imports: Android's own auto-complete field.
package textinput

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView

open class AutoCompleteEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AutoCompleteTextView(context, attrs, defStyleAttr)
