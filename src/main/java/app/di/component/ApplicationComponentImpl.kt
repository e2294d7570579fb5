package app.di.component

/** The generated component's name for [ApplicationComponent]; both name the one class. */
typealias ApplicationComponentImpl = ApplicationComponent
