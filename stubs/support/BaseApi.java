// Stand-in for the obfuscated base class that ApiClient extends; the code calls none of its members.
package support;

public abstract class BaseApi {
}
