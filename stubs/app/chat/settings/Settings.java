// Stand-in for the chat SDK's settings under the minifier's name; the typing timer only holds it.
package app.chat.settings;

public final class Settings {
}
