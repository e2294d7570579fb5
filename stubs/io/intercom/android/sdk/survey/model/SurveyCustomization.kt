// Stand-in for Intercom's survey customization: its background and text colours and the buttons' alpha.
package io.intercom.android.sdk.survey.model

class SurveyCustomization(val backgroundColor: String, val textColor: String, val alpha: Int)
