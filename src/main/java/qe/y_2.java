/*
 * Holds one shared Logger registered under the name okio.Okio.
 */
package qe;

import java.util.logging.Logger;

public abstract class y_2 {

  public static final Logger a = Logger.getLogger("okio.Okio");
}
