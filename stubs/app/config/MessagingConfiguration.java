// Stand-in for Zendesk's messaging Configuration under the minified name app.config.MessagingConfiguration: a setting handed to the messaging screen with its intent.
package app.config;

public interface MessagingConfiguration {
}
