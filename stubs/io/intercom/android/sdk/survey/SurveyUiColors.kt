// Stand-in for Intercom's survey colours: the background, the text and the button colours of a survey.
package io.intercom.android.sdk.survey

import io.intercom.android.sdk.survey.model.SurveyCustomization

class SurveyUiColors(val background: String, val onBackground: String, val buttonAlpha: Int)

fun SurveyCustomization.toSurveyUiColors(): SurveyUiColors = SurveyUiColors(backgroundColor, textColor, alpha)
