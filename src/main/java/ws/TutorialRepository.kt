package ws

/** The tutorial calls under the name the tutorial screen's view model imports (tutorial.TutorialRepository). */
typealias TutorialRepository = tutorial.TutorialRepository
