/*
 * Dispatches on kind to one of several bodies. Kinds 0 and 1 take two numbers and launch an
 * animation coroutine on the TaskScope held in target. Every other kind treats its arguments as a
 * composer and changed flags, and emits Compose UI. target and state are untyped and are cast
 * differently per kind, so the caller must pass the types that kind expects, or the casts throw.
 * enabled chooses between the two numbers in the animation kinds, and toggles or styles content in
 * the UI kinds.
 */
package k0

import common.Composables
import common.Coroutines
import common.TextTabs

import components.ContentLevels

import options.ButtonContent

import pricing.EditablePrice
import pricing.PriceContent
import pricing.PriceGroup
import pricing.PriceLabel
import pricing.PriceViews
import pricing.SinglePrice

// Several lambda bodies share this class; kind selects which one runs.
class TextInputModifier(
    val target: Any?,
    val enabled: Boolean,
    val state: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Takes enabled before target and forwards both in the primary constructor's order, so both
     * forms build the same object.
     */
    constructor(enabled: Boolean, target: Any?, state: Any?, kind: Int) : this(target, enabled, state, kind)

    /**
     * Returns true whenever a launch starts. For example, x = 0 and y = 120 with enabled true
     * animate by 120, and by 0 when enabled is false.
     */
    fun launchAnimation(x: Float, y: Float): Boolean {
        when (kind) {
            0 -> {
                val taskScope = target as tasks.TaskScope
                val rideState = state as RideState
                // y goes in as the expanded target and x as the collapsed one, so
                // AnimateSuspendLambda makes the same choice that the other branch makes directly.
                Coroutines.launch(taskScope, null, 0, AnimateSuspendLambda(enabled, rideState, y, x), 3)
                return true
            }
            else -> {
                val amount = if (enabled) y else x
                val taskScope = target as tasks.TaskScope
                val motionState = state as motion.MotionState
                Coroutines.launch(taskScope, null, 0, motion.MotionAnimation(motionState, amount, null), 3)
                return true
            }
        }
    }

    /**
     * Kinds 0 and 1 expect two Numbers and return launchAnimation's Boolean. All other kinds
     * expect a Composer and an Int and return Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0, 1 -> return launchAnimation((first as Number).toFloat(), (second as Number).toFloat())
            else -> {
                invoke(first as runtime.Composer, (second as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * root is the base modifier for the layout calls below. empty is the sentinel that remembered
     * values are compared against, and defaultStyle is the label style for options that don't
     * match.
     */
    fun invoke(composer: runtime.Composer, changed: Int) {
        val root = ui.ModifierRoot.instance
        val empty = runtime.Slots.empty
        val zero = 0
        val defaultStyle = 6
        when (kind) {
            2 -> {
                // Every branch starts with this skip check. changed = 2 or 6 masks with 0xb to 2,
                // so a skipping composer jumps to the group end and draws nothing. changed = 4
                // masks to 0 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as runtime.ComposerImpl
                val level: Float
                // Each side opens a replaceable group with its own key, so the high and medium
                // ContentLevels calls occupy separate slots. The shared endGroup closes whichever
                // group was opened.
                if (enabled) {
                    impl.startReplaceableGroup(-1945695304)
                    level = ContentLevels.high(impl, 6)
                } else {
                    impl.startReplaceableGroup(-1945695281)
                    level = ContentLevels.medium(impl, 6)
                }
                impl.endGroup(false)
                // The chosen level is provided through material.ContentLocals.level around a
                // composable lambda. That lambda wraps target, cast to a three-argument function,
                // and state, cast to a RowScope.
                composition.LocalProvider.provide(material.ContentLocals.level.provides(level), Composables.lambda(composer, -1705995688, material.ContentLambda(target as Function3<*, *, *, *>, state as rows.RowScope, 2)), composer, 48)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val data = target as pricing.PricingData
                val emptyItems = lists.EmptyItems.instance
                val option = state as pricing.PricingOption
                // Inverts enabled before passing it as the panel's first argument.
                components.Panels.panel(!enabled, data, emptyItems, option, composer, 4544)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val entry = target as options.OptionEntry
                val label: PriceLabel = entry.details.label
                // Style 7 applies only when the option in state equals this entry's option. For
                // example, the currently chosen entry gets 7 and every other entry gets 6.
                val style = if (common.Equality.areEqual(state as pricing.PricingOption, entry.option)) 7 else defaultStyle
                PriceViews.label(label, enabled, style, null, null, 0, 0, null, composer, 8, 248)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as runtime.ComposerImpl
                impl.startReplaceableGroup(-1997854631)
                // The onClick wrapper is rebuilt only when the action instance changed or nothing
                // is remembered yet. Otherwise the same wrapper object is reused across
                // recompositions.
                val action = target as Function0<*>
                val actionChanged = impl.changedInstance(action)
                var cached = impl.rememberedValue()
                if (actionChanged || cached === empty) {
                    cached = unnamed.ActionWrapper(action, 21)
                    impl.updateRememberedValue(cached)
                }
                val onClick = cached as Function0<*>
                impl.endGroup(false)
                // ButtonContent receives enabled and state cast to String, so kind 5 requires a
                // String in state.
                components.Buttons.button(onClick, null, false, null, null, null, null, Composables.lambda(impl, 1956887564, ButtonContent(enabled, state as String)),
                    impl, 805306368, 510)
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The runtime type of content selects which branch below renders. state serves as
                // the change callback, and only the editable case uses it.
                val content = target as PriceContent
                val onChange = state as Function1<*, *>
                val impl = composer as runtime.ComposerImpl
                // Builds a row by hand. It opens a group, derives a measure policy from the start
                // arrangement and the default vertical alignment, then opens a node whose policy,
                // locals and compound key are written through the NodeOps setters.
                impl.startReplaceableGroup(693286680)
                val arrangement = rows.Arrangements.start
                val alignment = app.util.text.Alignments.verticalDefault
                val policy = rows.RowPolicies.measurePolicy(arrangement, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = tree.NodeOps.factory
                val materializer = androidx.compose.ui.layout.a_2.i(root)
                // The applier check is computed once and reused for the nested row. If it fails,
                // invalidApplier runs and a NullPointerException is thrown.
                val validApplier = impl.applier is runtime.Applier
                if (!validApplier) {
                    checks.ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                // The node is created through the factory while the composer is inserting, and
                // reused otherwise.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val policySetter = tree.NodeOps.measurePolicySetter
                nodes.Updater.set(impl, policy, policySetter)
                val localsSetter = tree.NodeOps.localsSetter
                nodes.Updater.set(impl, locals, localsSetter)
                val keySetter = tree.NodeOps.keySetter
                // The compound key is rewritten when inserting, or when the remembered value
                // differs from keyHash.
                if (impl.inserting || !common.Equality.areEqual(impl.rememberedValue(), keyHash)) {
                    runtime.ComposeSupport.updateCompoundKey(keyHash, impl, keyHash, keySetter)
                }
                runtime.ComposeSupport.startContent(impl, materializer, impl, zero, 2058660585)
                // SinglePrice renders one price. PriceGroup renders a nested row of its items
                // followed by its footer. EditablePrice renders an editor wired to onChange. Any
                // other content opens and closes an empty group, so a group still occupies the
                // slot.
                val isSingle = content is SinglePrice
                if (isSingle) {
                    impl.startReplaceableGroup(-1944436611)
                    PriceViews.price(content as SinglePrice, enabled, null, impl, 0, 4)
                    impl.endGroup(false)
                } else if (content is PriceGroup) {
                    impl.startReplaceableGroup(-1944436470)
                    val padded = androidx.compose.foundation.layout.a_2.u(root, 10)
                    impl.startReplaceableGroup(693286680)
                    // The nested row gets its own policy, key hash, locals and materializer, but
                    // reuses the outer factory, setters and applier check.
                    val innerPolicy = rows.RowPolicies.measurePolicy(arrangement, alignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val innerKeyHash = impl.compoundKeyHash
                    val innerLocals = impl.currentLocals()
                    val innerMaterializer = androidx.compose.ui.layout.a_2.i(padded)
                    if (!validApplier) {
                        checks.ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    nodes.Updater.set(impl, innerPolicy, policySetter)
                    nodes.Updater.set(impl, innerLocals, localsSetter)
                    if (impl.inserting || !common.Equality.areEqual(impl.rememberedValue(), innerKeyHash)) {
                        runtime.ComposeSupport.updateCompoundKey(innerKeyHash, impl, innerKeyHash, keySetter)
                    }
                    runtime.ComposeSupport.startContent(impl, innerMaterializer, impl, zero, 2058660585)
                    impl.startReplaceableGroup(1522205218)
                    val group = content as PriceGroup
                    // group.items is cast to a List of SinglePrice, and every item is drawn with
                    // the same enabled flag.
                    for (item in group.items as List<SinglePrice>) {
                        PriceViews.price(item, enabled, null, impl, 0, 4)
                    }
                    impl.endGroup(false)
                    PriceViews.footer(group.footer, enabled, impl, 8)
                    // Closes the nested row's node and groups before the outer ones. The endNodes
                    // call after the branches closes the outer row the same way.
                    runtime.ComposeSupport.endNodes(impl, false, true, false, false)
                    impl.endGroup(false)
                } else if (content is EditablePrice) {
                    impl.startReplaceableGroup(-1944436044)
                    PriceViews.editable(content as EditablePrice, enabled, onChange, impl, 8)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceableGroup(-1944435747)
                    impl.endGroup(false)
                }
                runtime.ComposeSupport.endNodes(impl, false, true, false, false)
                return
            }
            else -> {
                // Any kind not listed above, including negative values, lands here. It draws two
                // tabs, rates and packages.
                if ((changed and 0xb) == 2) {
                    val impl = composer as runtime.ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as runtime.ComposerImpl
                impl.startReplaceableGroup(562750937)
                val translator = target as text.Translator
                val translatorChanged = impl.changed(translator)
                var cachedRates = impl.rememberedValue()
                if (translatorChanged || cachedRates === empty) {
                    // The translation is cached in the remembered slot and recomputed only when
                    // the translator changed or nothing is remembered yet.
                    cachedRates = translator.translate("vehicle.pricing.rates")
                    impl.updateRememberedValue(cachedRates)
                }
                val ratesLabel = cachedRates as String
                impl.endGroup(false)
                impl.startReplaceableGroup(562751239)
                val onSelect = state as Function1<*, *>
                val selectChanged = impl.changed(onSelect)
                var cachedRatesClick = impl.rememberedValue()
                // The click callback comes from CallbackFactory.create with onSelect and 16 when
                // onSelect changed or nothing is remembered; otherwise the remembered value is
                // cast and used.
                val onRatesClick = (if (selectChanged || cachedRatesClick === empty) callbacks.CallbackFactory.create(onSelect, 16, impl) else cachedRatesClick) as Function0<*>
                impl.endGroup(false)
                val padding = 12f
                val ratesModifier = androidx.compose.foundation.layout.a_2.y(root, padding, 0f, padding, 0f, 10)
                TextTabs.tab(ratesLabel, onRatesClick, enabled, ratesModifier, impl, 3072, 0)
                impl.startReplaceableGroup(562751501)
                val packagesTranslatorChanged = impl.changed(translator)
                var cachedPackages = impl.rememberedValue()
                if (packagesTranslatorChanged || cachedPackages === empty) {
                    cachedPackages = translator.translate("vehicle.pricing.packages")
                    impl.updateRememberedValue(cachedPackages)
                }
                val packagesLabel = cachedPackages as String
                impl.endGroup(false)
                // The packages tab gets the negation of enabled, so exactly one of the two tabs
                // receives true. For example, enabled false gives rates false and packages true.
                val packagesEnabled = !enabled
                impl.startReplaceableGroup(562751815)
                val packagesSelectChanged = impl.changed(onSelect)
                var cachedPackagesClick = impl.rememberedValue()
                // Built the same way as the rates callback, but with 17, so the packages tab gets
                // its own callback from the same onSelect.
                val onPackagesClick = (if (packagesSelectChanged || cachedPackagesClick === empty) callbacks.CallbackFactory.create(onSelect, 17, impl) else cachedPackagesClick) as Function0<*>
                impl.endGroup(false)
                // Uses the same padding arguments as the rates tab, so both tabs are laid out
                // alike.
                TextTabs.tab(packagesLabel, onPackagesClick, packagesEnabled, androidx.compose.foundation.layout.a_2.y(root, padding, 0f, padding, 0f, 10), impl, 3072, 0)
                return
            }
        }
    }
}
