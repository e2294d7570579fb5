// Stand-in for Compose's SlotReader under the name runtime.SlotCursor: a reader of the slot table (none kept here).
package runtime

class SlotCursor
