// Stand-in for CameraX's Config.Option under the minifier's name C.c_2: a configuration option's key.
package C;

public class c_2 {
}
