// Stand-in for Play services' API options (apicore.ApiOptions): an ApiKey names one.
package apicore;

public class ApiOptions {
}
