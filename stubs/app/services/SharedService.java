// Stand-in for the paging library's shared logger service under the minifier's name; the code only checks whether one is set.
package app.services;

public interface SharedService {
}
