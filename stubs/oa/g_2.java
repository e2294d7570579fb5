// Stand-in for Stripe's payment methods retrieval listener under the minifier's name (oa.g_2): a() the methods found, b() a failure.
package oa;

import java.util.List;

public interface g_2 {
    void a(List response);

    void b(int statusCode, ta.f_2 error, String message);
}
