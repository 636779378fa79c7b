// Stand-in for the host: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Takes the @SubscribeEvent instance methods of an object, or the static ones of a Class. */
    void register(Object target);

    /** Calls the listeners of the event's type in priority order; returns whether it was cancelled. */
    boolean post(Event event);
}
