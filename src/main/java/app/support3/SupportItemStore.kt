package app.support3

import app.support5.ServiceLocator
import app.support5.SupportScreenItemEntity
import storage.RequestMode

/** The support item DAO's replaceItems (its transaction lives in RequestMode). */
suspend fun ServiceLocator.replaceItems(flow: String, items: List<SupportScreenItemEntity>) =
    RequestMode.replaceItems(this, flow, items)
