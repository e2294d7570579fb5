// Stand-in for Hilt's an activity-component entry point: an interface the generated component implements (no member is called).
package ad;

public interface g_2 {
}
