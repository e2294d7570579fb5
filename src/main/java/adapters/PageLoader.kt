package adapters

import X3.A_2
import app.support5.ServiceLocator

/**
 * Generated Room statement of the support item DAO that deletes rows; the kind picks which
 * statement it is.
 */
class PageLoader(val owner: ServiceLocator, val database: A_2, val kind: Int)
