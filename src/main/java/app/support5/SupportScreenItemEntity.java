/*
 * Immutable value type for one support-screen item: nine final fields set once by the constructor,
 * with equals, hashCode and toString each covering all of them. Two items are equal only when id,
 * createdAt and every string and TypeData field match, a null matching only a null.
 */
package app.support5;

import kotlin.jvm.internal.Intrinsics;

import Ud.p_2;

import app.payment.ui2.u0_2;

import tormevan.rider.database.support.TypeData;

public final class SupportScreenItemEntity {
    public final int id;
    public final String flow;
    public final String title;
    public final String icon;
    public final String iconTint;
    public final String type;
    public final TypeData data;
    public final String language;
    public final long createdAt;

    /**
     * Arguments map in order to id, flow, title, icon, iconTint, type, data, language and
     * createdAt; nothing is checked, so any object field may be null.
     */
    public SupportScreenItemEntity(int i, String str, String str2, String str3, String str4, String str5, TypeData typeData, String str6, long j) {
        this.id = i;
        this.flow = str;
        this.title = str2;
        this.icon = str3;
        this.iconTint = str4;
        this.type = str5;
        this.data = typeData;
        this.language = str6;
        this.createdAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportScreenItemEntity)) {
            return false;
        }
        SupportScreenItemEntity supportScreenItemEntity = (SupportScreenItemEntity) obj;
        if (this.id != supportScreenItemEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, supportScreenItemEntity.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, supportScreenItemEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, supportScreenItemEntity.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconTint, supportScreenItemEntity.iconTint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, supportScreenItemEntity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, supportScreenItemEntity.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, supportScreenItemEntity.language)) {
            return false;
        }
        return this.createdAt == supportScreenItemEntity.createdAt;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and folds each later field in declaration order through u0_2.h with
        // multiplier 31; data is folded inline, a null counting as 0. createdAt is folded as
        // (int)(j ^ (j >>> 32)): for 0x100000002 that is 0x100000002 ^ 0x1 = 0x100000003, whose
        // low 32 bits give 3.
        int h = u0_2.h(this.flow, this.id * 31, 31);
        int h2 = u0_2.h(this.title, h, 31);
        int h3 = u0_2.h(this.icon, h2, 31);
        int h4 = u0_2.h(this.iconTint, h3, 31);
        int h5 = u0_2.h(this.type, h4, 31);
        TypeData typeData = this.data;
        int hashCode = (h5 + (typeData == null ? 0 : typeData.hashCode())) * 31;
        String str = this.language;
        int h6 = u0_2.h(str, hashCode, 31);
        long j = this.createdAt;
        return h6 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.flow;
        String str2 = this.title;
        String str3 = this.icon;
        String str4 = this.iconTint;
        String str5 = this.type;
        TypeData typeData = this.data;
        String str6 = this.language;
        long j = this.createdAt;
        // Appends every field as name=value in declaration order, then hands the builder,
        // createdAt and the closing ")" to p_2.u and returns its result.
        StringBuilder sb = new StringBuilder("SupportScreenItemEntity(id=");
        sb.append(i);
        sb.append(", flow=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", icon=");
        sb.append(str3);
        sb.append(", iconTint=");
        sb.append(str4);
        sb.append(", type=");
        sb.append(str5);
        sb.append(", data=");
        sb.append(typeData);
        sb.append(", language=");
        sb.append(str6);
        sb.append(", createdAt=");
        return p_2.u(sb, j, ")");
    }
}
