/*
 * Shows a loading state for feedback: a branded loading indicator with a title and description,
 * filled from Strings or left blank when the branding mode is minimal.
 */
package com.garsavex.sdk.views.inflow.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.sdk.internal.FeedbackLoadingBinding
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewInflater

class InflowFeedbackLoadingView(
    context: Context,
    private val resourcesProvider: ResourcesProvider,
    private val strings: Strings
) : ConstraintLayout(context) {

    private val binding = FeedbackLoadingBinding.inflate(ViewInflater.inflater(this), this)

    init {
        binding.loadingIndicator.applyResources(resourcesProvider)
        // Minimal mode empties the two text views instead of changing their visibility.
        if (resourcesProvider.branding().mode().isMinimal()) {
            binding.title.text = ""
            binding.description.text = ""
        } else {
            binding.title.text = strings.feedbackLoadingTitle()
            binding.description.text = strings.feedbackLoadingDescription()
        }
    }
}
