package cards

/** A card form's primary section (restarted by PaymentComposableSlot). */
interface PrimaryCard : sections.SectionComposable

/** A card form's secondary section (restarted by PaymentComposableSlot). */
interface SecondaryCard : sections.SectionComposable
