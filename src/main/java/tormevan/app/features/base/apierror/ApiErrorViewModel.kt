/*
 * A view model that adds nothing to NavigationHelper, which gives ApiErrorDialog a type of its own
 * to request from viewModels().
 */
package tormevan.app.features.base.apierror

import gt.NavigationHelper

class ApiErrorViewModel() : NavigationHelper()
