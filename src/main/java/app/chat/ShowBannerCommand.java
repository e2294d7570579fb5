/*
 * UI command typed "show_banner" that carries the Banner to display.
 */
package app.chat;

public final class ShowBannerCommand extends UiCommand {
    public final Banner banner;

    public ShowBannerCommand(Banner banner) {
        super("show_banner");
        this.banner = banner;
    }
}
