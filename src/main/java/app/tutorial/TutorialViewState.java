/*
 * Holds one immutable snapshot of the tutorial screen: loading flag, selected tab, steps, current
 * step index, whether start and end tutorials exist, and the not-available and next-button flags.
 * copy builds a changed snapshot, taking each field from either the source or the arguments
 * according to a bitmask. equals, hashCode and toString compare, hash and print all eight fields.
 */
package app.tutorial;

import app.support2.RideScreenUtils;
import app.text.StringBuilderUtils;
import app.ui.UiMarker;

import androidx.fragment.app.B0;

import java.util.List;

public final class TutorialViewState implements UiMarker {
   public final boolean isLoading;
   public final int selectedTabIndex;
   public final List tutorialSteps;
   public final int currentTutorialStepIndex;
   public final boolean hasStartTutorial;
   public final boolean hasEndTutorial;
   public final boolean showNotAvailable;
   public final boolean showNextButton;

   /**
    * Stores each argument as given with no checks, keeping the caller's list reference.
    */
   public TutorialViewState(boolean isLoading, int selectedTabIndex, List tutorialSteps, int currentTutorialStepIndex, boolean hasStartTutorial, boolean hasEndTutorial, boolean showNotAvailable, boolean showNextButton) {
      this.isLoading = isLoading;
      this.selectedTabIndex = selectedTabIndex;
      this.tutorialSteps = tutorialSteps;
      this.currentTutorialStepIndex = currentTutorialStepIndex;
      this.hasStartTutorial = hasStartTutorial;
      this.hasEndTutorial = hasEndTutorial;
      this.showNotAvailable = showNotAvailable;
      this.showNextButton = showNextButton;
   }

   // each set bit of the mask takes that field from the source state instead of the argument; isLoading is false unless bit 0 is set
   public static TutorialViewState copy(TutorialViewState state, int selectedTabIndex, List tutorialSteps, int currentTutorialStepIndex, boolean hasStartTutorial, boolean hasEndTutorial, boolean showNotAvailable, boolean showNextButton, int mask) {
      boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : false;
      // Example: mask 5 sets bits 1 and 4, so isLoading and tutorialSteps come from state, while
      // the tab index, step index and the four flags come from the arguments.
      int newSelectedTabIndex = (mask & 2) != 0 ? state.selectedTabIndex : selectedTabIndex;
      List newTutorialSteps = (mask & 4) != 0 ? state.tutorialSteps : tutorialSteps;
      int newCurrentTutorialStepIndex = (mask & 8) != 0 ? state.currentTutorialStepIndex : currentTutorialStepIndex;
      boolean newHasStartTutorial = (mask & 16) != 0 ? state.hasStartTutorial : hasStartTutorial;
      boolean newHasEndTutorial = (mask & 32) != 0 ? state.hasEndTutorial : hasEndTutorial;
      boolean newShowNotAvailable = (mask & 64) != 0 ? state.showNotAvailable : showNotAvailable;
      boolean newShowNextButton = (mask & 128) != 0 ? state.showNextButton : showNextButton;
      return new TutorialViewState(newIsLoading, newSelectedTabIndex, newTutorialSteps, newCurrentTutorialStepIndex, newHasStartTutorial, newHasEndTutorial, newShowNotAvailable, newShowNextButton);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; otherwise fields are compared in declaration order
      // and the first difference returns false.
      if (this == other) {
         return true;
      }
      if (!(other instanceof TutorialViewState)) {
         return false;
      }
      TutorialViewState state = (TutorialViewState)other;
      if (this.isLoading != state.isLoading) {
         return false;
      }
      if (this.selectedTabIndex != state.selectedTabIndex) {
         return false;
      }
      if (!RideScreenUtils.areEqual(this.tutorialSteps, state.tutorialSteps)) {
         return false;
      }
      if (this.currentTutorialStepIndex != state.currentTutorialStepIndex) {
         return false;
      }
      if (this.hasStartTutorial != state.hasStartTutorial) {
         return false;
      }
      if (this.hasEndTutorial != state.hasEndTutorial) {
         return false;
      }
      if (this.showNotAvailable != state.showNotAvailable) {
         return false;
      }
      if (this.showNextButton != state.showNextButton) {
         return false;
      }
      if (!RideScreenUtils.areEqual(null, null)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Booleans hash as 1231 or 1237, as Boolean.hashCode does, and each field is folded in with
      // a multiplier of 31. isLoading true and tab 0 give (1231 * 31 + 0) * 31 = 1182991 before
      // B0.j takes it with the step list.
      int result = ((this.isLoading ? 1231 : 1237) * 31 + this.selectedTabIndex) * 31;
      return (((((B0.j(this.tutorialSteps, result, 31) + this.currentTutorialStepIndex) * 31 + (this.hasStartTutorial ? 1231 : 1237)) * 31 + (this.hasEndTutorial ? 1231 : 1237)) * 31 + (this.showNotAvailable ? 1231 : 1237))
            * 31 + (this.showNextButton ? 1231 : 1237)) * 31;
   }

   @Override
   public final String toString() {
      // Prints every field by name in declaration order; showNextButton and the closing text,
      // which always ends with dialog=null, go through appendAndBuild.
      return StringBuilderUtils.appendAndBuild(new StringBuilder("TutorialViewState(isLoading=").append(this.isLoading).append(", selectedTabIndex=")
            .append(this.selectedTabIndex).append(", tutorialSteps=").append(this.tutorialSteps).append(", currentTutorialStepIndex=").append(this.currentTutorialStepIndex)
            .append(", hasStartTutorial=").append(this.hasStartTutorial).append(", hasEndTutorial=").append(this.hasEndTutorial)
            .append(", showNotAvailable=").append(this.showNotAvailable).append(", showNextButton="), this.showNextButton, ", dialog=null)");
   }
}
