/*
 * Abstract c_2 subtype that adds no members of its own.
 */
package oe;

public abstract class b_2 extends c_2 {}
