package app.di.component

/** An entry point of the application component (Hilt's generated interfaces); it declares nothing. */
interface TutorialState
