// Stand-in for a stateless module/handler class of the graph: as a module instance it holds nothing;
// as DataStore's corruption handler it is the no-op one (the read error is rethrown).
package services;

public final class ServiceGroup {
    public <T> T handleCorruption(Exception ex) throws Exception {
        throw ex;
    }
}
