package app.startride

import tormevan.app.data.tutorial.Tutorial

/** The ride start's confirmation while a short tutorial is shown: its pages ([items]). Written from its caller (LabelledCollector). */
data class ConfirmationStateActive(val items: List<Tutorial>)
