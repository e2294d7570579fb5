package gt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** The handle's values as a Bundle, as navigation arguments are read (NavigationHelper.toBundle). */
fun SavedStateHandle.toBundle(): Bundle = NavigationHelper.toBundle(this)
