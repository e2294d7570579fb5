package preferences

import app.config.UserStore

/**
 * The app's settings store as the graph hands it out (ServiceFactory case 3, the userStore
 * binding): user settings plus the values analytics and the API client read.
 */
class AnalyticsLogger : UserStore()
