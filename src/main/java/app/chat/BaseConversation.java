/*
 * Keeps the UpdateObserver instances registered on a Conversation and pushes each
 * ConversationState to all of them. Observers live in a HashSet, so registering the same one twice
 * has no effect, and the notification order is unspecified.
 */
package app.chat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseConversation implements Conversation {
    private final Set<UpdateObserver> updateObservers = new HashSet<>();

    /**
     * This no-argument form always answers false unless a subclass overrides it; it is separate
     * from the listener-based method declared in Conversation.
     */
    public boolean isConversationOngoing() {
        return false;
    }

    public void notifyObservers(ConversationState conversationState) {
        // If an observer registers or unregisters from inside update(), the set changes during
        // iteration, and the HashSet iterator then throws ConcurrentModificationException.
        Iterator<UpdateObserver> it = this.updateObservers.iterator();
        while (it.hasNext()) {
            it.next().update(conversationState);
        }
    }

    @Override // app.chat.Conversation
    public boolean registerObserver(UpdateObserver updateObserver) {
        // Returns false when the observer was already registered.
        return this.updateObservers.add(updateObserver);
    }

    @Override // app.chat.Conversation
    public boolean unregisterObserver(UpdateObserver updateObserver) {
        // Returns false when the observer was not registered.
        return this.updateObservers.remove(updateObserver);
    }
}
