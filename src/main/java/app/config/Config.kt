package app.config

/** A setting of the payment screens: whether it is on ([enabled]), as their steps hand it on. */
class Config(val enabled: Boolean)
