// Stand-in for Play services' API description (apicore.Api): an ApiKey names one.
package apicore;

public class Api {
}
