// Stand-in for CameraX's MutableOptionsBundle under the minifier's name C.f0_2: b() an empty one, c(config) a copy,
// d inserts an option with its priority and value.
package C;

public final class f0_2 extends k0_2 {
    public static f0_2 b() {
        return new f0_2();
    }

    public static f0_2 c(I_2 config) {
        f0_2 bundle = new f0_2();
        copy(config, bundle);
        return bundle;
    }

    public void d(c_2 option, H_2 priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
