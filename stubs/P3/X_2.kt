// Stand-in for AndroidX Navigation's Navigator under the minifier's name P3.X_2 (handed to rememberNavController; no member called).
package P3

interface X_2
