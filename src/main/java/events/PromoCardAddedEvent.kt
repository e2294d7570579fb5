package events

import app.navigation2.Session

/** The card asked for by a promo code was added: the promo code screen takes it from here. */
object PromoCardAddedEvent : Session()
