package app.fragments

/** A new, empty record of a fragment's saved state (ValueMapper's kind 0 makes one each call). */
internal class FragmentRecord
