/*
 * Turns a DialogBuilder into a Dialog whose payment options follow its Status, and sends the
 * options-based path on to MediaFactory. Both paths use the sourceId and ConfigData fixed at
 * construction. A missing title becomes an empty string.
 */
package app.support4;

import app.support2.PaymentResultFactory;

import checkout.DialogBuilder;
import checkout.RideViewModel2;
import checkout.PaymentOptions;
import checkout.CardOptions;
import checkout.WalletOptions;
import checkout.ButtonConfig;
import checkout.ButtonStyle;
import checkout.Status;
import checkout.Dialog;
import checkout.DialogResult;
import checkout.ConfigData;
import app.media.MediaFactory;

public final class RequestFactory extends PaymentResultFactory {
    public final String sourceId;
    public final ConfigData config;

    public RequestFactory(String sourceId, ConfigData config) {
        this.sourceId = sourceId;
        this.config = config;
    }

    @Override
    public final DialogResult createFromMethod(DialogBuilder source) {
        String title = source.title;
        if (title == null) {
            title = "";
        }

        Status status = source.status;
        PaymentOptions paymentOptions = null;
        // A null status skips the table and uses -1. Like the 0 of an unmapped ordinal, -1 matches
        // no case and leaves paymentOptions null.
        int index = status != null ? EnumSwitchMap.$SwitchMap$checkout$Status[status.ordinal()] : -1;

        switch (index) {
            case 1:
                paymentOptions = new CardOptions(null, null, 3, null);
                break;
            case 2:
                paymentOptions = new WalletOptions(2);
                break;
        }

        ButtonConfig buttonConfig = new ButtonConfig(ButtonStyle.DEFAULT_STYLE);
        // The footer button is attached only when the status is non-null and its hasButton flag is
        // set.
        ButtonConfig footerButton = (status != null && status.hasButton) ? buttonConfig : null;
        return new Dialog(null, title, sourceId, null, false,
                paymentOptions, null, footerButton, 0,
                config, 8365
        );
    }

    @Override
    public final DialogResult createFromMethodAndOptions(RideViewModel2 d, PaymentOptions p) {
        return MediaFactory.create(d, sourceId, config, p, 60);
    }
}
