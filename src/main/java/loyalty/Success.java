package loyalty;

import app.support2.RideScreenUtils;

import java.util.List;

import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.loyalty.LoyaltyLevel;

/**
 * Loaded loyalty screen state with levels, the active level, an info text and UI flags.
 */
public final class Success implements LoyaltyState {
    public final ActiveLevel activeLevel;
    public final boolean blockUi;
    public final String info;
    /**
     * Id of the level whose join is in progress, or null when none is pending.
     */
    public final Integer joinLevelLoading;
    public final List<LoyaltyLevel> levels;

    /** Whether the screen ends in a spacer under its content: while the UI is blocked ({@link #blockUi}), as the loyalty host reads it. */
    public final boolean getShowBottomSpacer() {
        return blockUi;
    }

    /** The level whose join is in progress ({@link #joinLevelLoading}), as the level clicks read it. */
    public final Integer getPendingRequest() {
        return joinLevelLoading;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success)other;
        // Fields are compared in declaration order; only blockUi is compared by value.
        if (!RideScreenUtils.equalsNullSafe(this.levels, success.levels)) {
            return false;
        }

        if (!RideScreenUtils.equalsNullSafe(this.activeLevel, success.activeLevel)) {
            return false;
        }

        if (!RideScreenUtils.equalsNullSafe(this.info, success.info)) {
            return false;
        }

        if (this.blockUi != success.blockUi) {
            return false;
        }

        if (!RideScreenUtils.equalsNullSafe(this.joinLevelLoading, success.joinLevelLoading)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when levels is null, although equals accepts null levels.
        int result = this.levels.hashCode() * 31;
        ActiveLevel activeLevel = this.activeLevel;
        result = (result + (activeLevel == null ? 0 : activeLevel.hashCode())) * 31;
        String info = this.info;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        result = ((result + (info == null ? 0 : info.hashCode())) * 31 + (this.blockUi ? 1231 : 1237)) * 31;
        Integer joinLevelLoading = this.joinLevelLoading;
        // A null joinLevelLoading contributes zero, so null hashes the same as a loading value
        // whose hash is zero.
        return result + (joinLevelLoading != null ? joinLevelLoading.hashCode() : 0);
    }

    public Success(List list, ActiveLevel activeLevel, String info, boolean blockUi, Integer joinLevelLoading) {
        this.levels = list;
        this.activeLevel = activeLevel;
        this.info = info;
        this.blockUi = blockUi;
        this.joinLevelLoading = joinLevelLoading;
    }

    @Override
    public String toString() {
        return "Success(levels=" + this.levels + ", activeLevel=" + this.activeLevel + ", info=" + this.info + ", blockUi=" + this.blockUi + ", joinLevelLoading=" + this.joinLevelLoading + ")";
    }

    /** The level whose join is in progress ([joinLevelLoading]), under the name the screen reads it. */
    public Integer getSelectedIndex() {
        return this.joinLevelLoading;
    }

    /** The how-it-works text ([info]), under the name the screen reads it. */
    public String getHowItWorks() {
        return this.info;
    }
}
