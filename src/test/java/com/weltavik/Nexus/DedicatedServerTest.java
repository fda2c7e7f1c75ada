/*
 * Runs startup with FML's side set to SERVER. All five portal types must still load, and no tile
 * entity renderer may be bound, which shows ClientProxy was never used.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.Portals.Portals;

import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

public class DedicatedServerTest {
    @Test
    public void startsWithoutClientClassesAndLoadsAnotherModsPortals() throws Exception {
        Loader.side = Side.SERVER;
        Host.start("server-config", ApiTest.OtherMod.class.getName());
        assertEquals(5, Portals.list.size());
        assertTrue(ClientRegistry.renderers.isEmpty());
    }
}
