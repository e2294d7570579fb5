/*
 * Creates a bare PreviewView for the given context, with no attribute set.
 */
package app.camera3

import android.content.Context
import androidx.camera.view.PreviewView

public object PreviewViewFactory : (Context) -> PreviewView {
    override fun invoke(context: Context): PreviewView {
        return PreviewView(context, null)
    }
}
