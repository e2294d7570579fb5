/*
 * Adds no members to BaseViewModel; it serves only as this dialog's view model.
 */
package tormevan.app.features.map.filter

import gt.BaseViewModel

class MapFilterViewModel : BaseViewModel() {
}
