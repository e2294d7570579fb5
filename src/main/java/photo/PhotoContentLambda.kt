/*
 * Composable lambda that calls one of two composables again with arguments captured at
 * construction, with `$id` choosing which. The first secondary constructor stores `$id` 0 and
 * feeds PhotoCaptureContent. The second stores `$id` 1 and feeds E_2.m. Both reuse the four Any?
 * fields for arguments of different types, so invoke casts each field back to the type its
 * constructor stored there; a mismatch throws ClassCastException. The stored `$sheetState` and
 * `$windowSizeClass` ints become the callee's changed masks.
 */
package photo

import Yd.E_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import app.support2.PhotoCaptureContent
import java.io.File
import o0.y_2

/**
 * Private so that `$id` and the Any? slots are only filled in the layouts the two public
 * constructors define.
 */
internal class PhotoContentLambda private constructor(
    private val `$id`: Int,
    private val `$flag`: Boolean,
    private val `$onBack`: Function0<Unit>,
    private val `$onError`: Function0<Unit>,
    private val `$settings`: Boolean,
    private val `$navigate`: Function0<Unit>,
    private val `$action`: Function0<Unit>,
    private val `$hasPeeked`: Boolean,
    private val `$sheetState`: Int,
    private val `$windowSizeClass`: Int,
    private val `$snackbarHostState`: Any?,
    private val `$coroutineScope`: Any?,
    private val `$permissionAction`: Any?,
    private val `$permissionLabel`: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Packs the PhotoCaptureContent call. scope, file, retakeLabel and title go into
     * `$snackbarHostState`, `$coroutineScope`, `$permissionAction` and `$permissionLabel`, in that
     * order.
     */
    constructor(
        scope: y_2,
        file: File?,
        flag: Boolean,
        retakeLabel: String,
        onBack: Function0<Unit>,
        title: String,
        onError: Function0<Unit>,
        navigate: Function0<Unit>,
        action: Function0<Unit>,
        settings: Boolean,
        hasPeeked: Boolean,
        sheetState: Int,
        windowSizeClass: Int,
    ) : this(
        0,
        flag,
        onBack,
        onError,
        settings,
        navigate,
        action,
        hasPeeked,
        sheetState,
        windowSizeClass,
        scope,
        file,
        retakeLabel,
        title,
    )

    /**
     * Packs the E_2.m call. content, onResult, enabled and onDismiss go into the same four Any?
     * slots, in that order.
     */
    constructor(
        flag: Boolean,
        content: Function6<y_2, Boolean, Boolean, Dp, Composer, Int, Unit>,
        onBack: Function0<Unit>,
        onResult: Function1<Any?, Unit>,
        onError: Function0<Unit>,
        settings: Boolean,
        navigate: Function0<Unit>,
        enabled: Boolean?,
        action: Function0<Unit>,
        onDismiss: Function0<Unit>,
        hasPeeked: Boolean,
        sheetState: Int,
        windowSizeClass: Int,
    ) : this(
        1,
        flag,
        onBack,
        onError,
        settings,
        navigate,
        action,
        hasPeeked,
        sheetState,
        windowSizeClass,
        content,
        onResult,
        enabled,
        onDismiss,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects PhotoCaptureContent, and every other `$id` takes the E_2.m branch.
        when (`$id`) {
            0 -> {
                // Casts the slots back in constructor order, so retakeLabel comes from
                // `$permissionAction` and title from `$permissionLabel`. The first mask is ORed
                // with 1 before updateChangedFlags, so a stored 4 becomes 5, and the second mask
                // passes through as stored.
                PhotoCaptureContent(
                    `$snackbarHostState` as y_2,
                    `$coroutineScope` as File?,
                    `$flag`,
                    `$permissionAction` as String,
                    `$onBack`,
                    `$permissionLabel` as String,
                    `$onError`,
                    `$navigate`,
                    `$action`,
                    `$settings`,
                    `$hasPeeked`,
                    composer,
                    updateChangedFlags(`$sheetState` or 1),
                    updateChangedFlags(`$windowSizeClass`),
                )
            }
            else -> {
                // Casts the same four slots back to content, onResult, enabled and onDismiss. The
                // masks are handled as in the other branch.
                E_2.m(
                    `$flag`,
                    `$snackbarHostState` as Function6<y_2, Boolean, Boolean, Dp, Composer, Int, Unit>,
                    `$onBack`,
                    `$coroutineScope` as Function1<Any?, Unit>,
                    `$onError`,
                    `$settings`,
                    `$navigate`,
                    `$permissionAction` as Boolean?,
                    `$action`,
                    `$permissionLabel` as Function0<Unit>,
                    `$hasPeeked`,
                    composer,
                    updateChangedFlags(`$sheetState` or 1),
                    updateChangedFlags(`$windowSizeClass`),
                )
            }
        }
    }
}
