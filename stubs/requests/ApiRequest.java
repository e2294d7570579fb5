// Stand-in for the payment SDK's error body that its API exceptions carry (requests.ApiRequest): the server's message.
package requests;

public class ApiRequest {
    public final String message;

    public ApiRequest(String message) {
        this.message = message;
    }
}
