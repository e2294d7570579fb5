// Stand-in for Zendesk messaging's typing state under its minified name com.onesignal.v_2: whether someone is typing, and who.
package com.onesignal;

public final class v_2 {
    public final boolean a;
    public final Object b;

    public v_2(boolean typing, Object agent) {
        this.a = typing;
        this.b = agent;
    }
}
