// Stand-in for Compose's ChangeList under the name changes.ChangeBatch: a batch of recorded changes to apply.
package changes

class ChangeBatch {
    val changes: MutableList<() -> Unit> = mutableListOf()
}
