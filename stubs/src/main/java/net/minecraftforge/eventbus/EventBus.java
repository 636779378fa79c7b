// Stand-in for the host: the event bus behind IEventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) { listeners.add(new SimpleEntry<>(target, method)); }
        }
        listeners.sort(Comparator.comparing(l -> l.getValue().getAnnotation(SubscribeEvent.class).priority()));
    }

    @Override
    public boolean post(Event event) {
        for (Map.Entry<Object, Method> listener : new ArrayList<>(listeners)) {
            // Stops at the first cancellation, so no later listener runs; Forge's bus still calls
            // listeners marked receiveCanceled.
            if (event.isCanceled()) break;
            if (!listener.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.getValue().invoke(listener.getKey(), event);
            } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause() != null ? e.getCause() : e); }
        }
        return event.isCanceled();
    }
}
