// Stand-in for Compose's SnapshotApplyResult under the minifier's name (R0.u_2): check() passes for a success.
package R0;

public final class u_2 {
    public static final u_2 SUCCESS = new u_2();

    /** SnapshotApplyResult.check. */
    public void a() {
    }
}
