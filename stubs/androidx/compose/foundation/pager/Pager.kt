// Stand-in for Compose foundation's pager: the current page is shown.
package androidx.compose.foundation.pager

/**
 * A scope with no members.
 */
interface PagerScope
