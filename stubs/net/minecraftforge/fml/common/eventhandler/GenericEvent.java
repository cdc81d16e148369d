// Stand-in for Forge (Minecraft 1.12.2): an event that reaches only the listeners of its type argument.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Class<T> getGenericType() {
        return this.type;
    }
}
