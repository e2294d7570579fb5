/*
 * Maps a support message to a SupportScreenItemEntity, copying its title, icon, tint and type
 * value and adding the given item id, group id and update time. The type-specific data depends on
 * the message's runtime class. A call item supplies its phone and an email item its address. A web
 * item supplies its title and URL, and any other class gets null.
 */
package app.support2;

import tormevan.rider.data.support.CallSupportScreenItem;
import tormevan.rider.data.support.EmailSupportScreenItem;
import tormevan.rider.data.support.WebSupportScreenItem;
import tormevan.rider.data.support.WebTypeData;
import tormevan.rider.database.support.TypeData;
import app.support3.Message2;
import app.support5.SupportScreenItemEntity;

public abstract class SupportItemFactory {
    public static final SupportScreenItemEntity createSupportItem(
            Message2 message2, String itemId, String groupId, long updatedAt) {
        // Declared outside the expression so the web branch can call getData once and reuse the
        // result for both title and URL.
        WebTypeData webData;
        // The first argument is always 0. Each TypeData fills only its own slots, leaves the
        // others null and carries a fixed number per kind: 7 for call, 11 for email and 12 for
        // web.
        return new SupportScreenItemEntity(
                0,
                itemId,
                message2.getTitle(),
                message2.getIcon(),
                message2.getIconTint(),
                message2.getType().getValue(),
                message2 instanceof CallSupportScreenItem
                        ? new TypeData(null, null, null, ((CallSupportScreenItem) message2).getData().getPhone(), 7, null)
                        : message2 instanceof EmailSupportScreenItem
                                ? new TypeData(
                                        null,
                                        null,
                                        ((EmailSupportScreenItem) message2).getData().getEmail(),
                                        null,
                                        11,
                                        null)
                                : message2 instanceof WebSupportScreenItem
                                        ? new TypeData(
                                                (webData = ((WebSupportScreenItem) message2).getData()).getTitle(),
                                                webData.getUrl(),
                                                null,
                                                null,
                                                12,
                                                null)
                                        : null,
                groupId,
                updatedAt);
    }
}
