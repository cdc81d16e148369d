// Stand-in for Forge (Minecraft 1.12.2): calls the @SubscribeEvent methods of what was registered with each event they take.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    /** An object's instance listeners, or a class's static ones. */
    public void register(Object target) {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class) {
                this.listeners.add(new Object[] {target, method});
            }
        }
    }

    /** Hands the event to each listener that takes it; true when a listener cancelled it. */
    public boolean post(Event event) {
        // Runs all in registration order even after a cancel; Forge sorts by priority and skips
        // cancelled events.
        for (Object[] listener : new ArrayList<>(this.listeners)) {
            Method method = (Method) listener[1];
            Type type = method.getGenericParameterTypes()[0];
            if (method.getParameterTypes()[0].isInstance(event) && (!(event instanceof GenericEvent) || !(type instanceof ParameterizedType)
                    || ((ParameterizedType) type).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType())) {
                try {
                    method.invoke(listener[0] instanceof Class ? null : listener[0], event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }
}
