package base

import tormevan.app.databinding.ScreenToolbarBinding

/** Keeps a screen's title toolbar clear of the status bar. */
fun setupToolbar(toolbar: ScreenToolbarBinding) = ui.setupStatusBar(toolbar.root)
