// Stand-in for Stripe's financial connections logger (ob.e_2): a logs a completed bank account collection.
package ob;

public interface e_2 {
    void a(Object b, Object a, Object c);
}
