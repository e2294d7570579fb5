package supportitems

import app.support3.SupportScreenItem

/** A divider between the support screen's rows; a tap on it does nothing. Written from its caller (app.support.screen.SupportScreenAction). */
object SupportDivider : SupportScreenItem
