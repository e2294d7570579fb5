// Stand-in for the type of Compose runtime's empty-slot marker (Composer.Empty) under the name app.slots.ComposeModifierHolder.
package app.slots

interface ComposeModifierHolder
