/*
 * Proxy for both sides. It registers NxEvents on Forge's event bus and has an empty renderer hook
 * that the client proxy overrides.
 */
package com.weltavik.Nexus.proxy;

import com.weltavik.Nexus.NxEvents;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {

    public void LoadEventManagers(){
        MinecraftForge.EVENT_BUS.register(new NxEvents());
    }

    public void registerRenderers(){
    }
}
