package databinding

/** The Compose dialog's binding under the name the calendar imports. */
typealias ComposeDialogFragmentBinding = tormevan.app.databinding.ComposeDialogFragmentBinding
