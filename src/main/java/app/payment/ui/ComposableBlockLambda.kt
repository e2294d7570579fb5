/*
 * Keeps the arguments of three different composable calls behind one restartable Function2, so a
 * recomposition scope can replay the call it was created for. The three public constructors differ
 * by parameter order, and each one stamps kind 0, 1 or 2. Their call-specific values land in four
 * untyped slots, first to fourth. invoke reads kind and casts the slots back, so the slot order in
 * each constructor must match the cast order in the matching branch.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.Fields
import app.details.ItemDetails
import app.labels.ItemLabel
import app.options.OptionRows
import app.support2.LabeledRows

/**
 * The slots are untyped, and a function type is checked only as Function0, Function1 or Function2
 * after erasure. A wrong value therefore fails with a ClassCastException only when invoke casts
 * it.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposableBlockLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Function<*>
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 puts item, details and label in first, second and third, and onClick in fourth, for
     * OptionRow.
     */
    constructor(
        item: PaymentItem,
        enabled: Boolean,
        details: ItemDetails,
        label: ItemLabel,
        flag: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaultFlags: Int
    ) : this(0, modifier, enabled, flag, changed, defaultFlags, item, details, label, onClick)

    /**
     * Kind 1 puts text and onValueChange in first and second, and the leading and trailing
     * composables in the last two, for InputField.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        flag: Boolean,
        text: String,
        onValueChange: (String) -> Unit,
        leading: Function2<Composer, Int, Unit>,
        trailing: Function2<Composer, Int, Unit>,
        changed: Int,
        defaultFlags: Int
    ) : this(1, modifier, enabled, flag, changed, defaultFlags, text, onValueChange, leading, trailing)

    /**
     * Kind 2 puts a nullable number and the text in first and second. A null number passes through
     * the Int? cast unchanged into LabeledRow.
     */
    constructor(
        number: Int?,
        text: String,
        modifier: Modifier,
        enabled: Boolean,
        flag: Boolean,
        leading: Function2<Composer, Int, Unit>,
        trailing: Function2<Composer, Int, Unit>,
        changed: Int,
        defaultFlags: Int
    ) : this(2, modifier, enabled, flag, changed, defaultFlags, number, text, leading, trailing)

    override fun invoke(composer: Composer, updated: Int) {
        // Setting bit 0 of the captured mask makes the replayed call run instead of skipping. Kind
        // 2 is reached through the else branch below.
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> OptionRows.OptionRow(
                first as PaymentItem,
                enabled,
                second as ItemDetails,
                third as ItemLabel,
                flag,
                fourth as () -> Unit,
                modifier,
                composer,
                flags,
                defaultFlags
            )
            1 -> Fields.InputField(
                modifier,
                enabled,
                flag,
                first as String,
                second as (String) -> Unit,
                third as Function2<Composer, Int, Unit>,
                fourth as Function2<Composer, Int, Unit>,
                composer,
                flags,
                defaultFlags
            )
            else -> LabeledRows.LabeledRow(
                first as Int?,
                second as String,
                modifier,
                enabled,
                flag,
                third as Function2<Composer, Int, Unit>,
                fourth as Function2<Composer, Int, Unit>,
                composer,
                flags,
                defaultFlags
            )
        }
    }
}
