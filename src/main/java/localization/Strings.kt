package localization

import translation.Translator

/**
 * The texts a Compose-version screen is handed: its translator, through which the screen looks
 * up its keys. Written from its callers (the merged restart lambdas in unnamed).
 */
class Strings(val translator: Translator?)
