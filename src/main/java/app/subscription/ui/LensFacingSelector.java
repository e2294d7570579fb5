/*
 * Narrows a set of cameras to those that pass a chain of CameraConfig filters. The two ready-made
 * selectors each hold a single C.b0_2 filter, with the value 0 or 1. filterCameras maps each
 * camera to its info, filterCameraInfos applies the filters one after another, and the matching
 * cameras are kept in their original order. getLensFacing reports the single lens value the
 * filters agree on, and selectCamera fails when no camera passes.
 */
package app.subscription.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class LensFacingSelector {
    public static final LensFacingSelector DEFAULT_BACK_CAMERA;
    public static final LensFacingSelector DEFAULT_FRONT_CAMERA;
    /**
     * Applied in iteration order, and each filter sees only the entries that earlier filters let
     * through.
     */
    public LinkedHashSet<CameraConfig> cameraFilters;

    static {
        LinkedHashSet backFilters = new LinkedHashSet();
        backFilters.add(new C.b0_2(0));
        LensFacingSelector backSelector = new LensFacingSelector();
        backSelector.cameraFilters = backFilters;
        DEFAULT_BACK_CAMERA = backSelector;
        LinkedHashSet frontFilters = new LinkedHashSet();
        frontFilters.add(new C.b0_2(1));
        LensFacingSelector frontSelector = new LensFacingSelector();
        frontSelector.cameraFilters = frontFilters;
        DEFAULT_FRONT_CAMERA = frontSelector;
    }

    /**
     * Each filter is cast to C.b0_2 and keeps the infos whose f() equals its value a. For example,
     * DEFAULT_FRONT_CAMERA keeps only infos whose f() returns 1. With an empty filter set, a copy
     * of the input comes back.
     */
    public final ArrayList filterCameraInfos(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList);
        Iterator it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            CameraConfig cameraConfig = (CameraConfig) it.next();
            // Each filter reads a read-only view of the current survivors and builds a fresh list,
            // so the list being narrowed is never changed while it is iterated.
            List unmodifiableList = Collections.unmodifiableList(arrayList2);
            C.b0_2 lensFacingConfig = (C.b0_2) cameraConfig;
            lensFacingConfig.getClass();
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = unmodifiableList.iterator();
            while (it2.hasNext()) {
                ComposerImpl composerImpl = (ComposerImpl) it2.next();
                F.s_2.B("The camera info doesn't contain internal implementation.", composerImpl instanceof C.w_2);
                if (composerImpl.f() == lensFacingConfig.a) {
                    arrayList3.add(composerImpl);
                }
            }
            arrayList2 = arrayList3;
        }
        // Keeps only entries that are also in the caller's list.
        arrayList2.retainAll(arrayList);
        return arrayList2;
    }

    /**
     * A camera is kept when its info is found in the filtered list by contains (equals), and the
     * result keeps the input set's order.
     */
    public final LinkedHashSet filterCameras(LinkedHashSet linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(((C.y_2) it.next()).getCameraInfo());
        }
        List<ComposerImpl> filterCameraInfos = filterCameraInfos(arrayList);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            Session session = (C.y_2) it2.next();
            if (filterCameraInfos.contains(session.getCameraInfo())) {
                linkedHashSet2.add(session);
            }
        }
        return linkedHashSet2;
    }

    /**
     * Returns null when there is no C.b0_2 filter. Repeated equal values are accepted, but filters
     * holding 0 and 1 together throw IllegalStateException.
     */
    public final Integer getLensFacing() {
        Integer num = null;
        for (CameraConfig cameraConfig : this.cameraFilters) {
            if (cameraConfig instanceof C.b0_2) {
                Integer valueOf = ((C.b0_2) cameraConfig).a;
                if (num == null) {
                    num = valueOf;
                } else if (!num.equals(valueOf)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }

    public final void selectCamera(LinkedHashSet linkedHashSet) {
        Iterator it = filterCameras(linkedHashSet).iterator();
        // Only checks that at least one camera passes the filters.
        if (!it.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        C.y_2 camera = (C.y_2) it.next();
    }
}
