/*
 * Draws one of several title-and-subtitle layouts with Jetpack Compose, chosen by classId when the
 * object is called as a three-argument function. invoke(p1, p2, p3) casts its untyped arguments
 * and sends classId 0 and 3 to 7 to the overload that reads the width of a
 * BoxWithConstraintsScope, 1 and 2 to the overload that ignores its scope, and every other value
 * to invokeAll. Each path first tests the changed flags and the composer's skipping state, then
 * either skips to the group end or hands a composable block to render, which runs that block on
 * the passed composer. title, subtitle and classId are fixed at construction, so an instance
 * always draws the same layout.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.ConstrainedContentLambda
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Title/subtitle content blocks; [classId] selects which block is drawn.
 */
class TextContentLambda(
    val title: String, val subtitle: String?,
    val classId: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 must be a Composer and p3 a Number, or the casts throw ClassCastException; on the first
     * branch p1 must also be a BoxWithConstraintsScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0, 3, 4, 5, 6, 7 -> this.invoke(p1 as BoxWithConstraintsScope, p2 as Composer, (p3 as Number).toInt())

            1, 2 -> this.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            else -> this.invokeAll(p1, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * Fallback layout for classId values outside 0 to 7: a left-aligned column with 24 dp side
     * padding, the title in normal weight and the subtitle below it in bold.
     */
    private fun invokeAll(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // 0x51 keeps bits 1, 16 and 64 of changed, and the block is skipped only when the result
        // is exactly 16 and the composer allows skipping; for example changed = 16 gives 16 and
        // may skip, while changed = 17 gives 17 and always redraws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // render runs this block on the same composer with a changed value of 0.
            render(composer) {
                Column(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 12.dp)
                ) {
                    Text(
                        text = title, modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        color = AppColors.primary, fontSize = 14.sp,
                        fontWeight = FontWeight.Normal, lineHeight = 19.sp
                    )


                    // The subtitle line is left out only when subtitle is null.
                    subtitle?.let {
                        Text(
                            text = it, modifier = Modifier.fillMaxWidth(),
                            color = AppColors.primary, fontSize = 14.sp,
                            fontWeight = FontWeight.Bold, lineHeight = 19.sp
                        )
                    }
                }
            }


        }

    }

    /**
     * Draws the centred layouts for classId 1 and 2; scope is never read, so any value may be
     * passed.
     */
    fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as in invokeAll.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (classId) {
                // classId 1 requires a non-null subtitle, because the !! below throws
                // NullPointerException otherwise; both texts are cut to a single line.
                1 -> render(composer) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = title, color = AppTheme.colors.colorPrimary, fontSize = 14.sp,
                            fontWeight = FontWeight.Bold, lineHeight = 19.sp, maxLines = 1
                        )
                        Text(
                            text = subtitle!!, color = AppTheme.colors.colorPrimary, fontSize = 12.sp,
                            fontWeight = FontWeight.Medium, lineHeight = 16.sp, maxLines = 1
                        )
                    }
                }

                else -> render(composer) {
                    // Reached for classId 2, the only other value the dispatch sends here: the
                    // column fills the parent's height and centres its text vertically.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title, color = AppTheme.colors.colorPrimary, fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraBold, lineHeight = 19.sp, maxLines = 1
                        )
                        // Unlike branch 1, this one accepts a missing subtitle and then draws the
                        // title alone; the subtitle, when drawn, uses the primary colour at 80 %
                        // alpha.
                        if (!subtitle.isNullOrEmpty()) {
                            Text(
                                text = subtitle, color = AppTheme.colors.colorPrimary.copy(alpha = 0.8f),
                                fontSize = 11.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp, maxLines = 1
                            )
                        }
                    }
                }
            }

        }

    }

    /**
     * Draws the row layouts for classId 0 and 3 to 7, all of which depend on the width offered by
     * scope.
     */
    fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the bits selected by 0xe are all zero, the caller gave no state for scope, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is added to dirty.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // Trace: changed = 16 with an unchanged scope gives dirty = 18, and 18 and 0x5b = 18, so
        // it may skip; a changed scope gives 20, and 20 and 0x5b = 16, so it redraws; changed = 0
        // gives 2 or 4, never 18, so it always redraws.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read once here and captured by each block below; the value is a Dp.
            val maxWidth = scope.maxWidth
            when (classId) {
                0 -> render(composer) {
                    MaterialTheme {
                        // Passes the width in dp as a plain float together with 1, title and
                        // subtitle, then calls the result directly with the current composer and a
                        // changed value of 0.
                        ConstrainedContentLambda(maxWidth.value, 1, title, subtitle).invoke(currentComposer, 0)
                    }
                }

                // Every row branch, 3 to 7, requires a non-null subtitle, since each one applies
                // !! to it.
                3 -> render(composer) {
                    Row(
                        modifier = Modifier.padding(top = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Material3Text(
                            text = title, modifier = Modifier.weight(1f).padding(end = 8.dp),
                            color = AppColors.secondary, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                        // The subtitle is capped at 70 % of maxWidth, for example 252 dp in a 360
                        // dp box, and the weighted title takes the remaining width less its 8 dp
                        // end padding.
                        Material3Text(
                            text = subtitle!!, modifier = Modifier.widthIn(max = maxWidth * 0.7f),
                            color = AppColors.secondary, fontSize = 15.sp, fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                    }
                }

                // Same row as 3, but padded below instead of above and drawn in the primary colour
                // with 13 sp medium text for both parts.
                4 -> render(composer) {
                    Row(
                        modifier = Modifier.padding(bottom = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Material3Text(
                            text = title, modifier = Modifier.weight(1f).padding(end = 8.dp),
                            color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                        Material3Text(
                            text = subtitle!!, modifier = Modifier.widthIn(max = maxWidth * 0.7f),
                            color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                    }
                }

                // 5 and 6 draw the same row, padded 19 dp both above and below.
                5, 6 -> render(composer) {
                    Row(
                        modifier = Modifier.padding(top = 19.dp, bottom = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Material3Text(
                            text = title, modifier = Modifier.weight(1f).padding(end = 8.dp),
                            color = AppColors.secondary, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                        Material3Text(
                            text = subtitle!!, modifier = Modifier.widthIn(max = maxWidth * 0.7f),
                            color = AppColors.secondary, fontSize = 15.sp, fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                    }
                }

                else -> render(composer) {
                    // Reached for classId 7: styled like 3, but padded below instead of above.
                    Row(
                        modifier = Modifier.padding(bottom = 19.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Material3Text(
                            text = title, modifier = Modifier.weight(1f).padding(end = 8.dp),
                            color = AppColors.secondary, fontSize = 14.sp, fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                        Material3Text(
                            text = subtitle!!, modifier = Modifier.widthIn(max = maxWidth * 0.7f),
                            color = AppColors.secondary, fontSize = 15.sp, fontWeight = FontWeight.Medium,
                            lineHeight = 24.sp, style = Material3Theme.typography.headlineMedium
                        )
                    }
                }
            }
        }

    }

    /** Draws [content] in the composition that [composer] belongs to. */
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

}
