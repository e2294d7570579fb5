/*
 * Serializable value holding a scanned code, its type and whether it came from the scan button,
 * with equals, hashCode and toString based on those values.
 */
package app.ride.state;

import app.support2.RideScreenUtils;

import app.units.CommonUtils;

import java.io.Serializable;

import app.payment.ui2.HashUtils;

public final class ScanCodeResult implements Serializable {
    public final String code;
    public final boolean isFromScanButton;
    public final String type;

    public ScanCodeResult(String code, String type, boolean isFromScanButton) {
        this.code = code;
        this.type = type;
        this.isFromScanButton = isFromScanButton;
    }

    @Override
    public int hashCode() {
        // code must be non-null here because its hashCode is called directly, while equals
        // compares code null-safely. 1231 and 1237 are the values Boolean.hashCode gives for true
        // and false.
        return HashUtils.hashWith(this.type, this.code.hashCode() * 31, 31) + (this.isFromScanButton ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanCodeResult)) {
            return false;
        }
        ScanCodeResult scanCodeResult = (ScanCodeResult) obj;
        // All three fields must match for two results to be equal; code and type go through a
        // null-safe comparison.
        return RideScreenUtils.equalsNullSafe(this.code, scanCodeResult.code) && RideScreenUtils.equalsNullSafe(this.type, scanCodeResult.type) && this.isFromScanButton == scanCodeResult.isFromScanButton;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ScanCodeResult(code=");
        sb2.append(this.code);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", isFromScanButton=");
        return CommonUtils.appendBooleanString(sb2, this.isFromScanButton, ")");
    }
}
