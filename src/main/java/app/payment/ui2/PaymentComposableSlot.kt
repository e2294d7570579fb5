/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer
 * and a changed value. There are eleven branches, and variant chooses among them. The second
 * constructor always sets variant 0 and fills the fields for PaymentMethods.PaymentMethodsList.
 * The first constructor takes variant from the caller and fills the fields for the Content method
 * of a card or section. invoke casts the untyped fields back to the types its branch expects, so
 * the variant and the constructor used must agree or a cast throws ClassCastException.
 */
package app.payment.ui2

import cards.PrimaryCard
import cards.SecondaryCard
import components.PaymentMethods
import kotlin.jvm.internal.Lambda
import sections.ActionsSection
import sections.DetailsSection
import sections.ExtrasSection
import sections.FooterSection
import sections.InfoSection
import sections.MainSection
import sections.SectionActions
import sections.SectionState
import sections.StatusSection
import sections.SummarySection
import styles.CardStyle

/** Restarts one of several composables; [variant] selects which one is called again. */
class PaymentComposableSlot : Lambda<Unit>, Function2<H0.m_2, Int, Unit> {
    /**
     * Picks the branch in invoke: 0 for the payment methods list, 1 and 2 for the two card types,
     * 3 to 9 for the named sections, and any other value for FooterSection.
     */
    @JvmField val variant: Int
    /**
     * The object whose Content method is called in variants 1 and above, or the payment method
     * list in variant 0.
     */
    @JvmField val receiver: Any?
    @JvmField val enabled: Boolean
    /**
     * A SectionState in variants 1 and above, but the onSelect function in variant 0.
     */
    @JvmField val state: Any?
    @JvmField val modifier: T0.o_2
    /**
     * A Set in variants 1 and above; the CardStyle in variant 0.
     */
    @JvmField val extra: Any?
    @JvmField val handler: Any?
    @JvmField val index: Int
    /**
     * Its meaning depends on variant: in variant 0 it is the caller's changed value, which is ORed
     * with 1 before the call; otherwise it is passed unchanged as an argument to Content.
     */
    @JvmField val flags: Int
    /**
     * The mirror of flags: in variant 0 it holds the defaults, passed through as the last
     * argument; in other variants it is the value that is ORed with 1 before Content is called.
     */
    @JvmField val mask: Int

    /**
     * Passing 0 as variant here would send these fields to the list branch, whose casts expect the
     * second constructor's field layout.
     */
    constructor(
        receiver: Any?,
        enabled: Boolean,
        state: SectionState,
        modifier: T0.o_2,
        extra: Set<*>,
        handler: SectionActions,
        index: Int,
        flags: Int,
        mask: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.receiver = receiver
        this.enabled = enabled
        this.state = state
        this.modifier = modifier
        this.extra = extra
        this.handler = handler
        this.index = index
        this.flags = flags
        this.mask = mask
    }

    /**
     * Here index holds the selected index and handler the list state, which differs from how the
     * first constructor fills those fields.
     */
    constructor(
        list: List<*>,
        selectedIndex: Int,
        enabled: Boolean,
        onSelect: Function1<*, *>,
        style: CardStyle,
        modifier: T0.o_2,
        listState: p0.I_2,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 0
        receiver = list
        index = selectedIndex
        this.enabled = enabled
        state = onSelect
        extra = style
        this.modifier = modifier
        handler = listState
        flags = changed
        mask = defaults
    }

    /**
     * The incoming changed argument is never read; each branch derives its value from the stored
     * fields, so every replay passes the same arguments.
     */
    override fun invoke(composer: H0.m_2, changed: Int) {
        when (variant) {
            0 -> {
                val list = receiver as List<*>
                val onSelect = state as Function1<*, *>
                val style = extra as CardStyle
                val listState = handler as p0.I_2
                // Example: flags of 6 becomes 7 after the OR with 1, and only then is H0.s_2.q
                // applied.
                val updatedChanged = H0.s_2.q(flags or 1)
                PaymentMethods.PaymentMethodsList(list, index, enabled, onSelect, style, modifier, listState, composer, updatedChanged, mask)
            }
            1 -> {
                val card = receiver as PrimaryCard
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                // Here mask, not flags, is ORed with 1, while flags is handed to Content as a
                // plain argument just before the composer.
                val updatedChanged = H0.s_2.q(mask or 1)
                card.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            2 -> {
                val card = receiver as SecondaryCard
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                card.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            3 -> {
                val section = receiver as MainSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            4 -> {
                val section = receiver as DetailsSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            5 -> {
                val section = receiver as SummarySection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            6 -> {
                val section = receiver as InfoSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            7 -> {
                val section = receiver as ActionsSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            8 -> {
                val section = receiver as StatusSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            9 -> {
                val section = receiver as ExtrasSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
            else -> {
                val section = receiver as FooterSection
                val sectionState = state as SectionState
                val set = extra as Set<*>
                val actions = handler as SectionActions
                val updatedChanged = H0.s_2.q(mask or 1)
                section.Content(enabled, sectionState, modifier, set, actions, index, flags, composer, updatedChanged)
            }
        }
    }
}
