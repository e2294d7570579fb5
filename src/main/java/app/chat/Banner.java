package app.chat;

/**
 * The chat's payload: a banner that ShowBannerCommand shows.
 */
public final class Banner {
}
