// Stand-in for Compose's MovableContentState under the name runtime.MovableState: the slots of moved content (none kept here).
package runtime

class MovableState
