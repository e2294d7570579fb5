// Stand-in for Play services' OnSuccessListener under the name Java files import (tasks.SuccessListener).
package tasks;

public interface SuccessListener extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
