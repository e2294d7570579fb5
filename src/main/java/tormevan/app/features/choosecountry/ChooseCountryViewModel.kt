/*
 * Adds no state or logic beyond what BaseViewModel provides.
 */
package tormevan.app.features.choosecountry

import base.BaseViewModel

class ChooseCountryViewModel : BaseViewModel()
