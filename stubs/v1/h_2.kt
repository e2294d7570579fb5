// Stand-in for Compose text's EmojiSupportMatch, boxed, under the minifier's name (v1.h_2): a is its value (0 Default, 1 None, 2 All).
package v1

class h_2(@JvmField val a: Int)
