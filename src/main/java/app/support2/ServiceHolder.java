/*
 * Keeps one mutable static SharedService reference, null until something assigns it.
 */
package app.support2;

import app.services.SharedService;

public abstract class ServiceHolder {
    public static SharedService instance;
}
