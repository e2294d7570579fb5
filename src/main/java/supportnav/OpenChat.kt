package supportnav

import tormevan.rider.data.user.User

/** The support screen's event that opens the chat for a signed-in [user]. Written from its caller (app.support.screen.SupportScreenAction). */
class OpenChat(val user: User)
