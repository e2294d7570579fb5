/*
 * Static lookup tables built once at class load: which integer values are compatible with which,
 * and, for each video MIME type, a map from CodecProfile to an integer. All tables are plain
 * HashMaps filled in the static block, so a lookup for an absent key returns null.
 */
package media.codec.capabilities;

import app.subscription.ui.CodecProfile;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class CodecProfileLevels {
    /**
     * Maps a value to the set it is compatible with: 8 gives {8}, 10 gives {10}, and 0 gives {8,
     * 10}.
     */
    public static final HashMap profileCompatibility = new HashMap();
    /**
     * Keys run from 0 to 6: key 0 gives {0, 1, 2, 3, 4}, key 1 gives {0}, key 2 gives {1, 2, 3,
     * 4}, and keys 3 to 6 each give the single value two lower, so 5 gives {3}.
     */
    public static final HashMap levelCompatibility = new HashMap();
    /**
     * Keyed by MIME type and assigned before it is filled, so it points at the very map the static
     * block populates.
     */
    public static final HashMap codecLevels;

    static {
        HashMap codecs = new HashMap();
        codecLevels = codecs;
        Integer eight = 8;
        List eightList = Collections.singletonList(eight);
        HashSet eightProfiles = new HashSet(eightList);
        HashMap profiles = profileCompatibility;
        profiles.put(eight, eightProfiles);
        Integer ten = 10;
        List tenList = Collections.singletonList(ten);
        HashSet tenProfiles = new HashSet(tenList);
        profiles.put(ten, tenProfiles);
        Integer zero = 0;
        HashSet zeroProfiles = new HashSet(Arrays.asList(eight, ten));
        profiles.put(zero, zeroProfiles);
        HashMap levels = levelCompatibility;
        Integer one = 1;
        Integer two = 2;
        Integer three = 3;
        Integer four = 4;
        HashSet zeroLevels = new HashSet(Arrays.asList(zero, one, two, three, four));
        levels.put(zero, zeroLevels);
        HashSet oneLevels = new HashSet(Collections.singletonList(zero));
        levels.put(one, oneLevels);
        HashSet twoLevels = new HashSet(Arrays.asList(one, two, three, four));
        levels.put(two, twoLevels);
        HashSet threeLevels = new HashSet(Collections.singletonList(one));
        levels.put(three, threeLevels);
        HashSet fourLevels = new HashSet(Collections.singletonList(two));
        levels.put(four, fourLevels);
        Integer five = 5;
        HashSet fiveLevels = new HashSet(Collections.singletonList(three));
        levels.put(five, fiveLevels);
        Integer six = 6;
        HashSet sixLevels = new HashSet(Collections.singletonList(four));
        levels.put(six, sixLevels);
        HashMap levelSteps = new HashMap();
        levelSteps.put(zero, one);
        levelSteps.put(one, three);
        levelSteps.put(two, four);
        levelSteps.put(three, five);
        levelSteps.put(four, six);
        HashMap hevcProfiles = new HashMap();
        CodecProfile firstProfile = CodecProfile.profile1;
        hevcProfiles.put(firstProfile, one);
        CodecProfile secondProfile = CodecProfile.profile2;
        hevcProfiles.put(secondProfile, two);
        CodecProfile thirdProfile = CodecProfile.profile3;
        Integer value4096 = 4096;
        hevcProfiles.put(thirdProfile, value4096);
        CodecProfile fourthProfile = CodecProfile.profile4;
        Integer value8192 = 8192;
        hevcProfiles.put(fourthProfile, value8192);
        HashMap av1Profiles = new HashMap();
        av1Profiles.put(firstProfile, one);
        av1Profiles.put(secondProfile, two);
        av1Profiles.put(thirdProfile, value4096);
        av1Profiles.put(fourthProfile, value8192);
        // HEVC and AV1 get identical entries, while VP9 differs only for profile2 (4) and profile4
        // (16384).
        HashMap vp9Profiles = new HashMap();
        vp9Profiles.put(firstProfile, one);
        vp9Profiles.put(secondProfile, four);
        vp9Profiles.put(thirdProfile, value4096);
        vp9Profiles.put(fourthProfile, 16384);
        HashMap dolbyVisionProfiles = new HashMap();
        // Dolby Vision has entries only for profile5 and profile6, so any other profile looks up
        // to null there.
        dolbyVisionProfiles.put(CodecProfile.profile5, 256);
        dolbyVisionProfiles.put(CodecProfile.profile6, 512);
        codecs.put("video/hevc", hevcProfiles);
        codecs.put("video/av01", av1Profiles);
        codecs.put("video/x-vnd.on2.vp9", vp9Profiles);
        codecs.put("video/dolby-vision", dolbyVisionProfiles);
    }
}
