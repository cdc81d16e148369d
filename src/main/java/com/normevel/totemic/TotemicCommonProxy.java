package com.normevel.totemic;

/**
 * The server side's proxy, for both mods: a dedicated server draws nothing, so there is nothing to
 * register.
 *
 * @see TotemicClientProxy
 */
public class TotemicCommonProxy {

    /**
     * Left empty, since a server binds no renderers.
     */
    public void registerRenderInformation() {
    }
}
