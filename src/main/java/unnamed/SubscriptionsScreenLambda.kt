/*
 * Captures every argument for one of two large calls, A.d_2.SubscriptionContent or
 * Yd.E_2.SubscriptionsScreenLambdaCall, and replays them when invoked with a composer. Each
 * constructor fixes kind at 0 or 1 and stores its parameters in shared fields. Several fields are
 * typed Any? or as a bare function interface because the two constructors put different types in
 * them. invoke reads kind to choose the casts and the callee, then passes the arguments in the
 * order the constructor received them. changed gets bit 0 forced on while defaultFlags does not,
 * and both go through H0.s_2.q.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

class SubscriptionsScreenLambda : Lambda<Unit>, Function2<H0.m_2, Int, Unit> {
    /**
     * Only the constructors set this, to 0 or 1, so the else branch in invoke always handles kind
     * 1.
     */
    @JvmField
    val kind: Int
    @JvmField
    val scope: Dg.a_2
    @JvmField
    val content: Function0<Unit>
    @JvmField
    val isFirst: Boolean
    @JvmField
    val isLast: Boolean
    /**
     * Holds a SubscriptionsResponse for kind 0 but a String for kind 1; subscription, selectedId,
     * action, label and extra are shared across the two kinds in the same way.
     */
    @JvmField
    val response: Any?
    @JvmField
    val subscription: Any?
    @JvmField
    val onClick: Function1<*, *>
    @JvmField
    val leading: Function0<Unit>
    @JvmField
    val trailing: Function0<Unit>
    @JvmField
    val enabled: Boolean
    /**
     * An Int? for kind 0, so null is allowed there, and a non-null String for kind 1.
     */
    @JvmField
    val selectedId: Any?
    @JvmField
    val action: Any?
    @JvmField
    val modifier: Function0<Unit>
    /**
     * Typed Function<*> so it can hold a Function0 for kind 0 or, for kind 1, a Function3 taking a
     * String, a Function1 and a Function0.
     */
    @JvmField
    val state: Function<*>
    @JvmField
    val label: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val changed: Int
    /**
     * Unlike changed, this goes through H0.s_2.q without bit 0 forced on.
     */
    @JvmField
    val defaultFlags: Int

    /**
     * Builds the kind 0 object; its parameters come in the same order SubscriptionContent takes
     * them, ahead of the composer.
     */
    constructor(
        scope: Dg.a_2,
        content: Function0<Unit>,
        isFirst: Boolean,
        isLast: Boolean,
        response: SubscriptionsResponse,
        subscription: Subscription,
        onClick: Function1<Subscription, Unit>,
        leading: Function0<Unit>,
        trailing: Function0<Unit>,
        enabled: Boolean,
        selectedId: Int?,
        action: Function1<Subscription, Unit>,
        modifier: Function0<Unit>,
        state: Function0<Unit>,
        label: Function1<SubscriptionsResponse, Unit>,
        extra: P3.r_2,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 0
        this.scope = scope
        this.content = content
        this.isFirst = isFirst
        this.isLast = isLast
        this.response = response
        this.subscription = subscription
        this.onClick = onClick
        this.leading = leading
        this.trailing = trailing
        this.enabled = enabled
        this.selectedId = selectedId
        this.action = action
        this.modifier = modifier
        this.state = state
        this.label = label
        this.extra = extra
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Builds the kind 1 object. Here response stores a String, subscription a Function2 and
     * onClick a Function1 over Result<Boolean>, so the field names do not describe what kind 1
     * holds.
     */
    constructor(
        scope: Dg.a_2,
        state: Function3<String, Function1<String, Unit>, Function0<Unit>, Unit>,
        onClick: Function1<Result<Boolean>, Unit>,
        response: String,
        subscription: Function2<H0.m_2, Int, Unit>,
        content: Function0<Unit>,
        isFirst: Boolean,
        isLast: Boolean,
        leading: Function0<Unit>,
        action: of.a_2,
        enabled: Boolean,
        label: String,
        trailing: Function0<Unit>,
        selectedId: String,
        extra: String,
        modifier: Function0<Unit>,
        changed: Int,
        defaultFlags: Int
    ) : super(2) {
        this.kind = 1
        this.scope = scope
        this.state = state
        this.onClick = onClick
        this.response = response
        this.subscription = subscription
        this.content = content
        this.isFirst = isFirst
        this.isLast = isLast
        this.leading = leading
        this.action = action
        this.enabled = enabled
        this.label = label
        this.trailing = trailing
        this.selectedId = selectedId
        this.extra = extra
        this.modifier = modifier
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Each cast back to a generic function type checks only the interface, so a wrong element type
     * would surface inside the callee rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            0 -> {
                val subscriptionsResponse = response as SubscriptionsResponse
                val selectedSubscription = subscription as Subscription
                // The nullable cast lets a null selectedId through to the callee.
                val selectedIndex = selectedId as Int?
                val onAction = action as Function1<Subscription, Unit>
                val onState = state as Function0<Unit>
                val onLabel = label as Function1<SubscriptionsResponse, Unit>
                val entry = extra as P3.r_2
                // Bit 0 is forced on here, so 4 becomes 5, while defaultFlags is passed without
                // that change.
                val changedFlags = H0.s_2.q(changed or 1)
                val updatedDefaultFlags = H0.s_2.q(defaultFlags)
                A.d_2.SubscriptionContent(
                    scope,
                    content,
                    isFirst,
                    isLast,
                    subscriptionsResponse,
                    selectedSubscription,
                    onClick as Function1<Subscription, Unit>,
                    leading,
                    trailing,
                    enabled,
                    selectedIndex,
                    onAction,
                    modifier,
                    onState,
                    onLabel,
                    entry,
                    composer,
                    changedFlags,
                    updatedDefaultFlags
                )
            }
            else -> {
                // Each shared field is cast back to the type the kind 1 constructor stored in it.
                val onState = state as Function3<String, Function1<String, Unit>, Function0<Unit>, Unit>
                val responseText = response as String
                val subscriptionContent = subscription as Function2<H0.m_2, Int, Unit>
                val actionValue = action as of.a_2
                val labelText = label as String
                val selectedText = selectedId as String
                val extraText = extra as String
                val changedFlags = H0.s_2.q(changed or 1)
                val updatedDefaultFlags = H0.s_2.q(defaultFlags)
                // Arguments go out in the same order the kind 1 constructor took them, followed by
                // the composer and both flag values.
                Yd.E_2.SubscriptionsScreenLambdaCall(
                    scope,
                    onState,
                    onClick as Function1<Result<Boolean>, Unit>,
                    responseText,
                    subscriptionContent,
                    content,
                    isFirst,
                    isLast,
                    leading,
                    actionValue,
                    enabled,
                    labelText,
                    trailing,
                    selectedText,
                    extraText,
                    modifier,
                    composer,
                    changedFlags,
                    updatedDefaultFlags
                )
            }
        }
    }
}
