// Stand-in for Play services' Result under the name Java files import (listeners.Result): what a pending call answers.
package listeners;

public interface Result {
}
