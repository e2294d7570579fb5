// Stand-in for an image decoder under the minifier's name D3.m_2: l decodes data[offset, offset + length) with its
// options, handing what it finds to the callback.
package D3;

public interface m_2 {
    void l(byte[] data, int offset, int length, l_2 options, app.subscription.ui.SignUpViewModel callback);
}
