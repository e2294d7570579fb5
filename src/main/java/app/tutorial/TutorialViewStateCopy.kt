package app.tutorial

/**
 * The tutorial state with the named fields changed, as the Compose version's Kotlin steps copy it
 * (the Java state has only the compiled-form [TutorialViewState.copy]); [flagStart] and [flagEnd]
 * are whether a start and an end tutorial exist.
 */
fun TutorialViewState.copy(
    isLoading: Boolean = this.isLoading,
    selectedTabIndex: Int = this.selectedTabIndex,
    tutorialSteps: List<*> = this.tutorialSteps,
    currentTutorialStepIndex: Int = this.currentTutorialStepIndex,
    flagStart: Boolean = this.hasStartTutorial,
    flagEnd: Boolean = this.hasEndTutorial,
    showNotAvailable: Boolean = this.showNotAvailable,
    showNextButton: Boolean = this.showNextButton,
): TutorialViewState = TutorialViewState(isLoading, selectedTabIndex, tutorialSteps, currentTutorialStepIndex, flagStart, flagEnd,
    showNotAvailable, showNextButton)
