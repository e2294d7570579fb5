/*
 * Forwards an upload request to source.a and substitutes defaults for the optional arguments that
 * bits in a mask select.
 */
package app.kyc.upload;

import app.util.collections.EmptyMaps;

import kotlin.coroutines.Continuation;

import com.ixrevan.sns.core.data.model.DocumentType;
import com.ixrevan.sns.core.data.model.IdentitySide;
import com.ixrevan.sns.core.data.source.applicant.b_2;

import java.io.File;
import java.util.Map;

public abstract class DocumentUploader {
    /**
     * Calls uploadFile, filling in the defaults for the arguments flagged in the mask.
     */
    public static Object uploadFileDefault(b_2 source, String applicantId, String levelName, File file,
            String country, IdentitySide subType, Map metadata, DocumentType documentType, Continuation continuation,
            int defaultsMask, Object superCall) {
        // A non-null superCall is rejected before the mask is read.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // Bit 0x10 swaps subType for null, bit 0x20 swaps metadata for EmptyMaps.EMPTY, and bit
        // 0x40 swaps documentType for null. Any other bit has no effect. For example, a mask of
        // 0x30 sends a null subType and the empty map but keeps the given documentType.
        return source.a(applicantId, levelName, file, country, (defaultsMask & 0x10) != 0 ? null : subType,
                (defaultsMask & 0x20) != 0 ? EmptyMaps.EMPTY : metadata,
                (defaultsMask & 0x40) != 0 ? null : documentType, continuation);
    }
}
