// Stand-in for Compose UI's AndroidComposeView under the minifier's name p1.y_2: the view that hosts a composition.
package p1

import android.content.Context
import android.view.View

open class y_2(context: Context) : View(context)
